package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzcd;
import com.google.android.gms.ads.internal.util.zzcf;
import com.google.android.gms.ads.internal.zzt;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Listener registered on SharedPreferences for a specific key.
 * Checks every zzcd registered on the owner for interest in the changed preference.
 */
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final zzcf owner;  // Owner holding the registered subscribers
    public final String key;  // Key looked up in each subscriber's map

    public PrefChangeListener(zzcf owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String changedKey) {
        synchronized (owner) {
            // Iterate all subscribers registered on the owner
            for (zzcd subscriber : (List<zzcd>) zzcf.a(owner)) {
                String csiKey = key;  // Match subscriber's registered key
                Map<String, Set<String>> subscriptions = subscriber.zza;

                if (subscriptions.containsKey(csiKey)) {
                    Set<String> affectedKeys = subscriptions.get(csiKey);

                    if (affectedKeys.contains(changedKey)) {
                        // Subscriber is interested in this pref change
                        zzt.zzo().h().zzI(false);
                    }
                }
            }
        }
    }
}
