package com.beldalix.economyinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import f.d_2;

import u1.b_2;
import u1.e_2;
import u1.f_2;
import u1.h_2;
import u1.j_2;
import u1.k_2;
import u1.m_2;

/**
 * Level list for the topic chosen in eco_two_main. Tapping a level stores its index and opens
 * eco_two_quiz, after an interstitial if one is loaded.
 */
public class eco_two_level extends d_2{
    public static int selectedIndex = 0;
    ListView lv ;
    h_2 bannerAd;
    private d2.a_2 interstitialAd;
    /**
     * The array is rebuilt in onCreate from eco_two_main.selectedIndex. It is static, so
     * eco_two_quiz can read it after this screen closes.
     */
    public static String [] w;

    private f_2 getAdSize() {
        // Step 2 - Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = eco_two_level.this.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;

        // Step 3 - Get the ad size for this width and return it for the ad view.
        int adWidth = (int) (adWidthPixels / density);
        return f_2.a(eco_two_level.this, adWidth);
    }

    private void onConsentResult(z1.b_2 a) {
        loadBannerAd();
        loadInterstitialAd();
    }

    private void loadBannerAd() {
        e_2 adRequest = new e_2.a_2().c();
        bannerAd.b(adRequest);
    }

    private void loadInterstitial(e_2 adRequest) {
        d2.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest, new d2.b_2() {
            @Override
            public void a(k_2 loadAdError) {
                // Handle the error
                Log.d("---AdMob----", loadAdError.c());
                interstitialAd = null;
            }

            @Override
            public void b(d2.a_2 Ad) {
                interstitialAd = Ad;
                Log.d("---AdMob---", "onAdLoaded");
                interstitialAd.b(new j_2() {

                    @Override
                    public void b() {
                        // Called when the ad is dismissed.
                        Log.d("---AdMob---", "The ad was dismissed.");
                       // The quiz opens on dismissal of the ad, so the selected level is already
                       // stored in selectedIndex by then.
                       Intent r = new Intent(getApplicationContext(), eco_two_quiz.class);
                        startActivity(r);
                    }

                    @Override
                    public void c(u1.a_2 adError) {
                        // Called when the ad failed to show.

                        Log.d("---AdMob---", "The ad failed to show.");
                        interstitialAd = null;
                        Intent r = new Intent(getApplicationContext(), eco_two_quiz.class);
                        startActivity(r);
                    }

                    @Override
                    public void e() {
                        // Called when the ad is shown.
                        interstitialAd = null;
                        // The ad is used once. Later taps go straight to the quiz, because nothing
                        // here loads another one.
                        Log.d("---AdMob---", "The ad was shown.");
                    }


                });
            }
        });
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        showInterstitialOrOpenQuiz();
    }

    /**
     * Both paths lead to eco_two_quiz. Only the timing differs.
     */
    private void showInterstitialOrOpenQuiz() {
        // Check if the interstitial ad is loaded
        if (interstitialAd != null) {
            interstitialAd.d(eco_two_level.this);
        } else {
            // If the ad is not loaded, directly open the quiz
            Intent r = new Intent(getApplicationContext(), eco_two_quiz.class);
            startActivity(r);
    }

    }


    public void loadInterstitialAd() {
        e_2 req = new e_2.a_2().c();
        loadInterstitial(req);
    }

    @Override
    public void onBackPressed() {
        // Both indices are reset so that the next entry from eco_two_main starts from a clean
        // selection.
        eco_two_level.selectedIndex = 0;
        eco_two_main.selectedIndex = 0;
        Intent r = new Intent(getApplicationContext(), eco_two_main.class);
        startActivity(r);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final FrameLayout adContainerView = findViewById(R.id.adView);
        // Step 1 - Create the banner view and set the ad unit ID.
        adContainerView.setVisibility(View.GONE);
        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

        bannerAd.setAdSize(getAdSize());
        adContainerView.addView(bannerAd);
        bannerAd.setAdListener(new b_2() {
            @Override
            public void p() {
                Log.d("Banner", "Banner is loaded");
                adContainerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void n(k_2 error) {
                Log.d("Banner", "Loading banner is failed");
                adContainerView.setVisibility(View.GONE);
            }


        });
        m_2.a(eco_two_level.this,
                eco_two_level.this::onConsentResult);

        // Level counts per topic index: 0 has 10, 1 has 4, 2 has 14, 3 has 6, 4 has 4 and 5 has 4.
        // Any other index matches no branch, and w keeps whatever it held before, which is null on
        // first use. The number of branches has to track the size of the eco_two_main.w array.
        if(eco_two_main.selectedIndex==0){
            w = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4",
                    "Level - 5", "Level - 6", "Level - 7", "Level - 8",
                    "Level - 9", "Level - 10"};
        }
        else if(eco_two_main.selectedIndex==1){
            w = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
        }
        else if(eco_two_main.selectedIndex==2){
            w = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4",
                    "Level - 5", "Level - 6", "Level - 7", "Level - 8",
                    "Level - 9", "Level - 10","Level - 11","Level - 12","Level - 13","Level - 14"};
        }
        else if(eco_two_main.selectedIndex==3){
            w = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4",
                    "Level - 5", "Level - 6"};
        }
        else if(eco_two_main.selectedIndex==4){
            w = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
        }
        else if(eco_two_main.selectedIndex==5){
            w = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
        }

// create an instance of the Custom adapter
        SubtopicAdapter adapter = new SubtopicAdapter(this, w);
// get the reference of the ListView and set the adapter
        lv = (ListView) findViewById(R.id.list);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));

    }
}
