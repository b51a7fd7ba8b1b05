/*
 * IInterface contract for a named, described item that can be bound, started and stopped.
 */
package unnamed;

import android.os.IInterface;

public interface ContentInterface extends IInterface {
  String getName();

  String getDescription();

  void bind(WrappedObject wrapper);

  void start();

  void stop();
}
