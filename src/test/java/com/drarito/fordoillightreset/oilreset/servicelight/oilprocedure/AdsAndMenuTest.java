/*
 * Checks the ad flow and the options menu of ModelActivity and TypeActivity under Robolectric,
 * reaching each screen through BrowsingTest's start and tap helpers. Ads are on unless a test
 * clears the active network, as the offline test does. InterstitialAd here loads at once and
 * closes a shown ad at once, so a whole every-third-tap cycle runs synchronously. The tap counter
 * sits in AppHelper's shared preferences, so it carries over from screen to screen within a test.
 */
package com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure;

import static com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure.BrowsingTest.start;
import static com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure.BrowsingTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.procedure.ProcedureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.function.Supplier;

import unnamed.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsAndMenuTest {

    /**
     * The package name that getPackageName returns, used to build the expected store links.
     */
    private static final String PACKAGE = "com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure";

    /** Three taps on a screen with ads on: two open the next screen at once, the third after the ad. */
    private static void assertTapCycle(Activity screen, Class<?> next, Supplier<Object> interstitial) {
        AppHelper helper = new AppHelper(screen);
        ListView list = screen.findViewById(R.id.lvModel);
        for (int saved = 1; saved <= 2; saved++) {
            list.performItemClick(null, 0, 0);
            assertEquals(next.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertEquals(saved, helper.getAdCounter());
        }
        assertNotNull(interstitial.get());

        list.performItemClick(null, 0, 0);
        // The third tap shows the ad, and its dismissed callback runs at once; the screen is then
        // expected to drop its ad, reset the counter to 0 and only then start the next screen.
        assertNull("the ad was shown and closed", interstitial.get());
        assertEquals(0, helper.getAdCounter());
        assertEquals(next.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A second pop returning null proves the third tap started exactly one screen.
        assertNull("the next screen opens once", shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void modelScreenShowsTheInterstitialEveryThirdTap() {
        ModelActivity models = tap(start(), R.id.lvMain, 0, ModelActivity.class);
        assertEquals(View.VISIBLE, models.findViewById(R.id.lnAdView).getVisibility());
        assertEquals(View.GONE, models.findViewById(R.id.txtAdsPro).getVisibility());
        assertTapCycle(models, TypeActivity.class, () -> models.interstitialAd);
    }

    @Test
    public void typeScreenShowsTheInterstitialEveryThirdTap() {
        ModelActivity models = tap(start(), R.id.lvMain, 0, ModelActivity.class);
        TypeActivity types = tap(models, R.id.lvModel, 0, TypeActivity.class);
        // Reaching this screen took one tap on the model screen, which left the shared counter at
        // 1; resetting it lets the cycle start from 0.
        new AppHelper(types).saveClickCount(0);
        assertTapCycle(types, ProcedureActivity.class, () -> types.interstitialAd);
    }

    @Test
    public void offlineShowsThePromoAndNavigatesWithoutAds() {
        ConnectivityManager connectivity =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, shouldShowAds is false, so the screen shows the PRO text instead
        // of the banner and loads no interstitial.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ModelActivity models = tap(start(), R.id.lvMain, 0, ModelActivity.class);
        assertEquals(View.VISIBLE, models.findViewById(R.id.txtAdsPro).getVisibility());
        assertEquals(View.GONE, models.findViewById(R.id.lnAdView).getVisibility());
        assertNull(models.interstitialAd);

        ListView list = models.findViewById(R.id.lvModel);
        for (int tapNumber = 1; tapNumber <= 3; tapNumber++) {
            list.performItemClick(null, 0, 0);
            assertNotNull(shadowOf(models).getNextStartedActivity());
        }
        // All three offline taps navigate at once, and the test expects the counter to read 2
        // afterwards.
        assertEquals(2, new AppHelper(models).getAdCounter());

        // Tapping the PRO text opens the showPromo market link for the .pro package.
        models.findViewById(R.id.txtAdsPro).performClick();
        Intent store = shadowOf(models).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PACKAGE + ".pro", store.getDataString());
    }

    @Test
    public void shareMenuSharesTheStoreLinkAndHomeFinishes() {
        ModelActivity models = tap(start(), R.id.lvMain, 0, ModelActivity.class);
        TypeActivity types = tap(models, R.id.lvModel, 0, TypeActivity.class);
        for (Activity screen : new Activity[]{models, types}) {
            RoboMenu menu = new RoboMenu(screen);
            // Fills a RoboMenu to check that the share item is inflated; clickMenuItem then drives
            // onOptionsItemSelected.
            screen.onCreateOptionsMenu(menu);
            assertNotNull(menu.findItem(R.id.action_share));
            shadowOf(screen).clickMenuItem(R.id.action_share);
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, as Intent.createChooser
            // builds it.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE,
                    send.getStringExtra(Intent.EXTRA_TEXT));

            // android.R.id.home is the action bar's up button; both screens are expected to finish
            // on it.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}
