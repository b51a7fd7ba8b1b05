/*
 * Lists the distinct types recorded for the year, make and model carried in the launching intent,
 * and opens ProcedureActivity for the tapped row with all four values as extras. onCreate runs
 * initViews first because it creates types, the adapter and proHelper, and readIntentExtras must
 * run before loadTypes binds the three values into its query. Taps share the counter that
 * AppHelper persists. Once it reaches 2, a tap with ads on and an interstitial loaded shows the
 * ad, and the FullScreenContentCallback then opens the row saved in selectedPosition.
 */
package com.drarito.fordoillightreset.oilreset.servicelight.oilprocedure;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.procedure.ProcedureActivity;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.TypeAdapter;
import unnamed.TypeItem;

public class TypeActivity extends BaseActivity {
    public ActionBar actionBar;
    public ListView listView;
    public ArrayList<TypeItem> types;
    public TypeAdapter adapter;
    public String year;
    public String make;
    /**
     * Filled from the strModel extra that ModelActivity's openTypeActivity sends; it narrows the
     * query and is forwarded to ProcedureActivity.
     */
    public String model;
    /**
     * Set by the load callback and cleared after dismissal, a failed show or a failed load; while
     * it is null, taps open the procedure directly.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public AdView adView;
    public LinearLayout adViewContainer;
    public TextView adsProText;
    /**
     * Stored before showAd so the ad callbacks, which run after the tap handler has returned, know
     * which row to open.
     */
    public int selectedPosition;
    /**
     * Reloaded from AppHelper on every tap; the persisted value, not this field, carries the
     * count.
     */
    public int clickCount;
    public AppHelper proHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);

        initViews();
        setupActionBar();
        loadAds();
        readIntentExtras();
        loadTypes();
        setListeners();
    }

    public final void initViews() {
        listView = findViewById(R.id.lvModel);
        types = new ArrayList<>();
        adapter = new TypeAdapter(this, R.layout.item_type, types);
        listView.setAdapter(adapter);

        proHelper = new AppHelper(this);
        adsProText = findViewById(R.id.txtAdsPro);
        adViewContainer = findViewById(R.id.lnAdView);

        // Both views start hidden, then only the banner container shows when ads apply, or only
        // the promo text when they do not.
        adsProText.setVisibility(View.GONE);
        adViewContainer.setVisibility(View.GONE);

        if (proHelper.shouldShowAds()) {
            adViewContainer.setVisibility(View.VISIBLE);
        } else {
            adsProText.setVisibility(View.VISIBLE);
        }
    }

    public final void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;

                clickCount = proHelper.getAdCounter();

                // Example: stored counts 0 and 1 are incremented to 1 and 2 by the first two taps.
                // The third tap sees 2 and, with an ad loaded, resets the stored count to 0 and
                // shows it.
                if (clickCount >= 2) {
                    if (proHelper.shouldShowAds()) {
                        if (interstitialAd != null) {
                            clickCount = 0;
                            proHelper.saveClickCount(clickCount);
                            // The return defers navigation to onAdDismissedFullScreenContent or
                            // onAdFailedToShowFullScreenContent, which open the row kept in
                            // selectedPosition, so the procedure screen opens only once.
                            showAd();
                            return;
                        }
                    }
                } else {
                    clickCount++;
                    proHelper.saveClickCount(clickCount);
                }

                // Reached when the count was below 2, or when it was 2 or more with ads off or no
                // ad loaded. In that last case the stored count stays at its value, so every later
                // tap checks again.
                openProcedureActivity(position);
            }
        });

        adsProText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proHelper.showPromo();
            }
        });
    }

    /**
     * Without ads nothing is loaded, and the interstitial stays null. One AdRequest serves both
     * the banner and the interstitial. This method runs only from onCreate, so at most one
     * interstitial is requested per instance.
     */
    public final void loadAds() {
        if (proHelper.shouldShowAds()) {
            adView = findViewById(R.id.adView);
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitial) {
                            super.onAdLoaded(interstitial);
                            interstitialAd = interstitial;
                            // Attached at load time so every showing of this ad ends in a callback
                            // that opens the procedure.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // Cleared because no new ad is requested after a showing;
                                    // later taps go straight to openProcedureActivity.
                                    interstitialAd = null;
                                    openProcedureActivity(selectedPosition);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    // Clearing it routes later taps straight to
                                    // openProcedureActivity; this tap's procedure still opens.
                                    interstitialAd = null;
                                    openProcedureActivity(selectedPosition);
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Leaves the field null, so the tap listener never calls showAd in
                            // this instance.
                            interstitialAd = null;
                        }
                    });
        }
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        year = intent.getStringExtra("strYear");
        make = intent.getStringExtra("strMake");
        // Any of the three can be null when its extra is absent; they are bound into the query and
        // forwarded unchanged.
        model = intent.getStringExtra("strModel");
    }

    public final void setupActionBar() {
        actionBar = getSupportActionBar();
        // The up arrow is handled as android.R.id.home in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("SELECT TYPE");
    }

    public final void loadTypes() {
        try {
            String[] params = new String[]{year, make, model};
            // distinct query: each type is listed once
            Cursor cursor = MainActivity.database.query(true, "Procedure",
                    new String[]{"type"},
                    "year = ? AND make = ? AND model = ?", params,
                    null, null, "type ASC", null);

            // Each row becomes a TypeItem appended to types, the list handed to the adapter in
            // initViews, in ascending type order.
            while (cursor.moveToNext()) {
                String type = cursor.getString(0);
                TypeItem typeItem = new TypeItem();
                typeItem.setName(type);
                types.add(typeItem);
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure in the query or in reading rows is only logged, and the list keeps the
            // rows added so far.
            Log.e("Lỗi:", e.toString());
        }
    }

    public final void showAd() {
        // The tap listener reaches this only after checking that interstitialAd is non-null.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
        }
    }

    public final void openProcedureActivity(int position) {
        Intent intent = new Intent(TypeActivity.this, ProcedureActivity.class);
        // position must index the types built by loadTypes. strType joins the year, make and model
        // already gathered by the earlier screens.
        intent.putExtra("strType", types.get(position).getName());
        intent.putExtra("strMake", make);
        intent.putExtra("strModel", model);
        intent.putExtra("strYear", year);
        startActivity(intent);
        // Forward slide, mirrored by the pair used when the home action closes this screen.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_loading, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Closes this screen and returns to the model list that launched it.
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }

        if (id == R.id.action_share) {
            proHelper.shareApp();
        }

        // Every item, handled above or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
