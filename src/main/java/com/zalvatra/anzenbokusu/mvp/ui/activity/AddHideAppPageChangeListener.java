package com.zalvatra.anzenbokusu.mvp.ui.activity;

import androidx.viewpager.widget.ViewPager;

import unnamed.DebugLog;

class AddHideAppPageChangeListener implements ViewPager.OnPageChangeListener {
  final AddHideAppActivity activity;

  AddHideAppPageChangeListener(AddHideAppActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    DebugLog.d((Object) ("position: " + position));
    // Only the second page (index 1), the system apps, shows the system-app notice, and it does so
    // again on every selection of that page.
    if (1 == position) {
      activity.showSystemAppNotice();
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
