/*
 * Creates a new DefaultContextAdapter for the given Context on every call.
 */
package unnamed;

import android.content.Context;

public final class AdapterFactory {
    public static ContextAdapter createAdapter(Context context) {
        return new DefaultContextAdapter(context);
    }
}
