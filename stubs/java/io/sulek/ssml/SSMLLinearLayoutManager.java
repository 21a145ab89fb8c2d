package io.sulek.ssml;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Stand-in for the swipe menu library's layout manager (no registry serves the library): a
 * vertical list of rows, each of which may be a {@link SimpleSwipeMenuLayout}.
 */
public class SSMLLinearLayoutManager extends LinearLayoutManager {

    public SSMLLinearLayoutManager(Context context) {
        super(context);
    }
}
