/*
 * Shows a URL from the launching intent inside an AgentWeb view placed in the parent_group layout,
 * and onCreateLayout sets up its title, progress color and SSL dialog. If that setup throws, or
 * the user picks the browser menu item, the same URL goes to an external viewer through an
 * ACTION_VIEW intent. Key presses reach AgentWeb before the activity's default handling.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.just.library.AgentWeb;
import com.lkd.calculator.R;

import unnamed.Logger2;

/**
 * 网页浏览界面
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.parent_group)
    LinearLayout mParentGroup;

    private AgentWeb agentWeb; // 渲染网页View

    /**
     * Set from the intent in onCreateLayout and reused by openInBrowser, so the external viewer
     * gets the same address as the embedded view.
     */
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onCreateLayout() {

        try {
            mockSpacePremium = getIntent().getBooleanExtra("extra_mock_space_premium", false);

            String title = getIntent().getStringExtra("extra_title");
            // A missing or empty extra_title falls back to the help string.
            toolbar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.help) : title);

            url = getIntent().getStringExtra("extra_url");
            // Both -1 values are MATCH_PARENT, so the web view fills the parent group. The
            // progress color comes from the accent_color preference and defaults to colorAccent.
            agentWeb = AgentWeb.with(WebViewActivity.this)
                    .setAgentWebParent(mParentGroup, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ,如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                    .useDefaultIndicator()// 使用默认进度条
                    .setIndicatorColor(VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent)))//设置进度条颜色
                    .setWebViewClient(new SslErrorClient(WebViewActivity.this))//SslError 时询问用户是否继续
                    .createAgentWeb()
                    .ready()
                    .go(url);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during setup, including one thrown after some views were built, hands
            // the URL to an external viewer instead.
            openInBrowser();
        }

    }

    /**
     * Any failure here is only printed, for example a null url or no app able to handle the
     * intent, and the user stays on this screen.
     */
    private void openInBrowser() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.log();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.log();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_web_view, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the first chance to consume the key. When it is null because setup failed,
        // or when it declines the key, the default activity handling runs.
        return (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This is the same fallback that onCreateLayout uses. Returning true marks the menu item
        // as handled.
        if (id == R.id.action_browser) {
            openInBrowser();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
