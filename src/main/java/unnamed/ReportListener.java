package unnamed;

/**
 * Receives one report made of a success flag, a numeric status, a message and an error string.
 */
public interface ReportListener {
    void onReport(boolean isSuccess, int statusCode, String message, String error);
}
