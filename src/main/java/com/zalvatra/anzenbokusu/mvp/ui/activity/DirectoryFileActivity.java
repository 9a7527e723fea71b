/*
 * Shows a browsable list of folders and files and lets the user tick entries. On the action button
 * it scans the ticked entries into FileInfo records off the main thread, posts them as a FileQuery
 * on the EventBus and closes. The presenter supplies the top-level list through onFilesLoaded and
 * each folder's contents through onDirectoryLoaded. Entering a folder pushes its name onto
 * pathTitles and a scroll position onto scrollPositions; navigateBack pops them and moves
 * currentPath and parentPath up one level. The volatile cancelled flag connects the progress
 * dialog on the main thread with the background scan.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.mvp.entity.DirectoryFile;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.DirectoryFileAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ErrorNotifier;
import com.zalvatra.anzenbokusu.utils.GlideRequest;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.zalvatra.anzenbokusu.utils.SchedulerUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.DividerItemDecoration;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DirectoryFilePresenter;
import unnamed.EmptyResults;
import unnamed.FileListView;
import unnamed.FileQuery;
import unnamed.Logger2;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 往加密文件夹(相册)添加文件
 */
public class DirectoryFileActivity extends BaseActivity<DirectoryFilePresenter> implements FileListView {

    /** Told when the progress dialog of a file scan is dismissed. */
    public interface DirectoryFileDismissCallback {
        void onDismissed(DialogInterface dialog);
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.fab_btn)
    MaterialButton mFabBtn;


    @BindString(R.string.select_all)
    String mAllSelect;

    @BindString(R.string.select_none)
    String mDeselect;

    /**
     * Used by setupRecyclerView from onCreateLayout, so it must already be non-null when the
     * layout is created.
     */
    DirectoryFileAdapter fileAdapter;

    DirectoryFilePresenter presenter;

    /**
     * True when the ticked count equals the total computed in updateAllSelectedState; decides the
     * select-all menu title and icon.
     */
    private boolean allSelected;

    /**
     * Null while the top-level list is shown, which navigateBack treats as the signal to leave the
     * screen.
     */
    private String currentPath;
    /**
     * True while at least one entry is ticked, or after select-all was turned on.
     */
    private boolean selectionMode;

    // 当前目录下中的文件夹
    private ArrayList<DirectoryFile> allFiles = new ArrayList<>();

    /**
     * Entries currently ticked; the FAB handler and collectFileInfos read it, and the back row is
     * never added to it.
     */
    private ArrayList<DirectoryFile> selectedFiles = new ArrayList<>();


    // set when the progress dialog is dismissed, stops the file scan
    volatile boolean cancelled;
    // 记录标题
    private ArrayList<String> pathTitles = new ArrayList<>();
    // 记录上一个目录位置
    private ArrayList<Integer> scrollPositions = new ArrayList<>();

    /**
     * Read in enterDirectory to remember the first visible row before leaving a folder.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Captured in onPrepareOptionsMenu and null until the menu is prepared, hence the null checks
     * wherever it is used.
     */
    private MenuItem selectAllMenuItem;
    private String parentPath;

    /**
     * Set when entering a folder and cleared by popNavigationState; onDirectoryLoaded restores a
     * saved scroll position only when it is false, that is after going back.
     */
    private boolean inSubFolder;
    /**
     * Plain files only, excluding folders and the back row; recomputed after each directory load.
     */
    private int selectableFileCount;
    private Drawable selectedOverlay;
    private String[] rootPaths;

    /**
     * When true, folders cannot be ticked and select-all counts only plain files.
     */
    private boolean encryptMode;

    @Override
    public void onCreateLayout() {
        homeAsUpEnabled = true;
        adLoaded = false;

        setupRecyclerView();
        toolbar.setTitle("");
        // Accent colour comes from preferences, falling back to colorAccent; SRC_ATOP tints the
        // check overlay so ticked rows show that colour.
        int accentColor = VaultPrefs.getInt("accent_color",
                App.getInstance().getResources().getColor(R.color.colorAccent));
        selectedOverlay = App.getInstance().getResources().getDrawable(R.mipmap.ic_file_selected2);
        selectedOverlay.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        encryptMode = isEncryptAllowed();
    }


    @Override
    public void initViews() {
    }


