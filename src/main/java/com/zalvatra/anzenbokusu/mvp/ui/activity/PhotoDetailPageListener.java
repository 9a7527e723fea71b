/*
 * Keeps the photo detail activity in step with its pager. Each selected page updates
 * currentPicturePosition and refreshes the page. When an ad adapter is present, an ad page instead
 * hides the ad container and sets DecryptFileActivity.isAdPage, while a photo page clears that
 * flag and maps its position first. Init and release events are only logged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.widgets.PageChangeListener;

import unnamed.DebugLog;

class PhotoDetailPageListener implements PageChangeListener {

  final PhotoDetailActivity2 activity;

  PhotoDetailPageListener(PhotoDetailActivity2 photoDetailActivity2) {
    this.activity = photoDetailActivity2;
  }

  @Override public void onInitComplete() {
    DebugLog.log("onInitComplete");
  }

  @Override public void onPageSelected(int position, boolean isScrolledToBottom) {
    DebugLog.log("选中位置:"+position+ "  " + "是否是滑动到底部:"+isScrolledToBottom);

    // While a slideshow runs, a manual swipe moves its index too, so the next automatic step
    // continues from the page now shown.
    if (activity.isSlideshowRunning) {
      activity.slideIndex = position;
    }
    // With no ad adapter, the pager position is used directly as the picture position.
    if (activity.adAdapter == null) {
      activity.currentPicturePosition = position;
      activity.refreshPage();
    } else if (activity.adAdapter.isAd(position)) {//如果点击的广告,不会刷新标题,也不会调整正确的位置
      DebugLog.logObject("isAd");
      ((BaseActivity) activity).adContainer.setVisibility(View.GONE);
      DecryptFileActivity.isAdPage = true;
    } else {
      // Clears the flag an ad page set, so a photo page is no longer treated as an ad.
      DecryptFileActivity.isAdPage = false;
      // The pager position is converted with the ad adapter's getOriginalPosition before the page
      // is refreshed.
      activity.currentPicturePosition = activity.adAdapter.getOriginalPosition(position);
      DebugLog.logObject("mCurrentPicturePosition: " + activity.currentPicturePosition);
      activity.refreshPage();
      ((BaseActivity) activity).adContainer.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onPageReleased(boolean next, int position) {
    DebugLog.logInfo("释放位置:"+position+ " " + "下一页:"+next);
  }

}
