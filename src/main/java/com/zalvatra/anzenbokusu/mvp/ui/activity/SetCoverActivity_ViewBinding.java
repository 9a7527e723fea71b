/*
 * Binds SetCoverActivity's recycler view, cover switch and progress group from the source view
 * into the activity's fields. Each lookup is required and carries the field name, so a missing or
 * wrong-typed view fails with that name. unbind clears the fields once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class SetCoverActivity_ViewBinding implements Unbinder {
  private SetCoverActivity target;

  public SetCoverActivity_ViewBinding(SetCoverActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSetCoverSwitch = Utils.findRequiredViewAsType(source, R.id.set_cover_switch, "field 'mSetCoverSwitch'", Switch.class);
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetCoverActivity target = this.target;
    // A second unbind throws because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSetCoverSwitch = null;
    target.mProgressGroup = null;
  }
}
