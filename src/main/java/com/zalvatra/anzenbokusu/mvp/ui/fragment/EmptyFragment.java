/*
 * A BaseFragment that does no parameter, view or data setup of its own; it only supplies the
 * fragment_empty layout through getLayoutId for the base class to inflate.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.lkd.calculator.R;

public class EmptyFragment extends BaseFragment {
    @Override
    public void initParams() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
    }
}
