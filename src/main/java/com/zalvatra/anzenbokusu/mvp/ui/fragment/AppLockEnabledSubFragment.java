/*
 * Specializes the app-lock list to call loadFilteredAppList(true, false) on every resume,
 * differing from the disabled list only in the first flag.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

public class AppLockEnabledSubFragment extends AppLockSubFragment {

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadFilteredAppList(true, false);
    }

}
