/*
 * Lists the distinct model names stored for the year and make carried in the launching intent, and
 * opens TypeActivity for the tapped row with the model, make and year as extras. onCreate runs
 * initViews first because it builds the list, the adapter and proHelper that every later step
 * uses, and readIntentExtras must run before loadModels binds year and make into the query. Row
 * taps share a counter persisted through AppHelper: once two taps have been counted, a tap with
 * ads on and an interstitial loaded shows the ad, and navigation waits for its callback.
 * selectedPosition carries the tapped row from the click listener to those callbacks.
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

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ModelItem;
import unnamed.ModelAdapter;

public class ModelActivity extends BaseActivity {

    public ActionBar actionBar;
    public ListView listView;
    public ArrayList<ModelItem> models;
    public ModelAdapter adapter;
    public String year;
    public String make;
    /**
     * Null until the load callback delivers an ad. It is reset to null after the ad is dismissed,
     * fails to show or fails to load, and a null value makes taps navigate directly.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public AdView adView;
    public LinearLayout adViewContainer;
    public TextView adsProText;
    /**
     * Row index of the latest tap. The interstitial callbacks read it after the ad closes, so it
     * is set before showAd runs.
     */
    public int selectedPosition;
    /**
     * Working copy of the counter, reloaded from AppHelper on each tap; the stored value, not this
     * field, carries the count between taps.
     */
    public int clickCount;
    public AppHelper proHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model);

        initViews();
        setupActionBar();
        loadAds();
        readIntentExtras();
        loadModels();
        setListeners();
    }

    public final void initViews() {
        listView = findViewById(R.id.lvModel);
        models = new ArrayList<>();
        adapter = new ModelAdapter(this, R.layout.item_model, models);
        listView.setAdapter(adapter);

        proHelper = new AppHelper(this);
        adsProText = findViewById(R.id.txtAdsPro);
        adViewContainer = findViewById(R.id.lnAdView);

        // Both views start hidden so that exactly one becomes visible: the banner container when
        // ads should show, otherwise the promo text.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedPosition = position;

                clickCount = proHelper.getAdCounter();

                // Example: a stored count of 0 becomes 1 on the first tap and 2 on the second. The
                // third tap finds 2, shows the ad if one is loaded, and stores 0 again.
                if (clickCount >= 2) {
                    if (proHelper.shouldShowAds()) {
                        if (interstitialAd != null) {
                            clickCount = 0;
                            proHelper.saveClickCount(clickCount);
                            // The return defers navigation to onAdDismissedFullScreenContent or
                            // onAdFailedToShowFullScreenContent, which open the row kept in
                            // selectedPosition, so the next screen
                            // opens only once.
                            showAd();
                            return;
                        }
                    }
                } else {
                    clickCount++;
                    proHelper.saveClickCount(clickCount);
                }

                // Reached when the count was below 2. It is also reached when the count was 2 or
                // more but ads are off or no interstitial is loaded; then the stored count stays
                // unchanged, so each later tap checks again.
                openTypeActivity(position);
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
     * With ads off nothing is requested, and adView and interstitialAd stay null. With ads on, the
     * banner and the interstitial load use the same adRequest. loadAds runs only from onCreate, so
     * each instance requests at most one interstitial.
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
                            // The callback is attached as soon as the ad arrives, so a showing
                            // ends in one of the two handlers that open the next screen.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // Cleared because no replacement ad is requested; later taps
                                    // in this instance then take the direct path.
                                    interstitialAd = null;
                                    openTypeActivity(selectedPosition);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    // Clearing it sends later taps down the direct path; this
                                    // tap's screen still opens.
                                    interstitialAd = null;
                                    openTypeActivity(selectedPosition);
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // With the field null, the tap listener never calls showAd in this
                            // instance.
                            interstitialAd = null;
                        }
                    });
        }
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra. Both values are passed unchanged to the
        // query and on to TypeActivity.
        year = intent.getStringExtra("strYear");
        make = intent.getStringExtra("strMake");
    }

    public final void setupActionBar() {
        actionBar = getSupportActionBar();
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("SELECT MODEL");
    }

    public final void loadModels() {
        try {
            String[] params = new String[]{year, make};
            // Rows are appended to models, the list given to the adapter in initViews. Each model
            // appears once per year and make, in ascending order.
            Cursor cursor = MainActivity.database.query(true, "Procedure",
                    new String[]{"model"}, "year = ? AND make = ?", params,
                    null, null, "model ASC", null);
            // MainActivity.database.query (boolean distinct, String table, String[] columns,
            // String selection, String[] selectionArgs, String groupBy, String having,
            // String orderBy, String limit)

            while (cursor.moveToNext()) {
                String modelName = cursor.getString(0);
                ModelItem modelItem = new ModelItem();
                modelItem.setName(modelName);
                models.add(modelItem);
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure in the query or while reading rows is only logged; the screen then shows
            // whatever rows were added before it.
            Log.e("Lỗi:", e.toString());
        }
    }

    public final void showAd() {
        // The tap listener calls this only after checking that interstitialAd is non-null.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
        }
    }

    public final void openTypeActivity(int position) {
        Intent intent = new Intent(ModelActivity.this, TypeActivity.class);
        // position indexes models, so it must come from the list built by loadModels. The keys
        // match the ones TypeActivity reads back.
        intent.putExtra("strModel", models.get(position).getName());
        intent.putExtra("strMake", make);
        intent.putExtra("strYear", year);
        startActivity(intent);
        // Forward slide; the home action uses the mirrored pair when going back.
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
            // finish returns to the launching screen, and the reverse slide mirrors the one used
            // in openTypeActivity.
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }

        if (id == R.id.action_share) {
            proHelper.shareApp();
        }

        // Every item, including the two handled above, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
