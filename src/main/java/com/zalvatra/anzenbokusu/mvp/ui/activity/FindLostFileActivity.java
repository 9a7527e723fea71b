/*
 * Offers three entry points: an automatic scan of the lost-file folder, a manual route through
 * dialogs that create a LostFile folder on external storage, and a link to
 * FilePreventLoseActivity. The automatic scan runs an observable on the IO scheduler and handles
 * completion on the main thread. searchLostFiles resets and fills the shared fields hiddenfile,
 * isIllegalFile and filePaths, and onComplete reads them to pick a result dialog. Files whose
 * names match an encrypt name stored in VaultRepository are left alone. Unmatched files starting
 * with "h-" or "e-" are re-encrypted and counted, and all other unmatched files are listed.
 * restoreFromFolder and restoreInBackground instead encrypt every file under a folder, recursing
 * through encryptAllFiles.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.FoundLostFileAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.FileCrypto;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MessageDialog;
import unnamed.SchedulerProvider;
import unnamed.VaultRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class FindLostFileActivity extends BaseActivity {

    /** Told when the dialog after a recovery was closed. */
    public interface Callback {
        void onDismissed(MessageDialog dialog);
    }

    /**
     * Directory names that findLostFiles skips while recursing, so nothing inside them is treated
     * as a lost file.
     */
    private static final String FILE_TYPE_DECRYPT = "decrypt";
    private static final String FILE_TYPE_DB = "db";
    private static final String FILE_TYPE_INTRUDER = "intruder";
    private static final String FILE_TYPE_WALLPAPER = "wallpaper";
    private static final String FILE_TYPE_ACCOUNT = "account";


    /**
     * Number of files re-encrypted by the last search; it is reset to zero when searchLostFiles
     * starts, and a value above zero makes onComplete show the success dialog with this number in
     * its title.
     */
    private int hiddenfile = 0;

    /**
     * Records for the current search; each load replaces the list rather than appending to it, so
     * after paging it holds only the last page fetched.
     */
    private List<FileInfo> fileInfos = new ArrayList<>();

    /**
     * Encrypt names gathered from all loaded records, across every page; a file on disk whose name
     * equals one of these is not treated as lost.
     */
    private List<String> encryptNames = new ArrayList<>();
    /**
     * Paths of unmatched files whose names lack the h- or e- prefix; the list dialog shows them,
     * and a new search clears them.
     */
    private List<String> filePaths = new ArrayList<>();

    /**
     * 判断是否有非法文件
     * */
    private boolean isIllegalFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(getString(R.string.find_lost_file));

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_lost_file;
    }

    /**
     * These three ids must match the views wired in FindLostFileActivity_ViewBinding, which sends
     * each of their clicks here.
     */
    @OnClick({R.id.find_lost_file_auto_group, R.id.find_lost_file_manual_group,R.id.file_prevent_lose_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_lost_file_auto_group:
                autoRestoreLostFiles();
                break;
            case R.id.find_lost_file_manual_group:
                showManualFindDialog();
                break;
            case R.id.file_prevent_lose_group:
                startActivityByClass(FilePreventLoseActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a notice first; only the continue button gets a listener, built with this activity, so
     * going further is left to FindLostFilePopupListener.
     */
    protected void showManualFindDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setMessage(R.string.find_lost_file_notice_msg);
        builder.setPositiveButton(R.string.continue_to, new FindLostFilePopupListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * If the lost-file folder is missing it returns at once, so no progress dialog or message
     * appears in that case.
     */
    private void autoRestoreLostFiles() {
        File file = new File(StorageUtils.getLostFileFolder());
        if (!file.exists()) {
            return;
        }
        // The work runs on SchedulerProvider.io() and results arrive on the Android main thread,
        // so onComplete can touch views; the subscription is registered with addSubscription as
        // soon as it starts.
        Observable.create(new FindLostFileSubscriber(this, file))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        showProgressWithCancel(getString(R.string.processing));
                    }

                    @Override
                    public void onNext(Integer fileType) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the progress dialog is closed and the exception text is shown
                        // in a snackbar; the shared fields keep whatever the search had set by
                        // then.
                        Logger2.error(e.toString());
                        dismissProgressDialog();
                        ToastUtils2.showErrorSnackbar(FindLostFileActivity.this, toolbar, e.toString());
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                        // Any re-encrypted file leads to the success dialog, and illegal files are
                        // listed only after it is dismissed; with none re-encrypted, the list
                        // dialog opens directly when illegal files exist, and otherwise a "no
                        // encrypted file" snackbar appears.
                        if (hiddenfile <= 0) {
                            if (isIllegalFile) {
                                // 弹窗显示文件列表
                                showLostFileListDialog();
                            } else {
                                ToastUtils2.showSnackbar(FindLostFileActivity.this, toolbar, getString(R.string.encrypt_file_no_exist));
                            }

                        }else {
                            showRestoreSuccessDialog();
                        }
                    }

                    // 恢复成功提示框关闭后，如有非法文件则显示其列表
                    public void onRestoreDialogDismissed(MessageDialog dialog) {
                        // isIllegalFile is read when the dialog is dismissed, so it still holds
                        // the value from the finished search.
                        if (isIllegalFile) {
                            showLostFileListDialog();
                        }
                    }

                    /**
                     * 弹窗显示文件列表
                     */
                    private void showLostFileListDialog() {
                        View view = getLayoutInflater().inflate(R.layout.found_lost_file, null);
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(FindLostFileActivity.this));
                        // The adapter is given the filePaths list that the last search filled, so
                        // each listed row is one unmatched, unprefixed file.
                        FoundLostFileAdapter folderHiddenFileAdapter = new FoundLostFileAdapter(R.layout.item_path, filePaths);
                        recyclerView.setAdapter(folderHiddenFileAdapter);
                        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(FindLostFileActivity.this);
                        builder.setMessage(R.string.found_old_encrypted_files_msg);
                        builder.setCustomView(view);
                        builder.setPositiveButton(R.string.sure, null);
                        builder.create().show();
                    }

                    /**
                     * 恢复成功提示框
                     */
                    private void showRestoreSuccessDialog() {
                        // The accent color comes from preferences under "accent_color", with
                        // colorAccent as the fallback, and is used to highlight
                        // "Locked/LostFileRestore" in the message.
                        int accentColor = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
                        SpannableString sp = AppUtils3.highlightMatches(getString(R.string.process_lost_file_auto_success_msg), "Locked/LostFileRestore", accentColor, 0, 0);
                        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(FindLostFileActivity.this);
                        builder.setTitle(getString(R.string.retrieved_files,hiddenfile));
                        builder.setMessage(sp);
                        builder.setPositiveButton(R.string.sure, null);
                        builder.setCancelable(false);
                        // The dismiss listener wraps onRestoreDialogDismissed, which opens the
                        // list dialog next if illegal files were found.
                        builder.setDismissListener(new FindLostFileCallbackListener(this::onRestoreDialogDismissed));
                        builder.create().show();
                    }
                });
    }

    /**
     * Ignores both arguments and opens the method dialog.
     */
    public void onFindConfirmed(BasePopupView popupView, int requestCode) {
        showFindLostFileDialog();
    }

    private void showFindLostFileDialog() {
        int accentColor = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
        SpannableString sp = AppUtils3.highlightMatches(getString(R.string.find_lost_file_method_msg), "LostFile", accentColor, 0, 0);
        // The LostFile folder at the root of external storage is created here if it is absent, so
        // it exists before the dialog refers to it.
        String path = Environment.getExternalStorageDirectory() + "/" + "LostFile";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.find_lost_file);
        builder.setMessage(sp);
        // The confirm listener receives the folder and the same accent color used for the
        // highlight.
        builder.setPositiveButton(R.string.sure, new FindLostFileConfirmListener(this,file,accentColor));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Completion is signalled only after encryptAllFiles has walked the whole tree.
     */
    public void restoreInBackground(File[] files, ObservableEmitter e) throws Exception {
        encryptAllFiles(files);
        e.onComplete();
    }

    public void restoreFromFolder(File file, int fileType, BasePopupView mConfirmDialog, int requestCode) {
        // Two early exits happen before any background work: a missing folder shows "no found lost
        // file", and an empty listing, or a null one from listFiles, shows "no encrypted file".
        if (!file.exists()) {
            ToastUtils2.showSnackbar(this, toolbar, getString(R.string.no_found_lost_file));
            return;
        }
        File[] files = file.listFiles();
        if (files == null || files.length <= 0) {
            ToastUtils2.showSnackbar(this, toolbar, getString(R.string.encrypt_file_no_exist));
            return;
        }
        // Each file is encrypted on the IO thread, and LostFileRestoreObserver, given fileType,
        // handles the result on the main thread.
        Observable.create(new FindLostFilesSubscriber(this, files))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LostFileRestoreObserver(this, fileType));
    }

    /**
     * 加密数据库丢失的文件
     */
    private void encryptAllFiles(File[] files) {
        // A null array from listFiles ends that branch. Directories are descended into, and each
        // regular file is encrypted with a type taken from its name and 0 as the hidden flag, the
        // same value findLostFiles passes for e- files.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                File[] f = file.listFiles();
                encryptAllFiles(f);
                continue;
            }
            FileCrypto.encryptFile(this, file.getAbsolutePath(), StorageUtils.getFileType(file.getName()), true, 0, null);
        }
    }

    public void searchLostFiles(File listFile, ObservableEmitter e) throws Exception {
        // All four result fields are reset first, so a new search never mixes with the results of
        // the one before.
        isIllegalFile = false;
        filePaths.clear();
        hiddenfile = 0;
        encryptNames.clear();
        // 获取当前表的所有记录有限制 最多1000条
        long counttotal = VaultRepository.getInstance().countAllFiles();
        // With at most 1000 records, getAllFiles loads every name in one call; larger tables are
        // paged through loadEncryptNames.
        if (counttotal <= 1000) {
            fileInfos.clear();
            fileInfos = VaultRepository.getInstance().getAllFiles();
            for (FileInfo info : fileInfos) {
                encryptNames.add(info.getEncryptName());
            }
        } else {
            //加载加密文件名到encryptNames
            loadEncryptNames(0);
        }
        File[] files = listFile.listFiles();
        findLostFiles(files);
        e.onComplete();
    }

    /**
     * 获取当前表的所有记录
     */
    private void loadEncryptNames(int offset) {
        fileInfos.clear();
        fileInfos = VaultRepository.getInstance().getAllFilesPage(offset);
        Logger2.info("fileinfos size: " + fileInfos.size());
        for (FileInfo info : fileInfos) {
            encryptNames.add(info.getEncryptName());
        }
        // A full page of 1000 or more means more may follow. For example, with 1000-record pages,
        // 2500 records load as offsets 0, 1 and 2 returning 1000, 1000 and 500; the last is under
        // 1000, so recursion stops.
        if (fileInfos.size() >= 1000) {
            loadEncryptNames(offset + 1);
        }
    }

    /**
     * 获取丢失文件
     */
    private void findLostFiles(File[] files) {
        // A null array from listFiles ends this branch without error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                if (file.isDirectory()) {
                    if (FILE_TYPE_DECRYPT.equals(file.getName())) {
                        continue;
                    }
                    if (FILE_TYPE_DB.equals(file.getName())) {
                        continue;
                    }
                    if (FILE_TYPE_INTRUDER.equals(file.getName())) {
                        continue;
                    }
                    if (FILE_TYPE_WALLPAPER.equals(file.getName())) {
                        continue;
                    }
                    if (FILE_TYPE_ACCOUNT.equals(file.getName())) {
                        continue;
                    }
                    // Every other directory is scanned recursively with the same rules.
                    findLostFiles(file.listFiles());
                } else {

                    // Files directly inside a folder named .locked_vault are skipped; the folder
                    // name is the text after the last "/" of the parent path.
                    String parent = file.getParent();
                    String parentName = parent.substring(parent.lastIndexOf("/") + 1);
                    if (!".locked_vault".equals(parentName)) {
                        boolean e = true;
                        String fileName = file.getName();
                        // A linear scan of encryptNames for each file, so the cost grows with
                        // files times records; a match means the database already knows this file.
                        for (String encryptName : encryptNames) {
                            if (fileName.equals(encryptName)) {
                                e = false;
                                break;
                            }
                        }

                        if (e) {
                            Logger2.debug("find lost file: " + file.getName());
                            // Unmatched files with an h- or e- prefix are re-encrypted and
                            // counted, while all others are marked illegal and their paths are
                            // kept for the list dialog.
                            if (file.getName().startsWith("h-") || file.getName().startsWith("e-")) {
                                String suffix = "";
                                // Example: for "h-abc+jpg" the text after the last "+" is "jpg",
                                // which goes to getDotExtension; the type is then looked up on the
                                // name plus that suffix, and the h- prefix passes 1 as the hidden
                                // flag, while e- passes 0.
                                if (file.getName().contains("+")) {

                                    int lastIdx = file.getName().lastIndexOf("+");
                                    suffix = AppUtils3.getDotExtension(file.getName().substring(lastIdx + 1));
                                }
                                boolean isHidden = file.getName().startsWith("h-");
                                FileCrypto.encryptFile(this, file.getAbsolutePath(),
                                        StorageUtils.getFileType(TextUtils.isEmpty(suffix) ? file.getName() : file.getName() + suffix),
                                        true, isHidden ? 1 : 0, null);
                                hiddenfile++;
                            } else {
                                isIllegalFile = true;
                                filePaths.add(file.getPath());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure on one entry is logged and the loop goes on, so one bad file does not
                // stop the scan.
                Logger2.error(e.toString());
            }

        }
    }


}
