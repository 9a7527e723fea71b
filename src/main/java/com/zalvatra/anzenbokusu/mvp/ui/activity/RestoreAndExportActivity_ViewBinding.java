/*
 * Wires taps on the restore and export groups to the activity's onViewClicked, passing the tapped
 * view so it can switch on its id. Both use ButterKnife's debouncing listeners. The two views are
 * kept in fields so unbind can detach the listeners, and a second unbind throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class RestoreAndExportActivity_ViewBinding implements Unbinder {
    private RestoreAndExportActivity target;

    private View view2;

    private View view3;

    public RestoreAndExportActivity_ViewBinding(final RestoreAndExportActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws here, before either listener is set.
        view = Utils.findRequiredView(source, R.id.file_restore_group, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_export_group, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;

    }
}
