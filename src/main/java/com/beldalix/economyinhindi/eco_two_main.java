/*
 * Lists the topics of this section and records the tapped one in the static selectedIndex before
 * opening eco_two_level, which reads that index in its onCreate to pick the level list. A banner
 * is built hidden in onCreate and requested only after MobileAds initialization completes. It
 * becomes visible on load and is hidden again on failure.
 */
package com.beldalix.economyinhindi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class eco_two_main extends Activity{
    /**
     * Static so eco_two_level can read it after being started from here;
     * eco_two_level.onBackPressed sets it back to 0.
     */
    public static int selectedIndex = 0;
    ListView lv ;
    private FrameLayout bannerContainer;
    private AdView bannerAd;


    /**
     * Row order fixes the stored index: the first row gives 0 and the sixth gives 5, the range of
     * topic branches eco_two_level checks.
     */
    public static String[] topics = { "8. परिवहन एवं संचार",
            "9. राजस्व",
            "10. भारत में आर्थिक नियोजन",
            "11. अन्तराष्ट्रीय व्यापार",
            "12. आर्थिक समितियां",
            "13. विविध"};

    /**
     * Converts the screen width to dp, truncating, for an anchored adaptive banner; for example,
     * 1440 px at density 3.5 gives 411.4, which becomes 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = eco_two_main.this.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;

        // Get the ad size for this width and return it for the ad view.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(eco_two_main.this, adWidth);
    }

    /**
     * Only the banner is requested here; this screen loads no interstitial.
     */
    private void onInitializationComplete(InitializationStatus status) {
        loadBannerAd();
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * eco_two_level reads this index during its own onCreate, so it is stored before
     * startActivity.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        Intent intent = new Intent(getApplicationContext(), eco_two_level.class);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this activity stays on the back stack beneath
        // the new home screen.
        Intent intent = new Intent(getApplicationContext(), home.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Create the banner view and set the ad unit ID.
        bannerContainer = findViewById(R.id.adView);
        // Kept hidden until the banner listener reports a successful load.
        bannerContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        bannerAd.setAdSize(getAdSize());
        bannerContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);

            }


        });
        // Asynchronous; loadBannerAd runs only from the completion callback.
        MobileAds.initialize(eco_two_main.this,
                eco_two_main.this::onInitializationComplete);

        // create an instance of the Custom adapter
        SubtopicAdapter adapter = new SubtopicAdapter(this, topics);
        // get the reference of the ListView and set the adapter
        lv = findViewById(R.id.list);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));

    }
}
