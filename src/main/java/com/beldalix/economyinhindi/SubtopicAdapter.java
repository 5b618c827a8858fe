package com.beldalix.economyinhindi;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The adapter of every list screen: one text row per string.
 */
public class SubtopicAdapter extends ArrayAdapter<String> {
    public SubtopicAdapter(Context context, String[] items) {
        // The platform's one-TextView row layout, so each string shows as one plain row.
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
