/*
 * Wraps one Activity to decide on ads, keep a tap counter, and open store or share intents; the
 * Activity supplies the system services, the preferences and startActivity. The counter lives in
 * one SharedPreferences file and key, so every AppHelper, on any screen, reads and writes the same
 * value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure.R;

public class AppHelper {

    private static final String PREFS = "app_helper";
    private static final String KEY_AD_COUNTER = "ad_counter";

    private final Activity activity;

    public AppHelper(Activity activity) {
        this.activity = activity;
    }

    /** Ads need a connection: true while the active network is connected. */
    public boolean shouldShowAds() {
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which means no ads.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public int getAdCounter() {
        return prefs().getInt(KEY_AD_COUNTER, 0);
    }

    public void saveClickCount(int count) {
        // apply saves in the background but updates the in-memory value at once, so the next
        // getAdCounter already returns count.
        prefs().edit().putInt(KEY_AD_COUNTER, count).apply();
    }

    /** Opens the store page of the PRO version. */
    public void showPromo() {
        // The PRO listing is this app's package name plus .pro.
        Uri page = Uri.parse("market://details?id=" + activity.getPackageName() + ".pro");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }

    public void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.action_share)));
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
