/*
 * Shows the recycle bin page of SafeBoxActivity as a list of recycled FileInfo records, backed by
 * DecryptFileAdapter. The presenter loads the first batch and hands it to showFiles; when more
 * than 1000 records exist, onLoadMore fetches later pages through loadFiles, and allPagesLoaded
 * decides when paging is done. A long click or the edit menu item turns on select mode, where
 * clicks update two parallel structures: selectedFiles and checkedStates, which has one Boolean
 * per adapter row at the same index. Every selection change calls invalidateOptionsMenu, and the
 * menu callbacks then redraw the toolbar title, icons and items, but only while canShowMenu holds.
 * Restore, delete and clear-up each run as an Observable that emits a file count;
 * showOperationResult then shows a message, removes or reloads rows, and leaves select mode.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SafeBoxActivity;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.DecryptFileAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.DialogUtils;
import com.zalvatra.anzenbokusu.utils.RxUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.widgets.ListDividerDecoration;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountChangedEvent;
import unnamed.FileEncryptPresenter;
import unnamed.FileOperationListener;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.VaultRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

/**
 * The presenter reports back through the FileOperationListener callbacks. Of these, this screen
 * acts on showFiles, showErrorAndHide, hideProgress and hideLoading; the others have empty bodies
 * here.
 */
public class RecyclerBinFragment extends BaseFragment implements FileOperationListener {
    
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;
    
    /**
     * The host activity's toolbar, looked up in initView; the menu callbacks write its title and
     * navigation icon.
     */
    private Toolbar toolbar;
    private SafeBoxActivity safeBoxActivity;
    /**
     * Number of recycled records in the repository, re-read by each showFiles; with pageIndex it
     * drives allPagesLoaded.
     */
    private long totalCount;
    /**
     * Count of extra pages fetched after the first batch. showFiles resets it to 0, and loadFiles
     * increments it before each page read.
     */
    private int pageIndex;
    /**
     * Set on each entry into edit mode and cleared by playEntryAnimation, so the toolbar animates
     * once per entry rather than on every menu refresh.
     */
    private boolean needsEntryAnimation = true;
    /**
     * Set by a long click so that the next updateSelectAllIcon call with allChecked false shows
     * "1" as the selected count. That call then clears it.
     */
    private boolean longClickHandled;
    public boolean selectMode;
    boolean allChecked;
    /**
     * Items the user has checked in select mode, used by restore and delete.
     */
    protected List<FileInfo> selectedFiles = new ArrayList<>();
    /**
     * One entry per adapter row at the same index, filled with false by showFiles. setAllChecked
     * and onItemSelectionChanged index it by row position, so it must be at least as long as the
     * adapter data.
     */
    protected List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Running count for one delete run, reset in emitDeleteCount and added to by every
     * deleteEncryptFiles pass, recursive ones included.
     */
    private int deleteCount;

    /**
     * Set when recycled files changed behind the list; the activity's drawer reloads the list
     * through refresh when it opens.
     */
    public boolean needRefresh;
    
