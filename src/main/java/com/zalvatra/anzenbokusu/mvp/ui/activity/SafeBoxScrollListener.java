package com.zalvatra.anzenbokusu.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

class SafeBoxScrollListener extends RecyclerView.OnScrollListener{
  final SafeBoxActivity activity;

  SafeBoxScrollListener(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView rv, int dx, int dy) {

    // Scrolling down hides a visible button. Scrolling up shows a hidden one unless fabDisabled is
    // set.
    if (dy > 0 && activity.mFabBtn.getVisibility() == View.VISIBLE) {
      activity.mFabBtn.hide();
    } else if (dy < 0 && activity.mFabBtn.getVisibility() != View.VISIBLE) {
      if (!activity.fabDisabled) {
        activity.mFabBtn.show();
      }
    }
  }
}
