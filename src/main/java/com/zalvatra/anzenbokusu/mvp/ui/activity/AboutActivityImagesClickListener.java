/*
 * Forwards each click to AboutActivity.selectTwoStars, passing five ImageViews fixed at
 * construction plus the clicked view. The activity and images never change after the constructor,
 * so the same five views are handed over on every click.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

public final class AboutActivityImagesClickListener implements View.OnClickListener {
  public final AboutActivity aboutActivity;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  /**
   * Stores references only and checks no argument, so a null image reaches selectTwoStars
   * unchanged.
   */
  public AboutActivityImagesClickListener(AboutActivity aboutActivity, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage) {
    this.aboutActivity = aboutActivity;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
  }

  @Override public final void onClick(View view) {
    // Argument order must match selectTwoStars: the five captured images first, the clicked view
    // last.
    this.aboutActivity.selectTwoStars(this.firstImage, this.secondImage, this.thirdImage, this.fourthImage
        , this.fifthImage, view);
  }
}
