/*
 * Routes a click on any attached view to AppRecommendActivity.onReloadClick, passing the clicked
 * view, and keeps only the activity reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class AppRecommendClickListener implements View.OnClickListener {
  public final AppRecommendActivity activity;

  public AppRecommendClickListener(AppRecommendActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onReloadClick(view);
  }
}
