/*
 * Binds the background layout and the wallpaper grid into UnlockThemeActivity's fields, throwing
 * if either view is missing, and nulls both fields again on unbind.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class UnlockThemeActivity_ViewBinding implements Unbinder {
    private UnlockThemeActivity target;

    public UnlockThemeActivity_ViewBinding(UnlockThemeActivity target, View source) {
        this.target = target;

        target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UnlockThemeActivity target = this.target;
        // The first unbind nulled target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBackground = null;
        target.mRecyclerView = null;
    }
}
