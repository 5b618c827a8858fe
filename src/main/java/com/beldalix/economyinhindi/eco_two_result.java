/*
 * Shows the score of the quiz just played, read from static counters on eco_two_quiz, and offers
 * share, retry and return-to-levels actions. The background image is chosen from the count of
 * correct answers. Retry, home and back each reset those shared counters before starting the next
 * screen; home and back also reset levelState and finish this screen. A banner is built hidden and
 * requested after MobileAds initialization.
 */
package com.beldalix.economyinhindi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class eco_two_result extends Activity{
    ImageView shareButton,homeButton,tryAgainButton;
    TextView correctAnswer,totalQuestion,wrongAnswer;
    private FrameLayout bannerContainer;
    private AdView bannerAd;

    /**
     * Converts the screen width to dp, truncating, for an anchored adaptive banner in the current
     * orientation; for example, 720 px at density 2.0 gives 360 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = eco_two_result.this.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;

        // Get the ad size for this width and return it for the ad view.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(eco_two_result.this, adWidth);
    }

    /**
     * Only the banner is requested here, once initialization has finished.
     */
    private void onInitializationComplete(InitializationStatus status) {
        loadBannerAd();
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Create the banner view and set the ad unit ID.
        bannerContainer = findViewById(R.id.adView);
        // Hidden until the banner reports a successful load, and hidden again if loading fails.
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
        MobileAds.initialize(eco_two_result.this,
                eco_two_result.this::onInitializationComplete);

// get the result views from the activity
        correctAnswer = findViewById(R.id.correct_answer);
        totalQuestion = findViewById(R.id.total_question);
        wrongAnswer = findViewById(R.id.wrong_answer);

        // Concatenating with "" turns each int counter into a string for setText. The values are
        // read once here, so later changes to the counters do not update these views.
        correctAnswer.setText("" + eco_two_quiz.correctAnswers);
        totalQuestion.setText("" + eco_two_quiz.totalQuestions);
        wrongAnswer.setText("" + eco_two_quiz.wrongAnswers);

        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        tryAgainButton = findViewById(R.id.try_again);


        shareButton.setOnClickListener(this::shareResult);

        homeButton.setOnClickListener(this::goHome);
        tryAgainButton.setOnClickListener(this::tryAgain);

        // Thresholds on correct answers: 8 or more shows wel, 6 or 7 shows avg, and anything
        // lower, including 0, shows oops. For example, 7 correct picks avg.
        if(eco_two_quiz.correctAnswers>=8){
            findViewById(R.id.result).setBackgroundResource(R.mipmap.wel);
        }
        else if(eco_two_quiz.correctAnswers>=6){
            findViewById(R.id.result).setBackgroundResource(R.mipmap.avg);
        }
        else{
            findViewById(R.id.result).setBackgroundResource(R.mipmap.oops);
        }
}

    /**
     * Reuses the text already shown in the views. For 7 correct of 10, the message is the app name
     * plus " Result", a blank line, "7/10", a blank line, then the weblink string; the subject is
     * the app name, and the chooser lets the user pick the target app.
     */
    private void shareResult(View view) {
        Toast.makeText(this.getApplicationContext(), "Sharing Result", Toast.LENGTH_SHORT).show();

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        String shareBody = getString(R.string.weblink);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)+" Result"+ "\n\n"+correctAnswer.getText()+"/"+totalQuestion.getText()+"\n\n" + shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share It..:--"));

    }
    private void goHome(View view) {

        // Resets every static quiz counter, levelState included; totalQuestions goes back to 1,
        // not 0, as it does in the other two reset paths.
        eco_two_quiz.levelState = 0;
        eco_two_quiz.correctAnswers = 0;
        eco_two_quiz.totalQuestions=1;
        eco_two_quiz.wrongAnswers = 0;
        eco_two_quiz.questionIndex = 0;

        Intent intent = new Intent(getApplicationContext(), eco_two_level.class);
        startActivity(intent);
        // Finishing keeps this result screen off the back stack once the level list is open.
        finish();
    }
    /**
     * Unlike goHome and back, this leaves levelState as it was and does not call finish, so this
     * result screen stays on the back stack under the restarted quiz.
     */
    private void tryAgain(View view) {
        eco_two_quiz.correctAnswers = 0;
        eco_two_quiz.totalQuestions=1;
        eco_two_quiz.wrongAnswers = 0;
        eco_two_quiz.questionIndex = 0;
        Intent intent = new Intent(getApplicationContext(), eco_two_quiz.class);
        startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // The same five resets as goHome in a different order; each is an independent assignment,
        // so the order has no effect. super.onBackPressed() is not called; finish() closes the
        // screen instead.
        eco_two_quiz.levelState = 0;
        eco_two_quiz.wrongAnswers = 0;
        eco_two_quiz.totalQuestions=1;
        eco_two_quiz.correctAnswers = 0;
        eco_two_quiz.questionIndex = 0;
        Intent intent = new Intent(getApplicationContext(), eco_two_level.class);
        startActivity(intent);
        finish();
    }

}