    /**
     * Not assigned in this class. initPresenter attaches it as mPresenter, and onCreateView only
     * reloads when it is already non-null.
     */
    FileEncryptPresenter presenter;
    DecryptFileAdapter adapter;
    
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_bin;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without setHasOptionsMenu the fragment's menu callbacks are never called. The EventBus
        // registration here is matched by the unregister in onDestroy.
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Several pages share the activity toolbar, so the menu is only built while this page is
        // current.
        if (canShowMenu()) {
            Logger2.trace();
            // Clearing first stops the view menu and the operate menu from piling up when the mode
            // switches and the menu is created again.
            menu.clear();
            if (selectMode) {
                inflater.inflate(R.menu.menu_recycler_bin_operate, menu);
            } else {
                inflater.inflate(R.menu.menu_recycler_bin_view, menu);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (canShowMenu()) {
            Logger2.trace();
            // In select mode the navigation icon becomes a back arrow, tinted white on dark theme
            // colors and black otherwise. updateSelectAllIcon then sets the title to the selection
            // count.
            if (selectMode) {// in operating mode
                Drawable drawable =
                        getResources().getDrawable(R.mipmap.ic_action_back);
                drawable.setColorFilter(AppUtils.isDarkColor() ? Color.WHITE : Color.BLACK,
                        PorterDuff.Mode.SRC_ATOP);
                toolbar.setNavigationIcon(drawable);
                updateSelectAllIcon(menu);
                playEntryAnimation();
            } else {
                Drawable drawable =
                        getResources().getDrawable(R.mipmap.ic_action_home);
                drawable.setColorFilter(AppUtils.isDarkColor() ? Color.WHITE : Color.BLACK,
                        PorterDuff.Mode.SRC_ATOP);
                toolbar.setNavigationIcon(drawable);
                toolbar.setTitle(R.string.recycle_bin);
                // hide and disable all menu items if there is no item
                if (adapter.getData().size() > 0) {
                    setMenuItemsEnabled(menu, true);
                } else {
                    setMenuItemsEnabled(menu, false);
                }
            }
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On a re-created view with a presenter already present, old rows are dropped. The
        // text-less empty view and the progress group show until the load result arrives;
        // showFiles later swaps in the normal empty view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (presenter != null) {
            adapter.setNewData(null);
            adapter.setEmptyView(R.layout.empty_view_no_text, (ViewGroup) mRecyclerView.getParent());
            mProgressGroup.setVisibility(View.VISIBLE);
            presenter.loadFileList();
        }
        return view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    @Subscribe
    public void onEvent(AccountChangedEvent event) {
        // An account change can change which files are recycled, so the whole list is read again.
        presenter.loadFileList();
    }
    
    /**
     * Attaches this fragment as the presenter's view and stores it as the base class's mPresenter.
     */
    @Override
    public void initPresenter() {
        (mPresenter = presenter).attachView(this);
    }
    
    @Override
    public void initView(View view) {
        initRecyclerView();
        // The casts require the host activity to be both a BaseActivity and a SafeBoxActivity; a
        // different host fails here with ClassCastException.
        toolbar = (Toolbar) ((BaseActivity) getActivity()).findViewById(R.id.toolbar);
        safeBoxActivity = (SafeBoxActivity) getActivity();
    }
    
    @Override
    public void onTabChanged(int position) {
    
    }
    
    @Override
    public void onItemStateChanged(int position, boolean state) {
    
    }
    
    @Override
    public void initParams() {
        permissionHelper.inject(this);
    }
    
    @Override
    public void onSafeBoxesLoaded(List<SafeBox> boxes) {
    
    }
    
    @Override
    public void showFiles(List<FileInfo> fileInfoList) {
        // A fresh first batch restarts paging. For example, with totalCount 1800 and pageIndex 0,
        // allPagesLoaded is 0 + 1000 >= 1800, which is false, so load more stays active.
        pageIndex = 0;
        totalCount = VaultRepository.getInstance().countRecycledFiles();
        // Every row gets item type 1 before it reaches the adapter.
        setItemType(fileInfoList, 1);
        adapter.setNewData(fileInfoList);
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
        // Invalidating the menu makes onPrepareOptionsMenu check again whether the list is empty
        // and show or hide the items to match.
        getActivity().invalidateOptionsMenu();
        // checkedStates is rebuilt to match the new rows, so no index from a previous list
        // survives.
        checkedStates.clear();
        for (int i = 0; i < fileInfoList.size(); i++) {
            checkedStates.add(false);
        }
        initLoadMore();
    }
    
    /**
     * Marks the item checked and redraws its row at once when the row is on screen. If file_iv is
     * not found, meaning the row is off screen, only the flag is set.
     */
    private void showItemChecked(BaseQuickAdapter quickAdapter, int position, FileInfo item) {
        item.setChecked(true);
        ImageView imageView = (ImageView) quickAdapter.getViewByPosition(mRecyclerView, position, R.id
                .file_iv);
        if (imageView != null) {
            ImageView imageViewFlag = (ImageView) quickAdapter.getViewByPosition(mRecyclerView, position, R.id
                    .file_selected_iv);
            ViewGroup background = (ViewGroup) adapter.getViewByPosition(mRecyclerView, position, R.id.background);
            adapter.bindCheckedImages(background, imageView, imageViewFlag, item, true);
        }
    }
    
    @Override
    public void onEmptyState() {
    
    }
    
    @Override
    public void onCountChanged(int count) {
    
    }
    
    @Override
    public void showErrorAndHide(String error) {
        // Dismisses the loading dialog before the error dialog so the two do not overlap.
        hideLoadingDialog();
        DialogUtils.showErrorDialog(error);
    }
    
    @Override
    public void onRefreshDone() {
    
    }
    
    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    /**
     * The list loads report their end through hideLoading, so the list's own progress group goes
     * with the loading dialog, on success and on error.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        hideProgress();
    }
    
    @Override
    public void onProgress(String message, int progress) {
    
    }
    
    @Override
    public void onWarning(String message) {
    
    }
    
    public int getDataCount() {
        return adapter.getData().size();
    }
    
    /**
     * Treats the first batch as 1000 rows and each later page as 500. For example, with totalCount
     * 1800: pageIndex 1 gives 1500 (false), and pageIndex 2 gives 2000 >= 1800 (true).
     */
    final boolean allPagesLoaded() {
        return pageIndex * 500 + 1000 >= totalCount;
    }
    
    /**
     * Reads the recycle bin again from page 0; showFiles then rebuilds the list.
     */
    public void refresh() {
        // Clearing the flag first means the same pending change does not trigger a second reload.
        needRefresh = false;
        mProgressGroup.setVisibility(View.VISIBLE);
        presenter.loadFileList();
    }

    /**
     * Outside select mode this opens the file through the presenter; inside it, the call only
     * updates the selection.
     */
    public void handleItemClick(FileInfo item, int position) {
        onItemSelectionChanged(item, position);
    }
    
    public void loadFiles(ObservableEmitter emitter)
            throws Exception {
        // pageIndex is pre-incremented, so the first load-more call reads page 1; page 0 is the
        // batch showFiles received. The list is passed to recycleAndPurgeFiles before it is
        // emitted.
        List<FileInfo> list = VaultRepository.getInstance().getRecycledFilesPage(++pageIndex);
        VaultRepository.getInstance().recycleAndPurgeFiles(list);
        emitter.onNext(list);
        emitter.onComplete();
    }
    
    
    /**
     * Returns false when there is no item or select mode is already on, which leaves the long
     * click unconsumed. Otherwise it enters edit mode, marks the item checked and posts
     * RecyclerBinItemRunnable 200 ms later.
     */
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        FileInfo item;
        try {
            // Any exception from getItem is logged and treated as an unhandled long click, not
            // allowed to propagate.
            item = (FileInfo) adapter.getItem(position);
        } catch (Exception e) {
            Logger2.e(e.toString());
            return false;
        }
        if (null == item) {
            return false;
        }
        Logger2.d("position: " + position + " ,item：" + item.toString());
        if (selectMode) {
            return false;
        }
        new Handler().postDelayed(new RecyclerBinItemRunnable(this, item, position), 200L);
        // The flag must be set before enterEditMode invalidates the menu, so the title drawn next
        // reads "1/n".
        longClickHandled = true;
        enterEditMode();
        showItemChecked(adapter, position, item);
        return true;
    }
    
    /**
     * The item is toggled even outside select mode, but its row is only redrawn in select mode. A
     * null item from a bad position stops at the null check in refreshItem.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileInfo item = toggleItemChecked(adapter, position);
        if (selectMode) {
            refreshItem(position, item);
        }
    }
    
    private FileInfo toggleItemChecked(BaseQuickAdapter adapter, int position) {
        FileInfo item;
        try {
            item = (FileInfo) adapter.getItem(position);
        } catch (Exception e) {
            Logger2.e(e.toString());
            return null;
        }
        if (null == item) {
            return null;
        }
        Logger2.d("position: " + position + " ,item：" + item.toString());
        // The flag is flipped before onItemSelectionChanged runs, because that method reads the
        // new value to decide between adding and removing.
        item.setChecked(!item.isChecked());
        onItemSelectionChanged(item, position);
        return item;
    }
    
    /**
     * allPagesLoaded() true means every row is loaded, so the footer is switched to its end state
     * instead of fetching again.
     */
    public void onLoadMore() {
        Logger2.trace();
        if (allPagesLoaded()) {
            adapter.loadMoreEnd();
        } else {
            // loadFiles runs when the Observable is subscribed; FileListObserver receives the
            // emitted page.
            Observable.<List<FileInfo>>create(RecyclerBinFragment.this::loadFiles)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new FileListObserver(this));
        }
    }
    
