package com.zalvatra.anzenbokusu.widgets;

import android.content.Context;

/**
 * The divider lines of the plain lists (sort, folder files, recycle bin, pay list): the same
 * decoration as {@link DividerItemDecoration}, with no inset; orientation 1 is a vertical list.
 */
public class ListDividerDecoration extends DividerItemDecoration {
    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
