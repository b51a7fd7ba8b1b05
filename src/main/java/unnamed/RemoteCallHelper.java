package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Remote call helper.
 * Invokes a callback on the stored reference with error handling.
 */
public final class RemoteCallHelper {

    /**
     * Calls the remote callback.
     * @param ref atomic reference holding the callback target
     * @param callback the callback to run
     */
    public static void invokeRemote(AtomicReference ref, vs3 callback) {
        Object target = ref.get();
        if (target == null) {
            return;
        }

        try {
            // Lets the RemoteException handler compile when the callback declares no checked exception
            if (false) {
                throw (RemoteException) null;
            }
            callback.zza(target);
        } catch (RemoteException e) {
            tk1.zzl("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            tk1.zzk(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    e
            );
        }
    }
}
