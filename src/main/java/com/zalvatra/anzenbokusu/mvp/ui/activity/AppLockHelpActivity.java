/*
 * Shows a help screen with a title in the toolbar and one button that closes it; the button click
 * reaches onClick through the binding class.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.lkd.calculator.R;

public class AppLockHelpActivity extends BaseActivity {

    @Override
    public void onCreateLayout() {
        // Sets the inherited toolbar's title when the layout is created.
        toolbar.setTitle(R.string.help);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_lock_help;
    }

    /**
     * Bound by the ButterKnife binding class to the view with id common_btn.
     */
    @OnClick(R.id.common_btn)
    public void onClick() {
        finish();
    }
}
