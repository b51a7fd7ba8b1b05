/*
 * Reports whether a Surface is an instance of zzzi.
 */
package unnamed;

import android.view.Surface;

import com.google.android.gms.internal.ads.zzzi;

public final class SurfaceUtils {

    public static boolean isSecureSurface(Surface surface) {
        return surface instanceof zzzi;
    }
}