    @Override
    public void onMessageShown(String message, int duration, boolean longClick) {
    
    }
    
    @Override
    public void onSelectionRestored(List<FileInfo> files, List<Boolean> booleans) {
    
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled id returns true. Choosing edit with an empty list is consumed but does
        // nothing.
        switch (item.getItemId()) {
            case R.id.edit:// enter edit mode
                if (adapter.getData().size() == 0) {
                    return true;
                }
                enterEditMode();
                break;
            case R.id.delete://show confirmation dialog
                showDeleteDialog();
                break;
            case R.id.restore:
                restoreSelectedFiles();
                break;
            case R.id.select_all:// toggle select all
                toggleSelectAll();
                break;
            case R.id.clear_up:
                showClearUpDialog();
                break;
            // Home returns true even outside select mode, so the superclass never sees it.
            case android.R.id.home:// exit edit mode
                if (selectMode) {
                    exitEditMode();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    
    
    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter.openLoadAnimation(3);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), 1));
        // Rows on this page show when each file was deleted.
        adapter.setShowDeleteTime(true);
        initItemListeners();
    }
    
    private void initItemListeners() {
        adapter.setOnItemClickListener(new RecyclerBinItemClickListener(this));
        adapter.setOnItemLongClickListener(new RecyclerBinItemLongClickListener(this));
    }
    
    /**
     * Load more is only wired when the recycle bin holds more than 1000 records, the same
     * first-batch size allPagesLoaded assumes.
     */
    private void initLoadMore() {
        // The count is read again from the repository here, not taken from totalCount.
        if (VaultRepository.getInstance().countRecycledFiles() > 1000) {
            adapter.setOnLoadMoreListener(new RecyclerBinLoadMoreListener(this),
                    mRecyclerView);
            // Points the adapter's footer states (loading, failed, end) at views inside
            // view_load_more.
            adapter.setLoadMoreView(new LoadMoreView() {
                @Override
                public int getLayoutId() {
                    return R.layout.view_load_more;
                }
                
                @Override
                protected int getLoadingViewId() {
                    return R.id.load_more_loading_view;
                }
                
                @Override
                protected int getLoadFailViewId() {
                    return R.id.load_more_load_fail_view;
                }
                
                @Override
                protected int getLoadEndViewId() {
                    return R.id.load_more_load_end_view;
                }
            });
        }
    }
    
    /**
     * selectMode is cleared before refreshAllItems so that refreshItem takes its non-select branch
     * and redraws checked rows normally. adapter.clearChecked runs after, while the items are
     * still marked checked.
     */
    public void exitEditMode() {
        selectMode = false;
        adapter.setSelectable(false);
        refreshAllItems();
        adapter.clearChecked();
        allChecked = false;
        selectedFiles.clear();
        clearCheckedFlags();
        getActivity().supportInvalidateOptionsMenu();
    }
    
    /**
     * Invalidating the menu swaps in the operate menu and sets off the toolbar entry animation.
     */
    private void enterEditMode() {
        selectMode = true;
        needsEntryAnimation = true;
        adapter.setSelectable(true);
        getActivity().supportInvalidateOptionsMenu();
    }
    
    /**
     * Hides and disables every item together, so nothing invisible stays clickable.
     */
    private void setMenuItemsEnabled(Menu menu, boolean enabled) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(enabled);
            menu.getItem(i).setEnabled(enabled);
        }
    }
    
    private void refreshAllItems() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            refreshItem(i, (FileInfo) adapter.getData().get(i));
        }
    }
    
    /**
     * A row on screen is redrawn directly. An off-screen row is left to notifyItemChanged so it
     * binds correctly when it scrolls in. Outside select mode, only checked rows are redrawn on
     * screen, back to their normal image with the selection flag hidden.
     */
    private void refreshItem(int position, FileInfo item) {
        if (item == null) {
            return;
        }
        
        ImageView imageView = (ImageView) adapter.getViewByPosition(mRecyclerView,
                position, R.id.file_iv);
        if (imageView != null) {
            ImageView imageViewFlag = (ImageView) adapter.getViewByPosition(mRecyclerView,
                    position, R.id.file_selected_iv);
            ViewGroup background = (ViewGroup) adapter.getViewByPosition(mRecyclerView, position,
                    R.id.background);
            if (selectMode) {
                adapter.bindCheckedImages(background, imageView, imageViewFlag, item,
                        true);
            } else if (item.isChecked()) {
                if (imageViewFlag != null) {
                    imageViewFlag.setVisibility(View.GONE);
                }
                imageView.setVisibility(View.VISIBLE);
                adapter.loadItemImages(background, imageView, imageViewFlag, item,
                        true);
            }
            
        } else
            // change item state immediately while its view does not in screen
            adapter.notifyItemChanged(position);
    }
    
    
    /**
     * The title reads "selected/loaded". A trailing "+" is added when allPagesLoaded() is false,
     * i.e. more records exist than are loaded.
     */
    private void updateSelectAllIcon(Menu menu) {
        // For example, 3 selected out of 1000 loaded with 1800 in the bin gives "3/1000+".
        MenuItem selectAllMenuItem = menu.findItem(R.id.select_all);
        if (allChecked) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_action_all_selected);
            drawable.setColorFilter(AppUtils.isDarkColor() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            selectAllMenuItem.setIcon(drawable);
            if (allPagesLoaded()) {
                toolbar.setTitle(selectedFiles.size() + "/" + adapter.getData().size());
            } else {
                toolbar.setTitle(selectedFiles.size() + "/" + adapter.getData().size() + "+");
            }
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_action_none_selected);
            drawable.setColorFilter(AppUtils.isDarkColor() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            selectAllMenuItem.setIcon(drawable);
            // After a long click the checked item may not yet be in selectedFiles, so "1" is
            // written out directly, once.
            if (longClickHandled) {
                if (allPagesLoaded()) {
                    toolbar.setTitle("1" + "/" + adapter.getData().size());
                } else {
                    toolbar.setTitle("1" + "/" + adapter.getData().size() + "+");
                }
                longClickHandled = false;
            } else {
                if (allPagesLoaded()) {
                    toolbar.setTitle(selectedFiles.size() + "/" + adapter.getData().size());
                } else {
                    toolbar.setTitle(selectedFiles.size() + "/" + adapter.getData().size() + "+");
                }
            }
        }
    }
    
    /**
     * Flips the flag, asks for a menu redraw, and then applies the new state to every loaded row.
     */
    private void toggleSelectAll() {
        allChecked = !allChecked;
        getActivity().supportInvalidateOptionsMenu();
        setAllChecked(allChecked);
    }
    
    private void restoreSelectedFiles() {
        if (isSelectionEmpty()) {
            return;
        }
        
        // restoreFiles runs on subscription and emits the number of selected files.
        Observable.<Integer>create(RecyclerBinFragment.this::restoreFiles)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        // Uses the singular message for exactly one file and the plural message,
                        // with the count, otherwise.
                        String message = integer == 1 ?
                                getString(R.string.restore_one_file_success) :
                                getString(R.string.restore_multi_file_success, integer);
                        // With cleanAll false, showOperationResult removes only the restored rows,
                        // not the whole list.
                        showOperationResult(message, false);
                    }
                    
                    @Override
                    public void onComplete() {
                        Logger2.trace();
                        hideLoadingDialog();
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(e.toString());
                        hideLoadingDialog();
                        DialogUtils.showErrorDialog(getString(R.string.error_msg, e.toString()));
                    }
                    
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is registered with addDisposable, and the loading
                        // dialog shows before any work starts.
                        addDisposable(disposable);
                        showLoading(getString(R.string.restoring));
                    }
                });
    }
    
    /**
     * removeSelectedItems reads checkedStates, so it has to run before exitEditMode clears them. A
     * clean-all skips row removal and reloads the whole list.
     */
    void showOperationResult(String message, boolean cleanAll) {
        ToastUtils.showWarningDialog(message);
        if (cleanAll) {
            presenter.loadFileList();
        } else removeSelectedItems();
        exitEditMode();
    }
    
    /**
     * Emits the size of the selection handed to the presenter, not a count the presenter returns.
     */
    public void restoreFiles(ObservableEmitter emitter) throws Exception {
        presenter.restoreRecycleBinFiles(selectedFiles);
        emitter.onNext(selectedFiles.size());
        emitter.onComplete();
    }
    
    /**
     * Rebuilds selectedFiles from scratch. When unchecking, it stays empty and every checkedStates
     * entry becomes false.
     */
    private void setAllChecked(boolean isChecked) {
        selectedFiles.clear();
        List<FileInfo> fileInfos = adapter.getData();
        for (int i = 0; i < fileInfos.size(); i++) {
            FileInfo info = fileInfos.get(i);
            info.setChecked(isChecked);
            if (isChecked) {
                selectedFiles.add(info);
            }
            checkedStates.set(i, isChecked);
            refreshItem(i, info);
        }
    }
    
    /**
     * Shows a warning and returns true when nothing is selected, so callers stop before doing any
     * work.
     */
    private boolean isSelectionEmpty() {
        if (selectedFiles.size() == 0) {
            ToastUtils.showWarningDialog(getString(R.string.least_select_one_file));
            return true;
        }
        return false;
    }
    
    /**
     * The menu is only built or updated while the activity shows the recycle bin page: page 4, or
     * page 1 on the mock space screen (fabDisabled). Otherwise both menu callbacks leave the menu
     * untouched.
     */
    private boolean canShowMenu() {
        // Page 4 is the recycle bin normally; when the activity's fab is disabled the page is 1.
        SafeBoxActivity activity = safeBoxActivity;
        return (!activity.isFabDisabled() && activity.getCurrentPage() == 4) ||
                (activity.isFabDisabled() && activity.getCurrentPage() == 1);
    }
    
    private void showDeleteDialog() {
        if (isSelectionEmpty()) {
            return;
        }
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.delete_file);
        builder.setMessage(R.string.sure_delete_selected_file_no_restore);
        // The confirm listener gets this fragment; the cancel button has no listener.
        builder.setPositiveButton(R.string.sure, new RecyclerBinPopupClickListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }
    
    private void showClearUpDialog() {
        // There is nothing to clear when no rows are loaded, so no dialog opens.
        if (adapter.getData().size() == 0) {
            return;
        }
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.delete_file);
        builder.setMessage(R.string.sure_clear_up_selected_file_no_restore);
        builder.setPositiveButton(R.string.sure, new RecyclerBinPopupListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }
    
    
    public void onDeleteConfirmed(BasePopupView dialog, int result) {
        deleteSelectedFiles(selectedFiles, false);
    }
    
    /**
     * Clear-up starts from every loaded row with cleanAll true, so deleteEncryptFiles then keeps
     * fetching more recycled records.
     */
    public void onClearUpConfirmed(BasePopupView dialog, int result) {
        deleteSelectedFiles(adapter.getData(), true);
    }
    
    private void deleteSelectedFiles(List<FileInfo> fileInfoList, boolean cleanAll) {
        Observable.create(new RecyclerBinListSubscriber(this, fileInfoList, cleanAll))
                .compose(RxUtils.applySchedulers())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        String message = integer == 1 ? getString(R.string.delete_one_file_success) :
                                getString(R.string.delete_multi_file_success, integer);
                        showOperationResult(message, cleanAll);
                    }
                    
                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(e.toString());
                        hideLoadingDialog();
                        DialogUtils.showErrorDialog(getString(R.string.error_msg, e.toString()));
                    }
                    
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        showLoading(getString(R.string.processing));
                    }
                });
        
    }
    
    /**
     * deleteCount is reset first, so the emitted number covers only this run.
     */
    public void emitDeleteCount(List<FileInfo> fileInfoList, boolean cleanAll,
                                ObservableEmitter emitter) throws Exception {
        deleteCount = 0;
        deleteEncryptFiles(fileInfoList, cleanAll);
        emitter.onNext(deleteCount);
        emitter.onComplete();
    }
    
    /**
     * Each record is deleted even when its encrypted file is missing or fails to delete, and it is
     * still counted. With cleanAll, the method fetches getRecentRecycledFiles again and recurses
     * until a fetch returns an empty list, adding every pass to deleteCount.
     */
    private void deleteEncryptFiles(List<FileInfo> fileInfoList, boolean cleanAll) {
        for (FileInfo fileInfo : fileInfoList) {
            // delete encrypt file
            File encryptFile = new File(fileInfo.getEncryptPath());
            if (encryptFile.exists()) {
                boolean success = encryptFile.delete();
                Logger2.d("delete encrypt file" + encryptFile.getName() + " is success: " + success);
            }
            // delete file info
            VaultRepository.getInstance().deleteFileInfo(fileInfo.getId());
            ++deleteCount;
        }
        if (cleanAll) {
            List<FileInfo> fileInfos = VaultRepository.getInstance().getRecentRecycledFiles();
            if (fileInfos.size() > 0) {
                deleteEncryptFiles(fileInfos, cleanAll);
            }
        }
    }
    
    final void setItemType(List<FileInfo> fileInfos, int type) {
        for (FileInfo fileInfo : fileInfos) {
            fileInfo.setItemType(type);
        }
    }
    
    /**
     * Resets every flag but keeps the list length, so indexes stay aligned with the adapter rows.
     */
    private void clearCheckedFlags() {
        for (int i = 0; i < checkedStates.size(); i++) {
            checkedStates.set(i, false);
        }
    }
    
    private void removeSelectedItems() {
        // Walking from the end means removing index i never shifts an index not yet visited. For
        // example, with rows 1 and 3 checked, row 3 goes first and row 1 keeps its position.
        for (int i = checkedStates.size() - 1; i >= 0; i--) {
            if (checkedStates.get(i)) {
                adapter.getData().remove(i);
                checkedStates.remove(i);
                // Notify adapter about item removal
                adapter.notifyItemRemoved(i);
            }
        }// when all items have been removed, reload the list
        // A reload only happens when the list is now empty and allPagesLoaded says more records
        // remain in the bin.
        if (adapter.getData().size() == 0 && !allPagesLoaded()) {
            mProgressGroup.setVisibility(View.VISIBLE);
            presenter.loadFileList();
        }
    }
    
    
    /**
     * Outside select mode a click opens the item through presenter.decryptAndShare. Inside select
     * mode, selectedFiles and checkedStates are updated at the clicked position.
     */
    private void onItemSelectionChanged(FileInfo item, int position) {
        if (!selectMode) {
            presenter.decryptAndShare(item, false, true, false);
        } else {
            if (item.isChecked()) {
                selectedFiles.add(item);
                checkedStates.set(position, true);
            } else {
                selectedFiles.remove(item);
                checkedStates.set(position, false);
            }
            // allChecked follows whether the selection count equals the loaded row count. For
            // example, 5 selected out of 5 rows sets it true, and the select-all icon changes to
            // match.
            if (selectedFiles.size() == getDataCount()) {
                allChecked = true;
            } else if (selectedFiles.size() != getDataCount()) {
                allChecked = false;
            }
            getActivity().supportInvalidateOptionsMenu();
        }
    }
    
    /**
     * Toolbar child 1 slides in over 300 ms; every other child fades in over 500 ms.
     */
    private void playEntryAnimation() {
        if (needsEntryAnimation) {
            needsEntryAnimation = false;
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (i == 1) {
                    YoYo.with(Techniques.SlideInLeft)
                            .duration(300L)
                            .playOn(toolbar.getChildAt(i));
                } else {
                    YoYo.with(Techniques.FadeIn)
                            .duration(500L)
                            .playOn(toolbar.getChildAt(i));
                }
            }
        }
    }
}
