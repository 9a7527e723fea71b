/*
 * Ad-close listener that, once the ad closes, calls the static PhotoDetailActivity2.finishAfterAd
 * with the stored activity instance.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

public final class PhotoDetailCallback implements BaseActivity.AdCloseListener {
    public final PhotoDetailActivity2 activity;

    public PhotoDetailCallback(PhotoDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        PhotoDetailActivity2.finishAfterAd(this.activity);
    }
}
