package com.zalvatra.anzenbokusu.widgets;

/**
 * Page events of a {@link ViewPagerLayoutManager}.
 */
public interface PageChangeListener {

    /** The first page has been laid out. */
    void onInitComplete();

    /**
     * A page left the screen. isNext tells whether the list was moving on to later pages when it
     * went.
     */
    void onPageReleased(boolean isNext, int position);

    /** The list came to rest on this page; isBottom when it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
