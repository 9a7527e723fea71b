/*
 * Binds the activity's list view from the inflated layout into its field and clears that field
 * again on unbind.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class MyAppsActivity_ViewBinding implements Unbinder {
    private MyAppsActivity target;

    public MyAppsActivity_ViewBinding(MyAppsActivity target, View source) {
        this.target = target;

        // Fails at bind time, with the quoted field name in the message, if the view is missing or
        // is not a RecyclerView.
        target.mMyAppsRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_apps_recycler_view, "field 'mMyAppsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyAppsActivity target = this.target;
        // target is cleared below, so a second unbind call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMyAppsRecyclerView = null;
    }
}
