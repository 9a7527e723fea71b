/*
 * Binds views from an inflated WebActivity layout onto the activity's fields and routes clicks on
 * six controls to its single onViewClicked handler. The constructor looks up each required view by
 * ID, casts it to the field's type and attaches a debouncing click listener. It also keeps its own
 * reference to each clickable view so unbind can detach the listeners later. unbind works only
 * once: it clears every bound field and listener, then drops its references, and a second call
 * throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private WebActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled; fullScreenView has no matching activity field at all.
   */
  private View backView;

  private View forwardView;

  private View refreshView;

  private View goView;

  private View cancelFullScreenView;

  private View fullScreenView;

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the ID is missing from source, so a layout
    // change that removes a control breaks binding at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.browser_controller_back_ivb, "field 'mBrowserControllerBackIvb' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView; a different widget type at this ID
    // fails here.
    target.mBrowserControllerBackIvb = Utils.castView(view, R.id.browser_controller_back_ivb, "field 'mBrowserControllerBackIvb'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every control shares this handler, so onViewClicked must tell the buttons apart by the
        // passed view's ID.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.browser_controller_forward_ivb, "field 'mBrowserControllerForwardIvb' and method 'onViewClicked'");
    target.mBrowserControllerForwardIvb = Utils.castView(view, R.id.browser_controller_forward_ivb, "field 'mBrowserControllerForwardIvb'", ImageView.class);
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.browser_controller_refresh_ivb, "field 'mBrowserControllerRefreshIvb' and method 'onViewClicked'");
    target.mBrowserControllerRefreshIvb = Utils.castView(view, R.id.browser_controller_refresh_ivb, "field 'mBrowserControllerRefreshIvb'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.browser_controller_go_ivb, "field 'mBrowserControllerGoIvb' and method 'onViewClicked'");
    target.mBrowserControllerGoIvb = Utils.castView(view, R.id.browser_controller_go_ivb, "field 'mBrowserControllerGoIvb'", ImageView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The group is bound without a click listener, so unbind only nulls its field.
    target.mBrowserControllerGroup = Utils.findRequiredViewAsType(source, R.id.browser_controller_group, "field 'mBrowserControllerGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_full_screen_btn, "field 'mCancelFullScreenBtn' and method 'onViewClicked'");
    target.mCancelFullScreenBtn = Utils.castView(view, R.id.cancel_full_screen_btn, "field 'mCancelFullScreenBtn'", Button.class);
    cancelFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search field and the refresh layout are bound without any listener here.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // This control is required and clickable but has no activity field, so it can be reached only
    // through fullScreenView and the handler's view argument.
    view = Utils.findRequiredView(source, R.id.browser_controller_full_screen_ivb, "method 'onViewClicked'");
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling lets the rest of the method clear the activity's fields
    // while this binding already counts as cleared.
    WebActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrowserControllerBackIvb = null;
    target.mBrowserControllerForwardIvb = null;
    target.mBrowserControllerRefreshIvb = null;
    target.mBrowserControllerGoIvb = null;
    target.mBrowserControllerGroup = null;
    target.mCancelFullScreenBtn = null;
    target.mSearchEt = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable through their click handlers.
    backView.setOnClickListener(null);
    backView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    goView.setOnClickListener(null);
    goView = null;
    cancelFullScreenView.setOnClickListener(null);
    cancelFullScreenView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
  }
}
