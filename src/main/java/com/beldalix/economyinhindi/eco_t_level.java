/*
 * Shows one chapter full screen, with its title taken from eco_t_main.titles and its body from the
 * chapters string array. Both use eco_t_main.selectedIndex, which must be set to a valid row
 * before this screen opens.
 */
package com.beldalix.economyinhindi;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Chapter screen: the title and text of the row stored in eco_t_main.selectedIndex.
 */
public class eco_t_level extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since they look up views in
        // this layout.
        setContentView(R.layout.activity_level);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ((TextView) findViewById(R.id.title)).setText(eco_t_main.titles[eco_t_main.selectedIndex]);
        ((TextView) findViewById(R.id.text)).setText(
                getResources().getStringArray(R.array.chapters)[eco_t_main.selectedIndex]);
    }
}
