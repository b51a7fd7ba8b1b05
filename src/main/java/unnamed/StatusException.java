package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Exception type that holds a status value.
 */
public class StatusException extends Exception {

  @Deprecated
  public final Status status;

  /**
   * Creates a new instance with the given status.
   *
   * @param status The status.
   */
  public StatusException(Status status) {
    super(status.s() + ": " + (status.t() != null ? status.t() : ""));
    this.status = status;
  }

  /**
   * Gets the status of this exception.
   *
   * @return The status.
   */
  public Status getStatus() {
    return status;
  }

  /**
   * Gets the status code associated with this exception.
   */
  public int getStatusCode() {
    return status.s();
  }
}
