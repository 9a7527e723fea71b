/*
 * Runnable wrapper that calls execute on one BannerViewLoader.LoadOperation, so the operation can
 * run as a plain task.
 */
package com.smaato.sdk.banner.widget;

public final class LoadOperationRunnable implements Runnable {

    public final BannerViewLoader.LoadOperation operation;

    public LoadOperationRunnable(BannerViewLoader.LoadOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void run() {
        operation.execute();
    }
}
