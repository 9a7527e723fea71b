/*
 * In-app browser built on AgentWeb. It loads the "extra_url" intent extra and uses title, progress
 * and touch-icon callbacks to keep the address box, back/forward buttons and bookmark icon in step
 * with the page. A long-pressed image can be downloaded to the phone or saved into a vault folder,
 * and the encrypt overrides and ChoiceEvent handler reuse the last picked image path. agentWeb is
 * created in initData, while onKeyDown, onPause, onResume and onDestroy dereference it, so those
 * methods depend on initData having run. Leaving goes through a confirmation dialog and possibly
 * an ad, and finishes in setBookmarkResult.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.db.entity.Bookmark;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.ImageUtils;
import com.zalvatra.anzenbokusu.utils.DownloadUtils;
import com.zalvatra.anzenbokusu.utils.ImmersiveUtils;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.zalvatra.anzenbokusu.utils.PathUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.RefreshWebView;
import com.just.library.AgentWeb;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChoiceEvent;
import unnamed.EmptyResults;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.RefreshEvent;
import unnamed.VaultRepository;
import unnamed.XMenuDialog;

/**
 * The activity is its own pull-to-refresh listener, and a pull reloads the stored url field.
 */
public class WebActivity extends BaseSafeBoxActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.browser_controller_group)
    LinearLayout mBrowserControllerGroup;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.browser_controller_back_ivb)
    ImageView mBrowserControllerBackIvb;
    @BindView(R.id.browser_controller_forward_ivb)
    ImageView mBrowserControllerForwardIvb;
    @BindView(R.id.browser_controller_go_ivb)
    ImageView mBrowserControllerGoIvb;
    @BindView(R.id.browser_controller_refresh_ivb)
    ImageView mBrowserControllerRefreshIvb;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.cancel_full_screen_btn)
    Button mCancelFullScreenBtn;

    /**
     * Built once in initData and null before that.
     */
    private AgentWeb agentWeb;
    /**
     * The last bookmark saved by addBookmark during this session. It stays null if nothing was
     * saved, and it is what setBookmarkResult hands back to the caller.
     */
    private Bookmark bookmark;
    /**
     * The current address. It is set from the intent, from the search box after formatUrl, and
     * from every received title, and onRefresh and addBookmark read it.
     */
    private String url;
    /**
     * The page title from onReceivedTitle. addBookmark does nothing while it is empty.
     */
    private String title;
    private boolean fullScreen;
    /**
     * Only colours the bookmark icon in onPrepareOptionsMenu. addBookmark does not consult it.
     */
    private boolean bookmarked;
    private WebView webView;
    /**
     * The last progress value seen, used to skip button updates when the callback repeats a value.
     */
    private int progress;
    /**
     * Set together with imagePath on each image menu choice, so later encrypt callbacks always
     * refer to the most recently picked image.
     */
    private String imgUrl;
    private String imagePath;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, unknown ids included, and never calls the superclass
        // handler.
        switch (item.getItemId()) {
            case R.id.action_add_bookmark:
                addBookmark();
                break;
            case R.id.action_back_home:
                showExitDialog();
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the first chance at every key press, and only the keys it does not consume
        // reach the activity.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Recolours every icon each time the menu is prepared. The bookmark icon turns yellow
        // while the current url is bookmarked, and every other icon is white in night mode and
        // black otherwise. addBookmark and onReceivedTitle trigger this through
        // supportInvalidateOptionsMenu.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != null) {
                Drawable drawable = item.getIcon();
                if (drawable != null) {
                    if (bookmarked && R.id.action_add_bookmark == item.getItemId()) {
                        drawable.setColorFilter(getResources().getColor(R.color.md_yellow_800), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        drawable.setColorFilter(AppUtils.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                    }
                    item.setIcon(drawable);
                }
            }
        }
        return true;
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * A disabled button is dimmed to 0.2 alpha. This is re-run from the title, progress and
     * touch-icon callbacks so the buttons follow history as pages load.
     */
    private void updateNavButtons() {

        if (canGoBack()) {
            mBrowserControllerBackIvb.setEnabled(true);
            mBrowserControllerBackIvb.setAlpha(1.0f);
        } else {
            mBrowserControllerBackIvb.setEnabled(false);
            mBrowserControllerBackIvb.setAlpha(0.2f);
        }

        if (canGoForward()) {
            mBrowserControllerForwardIvb.setEnabled(true);
            mBrowserControllerForwardIvb.setAlpha(1.0f);
        } else {
            mBrowserControllerForwardIvb.setEnabled(false);
            mBrowserControllerForwardIvb.setAlpha(0.2f);
        }
    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * In full screen the toolbar and controller bar disappear, and the cancel button becomes the
     * only way back. The status bar follows the same flag.
     */
    private void updateFullScreenViews() {
        toolbar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        mBrowserControllerGroup.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        mCancelFullScreenBtn.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        updateStatusBar();
    }

    @Override
    public void initData() {
        homeAsUpEnabled = false;
        toolbar.setTitle("");
        url = getIntent().getStringExtra("extra_url");
        mSearchEt.setText(url);
        mSearchEt.clearFocus();
        // Computed for the starting url so the icon is right before the first title arrives.
        bookmarked = VaultRepository.getInstance().hasBookmarkUrl(url);
        // The -1, -1 layout params are MATCH_PARENT for both width and height. The three callbacks
        // registered here are what drive the address box and nav buttons afterwards.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mSwipeRefreshLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .setIndicatorColor(VaultPrefs.getInt("accent_color", getResources().getColor(R.color.colorAccent)))
                .setReceivedTouchIconUrlCallback(this::onReceivedTouchIconUrl)
                .setProgressChangedCallback(this::onProgressChanged)
                .setReceivedTitleCallback(this::onReceivedTitle)
                .setWebViewClient(new WebActivity$SslWebClient(this))
                .setWebView(new RefreshWebView(this, mSwipeRefreshLayout))//自定义WebView
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(getIntent().getStringExtra("extra_url"));

        configureWebSettings();

        // The WebView is cached for favicon, history and hit testing. The null checks in the
        // navigation helpers cover the time before this assignment.
        webView = agentWeb.getWebCreator().get();
        webView.setOnLongClickListener(this::onWebViewLongClick);

        // Fires when an interstitial closes and finishes with the bookmark result, completing the
        // exit that onExitConfirmed started by showing the ad.
        setOnAdClosedListener(() -> finishWithBookmark(this));
        mSearchEt.setOnEditorActionListener(this::onSearchEditorAction);
        initSwipeRefresh();
    }

    /**
     * Enables pinch zoom and a wide viewport while hiding the on-screen zoom buttons, on the same
     * WebView that is cached below.
     */
    private void configureWebSettings() {
        WebSettings settings = agentWeb.getWebCreator().get().getSettings();
        settings.setSupportZoom(true);// 是否可以缩放，默认true
        settings.setBuiltInZoomControls(true);// 是否显示缩放按钮，默认false
        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        settings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.accent));
    }

    private void updateStatusBar() {
        if (fullScreen) {
            ImmersiveUtils.hideStatusBar(this);
        } else {
            ImmersiveUtils.showStatusBar(this);
        }
    }

    /**
     * Requires both title and url, so it does nothing before the first onReceivedTitle. The
     * favicon is stored as WEBP bytes. On a successful save, a RefreshEvent is posted for other
     * screens, the flag is set and the menu is re-prepared so the icon turns yellow. If
     * saveBookmark returns false, nothing is shown.
     */
    private void addBookmark() {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            bookmark = new Bookmark(null, title, url, null,
                    ImageUtils.bitmapToBytes(webView.getFavicon(), Bitmap.CompressFormat.WEBP));
            if (VaultRepository.getInstance().saveBookmark(bookmark)) {
                EventBus.getDefault().post(new RefreshEvent());
                ToastUtils.showToast(this, toolbar, getString(R.string.added_a_bookmark));
                bookmarked = true;
                supportInvalidateOptionsMenu();
            }
        }
    }

    /**
     * Loads the stored url rather than calling reload(), then clears the spinner at once, leaving
     * the page indicator to show the load.
     */
    @Override
    public void onRefresh() {
        agentWeb.getLoader().loadUrl(url);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Creates the box named by the from_browser string only if none with that name exists, placing
     * it at the next sort index. The item type comes from the view_mode_safe_box pref, which
     * defaults to 1 in night mode and 2 otherwise. A value of 2 gives type 0 and any other value
     * gives type 1. For example, night mode with no pref set reads 1 and yields type 1.
     */
    private void addBrowserFolder() {
        if (!VaultRepository.getInstance().hasSafeBoxForAccount(getString(R.string.from_browser))) {
            int lastSortIndex = VaultRepository.getInstance().getNextSortIndex();
            SafeBox safeBox = new SafeBox(getString(R.string.from_browser), lastSortIndex, AppUtils.getCurrentTime(), false);
            int defaultBoxType = VaultPrefs.getInt("view_mode_safe_box", AppUtils.isNightMode() ? 1 : 2);
            safeBox.setItemType(defaultBoxType != 2 ? 1 : 0);
            VaultRepository.getInstance().saveSafeBox(safeBox);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }


    /**
     * Back shows the exit confirmation instead of finishing.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void encryptFilesDirect(List<FileInfo> fileInfos, String folderName, int newFileName, List<String> cachedFileList) {
        fileOperator.encryptAndShare(this.fileInfos, currentFolderName, null, true, newFileName, false, cachedFileList);
    }

    /**
     * Static entry point used as the ad-closed callback.
     */
    public static void finishWithBookmark(WebActivity webActivity) {
        webActivity.setBookmarkResult();
    }

    /**
     * Always reports RESULT_OK. When no bookmark was added, the extra is null, so the caller has
     * to check it.
     */
    private void setBookmarkResult() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ADD_BOOKMARK", bookmark);
        setResult(RESULT_OK, intent);
        finish();
    }


    private String formatUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains(".")) {
                url = "https://www.google.com/search?q=" + Uri.encode(url);
            }else if(!url.startsWith("http")){
                url = "http://" + url;
            }
        }
        return url;
    }

    /**
     * Only the positive button continues, into onExitConfirmed.
     */
    private void showExitDialog() {
        MessageDialog.Builder dialog = new MessageDialog.Builder(this);
        dialog.setTitle(R.string.exit);
        dialog.setMessage(R.string.exit_browser_msg);
        dialog.setPositiveButton(R.string.sure, this::onExitConfirmed);
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.create().show();
    }

    // Shows an ad first when one is ready, otherwise returns the bookmark right away
    public void onExitConfirmed(BasePopupView popupView, int which) {
        if (isAdLoaded()) {
            try {
                // On success, the activity finishes later through the ad-closed listener set in
                // initData.
                interstitialAd.showAd();
            } catch (Exception e) {
                Logger2.e(e.toString());
                // If showing the ad throws, the exit still completes with the bookmark result.
                setBookmarkResult();
            }
        } else {
            setBookmarkResult();
        }
    }

    /**
     * Builds a timestamped .jpg path in the image directory. Index 0, the vault entry in
     * showImageMenu, makes sure the browser box exists, resets fileInfos and saves into that
     * folder with the flag true. Any other index saves with the flag false and an empty folder
     * name. It always returns true.
     */
    public boolean onImageMenuItemSelected(WebView.HitTestResult result, XMenuDialog dialog, View view, int which, CharSequence text) {
        Logger2.d("which: " + which + " ,text: " + text);
        imagePath = PathUtils.getImageDir() + "image" + System.currentTimeMillis() + ".jpg";
        imgUrl = result.getExtra();
        Logger2.d("mImgUrl: " + imgUrl);
        if (which == 0) {
            addBrowserFolder();
            fileInfos = new ArrayList<>();
            DownloadUtils.saveImage(this, imgUrl, imagePath, true, getString(R.string.from_browser));
        } else {
            Logger2.d("imgUrl: " + imgUrl);
            DownloadUtils.saveImage(this, imgUrl, imagePath, false, "");
        }
        return true;
    }

    /**
     * Reacts only to the keyboard's search action. The box is rewritten with the normalised
     * address, and any other action returns false so the default handling runs.
     */
    public boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            url = formatUrl(view.getText().toString());
            agentWeb.getLoader().loadUrl(url);
            mSearchEt.setText(url);
            mSearchEt.clearFocus();
            KeyboardUtils.hideSoftInput(mSearchEt);
            return true;
        }
        return false;
    }

    /**
     * Opens the image menu only for image hits. It returns false in every case, so the WebView's
     * own long-press handling still runs.
     */
    public boolean onWebViewLongClick(View view) {
        WebView.HitTestResult hitTestResult = ((WebView) view).getHitTestResult();
        if (hitTestResult == null) {
            return false;
        }
        int type = hitTestResult.getType();
        Logger2.d("type: " + type);
        if (type == WebView.HitTestResult.IMAGE_TYPE) {
            showImageMenu(hitTestResult);
        }
        return false;
    }

    /**
     * Title and url are read from the view rather than from the receivedTitle argument.
     */
    public void onReceivedTitle(WebView view, String receivedTitle) {
        Logger2.d("title: " + view.getTitle());
        Logger2.d("url: " + view.getUrl());
        title = view.getTitle();
        url = view.getUrl();
        mSearchEt.setText(url);
        mSearchEt.clearFocus();
        updateNavButtons();
        // Pull-to-refresh is switched off from the first title onward, and this class never turns
        // it back on, so later reloads go through the refresh button.
        mSwipeRefreshLayout.setEnabled(false);
        bookmarked = VaultRepository.getInstance().hasBookmarkUrl(url);
        supportInvalidateOptionsMenu();
    }

    /**
     * Repeated values are ignored. Going from 30 to 30 does nothing, while going from 30 to 60
     * refreshes the buttons.
     */
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress != progress) {
            progress = newProgress;
            updateNavButtons();
        }
    }

    /**
     * Used only as one more point at which to refresh the back/forward buttons.
     */
    public void onReceivedTouchIconUrl(WebView view, String iconUrl, boolean precomposed) {
        Logger2.d("onReceivedTouchIconUrl: " + iconUrl);
        updateNavButtons();
    }

    /**
     * Keeps the supplied list and saves the last picked image into the named folder.
     */
    @Override
    void encryptFilesInternal(List<FileInfo> fileInfos, String targetFolderName, boolean encrypted, List<String> encryptedFolderNames) {
        this.fileInfos = fileInfos;
        DownloadUtils.saveImage(this, imgUrl, imagePath, true, targetFolderName);
    }

    /**
     * The null guard covers calls made before initData has cached the WebView.
     */
    public void goForward() {
        if (webView != null) {
            webView.goForward();
        }
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    public boolean canGoForward() {
        return webView != null && webView.canGoForward();
    }


    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    @Override
    public void onEncryptFinished() {
    }

    /**
     * Same as encryptFilesInternal, except the folder name comes from the chosen SafeBox.
     */
    @Override
    void encryptFilesToBox(List<FileInfo> fileInfos, SafeBox targetSafeBox, boolean encrypted, List<String> encryptedFolderNames) {
        this.fileInfos = fileInfos;
        DownloadUtils.saveImage(this, imgUrl, imagePath, true, targetSafeBox.getFolderName());
    }

    private void showImageMenu(WebView.HitTestResult result) {
        // Item order matters: index 0 is the vault entry and index 1 the phone download, matching
        // the which test in onImageMenuItemSelected.
        String[] items = new String[]{getString(R.string.encrypt_to_vault), getString(R.string.download_to_phone)};
        XMenuDialog.Builder dialog = new XMenuDialog.Builder(this);
        dialog.setTitle(R.string.save_picture);
        dialog.setItems(items);
        dialog.setItemListener(1001, (menuDialog, itemView, which, text) -> onImageMenuItemSelected(result, menuDialog, itemView, which, text));
        dialog.setNeutralButton(getString(R.string.sure));
        dialog.setCancelButton(getString(R.string.cancel));
        dialog.show();
    }


    /**
     * On a ChoiceEvent, passes fileInfos and the last imagePath to EmptyResults.loadFiles, records
     * the chosen folder and encrypts into it. The encrypt_file_process_type pref maps 1 to 1, and
     * any other value, including the default 2, to 0.
     */
    @Subscribe
    public void onEvent(ChoiceEvent choiceEvent) {
        EmptyResults.loadFiles(fileInfos, imagePath, 1, null, AppUtils.getCurrentTime(), 0L);
        currentFolderName = choiceEvent.getFolderName();
        int type_encrypt_file = VaultPrefs.getInt("encrypt_file_process_type", 2);
        fileOperator.encryptAndShare(this.fileInfos, currentFolderName, null, true, 1 == type_encrypt_file ? 1 : 0, false, null);
    }

    @Override
    public void showFiles(List<FileInfo> fileInfos) {
    }

    /**
     * The back and forward buttons re-check history before acting. The go button opens the exit
     * dialog. The two full-screen buttons set the flag to opposite values and share one view
     * update. The refresh button reloads the current page, unlike onRefresh, which loads the
     * stored url.
     */
    @OnClick({R.id.browser_controller_back_ivb,
            R.id.browser_controller_forward_ivb,
            R.id.browser_controller_go_ivb,
            R.id.browser_controller_full_screen_ivb,
            R.id.browser_controller_refresh_ivb,
            R.id.cancel_full_screen_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.browser_controller_back_ivb:
                if (canGoBack()) {
                    goBack();
                }
                break;
            case R.id.browser_controller_forward_ivb:
                if (canGoForward()) {
                    goForward();
                }
                break;
            case R.id.browser_controller_go_ivb:
                showExitDialog();
                break;

            case R.id.browser_controller_full_screen_ivb:
                fullScreen = true;
                updateFullScreenViews();
                break;
            case R.id.browser_controller_refresh_ivb:
                agentWeb.getLoader().reload();
                break;
            case R.id.cancel_full_screen_btn:
                fullScreen = false;
                updateFullScreenViews();
                break;
        }
    }

}
