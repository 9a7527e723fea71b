/*
 * Shows the files of one vault folder, a SafeBox passed in the intent as "extra_safe_box", as a
 * list or a four-column grid, and lets the user open, select, move, export, rename, share and
 * restore them. Files come in through fileOperator callbacks (onFilesLoaded, onFileListLoaded);
 * folders of more than 1000 files also page in further rows through the adapter's load-more hook,
 * loadFileList and loadFileObservable. Inherited fields carry the shared state: isEncrypting marks
 * selection mode, fileInfos holds the selected files, and selectedFlags holds one flag per adapter
 * row by index. pageNumber and totalFileCount decide through allItemsLoaded() whether counts in
 * the title and folder detail get a "+". Leaving the screen can first show an interstitial, and a
 * banner is loaded when the feature flag allows it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.DecryptFileAdapter;
import com.zalvatra.anzenbokusu.utils.AdClickTracker;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.FeatureUtils;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.zalvatra.anzenbokusu.utils.FileOpener;
import com.zalvatra.anzenbokusu.utils.PathUtils;
import com.zalvatra.anzenbokusu.utils.RxUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.ToastHelper;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.GridSpacingItemDecoration;
import com.zalvatra.anzenbokusu.widgets.ListDividerDecoration;
import com.zalvatra.anzenbokusu.widgets.WrapContentGridLayoutManager;
import com.zalvatra.anzenbokusu.widgets.WrapContentStaggeredGridLayoutManager;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddFilesPopup;
import unnamed.AdShownEvent;
import unnamed.ItemListPopup;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.PopupAnimation;
import unnamed.PopupConfig;
import unnamed.SortDialog;
import unnamed.ShowLikeAppEvent;
import unnamed.TaskFinishEvent;
import unnamed.TaskIdEvent;
import unnamed.HideBannerEvent;
import unnamed.ToggleState;
import unnamed.VaultRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * currentSafeBox, currentFolderName, fileOperator, selectedFlags, fileInfos, currentFile,
 * isEncrypting, progressDialog and interstitialAd are inherited from BaseDecryptFileActivity, and
 * the methods here read and write them directly.
 */
public class DecryptFileActivity extends BaseDecryptFileActivity
{
    /**
     * Hidden while the list scrolls down and shown again when it scrolls up (initFabScroll); a tap
     * opens the add-files popup.
     */
    @BindView(R.id.fab_btn)
    FloatingActionButton mFabBtn;

    /**
     * Made visible by removeCheckedItems when every shown row is gone but more rows exist, and
     * hidden again by hideProgress and by the load-more error and completion handlers.
     */
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;

    @BindView(R.id.progress_msg_tv)
    TextView mProgressMsgTv;
    /**
     * Holds the per-type file counts written by updateFolderDetail after every load or removal.
     */
    @BindView(R.id.folder_file_detail_tv)
    TextView mFolderFileDetailTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Its data list is the list of rows on screen; position i in it matches selectedFlags.get(i).
     */
    DecryptFileAdapter adapter;
    /**
     * Stays null until initBannerAd runs, so every use checks for null first; onDestroy releases
     * it.
     */
    MaxAdView adView;
    /**
     * Kept so the star setters can enable its confirm button and onRatingDone can dismiss it.
     */
    private MessageDialog rateDialog;
    /**
     * Reset to 0 when the rating dialog opens and set from 1 to 5 by the star setters;
     * onRateConfirmed sends only a 5 to the store.
     */
    private int starRating;
    /**
     * Folder size from the repository at the last full load, compared against the rows loaded so
     * far by allItemsLoaded().
     */
    private long totalFileCount;
    /**
     * Number of extra pages read by load-more since the last full load; onFilesLoaded and
     * onFileListLoaded set it back to 0.
     */
    private int pageNumber;
    /**
     * Count of type-1 files among the loaded rows, set by updateFolderDetail; the slideshow menu
     * item refuses to start while it is 0.
     */
    private int folderCount;
    /**
     * Row of the video last opened in the player, removed from the list when the player returns
     * RESULT_OK for request 5.
     */
    private int clickedPosition;
    /**
     * Created once on first use and reused, so removeItemDecoration can find the very instance
     * that was added.
     */
    private ListDividerDecoration listDecoration;
    private GridSpacingItemDecoration gridDecoration;
    /**
     * The one layout manager for the list; span count 1 means list mode and 4 grid mode, and
     * updateItemView, updateCheckBoxes and hideCheckBoxes branch on that value.
     */
    private WrapContentGridLayoutManager gridLayoutManager;
    /**
     * Mirrors the span count, 1 or 4, and picks the decoration and item type for newly loaded rows
     * and the view-mode menu icon.
     */
    private int viewMode;
    // True once the interstitial was shown on back; its close then leaves the screen.
    private boolean adShown;
    // True while a shown interstitial has not been reported as shown yet.
    private boolean adPending;
    /**
     * Set by a long press so the next menu refresh titles the selection "1/N" once, then cleared.
     */
    private boolean selectAllChecked;

    /**
     * Stops at once if the intent has no SafeBox. currentSafeBox and the toolbar title are set
     * before super.onCreateLayout() runs, and the RecyclerView is set up before the first load so
     * the load callbacks have an adapter to fill.
     */
    @Override
    public void onCreateLayout() {
        currentSafeBox = getIntent().getParcelableExtra("extra_safe_box");
        if (currentSafeBox == null) {
            finish();
            return;
        }
        currentFolderName = currentSafeBox.getFolderName();
        toolbar.setTitle(currentFolderName);
        VaultPrefs.saveInt(
                "primary_color", getResources().getColor(R.color.colorPrimary));
        super.onCreateLayout();
        initRecyclerView();
        // A non-empty folder on API 21 or newer is loaded through DecryptFileTask2 after a 500 ms
        // delay; an empty folder or an older API loads at once through fileOperator.
        if (currentSafeBox.getFileCount() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new Handler().postDelayed(new DecryptFileTask2(this), 500);
        } else {
            fileOperator.loadFileListByBox(currentSafeBox);
        }
        // The ad SDK and banner are set up only when the feature flag is on; otherwise adView
        // stays null.
        if (FeatureUtils.isFeatureEnabled()) {
            initAppLovinSdk();
        }
        setOnAdClosedListener(new DecryptFileAdCloseListener(this));
    }

    @Override
    public int getLayoutId()
    {

        return R.layout.activity_decrypt_file;
    }

    /**
     * Builds the adapter and the single grid layout manager with viewMode as span count, then
     * attaches the FAB scroll behaviour and the row click, child click and long-click listeners.
     */
    private void initRecyclerView()
    {
        // The folder stores its view mode as item type: 1 is the list (one column), any other
        // value the grid.
        viewMode = currentSafeBox.getItemType() == 1 ? 1 : 4;
        if (viewMode == 3) {
            viewMode = 4;
        }
        adapter = new DecryptFileAdapter();
        gridLayoutManager = new WrapContentGridLayoutManager(this, viewMode);
        new WrapContentStaggeredGridLayoutManager(2, 1);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        initFabScroll();
        initItemListeners();
    }

    /**
     * Inflates the five-star rating view and gives each star its own listener object, each built
     * with this activity and all five star views so a tap can repaint the whole row.
     */
    private View createRateView()
    {

        View rateView = getLayoutInflater().inflate(R.layout.dialog_rate, null);
        ImageView starIv1 = rateView.findViewById(R.id.star_iv1);
        ImageView starIv2 = rateView.findViewById(R.id.star_iv2);
        ImageView starIv3 = rateView.findViewById(R.id.star_iv3);
        ImageView starIv4 = rateView.findViewById(R.id.star_iv4);
        ImageView starIv5 = rateView.findViewById(R.id.star_iv5);
        starIv1.setOnClickListener(new DecryptFileClickListener2(this, starIv1, starIv2, starIv3, starIv4, starIv5));
        starIv2.setOnClickListener(new DecryptFileImageClickListener(this, starIv1, starIv2, starIv3, starIv4, starIv5));
        starIv3.setOnClickListener(new DecryptFileClickListener(this, starIv1, starIv2, starIv3, starIv4, starIv5));
        starIv4.setOnClickListener(new DecryptFileViewClickListener(this, starIv1, starIv2, starIv3, starIv4, starIv5));
        starIv5.setOnClickListener(new DecryptFileClickListener3(this, starIv1, starIv2, starIv3, starIv4, starIv5));
        return rateView;
    }

