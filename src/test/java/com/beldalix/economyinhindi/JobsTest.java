/*
 * Drives the screens under Robolectric: it builds an activity, clicks its rows and buttons, then
 * checks which activity it started and what that shows. The screens share their picks and the quiz
 * score through public static fields that outlive each activity. So reset zeroes them before every
 * test, and without it a test would inherit the last test's state. Helpers open a screen, follow
 * the intent a screen started and read list and text views.
 */
package com.beldalix.economyinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One test a job, through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Every static field the tests read or change goes back to its starting value here.
     * totalQuestions starts at 1, not 0, because it counts the question on screen.
     */
    @Before
    public void reset() {
        eco_t_main.selectedIndex = 0;
        eco_two_main.selectedIndex = 0;
        eco_two_level.selectedIndex = 0;
        eco_two_quiz.levelState = 0;
        eco_two_quiz.correctAnswers = 0;
        eco_two_quiz.wrongAnswers = 0;
        eco_two_quiz.questionIndex = 0;
        eco_two_quiz.totalQuestions = 1;
        InterstitialAd.failToShow = false;
    }

    /**
     * setup runs create, start, resume and visible, so the layout, adapters and listeners exist
     * before any click.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Builds the activity that the screen started last. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // Takes the oldest started intent not yet checked, so calls must follow the order in which
        // the screen started activities. If nothing was started this returns null and the next
        // line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the same intent passes on any extras the caller set.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsBothSectionsAndOpensEach() {
        home start = open(home.class);
        ListView rows = list(start);
        assertEquals(2, rows.getAdapter().getCount());
        // Both clicks come from the same home activity, so each next call must directly follow its
        // own click.
        shadowOf(rows).performItemClick(0);
        next(start, eco_t_main.class);
        shadowOf(rows).performItemClick(1);
        next(start, eco_two_main.class);
    }

    @Test
    public void chapterTapOpensThatChapterThroughTheInterstitialThenDirectly() {
        eco_t_main chapters = open(eco_t_main.class);
        String[] texts = chapters.getResources().getStringArray(R.array.chapters);
        // 26 rows; rows 3 and 25 check a middle row and the last one against titles and the
        // chapters array.
        assertEquals(26, list(chapters).getAdapter().getCount());
        for (int row : new int[]{3, 25}) {
            shadowOf(list(chapters)).performItemClick(row);
            Activity chapter = next(chapters, eco_t_level.class);
            assertEquals(eco_t_main.titles[row], text(chapter, R.id.title));
            assertEquals(texts[row], text(chapter, R.id.text));
        }
        chapters.onBackPressed();
        next(chapters, home.class);

        // An ad that fails to show still opens the chapter, and later taps open it directly.
        InterstitialAd.failToShow = true;
        eco_t_main failing = open(eco_t_main.class);
        // Each of the two taps on row 5 must start eco_t_level exactly once, whichever path the ad
        // takes.
        for (int tap = 0; tap < 2; tap++) {
            shadowOf(list(failing)).performItemClick(5);
            next(failing, eco_t_level.class);
        }
    }

    @Test
    public void topicTapListsItsLevelsAndBackResetsBothPicks() {
        eco_two_main topics = open(eco_two_main.class);
        shadowOf(list(topics)).performItemClick(2);
        Activity levels = next(topics, eco_two_level.class);
        // Topic row 2 lists 14 levels.
        assertEquals(14, list(levels).getAdapter().getCount());
        shadowOf(list(levels)).performItemClick(4);
        // The row click stores the zero-based row as the level pick.
        assertEquals(4, eco_two_level.selectedIndex);
        levels.onBackPressed();
        // Back zeroes both picks before it returns to the topics list.
        assertEquals(0, eco_two_level.selectedIndex);
        assertEquals(0, eco_two_main.selectedIndex);
        next(levels, eco_two_main.class);
        topics.onBackPressed();
        next(topics, home.class);
    }

    @Test
    public void levelQuizCountsAnswersAndTryAgainReplaysIt() {
        eco_two_level levels = open(eco_two_level.class);
        shadowOf(list(levels)).performItemClick(0);
        Activity quiz = next(levels, eco_two_quiz.class);
        // Level row 0 gives levelState 1, so the quiz loads array q0_0: topic 0, level 1 - 1.
        String[] questions = quiz.getResources().getStringArray(R.array.q0_0);
        int[] options = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
        for (int i = 0; i < questions.length; i++) {
            String[] parts = questions[i].split("\\|");
            assertEquals(parts[0], text(quiz, R.id.question));
            // parts[5] is 1-based. (right + 1) % 4 picks the next button round, so a wrong tap
            // never hits the right one; for example, right 3 gives 0.
            int right = Integer.parseInt(parts[5]) - 1;
            // The first seven right, the last three wrong.
            quiz.findViewById(options[i < 7 ? right : (right + 1) % 4]).performClick();
        }
        // After the last click the quiz starts the result screen and finishes itself.
        assertTrue(quiz.isFinishing());
        Activity result = next(quiz, eco_two_result.class);
        assertEquals("7", text(result, R.id.correct_answer));
        assertEquals("10", text(result, R.id.total_question));
        assertEquals("3", text(result, R.id.wrong_answer));
        // 7 right answers out of 10 grades as avg.
        assertEquals(R.mipmap.avg, grade(result));

        // Try again must ignore this pick: levelState stays 1, so the first question of q0_0 shows
        // again instead of level 6's.
        eco_two_level.selectedIndex = 5;
        result.findViewById(R.id.try_again).performClick();
        Activity again = next(result, eco_two_quiz.class);
        assertEquals(questions[0].split("\\|")[0], text(again, R.id.question));
        again.onBackPressed();
        assertEquals(0, eco_two_quiz.levelState);
        next(again, eco_two_level.class);

        // An ad that fails to show still opens the quiz, and later taps open it directly.
        InterstitialAd.failToShow = true;
        eco_two_level failing = open(eco_two_level.class);
        for (int tap = 0; tap < 2; tap++) {
            shadowOf(list(failing)).performItemClick(1);
            next(failing, eco_two_quiz.class);
        }
    }

    /**
     * Reads which drawable resource the result view's background came from, which is the grade
     * image.
     */
    private static int grade(Activity result) {
        return shadowOf(result.findViewById(R.id.result).getBackground()).getCreatedFromResId();
    }

    @Test
    public void resultGradesSharesAndResets() {
        // Pairs of right answers and the expected image: 8 gives wel, 6 gives avg and 5 gives
        // oops.
        int[][] grades = {{8, R.mipmap.wel}, {6, R.mipmap.avg}, {5, R.mipmap.oops}};
        for (int[] grade : grades) {
            eco_two_quiz.correctAnswers = grade[0];
            assertEquals(grade[1], grade(open(eco_two_result.class)));
        }
        eco_two_quiz.correctAnswers = 7;
        eco_two_quiz.totalQuestions = 10;
        eco_two_quiz.levelState = 3;
        eco_two_result result = open(eco_two_result.class);
        result.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        // The share button starts a chooser whose EXTRA_INTENT holds the share itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text carries correctAnswers/totalQuestions, here 7/10.
        assertEquals("अर्थव्यवस्था Result\n\n7/10\n\nhttps://example.com/economyinhindi",
                share.getStringExtra(Intent.EXTRA_TEXT));

        result.findViewById(R.id.try_again).performClick();
        next(result, eco_two_quiz.class);
        // Try again zeroes the score and the question count but keeps levelState 3, so the same
        // level replays.
        assertEquals(0, eco_two_quiz.correctAnswers);
        assertEquals(1, eco_two_quiz.totalQuestions);
        assertEquals(3, eco_two_quiz.levelState);

        // The home button and back must behave alike: each resets levelState and wrongAnswers,
        // opens the level list and finishes the result screen.
        for (Runnable home : new Runnable[]{() -> result.findViewById(R.id.home).performClick(), result::onBackPressed}) {
            // These are set again each round because the previous round reset them.
            eco_two_quiz.levelState = 3;
            eco_two_quiz.wrongAnswers = 2;
            home.run();
            next(result, eco_two_level.class);
            assertEquals(0, eco_two_quiz.levelState);
            assertEquals(0, eco_two_quiz.wrongAnswers);
            assertTrue(result.isFinishing());
        }
    }

    @Test
    public void bannerContainerShowsOnceLoaded() {
        // In this build AdView.loadAd calls onAdLoaded at once, so right after setup each listed
        // screen's banner frame must be visible and hold exactly one child.
        for (Class<? extends Activity> screen : new Class[]{eco_t_main.class, eco_two_main.class,
                eco_two_level.class, eco_two_result.class}) {
            FrameLayout banner = open(screen).findViewById(R.id.adView);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(1, banner.getChildCount());
        }
    }
}
