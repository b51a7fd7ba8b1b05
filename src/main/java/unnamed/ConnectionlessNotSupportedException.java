package unnamed;

/**
 * An exception indicating that required APIs are not supported when only instantiating connectionless clients.
 */
public class ConnectionlessNotSupportedException extends ClientException {

    /**
     * Every instance carries this same text, whichever method was refused.
     */
    public final String reason;

    public ConnectionlessNotSupportedException(String method) {
        this.reason = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }

}