    private void initItemListeners()
    {
        adapter.setOnItemChildClickListener(new DecryptFileChildClickListener(this));
        adapter.setOnItemClickListener(new DecryptFileItemClickListener(this));
        adapter.setOnItemLongClickListener(new DecryptFileItemLongClickListener(this));
    }

    /**
     * Full reload of the folder: rows are replaced, paging restarts and every selection flag is
     * cleared. If the field was lost, the SafeBox is read again from the intent; if it is still
     * missing the screen finishes.
     */
    @Override
    public void onFilesLoaded(List<FileInfo> data) {
        if (currentSafeBox == null) {
            currentSafeBox = getIntent().getParcelableExtra("extra_safe_box");
        }
        if (currentSafeBox == null) {
            finish();
            return;
        }
        // Sets the decoration and each row's item type for the current view mode before the
        // adapter gets the data, so rows bind in the right layout.
        onFilesUpdatedInternalDefault(data);
        // Order matters here: pageNumber and totalFileCount are set before the menu, title and
        // folder detail are refreshed, because those read allItemsLoaded().
        pageNumber = 0;
        totalFileCount = VaultRepository.getInstance().countFilesInBox(currentSafeBox);
        adapter.setNewData(data);
        supportInvalidateOptionsMenu();
        // Refills selectedFlags with one false per loaded row, keeping its indexes in step with
        // the adapter.
        resetCheckStates(data);
        updateFolderDetail(data);
        onListLoaded(data);
        // Load-more is registered only for folders of more than 1000 files; the loading dialog is
        // dismissed last.
        setupLoadMore();
        AppUtils3.dismissLoading(this);
    }

    /**
     * Uses the AppLovin SDK singleton. If it is already initialized the banner loads at once;
     * otherwise MAX mediation, muted ads and quiet logging are set before initializeSdk, whose
     * callback goes to DecryptFileSdkInitListener.
     */
    private void initAppLovinSdk()
    {

        if (AppLovinSdk.getInstance(this)
                .isInitialized()) {
            initBannerAd();
        } else {
            AppLovinSdk.getInstance(this)
                    .setMediationProvider("max");
            AppLovinSdk.getInstance(this)
                    .getSettings()
                    .setMuted(true);
            AppLovinSdk.getInstance(this)
                    .getSettings()
                    .setVerboseLogging(false);
            AppLovinSdk.getInstance(this)
                    .initializeSdk(new DecryptFileSdkInitListener(this));
        }
    }

    /**
     * Reads the folder size again from the repository; at 1000 files or fewer nothing is
     * registered, and with pageNumber 0 allItemsLoaded() holds since 0 * 500 + 1000 >= the total.
     */
    private void setupLoadMore()
    {
        if (VaultRepository.getInstance()
                .countFilesInBox(currentSafeBox) > 1000) {
            adapter.setOnLoadMoreListener(new DecryptFileLoadMoreListener(this), mRecyclerView);
            // Maps the adapter's loading, failed and ended states to the views in view_load_more.
            adapter.setLoadMoreView(new LoadMoreView()
            {
                @Override
                public int getLayoutId()
                {

                    return R.layout.view_load_more;
                }

                @Override
                protected int getLoadingViewId()
                {

                    return R.id.load_more_loading_view;
                }

                @Override
                protected int getLoadFailViewId()
                {

                    return R.id.load_more_load_fail_view;
                }

                @Override
                protected int getLoadEndViewId()
                {

                    return R.id.load_more_load_end_view;
                }
            });
        }
    }

    /**
     * Refresh after a change to the folder. diffList.get(i) marks row i as newly inserted, so
     * diffList must have at least data.size() entries.
     */
    @Override
    public void onFileListLoaded(List<FileInfo> data, List<Boolean> diffList)
    {
        onFilesUpdatedInternalDefault(data);
        if (currentSafeBox == null) {
            currentSafeBox = getIntent().getParcelableExtra("extra_safe_box");
        }
        if (currentSafeBox == null) {
            finish();
            return;
        }
        long newTotal = VaultRepository.getInstance()
                .countFilesInBox(currentSafeBox);
        // Load-more is registered when the folder grows past 1000 files: a previous total of 990
        // and a new count of 1010 call setupLoadMore, while 1200 to 1300 does not because it was
        // registered already.
        if (totalFileCount <= 1000 && newTotal > 1000) {
            setupLoadMore();
        }
        pageNumber = 0;
        totalFileCount = newTotal;
        // Closes any load-more request still in progress, since the list is about to be replaced.
        adapter.loadMoreComplete();
        // An empty adapter takes the data whole; otherwise the rows are replaced in the same list,
        // selectedFlags is rebuilt with one false per row, and only rows marked in diffList get an
        // insert animation.
        if (adapter.getData()
                .size() == 0) {
            supportInvalidateOptionsMenu();
            adapter.setNewData(data);
            resetCheckStates(data);
        } else {
            adapter.getData()
                    .clear();
            adapter.getData()
                    .addAll(data);
            int size = data.size();
            selectedFlags.clear();
            // With zero or one row there is nothing to animate, so the flags are rebuilt and the
            // whole list redrawn.
            if (adapter.getData()
                    .size() > 1) {
                for (int i = 0; i < size; i++) {
                    if (diffList.get(i)) {
                        adapter.notifyItemInserted(i);
                    }
                    selectedFlags.add(false);
                }
                hideCheckBoxes();
            } else {
                resetCheckStates(data);
                adapter.notifyDataSetChanged();
            }
        }
        // Counts from adapter.getData(), which at this point holds the new rows in both branches.
        updateFolderDetail(adapter.getData());
    }

    @Override
    public void hideProgress()
    {
        mProgressGroup.setVisibility(View.GONE);
    }

    /**
     * Leaves selectedFlags with exactly data.size() false entries; an empty list leaves it empty.
     */
    private void resetCheckStates(List<FileInfo> data)
    {
        selectedFlags.clear();
        for (int i = 0; i < data.size(); i++) {
            selectedFlags.add(false);
        }
    }

    private void onListLoaded(List<FileInfo> data)
    {
    }

