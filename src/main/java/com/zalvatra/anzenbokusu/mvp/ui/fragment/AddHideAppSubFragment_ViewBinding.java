/*
 * Butter Knife binding for AddHideAppSubFragment: the constructor looks up the recycler view, side
 * bar and progress group in the inflated layout and stores them in the fragment's fields. unbind
 * nulls them again and may run only once; a second call throws IllegalStateException because
 * target has been cleared.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvatra.anzenbokusu.widgets.SideBar;
import com.lkd.calculator.R;

public class AddHideAppSubFragment_ViewBinding implements Unbinder {
  private AddHideAppSubFragment target;

  public AddHideAppSubFragment_ViewBinding(AddHideAppSubFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddHideAppSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSideBar = null;
    target.mProgressGroup = null;
  }
}
