/*
 * Fills the safe-box activity's view fields from the root view and routes taps on the floating
 * action button to onViewClicked, which takes no argument. Unbind nulls every field, removes the
 * button listener and throws if called a second time.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lkd.calculator.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class SafeBoxActivity_ViewBinding implements Unbinder {
    private SafeBoxActivity target;

    private View view3;

    public SafeBoxActivity_ViewBinding(final SafeBoxActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a wrong type throws here, before the listener
        // is set.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recycler_view_group, "field 'mRecyclerViewGroup'", FrameLayout.class);
        target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", MaterialSearchView.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
        // fab_btn is found once as a plain View, so the same object serves both the field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.fab_btn, "field 'mFabBtn' and method 'onViewClicked'");
        // castView throws if fab_btn is not a FloatingActionButton. In that case no listener is
        // attached.
        target.mFabBtn = Utils.castView(view, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
        // view3 keeps the button so unbind can still clear its listener after mFabBtn is nulled.
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared first, marking the binding as spent.
        SafeBoxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRecyclerViewGroup = null;
        target.mProgressGroup = null;
        target.mSearchView = null;
        target.mSearchEt = null;
        target.mFabBtn = null;

        // Detaching the listener drops the anonymous class that captures target.
        view3.setOnClickListener(null);
        view3 = null;

    }
}
