/*
 * Advances the photo detail slideshow by one page and reposts itself on the activity's
 * slideshowHandler, so it keeps looping until isSlideshowRunning is false. Each run moves
 * slideIndex forward and wraps to the first page after the last. It then scrolls the list
 * according to the saved slideshow_transition setting and updates currentPicturePosition and
 * DecryptFileActivity.isAdPage the same way the page listener does.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.SpUtils;

import unnamed.DebugLog;

class SlideshowRunnable implements Runnable {

  final PhotoDetailActivity2 activity;

  SlideshowRunnable(PhotoDetailActivity2 photoDetailActivity2) {
    this.activity = photoDetailActivity2;
  }

  @Override public void run() {
    // When the flag is off, nothing is reposted, which ends the loop.
    if (activity.isSlideshowRunning) {
      // Uses the ad adapter's item count when one exists, otherwise the plain adapter's.
      int count = activity.adAdapter != null ? activity.adAdapter.getItemCount() : activity.adapter.getItemCount();
      // Wraps at the last page: with 5 pages, index 4 becomes 0 and index 2 becomes 3.
      activity.slideIndex = activity.slideIndex >= count - 1 ? 0 : activity.slideIndex + 1;

      // A setting of 0, which is also the value when unset, scrolls smoothly; any other value
      // jumps straight to the page.
      if (SpUtils.getInt("slideshow_transition", 0) == 0) {
        // Going back to the first page jumps through the layout manager instead of
        // smooth-scrolling past every page.
        if (activity.slideIndex == 0) {
          activity.layoutManager.scrollToPosition(activity.slideIndex);
        } else {
          activity.mRecyclerView.smoothScrollToPosition(activity.slideIndex);
        }
      } else {
        activity.mRecyclerView.scrollToPosition(activity.slideIndex);
      }
      // Without ads, the slide index is the picture position.
      if (activity.adAdapter == null) {
        activity.currentPicturePosition = activity.slideIndex;
        activity.refreshPage();
      } else if (activity.adAdapter.isAd(activity.slideIndex)) {//如果点击的广告,不会刷新标题,也不会调整正确的位置
        DebugLog.logObject("isAd");
        DecryptFileActivity.isAdPage = true;
      } else {
        DecryptFileActivity.isAdPage = false;
        activity.currentPicturePosition = activity.adAdapter.getOriginalPosition(activity.slideIndex);
        activity.refreshPage();
      }
      DebugLog.log("position:" + activity.slideIndex);
      DebugLog.log("mCurrentPicturePosition:" + activity.currentPicturePosition);
      // Ad pages are shown for at most 3000 ms: with a slideDelay of 5000 an ad stays 3000 ms,
      // while a delay of 2000 is used unchanged.
      if (activity.adAdapter != null && activity.adAdapter.isAd(activity.slideIndex) && activity.slideDelay > 3000) {
        activity.slideshowHandler.postDelayed(activity.slideshowRunnable, 3000);
      } else {
        activity.slideshowHandler.postDelayed(activity.slideshowRunnable, activity.slideDelay);
      }
    }
  }
}
