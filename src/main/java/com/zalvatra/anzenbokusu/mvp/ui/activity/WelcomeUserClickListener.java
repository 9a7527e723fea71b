/*
 * Binds a MyUser and a flag to a click handler and forwards each click to helper.handleUserClick,
 * along with the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.zalvatra.anzenbokusu.mvp.entity.MyUser;

public final class WelcomeUserClickListener implements View.OnClickListener {
  public final WelcomeActivityN.WelcomeActivityNHelper helper;

  /**
   * A copied primitive fixed at construction, so a listener already attached keeps the value it
   * was given.
   */
  public final boolean enabled;

  public final MyUser user;

  public WelcomeUserClickListener(WelcomeActivityN.WelcomeActivityNHelper helper, boolean enabled,
      MyUser user) {
    this.helper = helper;
    this.enabled = enabled;
    this.user = user;
  }

  @Override public final void onClick(View view) {
    this.helper.handleUserClick(this.enabled, this.user, view);
  }
}