    /**
     * Posts ToggleState(true), which onDestroy answers with ToggleState(false). On API 19 only,
     * the primary colour is saved and the progress group and list get the container background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        EventBus.getDefault()
                .post(new ToggleState(true));
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            VaultPrefs.saveInt("primary_color", getResources().getColor(R.color.colorPrimary));
            mProgressGroup.setBackgroundColor(getResources().getColor(R.color.container_background));
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.container_background));
        }
    }

    /**
     * Clears and reinflates the menu each time it is built: the operate menu in selection mode,
     * the view menu otherwise. supportInvalidateOptionsMenu calls elsewhere cause the rebuild that
     * swaps them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        Logger2.d();
        menu.clear();
        if (isEncrypting) {
            getMenuInflater().inflate(R.menu.menu_decrypt_file_operate, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_decrypt_file_view, menu);
        }
        return true;
    }

    /**
     * Hides and also disables every item, so a hidden action cannot be triggered;
     * onPrepareOptionsMenu uses it to blank the menu for an empty folder.
     */
    private void setMenuItemsVisible(Menu menu, boolean visible)
    {

        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i)
                    .setVisible(visible);
            menu.getItem(i)
                    .setEnabled(visible);
        }
    }

    /**
     * Repaints every loaded row through updateItemView, which reads isEncrypting, so set that flag
     * before calling.
     */
    void refreshAllItems()
    {

        for (int i = 0; i < adapter.getData()
                .size(); i++) {
            updateItemView(i, adapter.getData()
                    .get(i));
        }
    }

    /**
     * Swaps between list and grid in place: span 1 becomes 4 with item type 0 and grid spacing,
     * span 4 becomes 1 with item type 1 and list dividers. Every row's item type is rewritten so
     * the adapter binds the other layout, and all rows are rebound.
     */
    private void toggleViewMode()
    {

        removeDecorations();
        int gridSpanCount = gridLayoutManager.getSpanCount();
        if (gridSpanCount == 1) {
            gridLayoutManager.setSpanCount(4);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            currentSafeBox.setItemType(0);
            viewMode = 4;
            addGridDecoration();
            // The rows keep item type 0 for the grid and 1 for the list, while viewMode uses 4 for
            // the grid.
            onFilesUpdatedInternal(adapter.getData(), 0);
            mRecyclerView.setPadding(0, 0, 0, 0);
        } else if (gridSpanCount == 4) {
            gridLayoutManager.setSpanCount(1);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            currentSafeBox.setItemType(1);
            viewMode = 1;
            addListDecoration();
            onFilesUpdatedInternal(adapter.getData(), 1);
            mRecyclerView.setPadding(0, 0, 0, 0);
        }
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        invalidateOptionsMenu();
        // Saves the new span count on the SafeBox, then posts this task's id. onEvent(TaskIdEvent)
        // then reloads currentSafeBox from the repository.
        VaultRepository.getInstance()
                .updateSafeBox(currentSafeBox);
        EventBus.getDefault()
                .post(new TaskIdEvent(getTaskId()));
    }

    /**
     * Writes itemType into every file of the list; the adapter's layout choice and selectItemView
     * both read it.
     */
    private void onFilesUpdatedInternal(List<FileInfo> data, int itemType)
    {
        for (FileInfo file : data) {
            file.setItemType(itemType);
        }
    }

    /**
     * Both decorations are removed first so repeated loads never stack a second copy; for a
     * viewMode other than 1 or 4 the rows are left with no decoration.
     */
    private void onFilesUpdatedInternalDefault(List<FileInfo> data)
    {
        removeDecorations();
        if (viewMode == 1) {
            addListDecoration();
            onFilesUpdatedInternal(data, 1);
        } else if (viewMode == 4) {
            addGridDecoration();
            onFilesUpdatedInternal(data, 0);
        }
    }

    private void addListDecoration()
    {
        if (listDecoration == null) {
            listDecoration = new ListDividerDecoration(this, 1);
        }
        mRecyclerView.addItemDecoration(listDecoration);
    }

    private void addGridDecoration()
    {
        if (gridDecoration == null) {
            // 2 dp spacing over 4 columns, matching the grid span count.
            gridDecoration = new GridSpacingItemDecoration(DimenUtils.dp2px(2.0F), 4);
        }
        mRecyclerView.addItemDecoration(gridDecoration);
    }

    private void removeListDecoration()
    {
        if (listDecoration != null) {
            mRecyclerView.removeItemDecoration(listDecoration);
        }
    }

    private void removeGridDecoration()
    {
        if (gridDecoration != null) {
            mRecyclerView.removeItemDecoration(gridDecoration);
        }
    }

    private void removeDecorations()
    {
        removeGridDecoration();
        removeListDecoration();
    }

    /**
     * Posts ToggleState(false) to close the pair opened in onCreate and releases the banner if one
     * was created.
     */
    @Override
    protected void onDestroy()
    {

        super.onDestroy();
        EventBus.getDefault()
                .post(new ToggleState(false));
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Runs DecryptFileTask on the main thread 200 ms after the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowLikeAppEvent a)
    {

        new Handler().postDelayed(new DecryptFileTask(this), 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskIdEvent event)
    {

        Logger2.i("event taskId:" + event.getTaskId());
        Logger2.i("taskId: " + getTaskId());
        // currentSafeBox is refreshed for events from this task or from the camera. The files are
        // reloaded only when the event comes from the camera and this is the camera folder.
        if (event.getTaskId() == getTaskId() || event.isFromCamera()) {
            // Looks the box up again by folder name so changes saved through the repository, such
            // as sort or item type, are seen here.
            currentSafeBox = VaultRepository.getInstance()
                    .getSafeBoxByFolder(currentSafeBox.getFolderName());
        }
        if (event.isFromCamera() && getString(R.string.from_camera).equals(currentSafeBox.getFolderName())) {
            fileOperator.loadFileListByBox(currentSafeBox);
        }
    }

    /**
     * Only hides the banner; it stays loaded and is released in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HideBannerEvent l)
    {

        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the select-all state, asks for a menu refresh so the icon and title follow, and
     * applies the new state to every loaded row.
     */
    private void toggleSelectAll()
    {

        allSelected = !allSelected;
        supportInvalidateOptionsMenu();
        selectAllItems(allSelected);
    }

    /**
     * Tints the select-all icon white in night mode and black otherwise, and titles the toolbar
     * selected/loaded, e.g. 3 of 40 loaded rows with everything loaded gives "3/40".
     */
    private void updateSelectAllMenu(Menu menu)
    {

        selectAllItem = menu.findItem(R.id.select_all);
        if (allSelected) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_action_all_selected);
            int color = AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK;
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            selectAllItem.setIcon(drawable);
            if (allItemsLoaded()) {
                // With allItemsLoaded() false the total is only what has been loaded, so a "+"
                // follows it, e.g. "3/1000+".
                toolbar.setTitle(fileInfos.size() + "/" + adapter.getData().size());
            } else {
                toolbar.setTitle(fileInfos.size() + "/" + adapter.getData().size() + "+");
            }
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_action_none_selected);
            int color = AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK;
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            selectAllItem.setIcon(drawable);
            // After a long press the title shows the pressed row as one selected, whatever
            // fileInfos holds at that moment; the flag is then cleared so later refreshes count
            // fileInfos.
            if (selectAllChecked) {
                if (allItemsLoaded()) {
                    toolbar.setTitle("1/" + adapter.getData().size());
                } else {
                    toolbar.setTitle("1/" + adapter.getData().size() + "+");
                }
                selectAllChecked = false;
            } else {
                if (allItemsLoaded()) {
                    toolbar.setTitle(fileInfos.size() + "/" + adapter.getData().size());
                } else {
                    toolbar.setTitle(fileInfos.size() + "/" + adapter.getData().size() + "+");
                }
            }
        }
    }

    // True once every page of the folder has been loaded
    private boolean allItemsLoaded() {
        // With a folder of 1800 files: page 0 gives 1000 < 1800, page 1 gives 1500 < 1800, and
        // page 2 gives 2000 >= 1800, so the third page is the last.
        return pageNumber * 500 + 1000
                >= totalFileCount;
    }

    /**
     * A missing SafeBox finishes the screen. Cases that fall out of the switch return true; slide
     * and more return early, and unknown ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (currentSafeBox == null) {
            finish();
            return true;
        }
        currentSafeBox.getCoverFileName();
        switch (item.getItemId()) {
            case R.id.view_mode:
                toggleViewMode();
                break;
            case R.id.slide:
                // The slideshow needs at least one type-1 file among the loaded rows; otherwise a
                // message is shown and nothing starts.
                if (folderCount == 0) {
                    ToastUtils.showMessage(
                            this, toolbar, getString(R.string.no_slide));
                    return true;
                }
                openVideoPlayerDefault();
                return true;
            // The toolbar navigation button ends selection mode when it is on, and otherwise takes
            // the same leave path as back, interstitial included.
            case android.R.id.home:
                if (isEncrypting) {
                    resetPageState();
                } else {
                    onBackPressedSelection();
                }
                break;
            case R.id.edit:
                // Selection mode is not entered for an empty list.
                if (adapter.getData().size() == 0) {
                    return true;
                }
                enterSelectionMode();
                afterEnterSelection();
                break;
            case R.id.select_all:
                toggleSelectAll();
                break;
            case R.id.sort:
                showSortDialogDelayed();
                break;
            case R.id.more:
                // The more menu needs at least one selected file.
                if (fileInfos.size() == 0) {
                    ToastUtils.showToast(getString(R.string.least_select_one_file));
                    return true;
                }
                showMoreMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void showSortDialogDelayed()
    {
        new Handler().postDelayed(new ShowSortDialogRunnable(this), 200);
    }

    /**
     * getSortType() indexes the array_sort labels, so it must be a valid index into that array;
     * the SortDialog result goes to DecryptSortListener.
     */
    public void showSortDialog()
    {

        List<String> values = Arrays.asList(getResources().getStringArray(R.array.array_sort));
        new PopupConfig.PopupConfigBuilder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new SortDialog(this, values.get(currentSafeBox.getSortType()), currentSafeBox.getSort(), values,
                                new DecryptSortListener(this)))
                .show();
    }

    /**
     * position is an index into the labels built by showMoreMenu: with several files selected only
     * move (0) and export (1) exist, while one selected file also offers rename, detail, open
     * with, set cover and share at 2 to 6.
     */
    public void handlePopupItemClick(BasePopupView popupView, int position)
    {
        if (fileInfos.size() > 1) {
            switch (position) {
                case 0:
                    showFolderChooser(true, null, null);
                    break;
                case 1:
                    exportSelected();
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    showFolderChooser(true, null, null);
                    break;
                case 1:
                    exportSelected();
                    break;
                case 2:
                    setTheme(R.style.AppTheme);
                    showRenameDialog();
                    break;
                case 3:
                    showFileDetail();
                    break;
                case 4:
                    // The progress dialog is cleared before each decryptAndShare call, so the run builds its own.
                    progressDialog = null;
                    // Open with and share both act on currentFile, the most recently selected
                    // file, and differ only in the flags passed to decryptAndShare.
                    fileOperator.decryptAndShare(currentFile, true, true, false);
                    break;
                case 5:
                    setCover();
                    break;
                case 6:
                    progressDialog = null;
                    fileOperator.decryptAndShare(currentFile, false, false, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The label order here must match the position switch in handlePopupItemClick: two entries for
     * a multi-file selection, seven for a single file. The choice goes to
     * DecryptFilePopupListener.
     */
    private void showMoreMenu()
    {

        List<String> values = new ArrayList<>();
        if (fileInfos.size() > 1) {
            values.add(getString(R.string.move));
            values.add(getString(R.string.export));
        } else {
            values.add(getString(R.string.move));
            values.add(getString(R.string.export));
            values.add(getString(R.string.rename));
            values.add(getString(R.string.detail));
            values.add(getString(R.string.open_with));
            values.add(getString(R.string.set_cover));
            values.add(getString(R.string.share));
        }
        PopupConfig.PopupConfigBuilder builder = new PopupConfig.PopupConfigBuilder(this);
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter);
        BasePopupView pop = new ItemListPopup(this,
                values, new DecryptFilePopupListener(this));
        builder.asCustom(pop);
        pop.show();
    }

    /**
     * Five stars open the store listing and thank the user; lower ratings show a wait dialog and
     * run DecryptFileRunnable after 500 ms.
     */
    public void onRateConfirmed(BasePopupView popupView, int position)
    {
        if (starRating != 5) {
            showLoadingDialog(getString(R.string.please_wait));
            new Handler().postDelayed(new DecryptFileRunnable(this), 500);
        } else {
            AppUtils3.openMarket(this, toolbar, false, false);
            ToastHelper.show(getString(R.string.thanks_five_star));
        }
    }

    /**
     * Opens the system permission settings for this app.
     */
    public void onPopupChosen(BasePopupView popupView, int position)
    {
        AppUtils3.openAppPermissionSettings(this, toolbar);
    }

    public void onAdditionalPopupSelected(BasePopupView popupView, int position)
    {
        showRateDialog();
    }

    /**
     * Does nothing unless adShown was set by onBackPressedSelection, so a back request without a
     * shown interstitial keeps the screen open.
     */
    public void onBackRequested()
    {

        if (adShown) {
            super.onBackPressed();
        }
    }

    public void refreshDecryptFiles()
    {

        fileOperator.loadFileListByBox(currentSafeBox);
    }

    /**
     * Asks whether the user likes the app and records in VaultPrefs, under
     * "already_showed_if_like_app", that the question has been shown.
     */
    public void showLikeAppDialog()
    {
        new MessageDialog.MessageDialogBuilder(this).setMessage(R.string.do_you_like_this_app)
                .setPositiveButton(R.string.a_yes, new DecryptFileItemPopupListener(this))
                .setNegativeButton(R.string.a_no, new DecryptFileOptionPopupListener(this))
                .create()
                .show();
        VaultPrefs.putBoolean("already_showed_if_like_app", true);
    }

    public void onLikeAppYes()
    {
        AppUtils3.openFeedback(this, toolbar);
        ToastHelper.show(getString(R.string.thank_feedback));
    }

    /**
     * Follow-up dialog offering a feedback button through DecryptFileFeedbackListener; the
     * negative button just closes it.
     */
    public void onFeedbackOptionSelected(BasePopupView popupView, int position)
    {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setMessage(R.string.tell_us_bad_places);
        builder.setPositiveButton(R.string.suggestion_feedback, new DecryptFileFeedbackListener(this));
        builder.setNegativeButton(R.string.a_no, null);
        MessageDialog msgView = builder.create();
        msgView.show();
    }

    /**
     * Passes the row on without toggling its checked state, unlike handleItemClick.
     */
    public void onFileClick(View itemView, FileInfo clickedFile, int position)
    {
        onFileClicked(itemView, clickedFile, position);
    }

    /**
     * Outside selection mode the file opens by type: type 1 in the photo viewer, type 2 in the
     * in-app player when the "inner_player" setting is on (default on), anything else by a
     * decrypted copy in the temp folder, or by decrypting it first when no copy exists. Any
     * exception is logged and swallowed.
     */
    private void onFileClicked(View v, FileInfo clickedFile, int position)
    {

        try {
            if (!isEncrypting) {
                if (1 == clickedFile.getType()) {
                    openPhotoDetail(v, clickedFile);
                } else if (2 == clickedFile.getType() && VaultPrefs.getBoolean2("inner_player", true)) {
                    clickedPosition = position;
                    openVideoPlayer(v, clickedFile);
                } else {
                    String filePath = PathUtils.getTempDecryptDir() + "/" + clickedFile.getEncryptName();
                    File file = new File(filePath);
                    if (file.exists()) {
                        Logger2.d("查看的文件已解密");
                        FileOpener.openFile(this, filePath, clickedFile.getSuffix(), false);
                    } else {
                        progressDialog = null;
                        fileOperator.decryptAndShare(clickedFile, false, true, false);
                    }
                }
            }  else {
                // In selection mode the checked state was already toggled by handleItemClick, so
                // it is read here as the new state. currentFile follows the most recently
                // selected file.
                if (clickedFile.isChecked()) {
                    fileInfos.add(clickedFile);
                    selectedFlags.set(position, true);
                    currentFile = clickedFile;
                } else {
                    fileInfos.remove(clickedFile);
                    selectedFlags.set(position, false);
                    // If the last selected file is unticked, currentFile keeps its old value.
                    if (fileInfos.size() != 0) {
                        currentFile = fileInfos.get(fileInfos.size() - 1);
                    }
                }
                // allSelected is recomputed only once selectAllItem has been found, which happens
                // when the menu is prepared in selection mode.
                if (selectAllItem != null) {
                    if (fileInfos.size() == getItemCount()) {
                        allSelected = true;
                    } else if (fileInfos.size() != getItemCount()) {
                        allSelected = false;
                    }
                }
                supportInvalidateOptionsMenu();
            }
        } catch (Exception e) {
            Logger2.e(e.toString());
        }
    }

    /**
     * The viewer gets the clicked file's index among the type-1 rows only: rows [video, A,
     * document, B] with B clicked give images [A, B] and position 1. Request code 4 is handled in
     * onActivityResult.
     */
    private void openPhotoDetail(View v, FileInfo clickedFile)
    {
        if (isFileMissing(clickedFile)) return;
        List<FileInfo> images = new ArrayList<>();
        int position = 0;
        for (FileInfo file : adapter.getData()) {
            if (1 == file.getType()) {
                images.add(file);
                if (file.getEncryptName().equals(clickedFile.getEncryptName())) {
                    position = images.size() - 1;
                }
            }
        }
        // Opens the viewer for the whole box, not just the loaded rows, and scales up from the
        // centre of the tapped view.
        Intent intent2 = screenIntent("PhotoDetailActivity2");
        intent2.putExtra("extra_current_picture_position", position);
        intent2.putExtra("extra_safe_box", currentSafeBox);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                v, v.getWidth() / 2, v.getHeight() / 2, 0, 0);
        ActivityCompat.startActivityForResult(this, intent2, 4, options.toBundle());
    }

    // Shows a warning when the file cannot be decrypted for lack of free storage
    /**
     * An intent for another screen of this package, named by its class name, so this screen
     * builds without the viewer screens.
     */
    private Intent screenIntent(String simpleName) {
        return new Intent().setClassName(this, getClass().getPackage().getName() + "." + simpleName);
    }

    /**
     * Returns true and shows a storage warning only when the encrypted file exists, its size is at
     * least the free space, and no decrypted copy is in the temp folder; a missing encrypted file
     * returns false.
     */
    private boolean isFileMissing(FileInfo clickedFile)
    {
        File file = new File(clickedFile.getEncryptPath());
        if (file.exists() && file.length() >= StorageUtils.getFreeSpace() && fileExistsLocally(clickedFile)) {
            Logger2.w("device storage not enough!");
            ToastUtils.showWarning(
                    this, toolbar, getString(R.string.device_available_storage_not_enough));
            return true;
        }
        return false;
    }

    private boolean fileExistsLocally(FileInfo clickedFile)
    {
        String filePath = PathUtils.getTempDecryptDir() + "/" + clickedFile.getEncryptName();
        File file = new File(filePath);
        // Returns true when no decrypted copy exists in the temp decrypt dir.
        return !file.exists();
    }

    /**
     * Request code 5 makes onActivityResult drop the row at clickedPosition when the player
     * returns RESULT_OK.
     */
    private void openVideoPlayer(View v, FileInfo clickedFile)
    {
        if (isFileMissing(clickedFile)) return;
        Intent intent2 = screenIntent("VideoPlayerActivity");
        intent2.putExtra("extra_file_info", clickedFile);
        intent2.putExtra("extra_safe_box", currentSafeBox);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                v, v.getWidth() / 2, v.getHeight() / 2, 0, 0);
        ActivityCompat.startActivityForResult(this, intent2, 5, options.toBundle());
    }

    /**
     * Starts the photo viewer in slideshow mode at position 0 with request code 4, so files
     * deleted during the slideshow are removed from the list on return.
     */
    private void openVideoPlayerDefault()
    {
        Intent intent2 = screenIntent("PhotoDetailActivity2");
        intent2.putExtra("extra_current_picture_position", 0);
        intent2.putExtra("extra_safe_box", currentSafeBox);
        intent2.putExtra("extra_slide", true);
        startActivityForResult(intent2, 4);
    }

    private void initFabScroll()
    {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Checks visibility first so hide() and show() run only when the state actually
                // changes.
                if (dy > 0 && mFabBtn.getVisibility() == View.VISIBLE) {
                    mFabBtn.hide();
                } else if (dy < 0 && mFabBtn.getVisibility() != View.VISIBLE) {
                    mFabBtn.show();
                }
            }
        });
    }

    /**
     * Called by the adapter near the end of the list; ends load-more when allItemsLoaded() already
     * holds, otherwise reads the next page.
     */
    public void onLoadMoreRequested()
    {

        Logger2.d();
        if (allItemsLoaded()) {
            adapter.loadMoreEnd();
        } else {
            loadFileList();
        }
    }

    private void loadFileList()
    {

        // The page source runs on RxUtils' worker scheduler and the result is handled on the main
        // thread; the subscription is registered through addSubscription as soon as it starts.
        Observable.create(new DecryptFileSubscriber(this))
                .subscribeOn(RxUtils.runOnWorkerThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FileInfo>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                        addSubscription(d);
                    }

                    @Override
                    public void onNext(List<FileInfo> data)
                    {
                        // New rows get the current view mode's item type before being appended, so
                        // they match the rows already shown.
                        onFilesUpdatedInternalDefault(data);
                        adapter.addData(data);
                        // Appending rows changes the item count, so allSelected is true only if
                        // fileInfos already matches the new count.
                        if (fileInfos.size() ==
                                getItemCount()) {
                            allSelected = true;
                        } else if (fileInfos.size() != getItemCount()) {
                            allSelected = false;
                        }
                        supportInvalidateOptionsMenu();
                        // One false flag per appended row keeps selectedFlags aligned with the
                        // adapter.
                        for (int i = 0; i < data.size(); i++) {
                            selectedFlags.add(false);
                        }
                        updateFolderDetail(adapter.getData());
                    }

                    @Override
                    public void onError(Throwable t)
                    {

                        Logger2.e(t.toString());
                        // Puts the adapter in its failed state so the user can retry; the progress
                        // group is hidden either way.
                        adapter.loadMoreFail();
                        mProgressGroup.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete()
                    {

                        adapter.loadMoreComplete();
                        // When allItemsLoaded() is true after a page, the adapter is told there is
                        // nothing more to load.
                        if (allItemsLoaded()) {
                            adapter.loadMoreEnd();
                        }
                        mProgressGroup.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Runs once per entry into selection mode: toolbar child 1 slides in from the left over 300 ms
     * and every other child fades in over 500 ms.
     */
    private void playEntranceAnimation()
    {
        if (selectionStarted) {
            selectionStarted = false;
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (i == 1) {
                    YoYo.with(Techniques.SlideInLeft)
                            .duration(300)
                            .playOn(toolbar.getChildAt(i));
                } else {
                    YoYo.with(Techniques.FadeIn)
                            .duration(500)
                            .playOn(toolbar.getChildAt(i));
                }
            }
        }
    }

    /**
     * Starts true and is set again by enterSelectionMode; playEntranceAnimation clears it once the
     * animation has run.
     */
    private boolean selectionStarted = true;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so both viewer cases act only on RESULT_OK.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 4:
                // The photo viewer returns the encrypted names of files it deleted; each name
                // flags only the first matching loaded row, and removeCheckedItems then drops
                // every flagged row.
                List<String> deletedNames = data.getStringArrayListExtra("extra_delete_encrypt_names");
                if (deletedNames != null && deletedNames.size() > 0) {
                    for (String deletedName : deletedNames) {
                        for (int i = 0; i < adapter.getData()
                                .size(); i++) {
                            FileInfo file = adapter.getData()
                                    .get(i);
                            if (deletedName.equals(file.getEncryptName())) {
                                selectedFlags.set(i, true);
                                break;
                            }
                        }
                    }
                    removeCheckedItems();
                    hideCheckBoxes();
                    updateFolderDetail(adapter.getData());
                }
                break;
            case 5:
                if (adapter.getData()
                        .size() <= 0) {
                    return;
                }
                // Guards against a stale position: with 3 rows a clickedPosition of 3 or more
                // returns without removing anything.
                if (clickedPosition > adapter.getData()
                        .size() - 1) {
                    return;
                }
                adapter.getData()
                        .remove(clickedPosition);
                adapter.notifyItemRemoved(clickedPosition);
                hideCheckBoxes();
                updateFolderDetail(adapter.getData());
                break;
        }
    }

    /**
     * Counts loaded rows by type: 1 into folderCount, 2 into videos, everything else into others.
     * For 3, 0 and 5 with more rows left to load the text reads "3+", "0" and "5+".
     */
    private void updateFolderDetail(List<FileInfo> data) {
        folderCount = 0;
        int videos = 0;
        int others = 0;
        for (FileInfo file : data) {
            int type = file.getType();
            switch (type) {
                case 1:
                    folderCount++;
                    break;
                case 2:
                    videos++;
                    break;
                default:
                    others++;
                    break;
            }
        }
        if (allItemsLoaded()) {
            mFolderFileDetailTv.setText(
                    getString(R.string.folder_file_detail, folderCount + "", videos + "", others + ""));
        } else {
            // While allItemsLoaded() is false the counts cover only the loaded rows, so each
            // non-zero count gets a "+". Zero stays plain.
            mFolderFileDetailTv.setText(
                    getString(R.string.folder_file_detail,
                            (folderCount != 0 ? folderCount + "+" : folderCount + ""),
                            (videos != 0 ? videos + "+" : videos + ""),
                            (others != 0 ? others + "+" : others + "")));
        }
    }

    /**
     * Outside selection mode back goes to onBackPressedSelection, which may show an interstitial;
     * in selection mode it only leaves selection.
     */
    @Override
    public void onBackPressed()
    {
        if (!onBackRequestedCheck()) {
            if (isEncrypting) {
                resetPageState();
            } else {
                onBackPressedSelection();
            }
        } else {
            onBackPressedSelection();
        }
    }

    @Override
    protected void onPause()
    {

        super.onPause();
        Logger2.d();
    }

    /**
     * In selection mode the navigation icon becomes cancel and updateSelectAllMenu sets the title
     * and select-all icon. Otherwise it shows the back icon and folder name, and hides every item
     * when there are no rows.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        Logger2.d();
        if (isEncrypting) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_action_cancel);
            int color = AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK;
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(drawable);
            if (allItemsLoaded()) {
                toolbar.setTitle("0/" + adapter.getData().size());
            } else {
                toolbar.setTitle("0/" + adapter.getData().size() + "+");
            }
            updateSelectAllMenu(menu);
            playEntranceAnimation();
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_action_back);
            int color = AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK;
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(drawable);
            toolbar.setTitle(currentFolderName);
            if (adapter.getData()
                    .size() > 0) {
                setMenuItemsVisible(menu, true);
                Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_grid);
                int color1 = AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK;
                drawable1.setColorFilter(color1, PorterDuff.Mode.SRC_ATOP);
                Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_list);
                int color2 = AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK;
                drawable2.setColorFilter(color2, PorterDuff.Mode.SRC_ATOP);
                MenuItem viewModeItem = menu.findItem(R.id.view_mode);
                if (viewModeItem != null) {
                    // The view-mode item offers the mode not in use: in list mode (1) it is
                    // labelled grid with the grid icon, in grid mode (4) linear with the list
                    // icon.
                    switch (viewMode) {
                        case 1:
                            viewModeItem.setTitle(R.string.grid);
                            viewModeItem.setIcon(drawable1);
                            break;
                        case 4:
                            viewModeItem.setTitle(R.string.linear);
                            viewModeItem.setIcon(drawable2);
                            break;
                        default:
                            viewModeItem.setTitle(R.string.grid);
                            break;
                    }
                }
            } else {
                setMenuItemsVisible(menu, false);
            }
        }
        return true;
    }

    /**
     * Acts only in grid mode: each bound row's checkbox is cleared and shown, while rows with no
     * bound view are rebound with their file as payload so they pick up the change.
     */
    private void updateCheckBoxes()
    {
        if (4 == gridLayoutManager.getSpanCount()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(mRecyclerView, i, R.id.check_box);
                if (checkBox != null) {
                    checkBox.setChecked(false);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    adapter.notifyItemChanged(i, adapter.getData()
                            .get(i));
                }
            }
        }
    }

    /**
     * In grid mode hides the checkboxes of bound rows and rebinds the others, then runs
     * DecryptFileRunnable2 100 ms later.
     */
    private void hideCheckBoxes()
    {
        adapter.setSelectable(true);
        if (4 == gridLayoutManager.getSpanCount()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(mRecyclerView, i, R.id.check_box);
                if (checkBox != null) {
                    checkBox.setVisibility(View.INVISIBLE);
                } else {
                    adapter.notifyItemChanged(i, adapter.getData()
                            .get(i));
                }
            }
        }
        new Handler().postDelayed(new DecryptFileRunnable2(this), 100);
    }

    /**
     * Sets every flag to false without changing the list's length, so indexes still match the
     * rows.
     */
    private void clearCheckStates()
    {
        for (int i = 0; i < selectedFlags.size(); i++) {
            selectedFlags.set(i, false);
        }
    }

    /**
     * isEncrypting is set before the menu refresh so onCreateOptionsMenu inflates the operate
     * menu, and selectionStarted is set so playEntranceAnimation runs on that refresh.
     */
    private void enterSelectionMode() {
        isEncrypting = true;
        selectionStarted = true;
        adapter.setSelectable(true);
        updateCheckBoxes();
        supportInvalidateOptionsMenu();
    }

    private void afterEnterSelection() {
    }

    /**
     * Rebuilds fileInfos from scratch in row order, covering only the loaded rows, and writes each
     * flag by index, so selectedFlags must hold at least as many entries as the adapter.
     */
    private void selectAllItems(boolean checked)
    {
        fileInfos.clear();
        List<FileInfo> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            FileInfo file = data.get(i);
            file.setChecked(checked);
            if (checked) {
                fileInfos.add(file);
            }
            selectedFlags.set(i, checked);
            updateItemView(i, file);
        }
    }

    private void updateFabVisibility() {
        if (mFabBtn != null && !mFabBtn.isShown()) {
            mFabBtn.show();
        }
    }

    /**
     * Whether a back press leaves at once: only outside selection mode; in it, back first ends the
     * selection.
     */
    private boolean onBackRequestedCheck() {
        return !isEncrypting;
    }

    /** The wait after a rating below five is over: the dialogs close and the user is thanked. */
    public void onRatingDone() {
        hideLoadingDialog();
        if (rateDialog != null) {
            rateDialog.dismiss();
        }
        ToastHelper.show(getString(R.string.thank_feedback));
    }

    /**
     * If an interstitial is ready it is shown in place of leaving and adShown is set; if showing
     * throws, or no ad is ready, the screen closes at once.
     */
    private void onBackPressedSelection() {
        if (isAdReady()) {
            try {
                interstitialAd.showAd();
                adShown = true;
                adPending = false;
            } catch (Exception e) {
                Logger2.e(e.toString());
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Clears any earlier rating and opens a dialog that the user cannot cancel by tapping outside;
     * the confirm button starts unclickable and half transparent until a star setter enables it.
     */
    private void showRateDialog()
    {
        starRating = 0;
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.rate_pivacysafe);
        builder.setMessage(R.string.rate_us_msg);
        builder.setCustomView(createRateView());
        builder.setPositiveButton(R.string.to_rate, new DecryptFileRateListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.setCancelable(false);
        rateDialog = builder.create();
        rateDialog.show();
        rateDialog.getPositiveButton(-1).setClickable(false);
        rateDialog.getPositiveButton(-1).setAlpha(0.5f);
    }

    /**
     * Sets starRating to 5, lights all five stars and enables the confirm button.
     */
    public void setStarRatingFive(ImageView starIv1, ImageView starIv2, ImageView starIv3, ImageView starIv4, ImageView starIv5,View starRateContainer)
    {
        starRating = 5;
        starIv1.setImageResource(R.mipmap.ic_star_yellow);
        starIv2.setImageResource(R.mipmap.ic_star_yellow);
        starIv3.setImageResource(R.mipmap.ic_star_yellow);
        starIv4.setImageResource(R.mipmap.ic_star_yellow);
        starIv5.setImageResource(R.mipmap.ic_star_yellow);
        rateDialog.getPositiveButton(-1).setClickable(true);
        rateDialog.getPositiveButton(-1).setAlpha(1f);
    }
    /**
     * Sets starRating to 4, lights the first four stars and enables the confirm button.
     */
    public void setFourStarRating(ImageView starIv1, ImageView starIv2, ImageView starIv3, ImageView starIv4, ImageView starIv5, View starRateContainer)
    {
        starRating = 4;
        starIv1.setImageResource(R.mipmap.ic_star_yellow);
        starIv2.setImageResource(R.mipmap.ic_star_yellow);
        starIv3.setImageResource(R.mipmap.ic_star_yellow);
        starIv4.setImageResource(R.mipmap.ic_star_yellow);
        starIv5.setImageResource(R.mipmap.ic_star);
        rateDialog.getPositiveButton(-1).setClickable(true);
        rateDialog.getPositiveButton(-1).setAlpha(1f);
    }

    /**
     * Sets starRating to 3, lights the first three stars and enables the confirm button.
     */
    public void setThreeStarRating(ImageView starIv1, ImageView starIv2, ImageView starIv3, ImageView starIv4, ImageView starIv5, View starRateContainer)
    {
        starRating = 3;
        starIv1.setImageResource(R.mipmap.ic_star_yellow);
        starIv2.setImageResource(R.mipmap.ic_star_yellow);
        starIv3.setImageResource(R.mipmap.ic_star_yellow);
        starIv4.setImageResource(R.mipmap.ic_star);
        starIv5.setImageResource(R.mipmap.ic_star);
        rateDialog.getPositiveButton(-1).setClickable(true);
        rateDialog.getPositiveButton(-1).setAlpha(1f);

    }

    /**
     * Sets starRating to 2, lights the first two stars and enables the confirm button.
     */
    public void setOneStarRatingImages(ImageView starIv1, ImageView starIv2, ImageView starIv3, ImageView starIv4, ImageView starIv5, View starRateContainer)
    {
        starRating = 2;
        starIv1.setImageResource(R.mipmap.ic_star_yellow);
        starIv2.setImageResource(R.mipmap.ic_star_yellow);
        starIv3.setImageResource(R.mipmap.ic_star);
        starIv4.setImageResource(R.mipmap.ic_star);
        starIv5.setImageResource(R.mipmap.ic_star);
        rateDialog.getPositiveButton(-1).setClickable(true);
        rateDialog.getPositiveButton(-1).setAlpha(1f);
    }
    /**
     * Sets starRating to 1, lights only the first star and enables the confirm button.
     */
    public void setFiveStarRating(ImageView starIv1, ImageView starIv2, ImageView starIv3, ImageView starIv4, ImageView starIv5, View starRateContainer)
    {
        starRating = 1;
        starIv1.setImageResource(R.mipmap.ic_star_yellow);
        starIv2.setImageResource(R.mipmap.ic_star);
        starIv3.setImageResource(R.mipmap.ic_star);
        starIv4.setImageResource(R.mipmap.ic_star);
        starIv5.setImageResource(R.mipmap.ic_star);
        rateDialog.getPositiveButton(-1).setClickable(true);
        rateDialog.getPositiveButton(-1).setAlpha(1f);
    }
    private boolean allSelected;
    /**
     * Found in updateSelectAllMenu; stays null until the menu has been prepared in selection mode,
     * which onFileClicked checks before updating allSelected.
     */
    private MenuItem selectAllItem;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdShownEvent p)
    {
        adPending = false;
    }

    /**
     * Reloads the folder only when the finished task is this screen's task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskFinishEvent taskFinishEvent)
    {

        Logger2.i("event taskId:" + taskFinishEvent.getTaskId());
        Logger2.i("taskId: " + getTaskId());
        if (taskFinishEvent.getTaskId() == getTaskId()) {
            fileOperator.loadFileListByBox(currentSafeBox);
        }
    }

    @Override
    protected void onFilesProcessed() {
        super.onFilesProcessed();
        AdHelper.onAdDone(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Does not consume the long press when the row cannot be read, is null, or selection mode is
     * already on. Otherwise the pressed row becomes currentFile, selection mode starts and the row
     * is drawn as checked; DecryptFileItemRunnable runs 200 ms later.
     */
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        FileInfo item;
        try {
            item = (FileInfo) adapter.getItem(position);
        } catch (Exception e) {
            Logger2.e(e.toString());
            return false;
        }
        if (item == null) {
            return false;
        }
        Logger2.d("position: " + position + " ,item：" + item.toString());
        if (isEncrypting) {
            return false;
        }
        new Handler().postDelayed(new DecryptFileItemRunnable(this, view, item, position), 200);
        currentFile = item;
        selectAllChecked = true;
        enterSelectionMode();
        selectItemView(adapter, position, item);
        afterEnterSelection();
        return true;
    }

    /**
     * Marks the file checked, then repaints its row: list rows (item type 1) get the checked image
     * overlay, grid rows (0 or 2) a ticked checkbox; an unbound row changes only in its model.
     */
    private void selectItemView(BaseQuickAdapter adapter, int position, FileInfo item) {
        item.setChecked(true);
        switch (item.getItemType()) {
            case 1: {
                ImageView imageView = (ImageView) adapter.getViewByPosition(mRecyclerView, position, R.id.file_iv);
                if (imageView != null) {
                    ImageView selectedIv = (ImageView) this.adapter.getViewByPosition(mRecyclerView, position,
                            R.id.file_selected_iv);
                    ViewGroup background = (ViewGroup) this.adapter.getViewByPosition(mRecyclerView, position,
                            R.id.background);
                    this.adapter.bindCheckedImages(background, imageView, selectedIv, item, true);
                }
            }
            break;
            case 0:
            case 2: {
                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(mRecyclerView, position, R.id.check_box);
                if (checkBox != null) {
                    checkBox.setChecked(true);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Toggles and handles the row, then repaints it only in selection mode.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileInfo file = handleItemClick(view, adapter, position);
        if (file == null) {
            return;
        }
        if (isEncrypting) {
            updateItemView(position, file);
        }
    }

    /**
     * Flips the file's checked state before onFileClicked, which reads it as the new state.
     * Returns null when the item cannot be read or does not exist.
     */
    private FileInfo handleItemClick(View view, BaseQuickAdapter adapterd, int position) {
        FileInfo item;
        try {
            item = (FileInfo) adapterd.getItem(position);
        } catch (Exception e) {
            Logger2.e(e.toString());
            return null;
        }
        if (item != null) {
            Logger2.d("position: " + position + " ,item：" + item.toString());
            item.setChecked(!item.isChecked());
            onFileClicked(view, item, position);
        }
        return item;
    }

    /**
     * Same toggle and handling as a row tap, but the row is not repainted here.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        handleItemClick(view, adapter, position);
    }

    /**
     * Grid rows update their checkbox, list rows their image overlay; outside selection mode grid
     * checkboxes are cleared and removed from layout, and list rows are redrawn only if still
     * checked. Rows with no bound view are rebound instead.
     */
    private void updateItemView(int position, FileInfo item) {
        if (4 == gridLayoutManager.getSpanCount()) {
            CheckBox checkBox = (CheckBox) adapter.getViewByPosition(mRecyclerView, position, R.id.check_box);
            if (checkBox != null) {
                if (isEncrypting) {
                    checkBox.setChecked(item.isChecked());
                } else {
                    checkBox.setChecked(false);
                    checkBox.setVisibility(View.GONE);
                }
            } else {
                adapter.notifyItemChanged(position);
            }
        } else {
            ImageView imageView = (ImageView) adapter.getViewByPosition(mRecyclerView, position, R.id.file_iv);
            if (imageView != null) {
                ImageView selectedIv = (ImageView) adapter.getViewByPosition(mRecyclerView, position,
                        R.id.file_selected_iv);
                ViewGroup background = (ViewGroup) adapter.getViewByPosition(mRecyclerView, position,
                        R.id.background);
                if (isEncrypting) {
                    adapter.bindCheckedImages(background, imageView, selectedIv, item, true);
                } else {
                    if (item.isChecked()) {
                        adapter.loadItemImages(background, imageView, selectedIv, item, true);
                    }
                }
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }

    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Logger2.d("onInitializationFinished");
        initBannerAd();
    }

    /**
     * Binds the banner view, requests an ad and attaches its listener. The banner becomes visible
     * and auto-refreshes on load, hides on failure while the screen is still open, and clicks are
     * recorded by AdClickTracker.
     */
    protected void initBannerAd() {
        adView = findViewById(R.id.banner_mpv);
        adView.loadAd();
        MaxAdViewAdListener listener1 = new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Logger2.d("onBannerExpanded");
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Logger2.d("onBannerCollapsed");
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Logger2.i("onBannerLoaded");
                if (!isFinishing() && adView != null) {
                    adView.setVisibility(View.VISIBLE);
                    adView.startAutoRefresh();
                }

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Logger2.i("onBannerAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Logger2.i("onBannerAdHidden");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Logger2.d("onBannerClicked");
                AdClickTracker.recordAdClick();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Logger2.w("onBannerFailed:" + error.toString());
                if (!isFinishing() && adView != null) {
                    adView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Logger2.d("onBannerAdDisplayFailed");
            }
        };
        adView.setListener(listener1);
    }

    /**
     * Counts loaded rows only, so for a paged folder it can be smaller than the folder total.
     */
    public int getItemCount()
    {

        return adapter.getData()
                .size();
    }

    /** Restored files have left the vault, so their rows go. */
    @Override
    public void onEncryptFinished() {
        onRefresh();
    }

    /**
     * Drops the flagged rows and recounts the folder detail.
     */
    public void onRefresh() {
        removeCheckedItems();
        updateFolderDetail(adapter.getData());
    }

    /**
     * Leaves selection mode, empties the selection and removes every row whose flag is set,
     * together with its flag. For flags [false, true, true], index 2 goes first and then index 1.
     */
    public void removeCheckedItems()
    {
        isEncrypting = false;
        fileInfos.clear();
        int size = selectedFlags.size();
        if (size > 0) {
            // Walk backwards so removals keep the remaining indexes valid
            for (int i = size - 1; i >= 0; i--) {
                if (selectedFlags.get(i)) {
                    adapter.getData()
                            .remove(i);
                    selectedFlags.remove(i);
                    adapter.notifyItemRemoved(i);
                }
            }
            // DecryptFileRunnable2 runs 100 ms after the removals, and only when there were flags
            // to scan.
            new Handler().postDelayed(new DecryptFileRunnable2(this), 100);
        }
        if (adapter.getData()
                .size() == 0) {
            // An emptied list refreshes the menu so its items are hidden.
            supportInvalidateOptionsMenu();
        }
        updateFabVisibility();
        // If every shown row is gone but allItemsLoaded() is false, the folder is reloaded from the
        // repository, with the progress view showing meanwhile.
        if (adapter.getData()
                .size() == 0 && !allItemsLoaded()) {
            mProgressGroup.setVisibility(View.VISIBLE);
            fileOperator.loadFileListByBox(currentSafeBox);
        }
    }

    /**
     * isEncrypting is cleared before refreshAllItems so updateItemView takes its non-selection
     * branch and clears the row marks. Then every checked state, the selection list and the flags
     * are reset and the menu rebuilt.
     */
    @Override
    protected void resetPageState()
    {

        isEncrypting = false;
        adapter.setSelectable(false);
        refreshAllItems();
        adapter.clearChecked();
        allSelected = false;
        fileInfos.clear();
        clearCheckStates();
        supportInvalidateOptionsMenu();
    }

    @OnClick(R.id.fab_btn)
    public void onViewClicked() {

        // Opens the add-files popup for this screen.
        PopupConfig.PopupConfigBuilder builder = new PopupConfig.PopupConfigBuilder(this);
        BasePopupView pop = new AddFilesPopup(this, true);
        builder.asCustom(pop);
        pop.show();
    }

    /**
     * Needs a current file. The field is prefilled with the name up to its last dot, so
     * "photo.final.jpg" becomes "photo.final", and a name without a dot is kept whole; the
     * keyboard is then shown.
     */
    private void showRenameDialog()
    {
        if (currentFile == null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_rename, null);
        TextInputEditText etName = view.findViewById(R.id.rename_et);
        etName.setText(getNameWithoutSuffix(currentFile.getOriginName()));
        bindRenameConfirm(etName, createRenameDialog(view));
        KeyboardUtils.showKeyboard(etName);
    }

    private MessageDialog createRenameDialog(View view)
    {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.rename);
        builder.setCustomView(view);
        builder.setPositiveButton(R.string.sure, null);
        builder.setNegativeButton(R.string.cancel, null);
        MessageDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Replaces the confirm button's click handler after the dialog is shown, so confirming runs
     * onRenameConfirmed, which dismisses the dialog only when the rename succeeds.
     */
    private void bindRenameConfirm(TextInputEditText etName, MessageDialog dialog)
    {
        dialog.getPositiveButton(-1).setOnClickListener(new DecryptFilePasswordClickListener(this, etName, dialog));
    }

    private String getNameWithoutSuffix(String name)
    {
        return !TextUtils.isEmpty(name) && name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name;
    }

    /**
     * The new name is the typed text followed by the file's suffix. Empty text or a name the
     * repository already holds shakes the field with an error and keeps the dialog open; otherwise
     * the row, the model and the repository get the new name.
     */
    public void onRenameConfirmed(TextInputEditText etName, MessageDialog dialog, View v) {
        String newOriginName = etName.getText().toString() + currentFile.getSuffix();
        if (etName.getText().toString().isEmpty()) {
            showFieldError(etName, getString(R.string.file_name_empty));
        }
        else if (VaultRepository.getInstance().hasFileWithOriginName(newOriginName)) {
            showFieldError(etName, getString(R.string.file_name_exist));
        } else {
            renameFileItem(currentFile.getOriginName(), newOriginName);
            currentFile.setOriginName(newOriginName);
            currentFile.setChecked(false);
            VaultRepository.getInstance().updateFileInfo(currentFile);
            dialog.dismiss();
        }
    }

    private void showFieldError(TextInputEditText editText, String msg)
    {

        editText.setError(msg);
        YoYo.with(Techniques.Shake)
                .duration(700)
                .playOn(editText);
    }

    /**
     * Updates the first bound row whose shown name equals the old name; rows off screen rebind
     * from the model later. Ends by leaving selection mode.
     */
    private void renameFileItem(String originName, String newOriginName)
    {

        for (int i = 0; i < adapter.getData()
                .size(); i++) {
            TextView itemtTv = (TextView) adapter.getViewByPosition(mRecyclerView, i, R.id.file_name_tv);
            if (itemtTv != null && itemtTv.getText().toString().equals(originName)) {
                itemtTv.setText(newOriginName);
                break;
            }
        }
        resetPageState();
    }

    /**
     * The first load-more asks for page 1. Page 0 is the initial load, and onFilesLoaded and
     * onFilesPage reset the counter to 0. pageNumber moves on only once the page is read, so a
     * failed load is retried with the same page.
     */
    public void loadFileObservable(ObservableEmitter emitter) throws Exception {
        List<FileInfo> page = VaultRepository.getInstance()
                .getFilesInBoxPage(
                        currentSafeBox, pageNumber + 1);
        pageNumber++;
        emitter.onNext(page);
        emitter.onComplete();
    }

}
