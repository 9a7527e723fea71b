package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvatra.anzenbokusu.widgets.calculator.CapitalMoneyActivity;
import com.lkd.calculator.R;

/**
 * 伪装界面：数字转换器
 * The cover screen of the fake icon: a number converter (the number typed is written in Chinese
 * capitals on "convert"). It hides the way in: the number typed and "convert" opens the vault when
 * it is the unlock password (the mock space for the mock-space password), and a long press on the
 * title or on "convert" leads to the real password screen (BaseFakeActivity.handleTileLongPress).
 * A wrong number of the password's length counts as a wrong password.
 */
public class FakeActivity extends BaseFakeActivity {

    private static final int MAX_INPUT = 20;

    TableLayout mNumberKeyboardTlyt;
    TextView mInputTv;
    TextView mSystemTv;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake);
        unbinder = ButterKnife.bind(this);
        tipView = findViewById(R.id.tip_tv);
        initKeyboard();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /** Every button of the keyboard table types its label. */
    private void initKeyboard() {
        for (int i = 0; i < mNumberKeyboardTlyt.getChildCount(); i++) {
            View row = mNumberKeyboardTlyt.getChildAt(i);
            if (!(row instanceof ViewGroup)) {
                continue;
            }
            ViewGroup group = (ViewGroup) row;
            for (int j = 0; j < group.getChildCount(); j++) {
                View key = group.getChildAt(j);
                if (key instanceof Button) {
                    key.setOnClickListener(v -> type(((Button) v).getText().toString()));
                }
            }
        }
    }

    private void type(String key) {
        String input = mInputTv.getText().toString();
        if (input.length() + key.length() > MAX_INPUT) {
            return;
        }
        if (".".equals(key)) {
            if (input.contains(".")) {
                return;
            }
            if (input.isEmpty()) {
                key = "0.";
            }
        }
        mInputTv.setText(input + key);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.revoke_btn: {
                String input = mInputTv.getText().toString();
                if (!input.isEmpty()) {
                    mInputTv.setText(input.substring(0, input.length() - 1));
                }
                tipView.setText("");
                break;
            }
            case R.id.transform_btn:
                transform();
                break;
            default:
                break;
        }
    }

    private void transform() {
        String input = mInputTv.getText().toString();
        if (TextUtils.isEmpty(input)) {
            return;
        }
        String password = getUnlockPassword();
        if (!TextUtils.isEmpty(password) && password.equals(input)) {
            mInputTv.setText("");
            tipView.setText("");
            startUnlockThread(true, true);
            return;
        }
        String mockPassword = getMockSpacePassword();
        if (!TextUtils.isEmpty(mockPassword) && mockPassword.equals(input)) {
            mInputTv.setText("");
            tipView.setText("");
            startTaskThread();
            return;
        }
        if (!TextUtils.isEmpty(password) && input.length() == password.length() && input.matches("\\d+")) {
            onPasswordError();
        }
        tipView.setText(CapitalMoneyActivity.convert(input));
    }

    public boolean onLongClick(View view) {
        handleTileLongPress(true);
        return true;
    }
}
