package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds the same five icons for its whole life, so every click passes them to selectOneStar in one
 * fixed order.
 */
public final class AboutTabClickListener implements View.OnClickListener {
  public final AboutActivity activity;

  public final ImageView icon1;
  public final ImageView icon2;
  public final ImageView icon3;
  public final ImageView icon4;
  public final ImageView icon5;

  public AboutTabClickListener(AboutActivity activity, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5) {
    this.activity = activity;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view always goes last, after the five icons.
    activity.selectOneStar(icon1, icon2, icon3, icon4, icon5, view);
  }
}