    @Override
    public void initData() {
        (basePresenter = presenter).loadData(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_directory_file;
    }

    @OnClick({R.id.fab_btn})
    public void onClick() {
        if ((selectedFiles.size() == 0)) {
            ToastUtils2.show(getString(R.string.least_select_one_file));
            return;
        }
        // Resets the flag so a cancel from an earlier run does not abort this scan at once.
        cancelled = false;
        // The scan runs on the SchedulerUtils scheduler and its results are handled on the main
        // thread.
        Observable.create(new DirectoryFileSubscriber(this))
                .subscribeOn(SchedulerUtils.getScheduler()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FileInfo>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                        // Dismissing the progress dialog sets cancelled, which the scan checks
                        // between entries.
                        showProgressWithCancel(getString(R.string.processing), new DirectoryFileDismissListener(this::onDismiss));
                    }

                    public void onDismiss(DialogInterface dialog) {
                        cancelled = true;
                    }

                    @Override
                    public void onNext(List<FileInfo> files) {
                        // An empty result only shows a toast; onComplete still dismisses the
                        // dialog.
                        if (files.size() == 0) {
                            ToastUtils2.show(getString(R.string.no_file));
                            return;
                        }
                        // Only the paths of ticked folders are collected and sent with the file
                        // list in the FileQuery.
                        List<String> hiddenDirs = new ArrayList<>();
                        for (DirectoryFile file2 : selectedFiles) {
                            if (file2.isDirectory()) {
                                hiddenDirs.add(file2.getPath());
                            }
                        }
                        boolean used_add_all_files = VaultPrefs.getBoolean2("already_used_add_all_files", false);
                        if (!used_add_all_files) {
                            VaultPrefs.saveBoolean("already_used_add_all_files", true);
                        }
                        FileQuery q = new FileQuery(files, getTaskId(), hiddenDirs);
                        EventBus.getDefault().post(q);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The "stop" message is the one collectFileInfos emits after a cancel; the
                        // dialog is already dismissed at that point, so only the selection is
                        // reset.
                        if ("stop".equals(e.getMessage())) {
                            Logger2.info("stop");
                            cancelled = false;
                            selectAllFiles(false);
                            exitSelectionMode();
                        } else {
                            dismissProgressDialog();
                            ErrorNotifier.show(getString(R.string.error_msg, e.toString()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration2 = new DividerItemDecoration(this, 1, 70);
        mRecyclerView.addItemDecoration(itemDecoration2);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(fileAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        fileAdapter.openLoadAnimation();
        // Listeners are bound after the adapter is attached.
        bindItemListeners();
    }


    private void bindItemListeners() {
        fileAdapter.setOnItemClickListener(new DirectoryFileItemClickListener(this));
        fileAdapter.setOnItemChildClickListener(new DirectoryFileItemChildClickListener(this));
        fileAdapter.setOnItemLongClickListener(new DirectoryFileLongClickListener(this));
    }


    /**
     * Resetting both paths to null marks the top level, so canNavigateUp is false and back leaves
     * the screen.
     */
    public void showFileList(List<DirectoryFile> allFiles) {
        fileAdapter.setNewData(allFiles);
        parentPath = null;
        currentPath = null;
        updateSelectMenuVisibility();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_album_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hidden each time the menu is prepared; updateSelectMenu makes it visible again when
        // needed.
        MenuItem selectItem = menu.findItem(R.id.select_all);
        this.selectAllMenuItem = selectItem;
        if (selectAllMenuItem != null) {
            selectAllMenuItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.select_all) {//全选
            toggleSelectAll();
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                // Home in selection mode only leaves selection mode and consumes the event;
                // otherwise it falls through to the default handling.
                if (selectionMode) {
                    exitSelectionMode();
                    return true;
                }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Turning select-all on outside selection mode enters it with a cancel icon, tinted white in
     * night mode and black otherwise; turning it off keeps selection mode.
     */
    private void toggleSelectAll() {
        allSelected = !allSelected;
        if (allSelected && !selectionMode) {
            selectionMode = true;
            Drawable upArrow = getResources().getDrawable(R.mipmap.ic_action_cancel);
            upArrow.setColorFilter(AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(upArrow);
        }
        selectAllFiles(allSelected);
        updateSelectionTitle();
    }


    /**
     * Rebuilds selectedFiles from scratch. In encryptMode folders are skipped and keep their flag,
     * and the back row gets the flag but is never added. The whole list is redrawn afterwards.
     */
    private void selectAllFiles(boolean selected) {
        selectedFiles.clear();
        for (DirectoryFile file : fileAdapter.getData()) {
            if (encryptMode && file.isDirectory()) {
                continue;
            }
            file.setChecked(selected);
            if (selected && !file.isBack()) {
                selectedFiles.add(file);
            }
        }
        fileAdapter.notifyDataSetChanged();
    }


    private void updateSelectionTitle() {
        // Example: the adapter holds a back row plus 4 entries and 2 are ticked, so the title
        // reads "2/4".
        int directoryCount = getDisplayedCount();
        int selectedCount = selectedFiles.size();
        toolbar.setTitle(selectedCount + "/" + directoryCount);
        updateSelectMenu(true);
    }

    /**
     * 更新标题
     */
    private void updateToolbarTitle() {
        // With no folder entered, the title is left as it is; the select-all item is hidden either
        // way.
        if (pathTitles.size() > 0) {
            toolbar.setTitle(pathTitles.get(pathTitles.size() - 1));
        }
        updateSelectMenu(false);
    }

    public void onDelayedNavigate() {
        // Skips navigation once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        navigateBack();
    }

    private void exitSelectionMode() {
        toolbar.setNavigationIcon(R.mipmap.ic_action_back);
        selectionMode = false;
        selectAllFiles(false);
        updateToolbarTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onBackPressed() {
        navigateBack();
    }


    /**
     * Order matters: the top-level check comes first, then selection mode is left before any path
     * changes. Example for the last branch: currentPath /a/b/c and parentPath /a/b load /a/b, then
     * become /a/b and /a.
     */
    private void navigateBack() {
        if (currentPath == null) {
            super.onBackPressed();
            return;
        }

        if (selectionMode) {
            exitSelectionMode();
            return;
        }

        if (isRootPath(currentPath)) {
            // A single top-level entry was opened automatically by onFilesLoaded, so going back
            // from it leaves the screen instead of showing that one-entry list.
            if (allFiles != null && allFiles.size() == 1) {
                finish();
            } else {
                popNavigationState();
                showFileList(allFiles);
            }
        } else {
            popNavigationState();
            presenter.loadDirectory(parentPath);
            parentPath = new File(parentPath).getParent();
            currentPath = new File(currentPath).getParent();
        }
    }


    @Override
    public void onDirectoryLoaded(List directoryList) {
        // Example: with pathTitles [A] no back row is added; with [A, B] and parentPath set, a
        // back row whose path is currentPath goes at index 0.
        if (canNavigateUp()) {
            DirectoryFile back = new DirectoryFile(3);
            back.setBack(true);
            back.setPath(currentPath);
            directoryList.add(0, back);
        }
        fileAdapter.setNewData(directoryList);
        fileAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
        updateSelectMenuVisibility();
        updateToolbarTitle();

        // Restores the row that was first visible before entering the folder, but only when coming
        // back rather than going deeper.
        if (scrollPositions.size() >= 1) {
            if (!inSubFolder)
                mRecyclerView.scrollToPosition(scrollPositions.get(scrollPositions.size() - 1));
        }

        selectableFileCount = countRegularFiles();
    }


    private int countRegularFiles() {
        int count = 0;
        for (DirectoryFile file : fileAdapter.getData()) {
            if (!file.isDirectory() && !file.isBack()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns false when rootPaths is null or empty; matching is exact string equality.
     */
    private boolean isRootPath(String path) {
        if (rootPaths != null && rootPaths.length > 0) {
            for (String rootPath : rootPaths) {
                if (rootPath.equals(path)) return true;
            }
        }
        return false;
    }

    private boolean isEncryptAllowed() {
        boolean vip = false;
        return vip;
    }


    private int getDisplayedCount() {
        // Leaves the back row out of the count when one is shown; example: 5 adapter items with a
        // back row give 4.
        return canNavigateUp() ? fileAdapter.getData().size() - 1 : fileAdapter.getData().size();
    }

    private boolean canNavigateUp() {
        // The first level below the top-level list (exactly one title) gets no back row, so the
        // back key is the way out from there.
        return parentPath != null && pathTitles.size() != 1;
    }

    private void updateSelectMenuVisibility() {
        // The item is shown only in selection mode and is hidden whenever no entries are
        // displayed.
        boolean showSelectMenu = fileAdapter != null && getDisplayedCount() > 0;
        if (showSelectMenu) {
            if (selectAllMenuItem != null && selectionMode) {
                selectAllMenuItem.setVisible(true);
            }
        } else {
            if (selectAllMenuItem != null) {
                selectAllMenuItem.setVisible(false);
            }
        }
    }


    private void updateSelectMenu(boolean show) {
        if (selectAllMenuItem != null) {
            selectAllMenuItem.setTitle(getString(allSelected ? R.string.select_none : R.string.select_all));
            selectAllMenuItem.setIcon(allSelected ? R.mipmap.ic_action_all_selected : R.mipmap.ic_action_none_selected);
            selectAllMenuItem.setVisible(show);
        }
    }


    @Override
    public void onEmptyAction() {
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    public void onFilesLoaded(List<DirectoryFile> fileList, String[] roots) {

        allFiles.addAll(fileList);
        this.rootPaths = roots;
        // 如果只有一个相册
        if (fileList != null && fileList.size() == 1) {
            openFileDelayed(fileList.get(0));
        } else {
            showFileList(fileList);
        }

    }


    public void onItemViewClick(BaseQuickAdapter adapter, View view, int position) {

        DirectoryFile item = (DirectoryFile) adapter.getItem(position);
        if (item == null) return;

        Logger2.debug("position: " + position + " ,item\uff1a" + item.toString());
        int viewType = adapter.getItemViewType(position);
        // Type 1 opens the entry or toggles it in selection mode, type 2 always toggles, and type
        // 3 posts a refresh task after 200 ms only outside selection mode.
        switch (viewType) {
            case 1:
                if (selectionMode) {
                    if (blockIfEncryptRestricted()) return;
                    toggleFileSelection(position, item);
                } else {
                    openFileDelayed(item);
                }
                break;
            case 2:
                toggleFileSelection(position, item);
                break;
            case 3:
                if (!selectionMode) {
                    new Handler().postDelayed(new DirectoryFileRefreshRunnable(this), 200);
                }
                break;
        }

    }

    public boolean onItemClick(BaseQuickAdapter adapter, View view, int position) {

        int viewType = adapter.getItemViewType(position);
        switch (viewType) {
            // Type 3 rows are consumed without any action.
            case 3:
                return true;
        }

        DirectoryFile item = (DirectoryFile) adapter.getItem(position);

        if (item == null) return false;

        Logger2.debug("position: " + position + " ,item\uff1a" + item.toString());

        // Folders are refused in encryptMode; every non-null item otherwise toggles and the event
        // is consumed.
        if (item.isDirectory() && blockIfEncryptRestricted()) return true;

        toggleFileSelection(position, item);
        return true;
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        DirectoryFile item = (DirectoryFile) adapter.getItem(position);
        if (item == null) return;
        Logger2.debug("position: " + position + " ,item\uff1a" + item.toString());

        if (item.isDirectory() && blockIfEncryptRestricted()) return;

        toggleFileSelection(position, item);

    }

    private boolean blockIfEncryptRestricted() {
        if (encryptMode) {
            showToast(R.string.only_vip_support_encrypt_folder);
            return true;
        }
        return false;
    }


    /**
     * selectionMode is recomputed from the list size, so unticking the last entry restores the
     * back icon and the path title. Only the touched row's icon is redrawn, not the whole list.
     */
    private void toggleFileSelection(int position, DirectoryFile item) {
        final boolean toggleFlag = !item.isChecked();
        item.setChecked(toggleFlag);

        if (item.isChecked()) {
            selectedFiles.add(item);
        } else {
            selectedFiles.remove(item);
        }

        selectionMode = selectedFiles.size() > 0;

        updateAllSelectedState();
        updateItemIcon(item, position);

        if (selectionMode) {
            updateSelectionTitle();
            Drawable upArrow = getResources().getDrawable(R.mipmap.ic_action_cancel);
            upArrow.setColorFilter(AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(upArrow);
        } else {
            toolbar.setNavigationIcon(R.mipmap.ic_action_back);
            updateToolbarTitle();
        }
    }

    private void updateAllSelectedState() {
        // Example: encryptMode off, 3 displayed entries and 3 ticked make allSelected true; with
        // encryptMode on, only plain files are counted.
        int totalFiles = encryptMode ? selectableFileCount : getDisplayedCount();
        allSelected = selectedFiles.size() == totalFiles;
    }


    private void updateItemIcon(DirectoryFile item, int position) {
        ImageView icon;

        if (item.isDirectory()) {
            icon = (ImageView) fileAdapter.getViewByPosition(mRecyclerView, position, R.id.folder_iv);
        } else {
            icon = (ImageView) fileAdapter.getViewByPosition(mRecyclerView, position, R.id.file_iv);
        }

        // Rows without a bound view return null here and are left undrawn.
        if (icon == null) return;

        if (item.isChecked()) {
            icon.setImageDrawable(selectedOverlay);
        } else {
            if (item.isDirectory()) {
                icon.setImageResource(R.mipmap.ic_folder2);
            } else {
                int fileIconResId = AppUtils3.getFileIcon(item.getSuffix());

                boolean isMediaFile = AppUtils3.isMediaExtension(item.getSuffix());
                if (isMediaFile) {
                    boolean nightMode = AppUtils3.isNightMode();
                    GlideRequest<Drawable> request = ImageLoader2.with(this).load("file://" + item.getPath());
                    request.placeholder(nightMode ? R.color.image_place_holder_dark : R.color.image_place_holder);
                    request.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(icon);
                } else {
                    icon.setImageResource(fileIconResId);
                }

            }

        }

    }


    private void openFileDelayed(DirectoryFile file) {
        // Opening runs after 200 ms on the main thread's handler.
        new Handler().postDelayed(new DirectoryFileItemRunnable(this, file), 200);
    }


    public void enterDirectory(DirectoryFile item) {
        if (isFinishing()) {
            return;
        }

        // At top level both lists are empty, so nothing is saved. Example: entering a second
        // folder with titles [A] and no saved position stores one, giving [p] and [A, B]. When the
        // positions already match the titles, the last saved position is replaced.
        if (scrollPositions.size() < pathTitles.size()) {
            scrollPositions.add(layoutManager.findFirstVisibleItemPosition());
        } else if (scrollPositions.size() >= 1) {
            scrollPositions.remove(scrollPositions.size() - 1);
            scrollPositions.add(layoutManager.findFirstVisibleItemPosition());
        }
        pathTitles.add(item.getName());

        currentPath = item.getPath();
        // 相册所在父文件路径
        parentPath = new File(currentPath).getParent();
        inSubFolder = true;
        presenter.loadDirectory(currentPath);
    }


    private void popNavigationState() {
        // The scroll position is dropped only when it pairs with the title being removed, keeping
        // both stacks aligned.
        if (scrollPositions.size() > 0 && scrollPositions.size() >= pathTitles.size()) {
            scrollPositions.remove(scrollPositions.size() - 1);
        }
        if (pathTitles.size() > 0) {
            pathTitles.remove(pathTitles.size() - 1);
        }
        inSubFolder = false;
    }


    /**
     * File.listFiles returns null for a non-directory or an I/O error; the resulting exception is
     * caught and logged, and files already added stay in the list.
     */
    private void scanDirectory(List<FileInfo> files, String rootDir) {
        try {
            File root = new File(rootDir);
            File[] filesInFolder = root.listFiles();
            File[] subFiles = root.listFiles();
            boolean hasSubFiles = subFiles.length > 0;
            if (hasSubFiles) {
                for (File file : filesInFolder) {
                    // A cancel ends only the current level; the outer levels check the flag again
                    // at their next entry.
                    if (cancelled) return;

                    if (file.isDirectory()) {
                        scanDirectory(files, file.getAbsolutePath());
                    } else {
                        String extension = AppUtils3.getDotExtension(file.getAbsolutePath());
                        int type = AppUtils3.getFileCategory(extension);
                        // Each file is added with a category derived from its extension and the
                        // default key from AppUtils3.
                        EmptyResults.addFile(files, file.getAbsolutePath(), type, null, AppUtils3.getDefaultKey(), 0L);
                    }
                }
            }

        } catch (Exception e) {
            Logger2.error(e.toString());
        }
    }

    /**
     * The flag is checked before each ticked entry and once after the loop. A cancel ends the
     * stream with a "stop" error instead of emitting a partial list.
     */
    public void collectFileInfos(ObservableEmitter emitter) throws Exception {
        ArrayList<FileInfo> files = new ArrayList<>();
        for (DirectoryFile file : selectedFiles) {
            if (cancelled) {
                emitter.onError(new Throwable("stop"));
                return;
            }

            if (file.isDirectory()) {
                scanDirectory(files, file.getPath());
            } else {
                int fileCategory = AppUtils3.getFileCategory(file.getSuffix());
                EmptyResults.addFile(files, file.getPath(), fileCategory, null, AppUtils3.getDefaultKey(), 0L);
            }
        }
        if (cancelled) {
            emitter.onError(new Throwable("stop"));
            return;
        }
        // The whole list is emitted at once, followed by completion, which dismisses the progress
        // dialog.
        emitter.onNext(files);
        emitter.onComplete();
    }

    @Override
    public void onMessage(String msg) {
    }

}
