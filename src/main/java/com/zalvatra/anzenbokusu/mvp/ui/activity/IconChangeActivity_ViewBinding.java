package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

/**
 * Routes clicks on the eight icon views to IconChangeActivity.onViewClicked. It keeps each view so
 * unbind can detach its listener.
 */
public class IconChangeActivity_ViewBinding implements Unbinder {
  private IconChangeActivity target;

  private View cal1View;

  private View cal2View;

  private View cal3View;

  private View cal4View;

  private View cal5View;

  private View cal6View;

  private View cal7View;

  private View cal8View;

  public IconChangeActivity_ViewBinding(final IconChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the bound layout lacks this id, so every id in the @OnClick list
    // must exist in that layout.
    view = Utils.findRequiredView(source, R.id.cal1_tv, "method 'onViewClicked'");
    cal1View = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not run switchIcon twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal2_tv, "method 'onViewClicked'");
    cal2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal3_tv, "method 'onViewClicked'");
    cal3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal4_tv, "method 'onViewClicked'");
    cal4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal5_tv, "method 'onViewClicked'");
    cal5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal6_tv, "method 'onViewClicked'");
    cal6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal7_tv, "method 'onViewClicked'");
    cal7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal8_tv, "method 'onViewClicked'");
    cal8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IconChangeActivity target = this.target;
    // unbind may run only once; a second call throws. The target is cleared before the views are
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cal1View.setOnClickListener(null);
    cal1View = null;
    cal2View.setOnClickListener(null);
    cal2View = null;
    cal3View.setOnClickListener(null);
    cal3View = null;
    cal4View.setOnClickListener(null);
    cal4View = null;
    cal5View.setOnClickListener(null);
    cal5View = null;
    cal6View.setOnClickListener(null);
    cal6View = null;
    cal7View.setOnClickListener(null);
    cal7View = null;
    cal8View.setOnClickListener(null);
    cal8View = null;
  }
}
