/*
 * Runnable that stores a loader and four ints and, when run, calls the loader's loadRange with
 * them in the same order, first through fourth, so the call can be deferred or posted; swapping
 * fields changes the arguments loadRange sees.
 */
package com.smaato.sdk.banner.widget;

public final class RangeLoaderRunnable implements Runnable {

    public final BannerViewLoader loader;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public RangeLoaderRunnable(
            BannerViewLoader loader,
            int first,
            int second,
            int third,
            int fourth) {
        this.loader = loader;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        loader.loadRange(first, second, third, fourth);
    }
}
