package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.TextView;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.lkd.calculator.R;

/** "Contact us" from the about screen: the support address, and a button that writes to it. */
public class ContactUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.contact_us);
        ((TextView) findViewById(R.id.contact_email_tv)).setText(AppUtils3.SUPPORT_EMAIL);
        findViewById(R.id.contact_send_btn).setOnClickListener(
                v -> AppUtils3.openFeedback(this, toolbar));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
