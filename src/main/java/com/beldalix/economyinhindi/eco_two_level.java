/*
 * Shows the level list for the topic picked in eco_two_main and opens eco_two_quiz when a level is
 * tapped, with an interstitial ad first when one is ready. onCreate builds an adaptive banner that
 * stays hidden until it loads, then starts MobileAds. The banner and the interstitial are
 * requested only from the initialization callback. The topic index comes from the static
 * eco_two_main.selectedIndex, which has to be set before this activity is created. The tapped row
 * is kept in this class's own static selectedIndex rather than passed as an intent extra.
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

public class eco_two_level extends Activity{
    /**
     * Index of the last tapped level row; being static, it outlives this activity, and
     * onBackPressed resets it to 0.
     */
    public static int selectedIndex = 0;
    ListView lv ;
    AdView bannerAd;
    /**
     * Holds at most one loaded interstitial; it is null until the load callback succeeds and
     * becomes null again once the ad is shown or fails to show.
     */
    private InterstitialAd interstitialAd;
    /**
     * Rebuilt in onCreate from the chosen topic; being static, it persists from one instance of
     * this activity to the next.
     */
    public static String [] levels;

    /**
     * Converts the screen width from pixels to dp, truncating, and asks for an anchored adaptive
     * banner of that width in the current orientation; for example, 1080 px at density 2.75 gives
     * 392.7, which is cast to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = eco_two_level.this.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;

        // Get the ad size for this width and return it for the ad view.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(eco_two_level.this, adWidth);
    }

    /**
     * The initialization status argument is ignored; reaching this callback is the only condition
     * for requesting ads.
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
     * Each call loads one interstitial. loadInterstitialAd runs only from the init callback, so a
     * shown ad is not replaced while this activity lives, and later taps go straight to the quiz.
     */
    private void loadInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.d("---AdMob----", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The full-screen callback is attached as soon as the ad is stored, before any tap
                // can show it, so the ad's close and failure paths always lead on to the quiz.
                interstitialAd = ad;
                Log.d("---AdMob---", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    // The quiz starts only once the user closes the ad, so it does not open
                    // underneath it.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when the ad is dismissed.
                        Log.d("---AdMob---", "The ad was dismissed.");
                       Intent intent = new Intent(getApplicationContext(), eco_two_quiz.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when the ad failed to show.

                        Log.d("---AdMob---", "The ad failed to show.");
                        // Clearing the field makes the next tap skip the ad and open the quiz
                        // directly.
                        interstitialAd = null;
                        Intent intent = new Intent(getApplicationContext(), eco_two_quiz.class);
                        startActivity(intent);
                    }

                    // The field is cleared as soon as the ad appears, so the same InterstitialAd
                    // object is never shown twice; the quiz still opens later from the dismiss
                    // callback.
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when the ad is shown.
                        interstitialAd = null;
                        Log.d("---AdMob---", "The ad was shown.");
                    }


                });
            }
        });
    }

    /**
     * position is a 0-based row index into levels; for example, tapping "Level - 3" stores 2.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        showInterstitialOrOpenQuiz();
    }

    /**
     * Both branches end on eco_two_quiz. When an ad is loaded, the start happens in its dismiss or
     * failed-to-show callback instead of here.
     */
    private void showInterstitialOrOpenQuiz() {
        // Check if the interstitial ad is loaded
        if (interstitialAd != null) {
            interstitialAd.show(eco_two_level.this);
        } else {
            // If the ad is not loaded, directly open the quiz
            Intent intent = new Intent(getApplicationContext(), eco_two_quiz.class);
            startActivity(intent);
    }

    }


    public void loadInterstitialAd() {
        AdRequest req = new AdRequest.Builder().build();
        loadInterstitial(req);
    }

    @Override
    public void onBackPressed() {
        // Both indices go back to 0 before leaving. super.onBackPressed() is not called, so this
        // activity is not finished; eco_two_main is started on top of it.
        eco_two_level.selectedIndex = 0;
        eco_two_main.selectedIndex = 0;
        Intent intent = new Intent(getApplicationContext(), eco_two_main.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The container is hidden until the banner reports a load, so no empty ad space shows
        // before loading or after a failure.
        final FrameLayout adContainerView = findViewById(R.id.adView);
        // Create the banner view and set the ad unit ID.
        adContainerView.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // The size and the unit ID are both set before any loadAd call, which AdView requires.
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
        // Initialization runs asynchronously; the ad requests happen in onInitializationComplete
        // once it finishes.
        MobileAds.initialize(eco_two_level.this,
                eco_two_level.this::onInitializationComplete);

        // Level counts per topic index: 0 has 10, 1 has 4, 2 has 14, 3 has 6, 4 has 4 and 5 has 4.
        // Any other index matches no branch, and levels keeps whatever it held before, which is
        // null on first use. The number of branches has to track the size of eco_two_main.topics.
        if(eco_two_main.selectedIndex==0){
            levels = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4",
                    "Level - 5", "Level - 6", "Level - 7", "Level - 8",
                    "Level - 9", "Level - 10"};
        }
        else if(eco_two_main.selectedIndex==1){
            levels = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
        }
        else if(eco_two_main.selectedIndex==2){
            levels = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4",
                    "Level - 5", "Level - 6", "Level - 7", "Level - 8",
                    "Level - 9", "Level - 10","Level - 11","Level - 12","Level - 13","Level - 14"};
        }
        else if(eco_two_main.selectedIndex==3){
            levels = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4",
                    "Level - 5", "Level - 6"};
        }
        else if(eco_two_main.selectedIndex==4){
            levels = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
        }
        else if(eco_two_main.selectedIndex==5){
            levels = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
        }

// create an instance of the Custom adapter
        SubtopicAdapter adapter = new SubtopicAdapter(this, levels);
// get the reference of the ListView and set the adapter
        lv = findViewById(R.id.list);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));

    }
}
