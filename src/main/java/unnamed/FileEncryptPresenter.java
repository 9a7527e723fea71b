/*
 * Runs the vault's file work for one screen: encrypting chosen files into a safe box, decrypting
 * one file to share or open, exporting or restoring several files, and loading safe boxes and
 * their file lists. Each public entry point resets the shared counters and then wraps a worker
 * method in an RxJava Observable. The Observable runs on an io scheduler and reports to the view
 * on the main thread. Workers pass the byte counts from FileCrypto callbacks into the
 * update*Progress methods, which emit through the emitter. Counters, totalLength, lastPercent and
 * cancelled are fields reset at the start of each transfer, not state kept per call.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.Presenter;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.ui.activity.ShortCutCameraActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.UpdateAccountActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.FileCrypto;
import com.zalvatra.anzenbokusu.utils.FileMediaUtils;
import com.zalvatra.anzenbokusu.utils.FileOpener;
import com.zalvatra.anzenbokusu.utils.FileUtils;
import com.zalvatra.anzenbokusu.utils.ImageUtils;
import com.zalvatra.anzenbokusu.utils.RxSchedulers;
import com.zalvatra.anzenbokusu.utils.StorageSpaceUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.TimeUtils;
import com.zalvatra.anzenbokusu.utils.ToastHelper;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class FileEncryptPresenter extends BasePresenter<FileOperationListener, FileInfo>
        implements Presenter {

    /**
     * Passed to FileCrypto and used to start UpdateAccountActivity and the share builders.
     */
    Activity activity;
    /**
     * Cast to Activity wherever a TaskFinishEvent needs a task id, so that cast throws
     * ClassCastException unless this is an Activity.
     */
    Context context;
    /**
     * Written by setCancelled while the worker loops on the io scheduler read it between files;
     * volatile makes the write visible to that thread.
     */
    private volatile boolean cancelled;
    /**
     * Bytes handled so far by decryptFiles or decryptFile; divided by totalLength to get the
     * percent.
     */
    private long processedBytes;
    /**
     * One-based index shown as "n/total" during decryptFiles; it starts at 1 and is capped at
     * totalCount.
     */
    private int decryptedCount;
    /**
     * Last percent that caused an emission; a new one is emitted only when the percent is at least
     * one higher. The onNext handlers also read it directly for the progress bar.
     */
    private int lastPercent;
    /**
     * Byte total of the current transfer, used both as the progress denominator and in the
     * free-storage check.
     */
    private long totalLength;
    /**
     * Encrypt-side counterpart of processedBytes.
     */
    private long encryptProcessedBytes;
    /**
     * Starts as the list size and drops by one per failed file, so after a full run it equals the
     * number of files that succeeded.
     */
    private int totalCount;
    /**
     * Encrypt-side counterpart of decryptedCount, emitted as "n/total" and reported to
     * onEncryptComplete.
     */
    private int successCount;
    /**
     * Box chosen through setSafeBox and returned by getSafeBox.
     */
    private SafeBox safeBox;

    /**
     * Assigns nothing; activity, context and view are read by later methods but never assigned in
     * this class.
     */
    FileEncryptPresenter() {}

    private void createSafeFolder(String SharedKey) {
        // The flag is stored as true only after the defaults are saved, so later calls with the
        // same key only read it and skip the seeding.
        boolean isInit = VaultPrefs.getBoolean2(SharedKey, false);
        if (!isInit) {
            VaultRepository.getInstance().saveDefaultSafeBoxes();
            VaultPrefs.saveBoolean(SharedKey, true);
        }
    }

    private String getMimeType(FileInfo fileInfo) {
        int type = fileInfo.getType();
        String shareWhat;
        switch (type) {
            case 1:
                shareWhat = "image/*";
                break;
            case 2:
                shareWhat = "video/*";
                break;
            case 3:
                shareWhat = "audio/*";
                break;
            default:
                shareWhat = "*/*";
                break;
        }
        return shareWhat;
    }

    /**
     * Creates a safe box for every folder name that has none, then refreshes each safe box.
     */
    private void ensureSafeBoxes(List<String> names) {
        for (String folderName : names) {
            SafeBox safeBox = VaultRepository.getInstance().getSafeBoxByFolder(folderName);
            if (safeBox == null) {
                // A missing box is appended at the end of the sort order and tagged with the
                // current mock-space flag.
                int sortSquence = VaultRepository.getInstance().getNextSortIndex();
                safeBox = new SafeBox(folderName, sortSquence, AppUtils3.getCurrentTimeText(),
                        VaultRepository.getMockSpace());
                VaultRepository.getInstance().saveSafeBox(safeBox);
            }
            // Runs for both found and newly created boxes, so every listed folder's box is
            // refreshed.
            VaultRepository.getInstance().updateSafeBox(safeBox);
        }
    }

    private String getEncryptedFilePath(FileInfo fileInfo, boolean isRestore) {
        // Target of a plain copy in the vault directory: the original name when isRestore is true,
        // otherwise the encrypted name.
        String restorePath = StorageUtils.getVaultDir() + "/" + (isRestore ?
                fileInfo.getOriginName() : fileInfo.getEncryptName());
        String suffix = fileInfo.getSuffix();
        // A switch on a String throws NullPointerException for a null suffix, so a suffix is
        // required. Only the listed archive suffixes are appended: ".zip" gives ".../name.zip",
        // while ".jpg" leaves ".../name".
        switch (suffix) {
            case ".apk":
            case ".rar":
            case ".zip":
            case ".arj":
            case ".gz":
            case ".z":
                restorePath += fileInfo.getSuffix();
                break;
        }
        return restorePath;
    }

    private void showAdvancedAccountDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(context);
        builder.setTitle(R.string.advanced_account_function);
        builder.setMessage(R.string.free_account_encrypt_file_count_msg);
        // The positive button calls showUpdateAccount by method reference; the negative button has
        // an empty listener.
        builder.setPositiveButton(R.string.update_now, this::showUpdateAccount);
        builder.setNegativeButton(context.getString(R.string.not_yet_considered), (popupView, which) -> {
        });
        builder.create().show();
    }

    /**
     * Creates a thumbnail a third of the screen width wide, for images and videos only.
     *
     * @param fileInfo file info
     */
    private Bitmap createThumbnail(FileInfo fileInfo) {
        int screenWidth = ScreenUtils.getScreenWidth(App.getAppContext());
        // For example, a screen width of 1080 gives a 360 x 360 request; any type other than 1 or
        // 2 returns null.
        int width = screenWidth / 3;
        Bitmap resizedBitmap = null;
        if (1 == fileInfo.getType()) {
            resizedBitmap = FileMediaUtils.getImageThumbnail(fileInfo.getOriginPath(),
                    width, width);
        } else if (2 == fileInfo.getType()) {
            resizedBitmap = FileMediaUtils.getVideoThumbnail(fileInfo.getOriginPath(),
                    width, width, 1);
        }
        return resizedBitmap;
    }

    /**
     * Stores the WEBP-compressed thumbnail on the file info
     *
     * @param fileInfo file info
     * @param bitmap   bitmap
     */
    private static void saveThumbnail(FileInfo fileInfo, Bitmap bitmap) {
        byte[] imageBytes = ImageUtils.bitmapToBytes(bitmap, Bitmap.CompressFormat.WEBP);
        // The field is set even when compression returns null, so any earlier thumbnail is
        // replaced with null.
        fileInfo.setThumbnail(imageBytes);
        if (imageBytes != null) {
            String showSize = "缩略图大小： " + Formatter.formatFileSize(App.getAppContext(),
                    imageBytes.length);
            AppLog.d(showSize);
        }
    }

    /**
     * Only support image file.
     *
     * @param fileInfo file info
     */
    private void readImageSize(FileInfo fileInfo) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile fills only outHeight and outWidth without loading
        // pixels. The result is stored as height, then width, e.g. "1920 * 1080".
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileInfo.getOriginPath(), opts);
        fileInfo.setImageSize(opts.outHeight + " * " + opts.outWidth);
        String printSize = "图片高：" + opts.outHeight + " ,图片宽：" + opts.outWidth;
        AppLog.d(printSize);
    }

    /**
     * Reads the original file (lastModified, thumbnail, image bounds), so it has to run before
     * deleteSourceFile removes that file, and it finishes by saving the record.
     */
    private void fillEncryptInfo(FileInfo fileInfo, String encryptPath) {
        fileInfo.setEncryptPath(encryptPath);
        // Keeps the text after the last '/', so ".../e-<uuid>+<code>" becomes "e-<uuid>+<code>".
        fileInfo.setEncryptName(encryptPath.substring(encryptPath.lastIndexOf("/") + 1));
        if (fileInfo.getCreateTime() == null) {
            fileInfo.setCreateTime(TimeUtils.formatTime(
                    new File(fileInfo.getOriginPath()).lastModified()));
        }
        File encryptFile = new File(fileInfo.getEncryptPath());
        // A size text already on the record is kept, while fileLength below is always overwritten
        // with the encrypted file's length.
        if (fileInfo.getSize() == null) {
            fileInfo.setSize(Formatter.formatFileSize(App.getAppContext(), encryptFile.length()));
        }
        fileInfo.setFileLength(encryptFile.length());
        fileInfo.setAddTime(TimeUtils.formatTime(System.currentTimeMillis()));
        if (1 == fileInfo.getType()
                || 2 == fileInfo.getType()) {
            saveThumbnail(fileInfo, createThumbnail(fileInfo));
        }
        if (1 == fileInfo.getType()) {
            readImageSize(fileInfo);
        }
        String showInfo = "保存的加密文件信息: " + fileInfo;
        AppLog.d(showInfo);
        VaultRepository.getInstance().saveFileInfo(fileInfo);
    }

    private void deleteSourceFile(FileInfo fileInfo) {
        // EmptyResults is told only after the deletion succeeds; a failure is only logged, and the
        // encryption still counts as a success.
        boolean isSuccess = FileUtils.deleteFile(fileInfo.getOriginPath());
        AppLog.d("delete source file is success: " + isSuccess);
        if (isSuccess) {
            EmptyResults.deleteFile(fileInfo.getOriginPath());
        } else {
            AppLog.e("delete source file" + fileInfo.getOriginPath() + " is failed！");
        }
    }

    /**
     * Adds to totalLength instead of setting it, so the caller sets totalLength to 0 beforehand,
     * as encryptAndShare does.
     */
    private void addOriginLength(List<FileInfo> listFile) {
        for (FileInfo fileInfo : listFile) {
            File originFile = new File(fileInfo.getOriginPath());
            totalLength += originFile.length();
        }
        AppLog.v("encrypt file total length：" + totalLength);
    }

    /**
     * Same accumulation as addOriginLength, but over the encrypted files, for the decrypt and
     * export paths.
     */
    private void addEncryptedLength(List<FileInfo> listFile) {
        for (FileInfo fileInfo : listFile) {
            File originFile = new File(fileInfo.getEncryptPath());
            totalLength += originFile.length();
        }
        AppLog.v("decrypt file total length：" + totalLength);
    }

    /**
     * Emits successCount, not the percent, each time the percent rises by one or more. For
     * example, with totalLength 1000 and chunks of 250, it emits at 25, 50, 75 and 100. With
     * totalLength 0, the float division gives Infinity and the int cast gives Integer.MAX_VALUE,
     * so the first chunk emits.
     */
    public void updateEncryptProgress(ObservableEmitter qr1, long bytesRead) {
        encryptProcessedBytes += bytesRead;
        int percentDone = (int) (((float) encryptProcessedBytes / totalLength) * 100);
        if (percentDone - lastPercent >= 1) {
            lastPercent = percentDone;
            qr1.onNext(successCount);
        }
    }

    /**
     * Same stepping as updateEncryptProgress, using processedBytes and emitting decryptedCount for
     * multi-file decryptFiles.
     */
    public void updateSuccessProgress(ObservableEmitter qr1, long bytesRead) {
        processedBytes += bytesRead;
        int percentDone = (int) (((float) processedBytes / totalLength) * 100);
        if (percentDone - lastPercent >= 1) {
            lastPercent = percentDone;
            qr1.onNext(decryptedCount);
        }
    }

    /**
     * Emits the percent itself, because the single-file decryptFile path shows a percentage
     * instead of "n/total".
     */
    public void updateDecryptProgress(ObservableEmitter qr1, long bytesRead) {
        processedBytes += bytesRead;
        int percentDone = (int) (((float) processedBytes / totalLength) * 100);
        if (percentDone - lastPercent >= 1) {
            lastPercent = percentDone;
            qr1.onNext(percentDone);
        }
    }

    public void initSafeBox(ObservableEmitter emit) throws Exception {
        // create safe boxes at first run app after installation.
        String key = VaultRepository.getMockSpace() ? "init_mock_safe_box" : "init_safe_box";
        createSafeFolder(key);
        List<SafeBox> safeBoxList = VaultRepository.getInstance().getAllSafeBoxes();
        // Emits the whole box list once and completes, so the subscriber receives a single onNext.
        emit.onNext(safeBoxList);
        emit.onComplete();
    }

    public void loadSafeBoxFiles(SafeBox safeBox, ObservableEmitter emit) throws Exception {
        // Emits the box's recycler files once and completes.
        List<FileInfo> list = VaultRepository.getInstance().getRecyclerFiles(safeBox);
        emit.onNext(list);
        emit.onComplete();
    }

    public void loadFileListBySafeBox(SafeBox safeBox, ObservableEmitter emit) throws Exception {
        // refresh the safe box when its file count differs from the files count of the database
        int count = (int) VaultRepository.getInstance().countFilesInBox(safeBox);
        if (count != safeBox.getFileCount()) {
            AppLog.trace();
            VaultRepository.getInstance().refreshSafeBox(safeBox);
            // The event carries this Activity's task id so listeners can tell which task the
            // refresh came from.
            TaskFinishEvent taskFinishEvent = new TaskFinishEvent(((Activity) context).getTaskId());
            EventBus.getDefault().post(taskFinishEvent);
        }
        // Emits the limited list after any refresh, so the counts match the data sent.
        List<FileInfo> list = VaultRepository.getInstance().getFilesInBoxLimited(safeBox);
        emit.onNext(list);
        emit.onComplete();
    }

    public void encryptFiles(List<FileInfo> list, String folderStr, int viewType,
                             String changeVaultOriginPath, List<String> notEmptyFolderList,
                             boolean showProgress, ObservableEmitter emit) throws Exception {
        // The free-space check uses the original files' lengths as an estimate of the encrypted
        // output size.
        addOriginLength(list);
        if (totalLength >= StorageSpaceUtils.getAvailableSize()) {
            AppLog.e("device storage not enough!");
            successCount = 0;
            // The message text is matched literally by encryptAndShare's onError to choose the
            // storage-full message.
            emit.onError(new Throwable("error_storage_not_enough"));
        } else {
            AppLog.d("开始加密~~~~~~");
            long startTime = System.nanoTime();
            String originFolderPath = null;
            for (FileInfo fileInfo : list) {
                // Checked only between files, so a file already handed to cryptFile is not stopped
                // by this check.
                if (cancelled) {
                    break;
                }
                fileInfo.setChecked(false);
                fileInfo.setFolderName(folderStr);
                fileInfo.setEncryptType(viewType);
                // The target is the type directory, then "e-" for viewType 0 or "h-" otherwise,
                // then a random UUID, "+" and the extension code. The UUID keeps names distinct
                // even when originals share a name.
                String filePath = StorageUtils.getFileTypeDir(fileInfo.getType()) + "/"
                        + (viewType == 0 ? "e-" : "h-") + UUID.randomUUID()
                        + "+" + AppUtils3.getExtensionCode(fileInfo.getSuffix());
                boolean isSuccess = FileCrypto.cryptFile(activity, fileInfo.getOriginPath(),
                        filePath, false, viewType, (in, bytesRead) -> {
                            updateEncryptProgress(emit, bytesRead);
                        });
                if (isSuccess) {
                    // fill encrypted file information before saving it to the database
                    fillEncryptInfo(fileInfo, filePath);
                    // delete the original file once it is encrypted
                    deleteSourceFile(fileInfo);
                    // Trace with three files that all succeed: 1 becomes 2, 2 becomes 3, and the
                    // third success leaves 3 because the cap is reached.
                    if (successCount < totalCount) {
                        successCount++;
                    }
                    // Only the parent folder of the first successful file is recorded; later files
                    // do not change it.
                    if (!TextUtils.isEmpty(changeVaultOriginPath)
                            && TextUtils.isEmpty(originFolderPath)) {
                        originFolderPath = fileInfo.getOriginPath().substring(0,
                                fileInfo.getOriginPath().lastIndexOf("/"));
                        AppLog.d("originFolderPath: " + originFolderPath);
                    }

                } else {
                    // Trace with three files where the first fails: totalCount drops to 2, the
                    // second success raises 1 to 2, and the third leaves 2.
                    totalCount--;
                    if (!cancelled && successCount > totalCount) {
                        successCount = totalCount;
                    }
                }
            }
            if (cancelled) {
                // On cancel, the file that was in progress did not finish, so its one-based slot
                // is taken back.
                successCount--;
            }
            if (totalCount == 0) {
                // When every file failed, the reported count is 0 rather than the starting 1.
                successCount = 0;
            }
            try {
                // Source folders are deleted only when every file succeeded. The
                // changeVaultOriginPath folder also has to contain the parent folder of the first
                // successful file.
                if (!TextUtils.isEmpty(originFolderPath) && successCount == list.size()
                        && originFolderPath.contains(changeVaultOriginPath)) {
                    FileUtils.deleteFile(originFolderPath);
                }
                // The extra folders are also deleted only when every file succeeded; any exception
                // here is logged by the catch and does not stop completion.
                if (notEmptyFolderList != null && notEmptyFolderList.size() > 0
                        && successCount == list.size()) {
                    for (String folderPath : notEmptyFolderList) {
                        // delete recursively
                        boolean isSuccess = FileUtils.deleteFolder(folderPath);
                        String folderPath3 = "deleted folder: " + folderPath + " ,result: "
                                + isSuccess;
                        AppLog.v(folderPath3);
                    }
                }
            } catch (Exception e) {
                AppLog.w(e.toString());
            }
            String time = (double) (System.nanoTime() - startTime) / 1000_000 + " ms";
            AppLog.d("加密完成~~~~~~ 耗时：" + time);
            // With showProgress, the target box is refreshed and a TaskFinishEvent is posted
            // through openSafeBoxCamera before completion.
            if (showProgress) {
                SafeBox safeBox = VaultRepository.getInstance().getSafeBoxByFolder(folderStr);
                openSafeBoxCamera(safeBox);
            }
            emit.onComplete();
        }
    }

    public void decryptFile(FileInfo fileInfo, String savedPath,
                            ObservableEmitter emit) throws Exception {
        // Uses the totalLength that decryptAndShare set from the encrypted file, since this method
        // does not compute a length itself.
        if (totalLength >= StorageSpaceUtils.getAvailableSize()) {
            AppLog.e("device storage not enough!");
            emit.onError(new Throwable("error_storage_not_enough"));
        } else {
            AppLog.d("开始解密~~~~~~");
            long startTime = System.nanoTime();
            int encryptType = fileInfo.getEncryptType();
            if (encryptType == 0) {
                // The fifth argument is the encrypt type (0 here), matching the viewType that
                // encryptFiles passed when the file was written.
                boolean isSuccess = FileCrypto.cryptFile(activity, fileInfo.getEncryptPath(),
                        savedPath, false, 0, (in, bytesRead) -> {
                            // update show progress
                            updateDecryptProgress(emit, bytesRead);
                        });
                // A failure while cancelled still goes to onComplete, whose handler returns early
                // on cancelled.
                if (!isSuccess && !cancelled) {
                    emit.onError(new Throwable("decrypt file failed"));
                    return;
                }
            } else {
                lastPercent = 100;
                emit.onNext(100); // hidden files need no decryption
            }
            String time = (double) (System.nanoTime() - startTime) / 1000_000 + " ms";
            AppLog.d("解密完成~~~~~~ 耗时：" + time);
            emit.onComplete();
        }
    }

    public void decryptFiles(List<FileInfo> list, boolean isRestore, boolean useOriginPath,
                             boolean isDeleteCapture, ObservableEmitter emit) throws Exception {
        // Accumulates the encrypted files' sizes onto the totalLength of 0 that the entry point
        // set.
        addEncryptedLength(list);
        if (totalLength >= StorageSpaceUtils.getAvailableSize()) {
            AppLog.e("device storage not enough!");
            decryptedCount = 0;
            emit.onError(new Throwable("error_storage_not_enough"));
        } else {
            AppLog.d("开始~~~~~~" + (isRestore ? "恢复" : "导出"));
            long startTime = System.nanoTime();
            for (FileInfo fileInfo : list) {
                if (cancelled) {
                    break;
                }
                // Restoring writes back to the stored origin path, or to a path derived from the
                // original name when useOriginPath is false. Exporting writes to the share path.
                boolean isSuccess = FileCrypto.cryptFile(activity, fileInfo.getEncryptPath(),
                        isRestore ? (useOriginPath ? fileInfo.getOriginPath() :
                                StorageUtils.getOriginPathByName(fileInfo.getOriginName())) :
                                StorageUtils.getSharePath(fileInfo), isRestore,
                        fileInfo.getEncryptType(),
                        (in, bytesRead) -> {
                            updateSuccessProgress(emit, bytesRead);
                        });
                if (isSuccess) {
                    // Restore removes the database record, and it updates the folder cover only
                    // when intruder captures are not being cleared.
                    if (isRestore) {
                        VaultRepository.getInstance().deleteFileInfo(fileInfo.getId());
                        if (!isDeleteCapture) {
                            updateFolderCover(fileInfo);
                        }
                    }
                    // Same capped one-based counting as in encryptFiles, shown as "n/total".
                    if (decryptedCount < totalCount) {
                        decryptedCount++;
                    }
                } else {
                    // A failed file lowers the expected total, and the index is clamped so
                    // "n/total" never shows n above total unless cancelled.
                    totalCount--;
                    if (!cancelled && decryptedCount > totalCount) {
                        decryptedCount = totalCount;
                    }
                }
            }
            if (cancelled) {
                decryptedCount--;
            }
            if (totalCount == 0) {
                decryptedCount = 0;
            }
            // Runs once after the loop, only when every file was restored.
            if (isRestore && isDeleteCapture && !cancelled && totalCount == list.size()) {
                VaultRepository.getInstance().deleteAllIntruderShoots();
            }
            String time = (double) (System.nanoTime() - startTime) / 1000_000 + " ms";
            AppLog.d((isRestore ? "恢复" : "导出") + "完成~~~~~~ 耗时：" + time);
            emit.onComplete();
        }
    }

    public boolean isCancelled() {
        // Reflects only this presenter's flag; FileCrypto's own flag is reset by the entry points
        // but not set by setCancelled.
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        // Read between files by the worker loops and in onComplete of decryptAndShare.
        this.cancelled = cancelled;
    }

    /**
     * Runs decryptFiles on io and reports "n/total" progress to the view's restore dialog.
     */
    public void encryptAndShare(List<FileInfo> fileList, boolean showProgress, boolean loadFolder,
                                boolean showFinish) {
        // An empty list shows a toast and starts nothing; a null list throws NullPointerException
        // here.
        if (fileList.size() <= 0) {
            ToastUtils.showMessage(context.getString(R.string.encrypt_file_no_exist));
            return;
        }
        cancelled = false;
        FileCrypto.setEncrypting(false);
        FileCrypto.setCancelled(false);
        totalCount = fileList.size();
        // Starts at 1 so the first display reads "1/N" while the first file is in progress.
        decryptedCount = 1;
        processedBytes = 0;
        totalLength = 0;
        lastPercent = 0;
        // Arguments are passed in this order: showProgress as isRestore, showFinish as
        // useOriginPath, and loadFolder as isDeleteCapture.
        Observable.<Integer>create(emit -> decryptFiles(fileList, showProgress, showFinish,
                loadFolder, emit))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // Shows the dialog before any file is processed, using lastPercent 0 set
                        // above.
                        view.showRestoreProgress("1/" + totalCount, lastPercent, showProgress);
                    }

                    @Override
                    public void onNext(Integer progress) {
                        // The count comes from the emission, while the percent comes from the
                        // lastPercent field that updateSuccessProgress last set.
                        view.showRestoreProgress(progress + "/" + totalCount, lastPercent,
                                showProgress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.w(e.toString());
                        // Reports how many files were done before the error, then picks the
                        // message by the error text.
                        view.onRestoreComplete(decryptedCount, showProgress);
                        if ("error_storage_not_enough".equals(e.getMessage())) {
                            view.showErrorMessage(context.getString(R.string.device_available_storage_not_enough));
                        } else {
                            view.showErrorMessage(context.getString(R.string.error_msg,
                                    e.toString()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.onRestoreComplete(decryptedCount, showProgress);
                        // loadFolder posts a TaskFinishEvent for this task; otherwise showProgress
                        // posts FilesChangedEvent.
                        if (loadFolder) {
                            EventBus.getDefault().post(new TaskFinishEvent(((Activity) context).getTaskId()));
                        } else if (showProgress) {
                            EventBus.getDefault().post(new FilesChangedEvent());
                        }
                    }
                });
    }

    /**
     * Encrypts fileList into the safeFolderStr box on io, with the view's encrypt dialog or toasts
     * reporting progress and results.
     */
    public void encryptAndShare(List<FileInfo> fileList, String safeFolderStr,
                                String changeVaultOriginPath, boolean showProgress, int viewType,
                                boolean showFinish, List<String> folderList) {
        // Only null is rejected; an empty list runs through encryptFiles and, if the space check
        // passes, completes with successCount 0.
        if (fileList == null) {
            return;
        }
        cancelled = false;
        FileCrypto.setEncrypting(false);
        FileCrypto.setCancelled(false);
        totalCount = fileList.size();
        // Starts at 1 so the dialog first reads "1/N".
        successCount = 1;
        encryptProcessedBytes = 0;
        totalLength = 0;
        lastPercent = 0;
        Observable.<Integer>create(emit -> encryptFiles(fileList, safeFolderStr, viewType,
                changeVaultOriginPath, folderList, showProgress, emit))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // The condition "!showProgress || showFinish" selects the dialog path
                        // everywhere in this observer; otherwise results appear only as toasts.
                        if (!showProgress || showFinish) {
                            view.showEncryptProgress("1/" + totalCount,
                                    lastPercent);
                        }
                    }

                    @Override
                    public void onNext(Integer progress) {
                        if (!showProgress || showFinish) {
                            view.showEncryptProgress(progress + "/" + totalCount, lastPercent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.w(e.toString());
                        if (!showProgress || showFinish) {
                            view.onEncryptComplete(successCount);
                        }
                        if ("error_storage_not_enough".equals(e.getMessage())) {
                            if (!showProgress || showFinish) {
                                view.showErrorMessage(context.getString(R.string.device_available_storage_not_enough));
                            } else {
                                ToastHelper.show(R.string.device_available_storage_not_enough);
                            }
                        } else if ("error_encrypt_size".equals(e.getMessage())) {
                            showAdvancedAccountDialog();
                            EventBus.getDefault().post(new DismissDialogEvent());
                        } else {
                            if (!showProgress || showFinish) {
                                view.showErrorMessage(context.getString(R.string.error_msg,
                                        e.toString()));
                            } else {
                                ToastHelper.showText(context.getString(R.string.error_msg,
                                        e.toString()));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The dialog path reports the count, while the toast-only path shows a
                        // fixed success text.
                        if (!showProgress || showFinish) {
                            view.onEncryptComplete(successCount);
                        } else {
                            ToastUtils.show(context.getString(R.string.picture_encrypt_to_vault_success));
                        }
                        // showFinish also toasts and posts CameraReadyEvent(true), on top of the
                        // dialog result above.
                        if (showFinish) {
                            ToastUtils.show(context.getString(R.string.capture_encrypt_to_vault_success));
                            EventBus.getDefault().post(new CameraReadyEvent(true));
                        }
                    }
                });
    }

    /**
     * Decrypts one file on io, then, once it completes, shares it, opens it or hands its path to
     * the view, depending on the flags.
     */
    public void decryptAndShare(FileInfo fileInfo, boolean loadFolder, boolean showFinish,
                                boolean showProgress) {
        if (fileInfo == null) {
            return;
        }
        cancelled = false;
        FileCrypto.setEncrypting(false);
        FileCrypto.setCancelled(false);
        // Resets the byte counter before measuring, so the percent starts from 0 for this file.
        processedBytes = 0;
        File encrypedFile = new File(fileInfo.getEncryptPath());
        totalLength = 0;
        if (encrypedFile.exists()) {
            // If the encrypted file is missing, totalLength stays 0.
            totalLength = encrypedFile.length();
        }
        lastPercent = 0;
        // Hidden files (encrypt type other than 0) are shared or opened at their stored path,
        // because decryptFile does not write anything for them.
        String path = fileInfo.getEncryptType() == 0 ?
                getEncryptedFilePath(fileInfo, showProgress) : fileInfo.getEncryptPath();
        // The same path is captured by onComplete below, so the file shared or opened is the one
        // decryptFile wrote.
        Observable.<Integer>create(emit -> decryptFile(fileInfo, path, emit))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // Shows the starting percent of 0 before the first chunk arrives.
                        view.showDecryptProgress(lastPercent);
                    }

                    @Override
                    public void onNext(Integer progress) {
                        view.showDecryptProgress(progress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.w(e.toString());
                        view.hideProgress();
                        if ("error_storage_not_enough".equals(e.getMessage())) {
                            view.showErrorMessage(context.getString(R.string.device_available_storage_not_enough));
                        } else {
                            view.showErrorMessage(context.getString(R.string.error_msg,
                                    e.toString()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        // remove previous loading dialog
                        view.hideProgress();
                        // A cancelled decrypt neither shares nor opens the file.
                        if (cancelled) {
                            return;
                        }
                        // Sharing tries three routes in order: a system chooser with a
                        // StorageUtils uri, ShareHelper with the same uri, and ShareHelper with a
                        // FileUriHelper uri; only when all three throw is the last toast shown.
                        if (showProgress) {
                            try {
                                File imageFile = new File(path);
                                Intent share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.setType(getMimeType(fileInfo));
                                share.putExtra(Intent.EXTRA_STREAM, StorageUtils.getUriForFile(context, imageFile));
                                context.startActivity(Intent.createChooser(
                                        share, context.getString(R.string.share)));
                            } catch (Exception ex) {
                                AppLog.w(ex.toString());
                                try {
                                    new ShareHelper.ShareBuilder(activity)
                                            .setType(getMimeType(fileInfo))
                                            .setFileUri(StorageUtils.getUriForFile(activity, new File(path)))
                                            .setTitle(activity.getString(R.string.share))
                                            .setChooser(true)
                                            .build()
                                            .share();
                                } catch (Exception e) {
                                    try {
                                        new ShareHelper.ShareBuilder(activity)
                                                .setType(getMimeType(fileInfo))
                                                .setFileUri(FileUriHelper.getUriForFile(activity, getMimeType(fileInfo), new File(path)))
                                                .setTitle(activity.getString(R.string.share))
                                                .setChooser(true)
                                                .build()
                                                .share();
                                    } catch (Exception ex1) {
                                        ToastUtils.showMessage("Unknown error.");
                                    }
                                }
                            }
                        } else if (showFinish) {
                            // Opening passes the suffix and loadFolder to FileOpener.
                            FileOpener.openFile(context, path, fileInfo.getSuffix(), loadFolder);
                        } else {
                            // With neither flag set, the view receives the plain path to handle
                            // itself.
                            view.showDecryptFinish(path);
                        }
                    }
                });
    }

    /**
     * Loads the box's limited file list and marks which entries were in seleted, then passes both
     * to the view.
     */
    public void markSelectedFiles(List<FileInfo> seleted, SafeBox safeBox) {
        Observable.<List<FileInfo>>create(emit -> {
            emit.onNext(VaultRepository.getInstance().getFilesInBoxLimited(safeBox));
            emit.onComplete();
        }).compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<List<FileInfo>>(view, false) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<FileInfo> list) {
                        super.onNext(list);
                        // The checks list runs parallel to list, and every entry starts unchecked.
                        List<Boolean> checks = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            checks.add(false);
                        }
                        for (int i = 0; i < seleted.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                // Entries match by encrypted name only; null entries or names
                                // never match, and the break stops at the first match for each
                                // selected file.
                                if (seleted.get(i) != null && list.get(j) != null
                                        && seleted.get(i).getEncryptName() != null
                                        && list.get(j).getEncryptName() != null
                                        && seleted.get(i).getEncryptName().equals(list.get(j).getEncryptName())) {
                                    checks.set(j, true);
                                    break;
                                }
                            }
                        }
                        view.showSelection(list, checks);
                    }
                });
    }

    /**
     * Both parameters are ignored; the signature matches the dialog's positive-button listener so
     * a method reference works.
     */
    public void showUpdateAccount(BasePopupView pop, int graceDays) {
        Intent intent = new Intent(context, UpdateAccountActivity.class);
        activity.startActivity(intent);
    }

    public void moveFilesToSafeBox(String folderName, List<FileInfo> fileList, boolean isRecent) {
        for (FileInfo fileInfo : fileList) {
            AppLog.d("移动的文件： " + fileInfo);
            // Runs before the folder name is replaced, so the cover check looks at the box the
            // file is leaving.
            updateFolderCover(fileInfo);
            if (isRecent) {
                // The delete time and the previous folder are what restoreRecycleBinFiles reads to
                // send the file back.
                fileInfo.setDeleteTime(System.currentTimeMillis());
                fileInfo.setFromFolderName(fileInfo.getFolderName());
            }
            fileInfo.setFolderName(folderName);
            fileInfo.setChecked(false);
        }
        VaultRepository.getInstance().updateFiles(fileList);
        // A move to a normal box refreshes that box and posts TaskFinishEvent; a recycle move does
        // neither.
        if (!isRecent) {
            SafeBox safeBox = VaultRepository.getInstance().getSafeBoxByFolder(folderName);
            openSafeBoxCamera(safeBox);
        }
    }

    public void loadFileListBySafeBoxes() {
        // The second BaseObserver argument is true here and false in markSelectedFiles; its
        // meaning lies in BaseObserver.
        Observable.<List<SafeBox>>create(emit -> initSafeBox(emit))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<List<SafeBox>>(view, true) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<SafeBox> list) {
                        super.onNext(list);
                        view.showSafeBoxes(list);
                    }
                });
    }

    public void loadFileListAll() {
        Observable.<List<FileInfo>>create(emit -> {
            List<FileInfo> fileList = VaultRepository.getInstance().getRecentRecycledFiles();
            // The list is read again after the purge so the view receives what remains, not the
            // list before purging.
            VaultRepository.getInstance().recycleAndPurgeFiles(fileList);
            emit.onNext(VaultRepository.getInstance().getRecentRecycledFiles());
            emit.onComplete();
        }).compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<List<FileInfo>>(view, true) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<FileInfo> list) {
                        super.onNext(list);
                        view.showFileList(list);
                    }
                });
    }

    public void loadFileListByBox(SafeBox safeBox) {
        // Delivers the box's recycler files to the view's file list.
        Observable.<List<FileInfo>>create(emit -> loadSafeBoxFiles(safeBox, emit))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<List<FileInfo>>(view, true) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<FileInfo> list) {
                        super.onNext(list);
                        view.showFileList(list);
                    }
                });
    }

    /**
     * The set-cover screen's folder: kept here and its files loaded at once (first page, count
     * refreshed); they reach the view through showFileList, i.e. onFilesLoaded.
     */
    public void setSafeBox(SafeBox safeBox) {
        this.safeBox = safeBox;
        loadFileListByPath(safeBox);
    }

    public SafeBox getSafeBox() {
        return safeBox;
    }

    public void loadFileListByPath(SafeBox safeBox) {
        // Goes through loadFileListBySafeBox, which may refresh the box count before emitting the
        // limited list.
        Observable.<List<FileInfo>>create(emit -> loadFileListBySafeBox(safeBox, emit))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<List<FileInfo>>(view, true) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<FileInfo> list) {
                        super.onNext(list);
                        view.showFileList(list);
                    }
                });
    }

    // deletes the safe box and moves the following safe boxes one place up
    public void startEncryptThread(SafeBox toBox) {
        // Runs on a plain Thread, so it is not added to the disposables and keeps running if the
        // presenter is cleared.
        new Thread(() -> {
            VaultRepository.getInstance().deleteSafeBox(toBox);
            int count = VaultRepository.getInstance().countRecycledSafeBoxes();
            // Example: deleting the box at index 2 when the count is 5 loads the boxes in range 3
            // to 5 and saves each one with its index lowered by one.
            if (toBox.getSortIndex() < count) {
                for (SafeBox safeBox : VaultRepository.getInstance()
                        .getRecyclerBoxesInRange(toBox.getSortIndex() + 1, count)) {
                    safeBox.setSortIndex(safeBox.getSortIndex() - 1);
                    VaultRepository.getInstance().saveSafeBox(safeBox);
                }
            }
        }).start();
    }

    // The recycle bin (its only caller) lists its files with this, page 0 of its paging.
    public void loadFileList() {
        loadFileListAll();
    }

    public void openSafeBoxCamera(SafeBox toBox) {
        // A null box is logged and ignored, so callers that look a box up by name can pass the
        // result straight in.
        if (toBox == null) {
            AppLog.e("safebox is null！");
            return;
        }
        VaultRepository.getInstance().updateSafeBox(toBox);
        TaskFinishEvent taskFinishEvent = new TaskFinishEvent(((
                Activity) context).getTaskId());
        // fromCamera is true only when the screen is ShortCutCameraActivity.
        taskFinishEvent.setFromCamera(context instanceof ShortCutCameraActivity);
        EventBus.getDefault().post(taskFinishEvent);
    }

    /**
     * Passes the box's recycler files to the other encryptAndShare overload. With that overload's
     * argument order, this is an export (isRestore false) with isDeleteCapture false.
     */
    public void moveFilesToSafeBox(SafeBox toBox) {
        List<FileInfo> fileList = VaultRepository.getInstance().getRecyclerFiles(toBox);
        encryptAndShare(fileList, false, false, true);
    }

    /**
     * Like moveFilesToSafeBox(SafeBox), but with all recycler files and loadFolder true. This
     * makes isDeleteCapture true and posts a TaskFinishEvent on completion.
     */
    public void refreshSafeBoxes() {
        List<FileInfo> fileList = VaultRepository.getInstance().getRecyclerFilesList();
        encryptAndShare(fileList, false, true, true);
    }

    public void restoreRecycleBinFiles(List<FileInfo> list) {
        AppLog.i();
        // Collects each distinct previous folder so ensureSafeBoxes creates or refreshes every box
        // only once.
        List<String> folderList = new ArrayList<>();
        for (FileInfo fileInfo : list) {
            String folderStr = fileInfo.getFromFolderName();
            AppLog.d("restore recycler bin file: " + fileInfo);
            // The file returns to the folder saved by moveFilesToSafeBox, and the recycle fields
            // are cleared.
            fileInfo.setFolderName(folderStr);
            fileInfo.setDeleteTime(null);
            fileInfo.setFromFolderName(null);
            fileInfo.setChecked(false);
            if (!folderList.contains(folderStr)) {
                folderList.add(folderStr);
            }
        }
        // The files are saved before ensureSafeBoxes runs, so the boxes it refreshes already
        // contain the restored files.
        VaultRepository.getInstance().updateFiles(list);
        ensureSafeBoxes(folderList);
        EventBus.getDefault().post(new TaskFinishEvent(((Activity) context).getTaskId()));
    }

    public void updateFolderCover(FileInfo fileInfo) {
        // When the file is the box's current cover, the box is saved with cover-always-first set;
        // other files leave the box unchanged.
        SafeBox safeBox = VaultRepository.getInstance().getSafeBoxByFolder(fileInfo.getFolderName());
        if (safeBox != null && safeBox.getCoverFileName() != null &&
                safeBox.getCoverFileName().equals(fileInfo.getEncryptName())) {
            safeBox.setIsCoverAlwaysFirst(true);
            VaultRepository.getInstance().saveSafeBox(safeBox);
        }
    }
}
