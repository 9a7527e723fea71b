/*
 * Specializes the app-lock list to call loadFilteredAppList(false, false) on every resume, so its
 * contents are reloaded each time the fragment returns.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

public class AppLockDisabledSubFragment extends AppLockSubFragment {

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadFilteredAppList(false, false);
    }

}
