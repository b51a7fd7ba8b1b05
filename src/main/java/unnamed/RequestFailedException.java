/*
 * Error-code exception that always passes code 1 along with the given message and cause.
 */
package unnamed;

public final class RequestFailedException extends ErrorCodeException {
    public RequestFailedException(String message, Throwable cause) {
        super(1, message, cause);
    }
}
