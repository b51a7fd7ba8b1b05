package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Convenience class which implements IInterface for Binder implementations. */
public class BinderStub extends Binder implements IInterface {

  /**
   * The stub serves as its own binder, so asBinder returns this object.
   */
  @Override
  public IBinder asBinder() {
    return this;
  }
}
