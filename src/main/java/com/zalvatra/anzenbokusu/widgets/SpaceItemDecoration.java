package com.zalvatra.anzenbokusu.widgets;

/**
 * Even gaps of space pixels between the cells of a grid with spanCount columns (the set-cover
 * grid): the same decoration as {@link GridSpacingItemDecoration}.
 */
public class SpaceItemDecoration extends GridSpacingItemDecoration {
    public SpaceItemDecoration(int space, int spanCount) {
        super(space, spanCount);
    }
}
