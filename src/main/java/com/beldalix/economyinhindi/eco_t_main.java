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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Topic list screen. Tapping a row stores its index in selectedIndex, then shows an interstitial
 * if one is ready or opens eco_t_level directly.
 */
public class eco_t_main extends Activity {
    /**
     * This is static so eco_t_level can read the tapped row after this activity is gone. It holds
     * the raw list position, so 0 means the first topic.
     */
    public static int selectedIndex = 0;
    ListView listView;
    AdView bannerAd;
    private InterstitialAd interstitialAd;

    /**
     * The leading numbers in the titles are for display only. The row position (0 to 25) is what
     * gets stored in selectedIndex, so reordering this array changes which content each index
     * opens.
     */
    public static String[] titles = {"1. अर्थशास्त्र और अर्थव्यवस्था",
            "2. आर्थिक संवृद्धि एवं आर्थिक विकास",
            "3. मानव विकास रिपोर्ट 2016",
            "4. राष्ट्रीय आय",
            "5. आर्थिक आयोजन",
            "6. गरीबी",
            "7. गरीबी निवारण हेतु प्रमुख योजनाएँ",
            "8. नई आर्थिक नीति",
            "9. भारतीय वित व्यवस्था",
            "10. भारत में पत्र मुद्रा",
            "11. भारतीय प्रतिभूति एवं विनिमय बोर्ड (SEBI)",
            "12. भारतीय वित व्यवस्था से जु\u095cे कुछ महत्वपूर्ण तथ्य",
            "13. बजट",
            "14. कर",
            "15. भारत में प्रतिभूति - मुद्रण एवं सिक्कों का उत्पादन",
            "16. कृषि",
            "17. उद्योग",
            "18. औद्योगिक रुग्णता",
            "19. विदेशी व्यापार एवं भुगतान संतुलन",
            "20. व्यापारिक सन्गठन",
            "21. अर्थशास्त्र : परीक्षोपयोगी तथ्य",
            "22. उत्पादन फलन",
            "23. माँग",
            "24. मुद्रा के मूल्य में परिवर्तन",
            "25. महत्वपूर्ण आर्थिक शब्दावली",
            "26. विविध तथ्य"};

    /**
     * The position is stored before any navigation so that both paths, ad first or direct, see the
     * same index.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        showInterstitialOrOpenLevel();
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = eco_t_main.this.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;

        // Get the ad size for this width and return it for the ad view.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(eco_t_main.this, adWidth);
    }

    /**
     * Both ads are requested only after the initialization callback fires, never directly from
     * onCreate. The initialization status itself is not inspected.
     */
    private void onInitializationComplete(InitializationStatus status) {
        loadBannerAd();
        loadInterstitialAd();
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }


    /**
     * Loads one interstitial. It is single-use: the field is cleared once the ad is shown or fails
     * to show, and the field is never refilled afterwards.
     */
    private void loadInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.d("---AdMob----", loadAdError.getMessage());
                // Leaving the field null makes showInterstitialOrOpenLevel fall back to opening
                // the level directly.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The callbacks are attached right after loading, so dismissal can continue the
                // navigation that the tap started.
                interstitialAd = ad;
                Log.d("---AdMob---", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when the ad is dismissed.
                        Log.d("---AdMob---", "The ad was dismissed.");

                        // Dismissal is the point where the level screen opens on the ad path.
                        // Without this, the tap would end on the list.
                        Intent intent = new Intent(getApplicationContext(), eco_t_level.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when the ad failed to show.

                        Log.d("---AdMob---", "The ad failed to show.");
                        interstitialAd = null;
                        Intent intent = new Intent(getApplicationContext(), eco_t_level.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when the ad is shown.
                        interstitialAd = null;
                        // Clearing the field when the ad is shown means later taps open the level
                        // without an ad, because no reload happens here.
                        Log.d("---AdMob---", "The ad was shown.");
                    }


                });
            }
        });
    }

    /**
     * Both branches end on eco_t_level. On the ad path, the start is deferred to the dismiss or
     * failed-to-show callback.
     */
    private void showInterstitialOrOpenLevel() {
        // Check if the interstitial ad is loaded
        if (interstitialAd != null) {
            interstitialAd.show(eco_t_main.this);
        } else {
            // If the ad is not loaded, directly open the level
            Intent intent = new Intent(getApplicationContext(), eco_t_level.class);
            startActivity(intent);
        }
    }


    public void loadInterstitialAd() {
        AdRequest req = new AdRequest.Builder().build();
        loadInterstitial(req);
    }

    @Override
    public void onBackPressed() {
        // Back opens home as a new activity instead of finishing this one.
        Intent intent = new Intent(getApplicationContext(), home.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The container starts hidden and becomes visible only after a banner has loaded, so no
        // empty ad space is shown.
        final FrameLayout adContainerView = findViewById(R.id.adView);
        // Create the banner view and set the ad unit ID.
        adContainerView.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        bannerAd.setAdSize(getAdSize());
        adContainerView.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("Banner", "Loading banner is failed");
                adContainerView.setVisibility(View.GONE);

            }


        });
        // Ad loading waits for this callback, so a banner that never loads leaves the container
        // hidden.
        MobileAds.initialize(eco_t_main.this,
                eco_t_main.this::onInitializationComplete);

        // create an instance of the Custom adapter
        SubtopicAdapter adapter = new SubtopicAdapter(this, titles);
        // get the reference of the ListView and set the adapter
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);

        // The lambda forwards to onItemClick, so every tap updates selectedIndex first.
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));

    }


}
