/*
 * Shows the app's two sections as a full-screen list. Tapping row 0 opens the chapter list and
 * tapping any other row opens the quiz topics.
 */
package com.beldalix.economyinhindi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

/**
 * Start screen. Row 0 opens the chapters (eco_t_main), row 1 the quiz (eco_two_main).
 */
public class home extends Activity {
    /**
     * Row order matters: the click handler sends position 0 to chapters and every other position
     * to topics, so a third row here would also open topics.
     */
    public static String[] sections = {"अर्थव्यवस्था के अध्याय", "प्रश्नोत्तरी"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ListView lv = findViewById(R.id.list);
        lv.setAdapter(new SubtopicAdapter(this, sections));
        // Each tap starts a new screen and leaves this one on the stack, so back from the next
        // screen can return here.
        lv.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(getApplicationContext(), position == 0 ? eco_t_main.class : eco_two_main.class)));
    }
}
