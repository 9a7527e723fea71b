/*
 * Connects LostAppsActivity's view fields and its floating-button click handler to the inflated
 * layout, and disconnects them again. The constructor fills four fields and keeps the button view
 * so that unbind can later remove its listener. unbind must be called at most once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvatra.anzenbokusu.widgets.SideBar;
import com.lkd.calculator.R;

public class LostAppsActivity_ViewBinding implements Unbinder {
    private LostAppsActivity target;

    private View fabBtnView;

    /**
     * Each lookup goes through a required-view helper, so a missing id or wrong type fails here
     * rather than leaving a null field behind.
     */
    public LostAppsActivity_ViewBinding(final LostAppsActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
        target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fab_btn, "field 'mFabBtn' and method 'onClick'");
        target.mFabBtn = Utils.castView(view, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
        fabBtnView = view;
        // The debouncing listener drops taps that come right after one another, so a quick double
        // tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    /**
     * Clears the target before nulling the fields, so a second call fails with an
     * IllegalStateException instead of touching a released activity.
     */
    @Override
    public void unbind() {
        LostAppsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSideBar = null;
        target.mProgressGroup = null;
        target.mFabBtn = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        fabBtnView.setOnClickListener(null);
        fabBtnView = null;
    }
}
