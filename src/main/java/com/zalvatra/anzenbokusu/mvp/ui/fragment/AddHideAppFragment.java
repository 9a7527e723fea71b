package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

public class AddHideAppFragment extends AddHideAppSubFragment {
    @Override
    public void initView(View view) {
        super.initView(view);
        // Runs once per view creation, not on each resume. appLockPresenter must already be
        // injected.
        appLockPresenter.loadFilteredAppList(false, true);
    }

    /** The user's apps load in initView, so the base's load of the system apps stays out. */
    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
