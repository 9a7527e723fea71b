/*
 * Connects a SelectEncryptFileActivity to its inflated layout. The constructor finds the recycler
 * view, the floating button and the progress group in the source view and stores them in the
 * activity's fields. It also sends clicks on the button to the activity's onClick. unbind undoes
 * this exactly once: it clears the fields and the button's listener, and a second call throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lkd.calculator.R;

public class SelectEncryptFileActivity_ViewBinding implements Unbinder {
  private SelectEncryptFileActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own button field has
   * been cleared.
   */
  private View fabBtnView;

  public SelectEncryptFileActivity_ViewBinding(final SelectEncryptFileActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The button is looked up as a plain View first so that the same reference can receive both
    // the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.fab_btn, "field 'mFabBtn' and method 'onClick'");
    target.mFabBtn = Utils.castView(view, R.id.fab_btn, "field 'mFabBtn'", MaterialButton.class);
    fabBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectEncryptFileActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFabBtn = null;
    target.mProgressGroup = null;

    fabBtnView.setOnClickListener(null);
    fabBtnView = null;
  }
}
