package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lkd.calculator.R;

/**
 * Explains the fake icon before FakeIconSettingActivity turns it on: the same screen as
 * FakeCalculatorSettingActivity, but confirming answers RESULT_OK (on which that screen switches the
 * launcher entry to the calculator icon); cancel or back answers nothing.
 */
public class FakeSettingActivity extends FakeCalculatorSettingActivity {

    @Override
    protected int getMessageRes() {
        return R.string.open_fake_icon_msg;
    }

    @Override
    protected void onConfirm() {
        setResult(RESULT_OK);
        finish();
    }
}
