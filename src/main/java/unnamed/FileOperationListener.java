package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen that {@link FileEncryptPresenter} reports to while it encrypts, decrypts, restores,
 * exports and lists vault files (the vault screens, the set-cover screen, the recycle bin).
 * <p>
 * The presenter calls the first method of each group below. The screens were written against
 * other names for the same callback, so each group is a chain: a method that a screen does not
 * override hands the call on to the next name, and the screen receives it under the name it
 * overrides. A callback that no screen takes is dropped at the end of its chain.
 */
public interface FileOperationListener extends BaseView {

    // ---- encryption progress: "n/total" and the percent of bytes done ----

    default void showEncryptProgress(String count, int percent) {
        onEncryptProgressChanged(count, percent);
    }

    default void onEncryptProgressChanged(String count, int percent) {
        onProgress(count, percent);
    }

    default void onProgress(String count, int percent) {
    }

    // ---- encryption finished with this many files in the vault ----

    default void onEncryptComplete(int successCount) {
        onEncryptSuccess(successCount);
    }

    default void onEncryptSuccess(int successCount) {
        onCount(successCount);
    }

    default void onCount(int successCount) {
        onCountChanged(successCount);
    }

    default void onCountChanged(int successCount) {
    }

    // ---- restore (restore true) or export progress ----

    default void showRestoreProgress(String count, int percent, boolean restore) {
        onDecryptProgressChanged(count, percent, restore);
    }

    default void onDecryptProgressChanged(String count, int percent, boolean restore) {
    }

    // ---- restore or export finished with this many files ----

    default void onRestoreComplete(int successCount, boolean restore) {
        onDecryptSuccess(successCount, restore);
    }

    default void onDecryptSuccess(int successCount, boolean restore) {
        onFileDone(successCount, restore);
    }

    default void onFileDone(int successCount, boolean restore) {
    }

    // ---- decryption of one file for viewing: percent done, then the decrypted copy ----

    default void showDecryptProgress(int percent) {
        onEncryptProgress(percent);
    }

    default void onEncryptProgress(int percent) {
        onProgress(percent);
    }

    default void onProgress(int percent) {
    }

    /** The decrypted copy at path is ready. */
    default void showDecryptFinish(String path) {
    }

    // ---- a job failed with this message ----

    default void showErrorMessage(String message) {
        onMessage(message);
    }

    default void onMessage(String message) {
        showErrorAndHide(message);
    }

    default void showErrorAndHide(String message) {
        showError(message);
    }

    /** Errors of the list loads; dropped unless the screen shows them. */
    @Override
    default void showError(String message) {
        onWarning(message);
    }

    default void onWarning(String message) {
    }

    // ---- the vault folders (safe boxes) ----

    default void showSafeBoxes(List<SafeBox> safeBoxes) {
        onDecryptFailed(safeBoxes);
    }

    default void onDecryptFailed(List<SafeBox> safeBoxes) {
        onSafeBoxes(safeBoxes);
    }

    default void onSafeBoxes(List<SafeBox> safeBoxes) {
        onSafeBoxesLoaded(safeBoxes);
    }

    default void onSafeBoxesLoaded(List<SafeBox> safeBoxes) {
    }

    // ---- the files of a folder ----

    default void showFileList(List<FileInfo> files) {
        onFilesLoaded(files);
    }

    default void onFilesLoaded(List<FileInfo> files) {
        showFiles(files);
    }

    default void showFiles(List<FileInfo> files) {
        List<FileInfo> pictures = new ArrayList<>();
        for (FileInfo file : files) {
            if (file.getType() == 1) {
                pictures.add(file);
            }
        }
        onFileInfosLoaded(pictures);
    }

    // ---- the pictures (type 1) of those files, in the same order: the photo screens' pages ----

    /**
     * The photo screens page through the pictures only, so a page index matches the one the
     * folder screen counted among its pictures.
     */
    default void onFileInfosLoaded(List<FileInfo> pictures) {
        setItems(pictures);
    }

    default void setItems(List<FileInfo> pictures) {
    }

    // ---- the files of a folder with the ones selected before marked ----

    default void showSelection(List<FileInfo> files, List<Boolean> checks) {
        onFileListLoaded(files, checks);
    }

    default void onFileListLoaded(List<FileInfo> files, List<Boolean> checks) {
        onFilesChecked(files, checks);
    }

    default void onFilesChecked(List<FileInfo> files, List<Boolean> checks) {
        onSelectionRestored(files, checks);
    }

    default void onSelectionRestored(List<FileInfo> files, List<Boolean> checks) {
    }

    /** Hides the screen's loading indicator. */
    void hideProgress();

    // ---- hooks a screen may take around an operation (the presenter does not call them) ----

    default void dismissOperationDialog() {
    }

    default void onEncryptStart() {
    }

    default void onOperationStart() {
    }

    default void onEncryptCancel() {
    }

    default void onEncryptComplete() {
    }

    default void onFileListEmpty() {
    }

    default void onEmptyState() {
    }

    default void onFileListFailed() {
    }

    default void onRefreshDone() {
    }

    default void onError(String filePath, int code) {
    }

    default void onFileError(String filePath, int code, boolean fromSdCard) {
    }

    default void onMessageShown(String message, int duration, boolean longClick) {
    }

    default void onAdClosed() {
    }

    default void onTabChanged(int position) {
    }

    default void onItemStateChanged(int position, boolean state) {
    }
}
