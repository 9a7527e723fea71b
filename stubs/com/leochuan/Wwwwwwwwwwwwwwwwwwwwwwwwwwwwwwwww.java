/*
 * Stand-in for the snap helper of ViewPagerLayoutManager (com.leochuan), written from the app's
 * one caller (CalculatorThemeSelectActivity): attached to a RecyclerView laid out by
 * ScaleLayoutManager, it settles every fling or drag with the nearest item centred. The snapping
 * itself is androidx's LinearSnapHelper; the caller's obfuscated names are kept.
 */
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends LinearSnapHelper {

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    }

    /** Attaches this helper to recyclerView (null detaches it). */
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
