/*
 * A Callable that reports, as a Boolean, whether external storage is mounted.
 */
package unnamed;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageCheck implements Callable {
    public static final ExternalStorageCheck INSTANCE = new ExternalStorageCheck();

    @Override
    public final Object call() {
        // Only the exact state "mounted" gives true. "mounted_ro" gives false.
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
