package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.mopub.mobileads.MoPubView;
import org.greenrobot.eventbus.EventBus;
import unnamed.AccountRefreshEvent;
import unnamed.BillingHelper;
import cn.bmob.v3.BmobUser;
import com.zalvatra.anzenbokusu.mvp.entity.MyUser;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.SafeBoxAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.zalvatra.anzenbokusu.utils.PrefUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideSortModeFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppLockFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.BrowserFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.NoteFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.RecyclerBinFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChooseFolderDialog;
import unnamed.DrawerItem;
import unnamed.NavigationDrawer;
import unnamed.NightModeEvent;
import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MessageDialog;
import unnamed.PopupAnimation;
import unnamed.PopupConfig;
import unnamed.SafeBoxDialog;
import unnamed.SafeBoxOptionsDialog;
import unnamed.SchedulerProvider;
import unnamed.VaultRepository;

/**
 * The vault home: the folders (safe boxes) of the current space, as a grid or a list, with a
 * button that creates a new folder. Tapping a folder opens its files.
 *
 * Its tab bar and side drawer switch to the other pages (hidden apps, browser, notes, recycle
 * bin, app lock), each a fragment shown over the folders; the drawer also turns night mode on
 * and off. Files chosen in
 * the pickers (albums, file lists, folder browser, camera) come back here as a FileQuery; the
 * user picks the folder they go into and BaseSafeBoxActivity hides them there.
 */
public class SafeBoxActivity extends BaseSafeBoxActivity {

    /** Screen that lists the files of one folder; started by name, it belongs to a later job. */
    private static final String FOLDER_FILES_ACTIVITY =
            "com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivity";
    /** Screen that picks the cover picture of a folder; started by name like the one above. */
    private static final String SET_COVER_ACTIVITY =
            "com.zalvatra.anzenbokusu.mvp.ui.activity.SetCoverActivity";

    RecyclerView mRecyclerView;
    FrameLayout mRecyclerViewGroup;
    LinearLayout mProgressGroup;
    MaterialSearchView mSearchView;
    EditText mSearchEt;
    FloatingActionButton mFabBtn;

    /** The folder rows; injected by SafeBoxActivityInjector, otherwise created in initViews. */
    SafeBoxAdapter adapter;

    /** True while the vault shows the mock (fake) space. */
    public boolean isMockSpace;
    /** The mock space screen has no add button (set by MockSpaceSafeBoxActivity). */
    protected boolean fabDisabled;
    /** The black-hole variant of the mock space (set by MockSpaceBlackHoleActivity). */
    protected boolean blackHoleMode;
    /** The side drawer: every page of the vault home, and night mode. */
    NavigationDrawer drawer;

    /** Holder of the banner above the tab bar; shown only once a banner has loaded. */
    FrameLayout mAdContainer;
    /** True while the vault home shows no banner (not a free user, or ads removed). */
    static boolean sAdDisabled;
    /** Ad unit of the vault home's banner (the stand-in SDK never fills it). */
    private static final String BANNER_AD_UNIT = "vault_home_banner";
    private MoPubView bannerView;
    /** Looks up the purchases made before (SafeBoxBillingListener); no store here, so none. */
    private BillingHelper billingHelper;

    private NoteFragment noteFragment;
    private RecyclerBinFragment recyclerBinFragment;
    private BrowserFragment browserFragment;
    private Fragment appHideFragment;
    private AppLockFragment appLockFragment;

    private GridLayoutManager gridLayoutManager;

    /** The source folder of a FileQuery while the user picks the vault folder for its files. */
    private String pendingOriginFolder;

    /** The folder whose SafeBoxDialog is open; that dialog reports its action by code only. */
    private SafeBox optionsSafeBox;

    /**
     * The page on show: 0 the folders, 1 hidden apps, 2 the browser, 3 notes, 4 the recycle bin
     * (1 on the mock space screen, which has only folders and recycle bin), 5 app lock. The tab
     * fragments build their menus only while their own page shows.
     */
    protected int currentPage;

