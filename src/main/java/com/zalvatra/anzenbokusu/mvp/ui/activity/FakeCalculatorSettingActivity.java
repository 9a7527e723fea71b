package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActionEvent2;

/**
 * Explains the calculator disguise and turns it on: confirming posts ActionEvent2, on which the
 * screen that opened this one (the mode choice or the fake icon setting) switches the launcher
 * icon to the calculator. Its views are built here; the calculator itself is CalculatorActivity.
 */
public class FakeCalculatorSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreateLayout() {
        int padding = dp(24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        ImageView logo = new ImageView(this);
        logo.setImageResource(R.mipmap.ic_calculator_logo_lite);
        root.addView(logo, new LinearLayout.LayoutParams(dp(96), dp(96)));

        TextView title = new TextView(this);
        title.setText(R.string.fake_icon);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, padding, 0, dp(8));
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView message = new TextView(this);
        message.setText(getMessageRes());
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(message, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button open = new Button(this);
        open.setId(R.id.open_fake_icon_btn);
        open.setText(R.string.open_fake_icon);
        open.setOnClickListener(v -> onConfirm());
        LinearLayout.LayoutParams openParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        openParams.topMargin = padding;
        root.addView(open, openParams);

        Button cancel = new Button(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        root.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /** The explanation shown above the buttons. */
    protected int getMessageRes() {
        return R.string.fake_calculator_setting_msg;
    }

    /** "Open": tells the screen behind to switch the launcher icon, and closes. */
    protected void onConfirm() {
        EventBus.getDefault().post(new ActionEvent2());
        finish();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
