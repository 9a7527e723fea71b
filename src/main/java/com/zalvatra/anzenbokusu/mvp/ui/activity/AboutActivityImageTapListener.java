/*
 * Each tap on a view using this listener goes to AboutActivity.selectThreeStars. The call passes
 * the five images captured at construction, then the tapped view. The listener holds no other
 * state.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * Works like AboutTabClickListener but calls selectThreeStars, with the five images fixed when the
 * listener is built.
 */
public final class AboutActivityImageTapListener implements View.OnClickListener {
  /**
   * The fields are final, so one listener always passes the same activity and images.
   */
  public final AboutActivity activity;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final ImageView fourthImage;
  public final ImageView fifthImage;

  public AboutActivityImageTapListener(AboutActivity activity, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage) {
    this.activity = activity;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
  }

  @Override
  public final void onClick(View view) {
    // The images go in constructor order, so swapping two constructor arguments swaps which image
    // each selectThreeStars parameter receives.
    activity.selectThreeStars(firstImage, secondImage, thirdImage, fourthImage, fifthImage, view);
  }
}