    /** Drawer titles of the pages, in page order. */
    private static final int[] PAGE_TITLES = {R.string.safe_box, R.string.hide_app, R.string.browser,
            R.string.note, R.string.recycle_bin, R.string.app_lock};

    public int getCurrentPage() {
        return currentPage;
    }

    /** True on the mock space screen, which has no add button and fewer drawer pages. */
    public boolean isFabDisabled() {
        return fabDisabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_box;
    }

    @Override
    public void initData() {
        // The vault home is the root of the vault: no back arrow.
        homeAsUpEnabled = false;
        isMockSpace = VaultRepository.getMockSpace();
    }

    @Override
    public void onCreateLayout() {
        // The mock space must look like the real vault, so both carry the app's name.
        if (toolbar != null) {
            toolbar.setTitle(R.string.app_name);
        }
        if (fabDisabled) {
            mFabBtn.setVisibility(View.GONE);
        }
        setupTabs();
        hideSharedFiles();
    }

    /** Files shared into the app (FileShareActivity) ask for the folder they are hidden into. */
    private void hideSharedFiles() {
        List<FileInfo> shared = getIntent().getParcelableArrayListExtra("extra_file_infos");
        if (shared != null && !shared.isEmpty()) {
            getIntent().removeExtra("extra_file_infos");
            startEncryptByVersion(shared, null, getIntent().getStringArrayListExtra("extra_folder_paths"));
        }
    }

    private void setupDrawer() {
        drawer = findViewById(R.id.drawer_layout);
        drawer.addDrawerListener(new SafeBoxDrawerListener(this));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ViewGroup items = findViewById(R.id.drawer_items);
        int pages = fabDisabled ? 2 : PAGE_TITLES.length;
        for (int page = 0; page < pages; page++) {
            int title = fabDisabled && page == 1 ? R.string.recycle_bin : PAGE_TITLES[page];
            DrawerItem item = new DrawerItem(this, title);
            final int shown = page;
            item.setOnClickListener(v -> {
                showPage(shown);
                drawer.closeDrawers();
            });
            items.addView(item);
        }
        if (!isMockSpace) {
            DrawerItem account = new DrawerItem(this, R.string.account);
            account.setOnClickListener(v -> {
                drawer.closeDrawers();
                openAccount();
            });
            items.addView(account);
            DrawerItem settings = new DrawerItem(this, R.string.settings);
            settings.setOnClickListener(v -> {
                drawer.closeDrawers();
                startActivityByClass(SettingsActivity.class);
            });
            items.addView(settings);
            DrawerItem about = new DrawerItem(this, R.string.about);
            about.setOnClickListener(v -> {
                drawer.closeDrawers();
                startActivityByClass(AboutActivity.class);
            });
            items.addView(about);
        }
        DrawerItem nightMode = new DrawerItem(this, R.string.night_mode);
        nightMode.setCheckable(AppUtils3.isNightMode(), new SafeBoxNightModeListener(this));
        items.addView(nightMode);
    }

    /** The account page of the signed-in user; the sign-in screen when no one is signed in. */
    private void openAccount() {
        startActivityByClass(BmobUser.getCurrentUser(MyUser.class) != null
                ? AccountInfoActivity.class : WelcomeActivityN.class);
    }

    /** The five buttons under the folders: folders, hidden apps, browser, notes, recycle bin. */
    private void setupTabs() {
        if (fabDisabled) {
            findViewById(R.id.tab_bar).setVisibility(View.GONE);
            return;
        }
        ImageView[] tabs = {findViewById(R.id.tab_safe_box), findViewById(R.id.tab_hide_app),
                findViewById(R.id.tab_browser), findViewById(R.id.tab_note), findViewById(R.id.tab_recycle_bin)};
        SafeBoxTabClickListener listener = new SafeBoxTabClickListener(this, tabs[0], tabs[1], tabs[2], tabs[3], tabs[4]);
        for (ImageView tab : tabs) {
            tab.setOnClickListener(listener);
        }
        markTab(tabs, 0);
    }

