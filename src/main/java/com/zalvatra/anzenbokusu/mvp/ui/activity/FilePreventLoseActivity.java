/*
 * Guide screen that explains where encrypted files are kept: it titles the toolbar, highlights the
 * text ".locked_vault" in the explanation with the accent color, and closes on its button.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

/**
 * Prevent losing encrypted file guide
 */
public class FilePreventLoseActivity extends BaseActivity {
    @BindView(R.id.encrypt_file_path_tv)
    TextView mEncryptFilePathTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateLayout() {
        // The toolbar comes from BaseActivity; this screen fills its views here rather than in
        // initViews.
        toolbar.setTitle(R.string.file_prevent_lose);
        // Highlight the encrypted file storage path
        int accentColor = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
        SpannableString string = AppUtils3.highlightMatches(getString(R.string.encrypt_file_storage_path_explanation),
                ".locked_vault", accentColor, 0, 0);
        mEncryptFilePathTv.setText(string);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_prevent_lose;
    }

    @OnClick(R.id.common_btn)
    public void onClick() {
        finish();
    }
}
