package com.beldalix.economyinhindi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Quiz screen. It runs the questions of level levelState of topic eco_two_main.selectedIndex, one
 * at a time, and opens eco_two_result after the last one.
 */
public class eco_two_quiz extends Activity {
    /**
     * These are static so they outlive this screen for eco_two_result. Every way out of a level
     * must reset them, as onBackPressed does.
     */
    public static int correctAnswers = 0, wrongAnswers = 0, questionIndex = 0, levelState = 0;
    /** The number of the question on screen, so after the last one it equals the level's count. */
    public static int totalQuestions = 1;
    /** Each item is "question|option 1|option 2|option 3|option 4|right option (1-4)". */
    String[] questions;
    TextView question;
    Button[] options;
    /** The button of the right option of the question on screen. */
    Button rightOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 0 means no level is under way; try again keeps levelState, so the same level replays.
        if (levelState == 0) {
            // Levels count from 1 so that 0 can mean none; the array name below takes the 1 off
            // again.
            levelState = eco_two_level.selectedIndex + 1;
        }
        // The array is found by name, e.g. topic 2, level 5 gives q2_4. An unknown name gives id
        // 0, and getStringArray(0) throws.
        questions = getResources().getStringArray(getResources().getIdentifier(
                "q" + eco_two_main.selectedIndex + "_" + (levelState - 1), "array", getPackageName()));

        question = findViewById(R.id.question);
        options = new Button[]{findViewById(R.id.option1), findViewById(R.id.option2),
                findViewById(R.id.option3), findViewById(R.id.option4)};
        for (Button option : options) {
            option.setOnClickListener(this::onOptionClick);
        }
        showQuestion();
    }

    private void showQuestion() {
        // split takes a regex, so the bar is escaped. An item with fewer than six parts throws
        // here or below.
        String[] parts = questions[questionIndex].split("\\|");
        question.setText(parts[0]);
        for (int i = 0; i < options.length; i++) {
            options[i].setText(parts[i + 1]);
        }
        // The last field counts from 1, e.g. "3" picks options[2].
        rightOption = options[Integer.parseInt(parts[5]) - 1];
    }

    private void onOptionClick(View view) {
        if (view == rightOption) {
            correctAnswers++;
        } else {
            wrongAnswers++;
        }
        // The last answer does not advance questionIndex, so totalQuestions stops at the level's
        // count.
        if (questionIndex + 1 < questions.length) {
            questionIndex++;
            totalQuestions++;
            showQuestion();
        } else {
            // finish() takes the spent quiz off the back stack, so the result screen replaces it.
            startActivity(new Intent(getApplicationContext(), eco_two_result.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The same reset as eco_two_result's back.
        levelState = 0;
        wrongAnswers = 0;
        totalQuestions = 1;
        correctAnswers = 0;
        questionIndex = 0;
        startActivity(new Intent(getApplicationContext(), eco_two_level.class));
        finish();
    }
}