    /** Shows the page of the tab that was tapped; the tapped one stands out, the rest are dimmed. */
    public void onTabClick(ImageView first, ImageView second, ImageView third, ImageView fourth,
                           ImageView fifth, View clicked) {
        ImageView[] tabs = {first, second, third, fourth, fifth};
        for (int page = 0; page < tabs.length; page++) {
            if (tabs[page] == clicked) {
                markTab(tabs, page);
                showPage(page);
            }
        }
    }

    private static void markTab(ImageView[] tabs, int selected) {
        for (int page = 0; page < tabs.length; page++) {
            tabs[page].setSelected(page == selected);
            tabs[page].setAlpha(page == selected ? 1f : 0.4f);
        }
    }

    /** Shows page (see currentPage): the folders in place, any other page as its fragment. */
    public void showPage(int page) {
        currentPage = page;
        Fragment shown = pageFragment(page);
        mRecyclerViewGroup.setVisibility(shown == null ? View.VISIBLE : View.GONE);
        mFabBtn.setVisibility(shown == null && !fabDisabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.fragment_container).setVisibility(shown == null ? View.GONE : View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != shown) {
                transaction.hide(fragment);
            }
        }
        if (shown != null) {
            if (shown.isAdded()) {
                transaction.show(shown);
            } else {
                transaction.add(R.id.fragment_container, shown);
            }
        }
        transaction.commitNow();
        if (toolbar != null) {
            toolbar.setTitle(page == 0 ? R.string.app_name
                    : fabDisabled ? R.string.recycle_bin : PAGE_TITLES[page]);
        }
        invalidateOptionsMenu();
    }

    /** The fragment of page, made on first use; null for the folders. */
    private Fragment pageFragment(int page) {
        if (fabDisabled) {
            return page == 1 ? getOrCreateRecyclerBinFragment() : null;
        }
        switch (page) {
            case 1:
                // The sort mode set in AppHideSettingActivity: draggable shows AppHideSortModeFragment.
                boolean draggable = VaultPrefs.getBoolean2("app_hide_sort_mode_drag", false);
                if (appHideFragment == null || appHideFragment instanceof AppHideSortModeFragment != draggable) {
                    if (appHideFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(appHideFragment).commitNow();
                    }
                    appHideFragment = draggable ? new AppHideSortModeFragment() : new AppHideFragment();
                }
                return appHideFragment;
            case 2:
                if (browserFragment == null) {
                    browserFragment = new BrowserFragment();
                }
                return browserFragment;
            case 3:
                if (noteFragment == null) {
                    noteFragment = new NoteFragment();
                }
                return noteFragment;
            case 4:
                return getOrCreateRecyclerBinFragment();
            case 5:
                if (appLockFragment == null) {
                    appLockFragment = new AppLockFragment();
                }
                return appLockFragment;
            default:
                return null;
        }
    }

    private RecyclerBinFragment getOrCreateRecyclerBinFragment() {
        if (recyclerBinFragment == null) {
            recyclerBinFragment = new RecyclerBinFragment();
        }
        return recyclerBinFragment;
    }

    /** The notes page once it was shown, else null. */
    public NoteFragment getNoteFragment() {
        return noteFragment;
    }

    /** The recycle bin page once it was shown, else null. */
    public RecyclerBinFragment getRecyclerBinFragment() {
        return recyclerBinFragment;
    }

    /** Night mode was switched in the drawer: the screen is built again in the new mode. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NightModeEvent event) {
        recreateWithNightMode(event.getEnabled());
    }

    @Override
    public void onBackPressed() {
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else if (currentPage != 0) {
            showPage(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initViews() {
        // After BaseActivity set the action bar up, so the drawer's button stays on the toolbar.
        setupDrawer();
        setupBanner();
        billingHelper = new BillingHelper(this, new SafeBoxBillingListener(this));
        billingHelper.startConnection();
        gridLayoutManager = new GridLayoutManager(this, AppUtils.isTablet() ? 4 : 2);
        applyViewMode();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SafeBoxItemClickListener4(this));
        adapter.setOnItemLongClickListener(new SafeBoxItemLongClickListener3(this));
        adapter.setOnItemChildClickListener(new SafeBoxItemChildClickListener(this));
        mRecyclerView.addOnScrollListener(new SafeBoxScrollListener(this));
        // Vault files left in storage while the database holds no file row: offer to find them.
        Observable.fromCallable(() -> {
            String[] stored = new File(StorageUtils.getEncryptDir()).list();
            return stored != null && stored.length > 0 && VaultRepository.getInstance().countAllFiles() == 0;
        }).subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SafeBoxDeleteDialogSubscriber(this));
    }

    /** Free users get a banner above the tab bar, once the ad SDK is set up. */
    private void setupBanner() {
        mAdContainer = findViewById(R.id.ad_container);
        sAdDisabled = !shouldShowAd();
        if (sAdDisabled || isMockSpace || mAdContainer == null) {
            return;
        }
        if (AppLovinSdk.getInstance(this).isInitialized()) {
            loadBanner();
        } else {
            AppLovinSdk.getInstance(this).initializeSdk(new SafeBoxSdkInitListener(this));
        }
    }

    public void handleSdkInitialized(AppLovinSdkConfiguration configuration) {
        Logger2.d("ad sdk initialized: " + configuration);
        loadBanner();
    }

    /** The banner reports to SafeBoxBannerAdListener, which shows or hides its holder. */
    private void loadBanner() {
        if (isFinishing() || bannerView != null) {
            return;
        }
        bannerView = new MoPubView(this);
        bannerView.setAdUnitId(BANNER_AD_UNIT);
        bannerView.setBannerAdListener(new SafeBoxBannerAdListener(this));
        mAdContainer.addView(bannerView);
        bannerView.loadAd();
    }

    /**
     * Google Play confirmed an acknowledged purchase of the advanced account (BillingHelper) while
     * the stored account is free: the account becomes advanced and the banner goes.
     */
    public void handleVip() {
        Logger2.i("advanced account purchase confirmed by Google Play");
        VaultPrefs.saveBoolean("vault_premium_account", true);
        EventBus.getDefault().post(new AccountRefreshEvent());
        sAdDisabled = true;
        if (mAdContainer != null) {
            mAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (billingHelper != null) {
            billingHelper.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folder counts and covers change in the screens opened from here, so the list is read
        // again every time the vault home shows.
        loadSafeBoxes();
        // The hidden-apps sort mode may have changed in its settings: show that mode's page.
        if (currentPage == 1) {
            showPage(1);
        }
    }

    /** 2 = grid (item type 0), anything else = list (item type 1); tablets default to the list. */
    private int getViewMode() {
        return PrefUtils.getInt("view_mode_safe_box", AppUtils.isTablet() ? 1 : 2);
    }

    private void applyViewMode() {
        if (getViewMode() == 2) {
            mRecyclerView.setLayoutManager(gridLayoutManager);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /** Reads the folders on the io scheduler and shows them. */
    public void loadSafeBoxes() {
        Observable.<List<SafeBox>>create(new SafeBoxSubscriber(this))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SafeBox>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        if (adapter.getData().isEmpty()) {
                            mProgressGroup.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(List<SafeBox> safeBoxes) {
                        applyViewMode();
                        adapter.setNewData(safeBoxes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProgressGroup.setVisibility(View.GONE);
                        Logger2.e(e.toString());
                        ToastUtils.show(getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {
                        mProgressGroup.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Emits the folders of the current account and space in their sort order, the recycler bin
     * left out. The first time a space is opened its default folders are created.
     */
    public void loadSafeBox(ObservableEmitter<List<SafeBox>> emitter) {
        String initKey = VaultRepository.getMockSpace() ? "init_mock_safe_box" : "init_safe_box";
        if (!VaultPrefs.getBoolean2(initKey, false)) {
            VaultRepository.getInstance().saveDefaultSafeBoxes();
            VaultPrefs.saveBoolean(initKey, true);
        }
        // Files were hidden, moved or deleted in the screens opened from here: count them again.
        for (SafeBox safeBox : VaultRepository.getInstance().getRecyclerBoxes()) {
            VaultRepository.getInstance().refreshSafeBox(safeBox);
        }
        List<SafeBox> safeBoxes = VaultRepository.getInstance().getRecyclerBoxes();
        int itemType = getViewMode() == 2 ? 0 : 1;
        for (SafeBox safeBox : safeBoxes) {
            safeBox.setItemType(itemType);
        }
        emitter.onNext(safeBoxes);
        emitter.onComplete();
    }

    public void refreshList() {
        loadSafeBoxes();
    }

    /** Shows the folders with their files counted again. */
    public void refreshSafeBox() {
        loadSafeBoxes();
    }

    /** The toolbar menu of the vault home: "sort" opens the screen that reorders the folders. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (currentPage == 0) {
            menu.add(Menu.NONE, R.id.sort, Menu.NONE, R.string.sort);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sort) {
            startActivityByClass(SortSafeBoxActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Opens the tapped folder. */
    public void onSafeBoxItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SafeBox safeBox = adapter.getItem(position);
        if (safeBox == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(this, FOLDER_FILES_ACTIVITY);
        intent.putExtra("extra_safe_box", safeBox);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.e(e.toString());
            ToastUtils.show(getString(R.string.can_not_open));
        }
    }

    /**
     * A long press offers the folder's options: a folder that holds files gets all six
     * (SafeBoxOptionsDialog), an empty one only rename and delete (SafeBoxDialog).
     */
    public boolean onSafeBoxItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SafeBox safeBox = adapter.getItem(position);
        if (safeBox == null) {
            return false;
        }
        BasePopupView dialog;
        if (VaultRepository.getInstance().countFilesInBox(safeBox) > 0) {
            dialog = new SafeBoxOptionsDialog(this, safeBox.getFolderName(),
                    new SafeBoxItemClickListener2(this, safeBox));
        } else {
            optionsSafeBox = safeBox;
            dialog = new SafeBoxDialog(this, safeBox.getFolderName(), new SafeBoxItemClickListener3(this));
        }
        new PopupConfig.PopupConfigBuilder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
        return true;
    }

    /** SafeBoxDialog: 0 delete, 1 rename, for the folder it was opened on. */
    public void onSafeBoxItemClick(int type) {
        if (optionsSafeBox != null) {
            onSafeBoxOptionSelected(optionsSafeBox, type);
        }
    }

    /** SafeBoxOptionsDialog: 0 delete, 1 rename, 2 unhide, 3 move, 4 export, 5 set cover. */
    public void onSafeBoxOptionSelected(SafeBox safeBox, int option) {
        switch (option) {
            case 0:
                deleteSafeBox(safeBox);
                break;
            case 1:
                showRenameDialog(safeBox);
                break;
            case 2:
                fileInfos = VaultRepository.getInstance().getRecyclerFiles(safeBox);
                showRestoreDialog(false);
                break;
            case 3:
                showMoveChooser(safeBox);
                break;
            case 4:
                progressDialog = null;
                fileOperator.encryptAndShare(VaultRepository.getInstance().getRecyclerFiles(safeBox),
                        false, false, false);
                break;
            case 5:
                Intent intent = new Intent();
                intent.setClassName(this, SET_COVER_ACTIVITY);
                intent.putExtra("extra_safe_box", safeBox);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger2.e(e.toString());
                    ToastUtils.show(getString(R.string.can_not_open));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Deleting a folder moves its files to the recycle bin (they keep their folder name as the
     * one to restore to), then the presenter removes the folder and closes its gap in the sort
     * order; the list is read again once that is done.
     */
    private void deleteSafeBox(SafeBox safeBox) {
        List<FileInfo> files = VaultRepository.getInstance().getRecyclerFiles(safeBox);
        if (VaultRepository.getInstance().countRecycledFiles() + files.size() > 3000) {
            ToastUtils.show(getString(R.string.recycler_bin_no_more_than_3000));
            return;
        }
        Observable.<Integer>create(emitter -> {
            if (!files.isEmpty()) {
                fileOperator.moveFilesToSafeBox("recycler_bin", files, true);
            }
            emitter.onNext(files.size());
            emitter.onComplete();
        })
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(Integer total) {
                        if (total > 0) {
                            ToastUtils.show(getString(total == 1 ? R.string.move_one_file_to_recycler_bin_success
                                    : R.string.move_file_to_recycler_bin_success, total));
                        }
                        // The list may have been read again since the press: the row goes by id.
                        for (java.util.Iterator<SafeBox> it = adapter.getData().iterator(); it.hasNext(); ) {
                            SafeBox row = it.next();
                            if (row.getId() != null && row.getId().equals(safeBox.getId())) {
                                it.remove();
                            }
                        }
                        adapter.notifyDataSetChanged();
                        fileOperator.startEncryptThread(safeBox);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(e.toString());
                        ToastUtils.show(getString(R.string.error_msg, e.toString()));
                        loadSafeBoxes();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Moves the files of a folder into another folder picked from the list. */
    private void showMoveChooser(SafeBox safeBox) {
        List<String> folders = new java.util.ArrayList<>();
        for (SafeBox box : VaultRepository.getInstance().getRecyclerBoxes()) {
            if (!box.getFolderName().equals(safeBox.getFolderName())) {
                folders.add(box.getFolderName());
            }
        }
        new PopupConfig.PopupConfigBuilder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new ChooseFolderDialog(this, folders, new ChooseFolderDialog.OnFolderChosenListener() {
                    @Override
                    public void onFolderSelected(String name) {
                        fileOperator.moveFilesToSafeBox(name,
                                VaultRepository.getInstance().getRecyclerFiles(safeBox), false);
                        loadSafeBoxes();
                    }

                    @Override
                    public void onCreateFolderRequested() {
                        onViewClicked();
                    }
                }))
                .show();
    }

    /** Asks for the new name of a folder; the dialog stays open while it is missing or taken. */
    private void showRenameDialog(SafeBox safeBox) {
        View nameView = getLayoutInflater().inflate(R.layout.dialog_new_folder, null);
        TextInputEditText nameEt = nameView.findViewById(R.id.new_folder_et);
        nameEt.setText(safeBox.getFolderName());
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title(R.string.rename);
        builder.customView(nameView);
        builder.positiveButton(R.string.sure, null);
        builder.negativeButton(R.string.cancel, null);
        MessageDialog dialog = builder.build();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new SafeBoxConfirmClickListener(this, nameEt, safeBox, dialog));
        KeyboardUtils.showKeyboard(nameEt);
    }

    /** The rename confirm: the folder and its files take the new name. */
    public void onSafeBoxConfirm(TextInputEditText nameEt, SafeBox safeBox, MessageDialog dialog, View view) {
        String folder = nameEt.getText() == null ? "" : nameEt.getText().toString().trim();
        if (folder.isEmpty()) {
            showNameError(nameEt, getString(R.string.input_folder_name));
        } else if (folder.equals(safeBox.getFolderName())) {
            dialog.dismiss();
        } else if ("recycler_bin".equals(folder)
                || VaultRepository.getInstance().hasSafeBoxForAccount(folder)) {
            showNameError(nameEt, getString(R.string.folder_already_exist));
        } else {
            VaultRepository.getInstance().renameFolderFiles(safeBox.getFolderName(), folder);
            safeBox.setFolderName(folder);
            VaultRepository.getInstance().updateSafeBox(safeBox);
            dialog.dismiss();
            loadSafeBoxes();
        }
    }

    /** The add button: asks for the name of a new folder. */
    public void onViewClicked() {
        View nameView = getLayoutInflater().inflate(R.layout.dialog_new_folder, null);
        TextInputEditText nameEt = nameView.findViewById(R.id.new_folder_et);
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.create_new_folder);
        builder.setCustomView(nameView);
        builder.setPositiveButton(R.string.sure, null);
        builder.setNegativeButton(R.string.cancel, null);
        MessageDialog dialog = builder.build();
        dialog.show();
        // The dialog stays open while the name is missing or taken.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> onCreateFolderConfirm(nameEt, dialog));
        KeyboardUtils.showKeyboard(nameEt);
    }

    private void onCreateFolderConfirm(TextInputEditText nameEt, MessageDialog dialog) {
        String folder = nameEt.getText() == null ? "" : nameEt.getText().toString().trim();
        if (folder.isEmpty()) {
            showNameError(nameEt, getString(R.string.input_folder_name));
        } else if ("recycler_bin".equals(folder)
                || VaultRepository.getInstance().hasSafeBoxForAccount(folder)) {
            showNameError(nameEt, getString(R.string.folder_already_exist));
        } else {
            int nextSortIndex = VaultRepository.getInstance().getNextSortIndex();
            SafeBox safeBox = new SafeBox(folder, nextSortIndex, AppUtils3.getLoginCredential(),
                    VaultRepository.getMockSpace());
            safeBox.setItemType(getViewMode() == 2 ? 0 : 1);
            VaultRepository.getInstance().saveSafeBox(safeBox);
            dialog.dismiss();
            loadSafeBoxes();
        }
    }

    /**
     * The vault home has no folder of its own: files that arrive are first offered the folder
     * chooser, and hidden once a folder was picked (encryptFilesInternal / encryptFilesToBox).
     */
    @Override
    protected void startEncryptByVersion(List<FileInfo> fileInfos, String folder, List<String> fileTags) {
        if (currentSafeBox == null) {
            if (fileInfos == null || fileInfos.isEmpty()) {
                return;
            }
            pendingOriginFolder = folder;
            postEncryptFiles(false, fileInfos, fileTags);
            return;
        }
        super.startEncryptByVersion(fileInfos, folder, fileTags);
    }

    /** A folder picked in the folder chooser. */
    @Override
    void encryptFilesInternal(List<FileInfo> fileInfos, String folder, boolean encrypt, List<String> fileTags) {
        SafeBox safeBox = VaultRepository.getInstance().getSafeBoxByFolder(folder);
        if (safeBox == null) {
            ToastUtils.show(getString(R.string.can_not_find_file_path));
            return;
        }
        encryptFilesToBox(fileInfos, safeBox, encrypt, fileTags);
    }

    /** A folder picked in, or just created from, the folder chooser: the files go into it. */
    @Override
    void encryptFilesToBox(List<FileInfo> fileInfos, SafeBox safeBox, boolean encrypt, List<String> fileTags) {
        if (fileInfos == null || fileInfos.isEmpty()) {
            // A folder created with nothing to put in it yet.
            loadSafeBoxes();
            return;
        }
        currentSafeBox = safeBox;
        currentFolderName = safeBox.getFolderName();
        String originFolder = pendingOriginFolder;
        pendingOriginFolder = null;
        startEncryptByVersion(fileInfos, originFolder, fileTags);
    }

    @Override
    public void onEncryptSuccess(int successCount) {
        super.onEncryptSuccess(successCount);
        // The next files that arrive ask for their folder again.
        currentSafeBox = null;
        currentFolderName = null;
        loadSafeBoxes();
    }

    @Override
    public void onEncryptFinished() {
        loadSafeBoxes();
    }

    /** Leaves the vault once the screen is finished after the exit interstitial. */
    public void onBackPressedInternal() {
        super.onBackPressed();
    }

    private void showNameError(TextInputEditText nameEt, String message) {
        nameEt.setError(message);
        YoYo.with(Techniques.Shake).duration(700).playOn(nameEt);
    }
}
