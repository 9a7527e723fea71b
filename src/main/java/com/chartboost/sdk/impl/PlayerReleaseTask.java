/*
 * Defers AssetLoader.releasePlayer for the given loader into a Runnable that can be posted or
 * scheduled.
 */
package com.chartboost.sdk.impl;

public final class PlayerReleaseTask implements Runnable {

    public final AssetLoader loader;

    public PlayerReleaseTask(AssetLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        AssetLoader.releasePlayer(loader);
    }
}
