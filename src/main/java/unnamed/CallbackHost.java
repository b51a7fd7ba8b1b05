/*
 * Exposes the host Activity, lookup and registration of LifecycleCallback objects by tag, and
 * launching an Intent for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface CallbackHost {
    Activity getHostActivity();

    <T extends LifecycleCallback> T getLifecycleCallback(String tag, Class<T> type);

    /**
     * Uses the same tag string that getLifecycleCallback looks up.
     */
    void registerCallback(String tag, LifecycleCallback callback);

    void startActivityForResult(Intent intent, int requestCode);
}
