/*
 * Shared base for screens that show decrypted vault files: it handles menu actions on the current
 * file or on the selection list fileInfos, and the confirm dialogs that follow them. Moving and
 * deleting build an RxJava Observable from a subscriber object, run it on the io scheduler and
 * handle the resulting count on the main thread. The count is shown in a toast, then
 * onFilesProcessed is called. Cover, detail and share act on currentFile. Restore, export, move
 * and delete act on fileInfos.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.ToggleState3;
import unnamed.VaultRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseDecryptFileActivity extends BaseSafeBoxActivity {
    /**
     * The single file that cover, detail and share act on. When it is null, showFileDetail returns
     * without showing anything.
     */
    protected FileInfo currentFile;

    /**
     * Ignores the list and flags it is given: it moves the current selection into the folder named
     * by paramString, with the toast turned off.
     */
    @Override
    void encryptFilesInternal(List<FileInfo> paramList, String paramString, boolean paramBoolean, List<String> paramList1) {
        moveToRecyclerBin(paramString, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        // Ids this switch does not handle go to super. Every handled id returns true, so the menu
        // event stops here.
        switch (paramMenuItem.getItemId()) {
            default:
                return super.onOptionsItemSelected(paramMenuItem);
            case R.id.set_cover:
                setCover();
                break;
            case R.id.detail:
                showFileDetail();
                break;
            case R.id.restore:
                restoreSelected();
                break;
            case R.id.export:
                exportSelected();
                break;
            case R.id.move:
                // On the photo detail and video player screens, and on DecryptFileActivity, the
                // theme is switched to AppTheme before the folder chooser is shown.
                if (isScreen("PhotoDetailActivity") || isScreen("VideoPlayerActivity") || (this instanceof DecryptFileActivity))
                    setTheme(R.style.AppTheme);
                showFolderChooser(true, null, null);
                break;
            case R.id.share:
                // progressDialog is cleared before sharing, as in the other share and export
                // paths.
                this.progressDialog = null;
                this.fileOperator.decryptAndShare(this.currentFile, false, false, true);
                break;
            case R.id.delete:
                confirmDeleteSelected();
                break;
        }
        return true;
    }

    /**
     * For each selected file, deletes the encrypted copy on disk if it exists, deletes the
     * database record, counts the file and updates its folder's cover. The count rises even when
     * no disk file was there. Because exceptions are caught, the emitter still receives a partial
     * count and completes. For example, if 3 files are selected and the second record fails,
     * onNext gets 1 and openSafeBoxCamera is skipped.
     */
    public void deleteFiles(ObservableEmitter paramCallback2) throws Exception {
        int i = 0;
        try {
            Iterator localIterator = this.fileInfos.iterator();
            while (true) {
                if (localIterator.hasNext()) {
                    FileInfo localFileInfo = (FileInfo) localIterator.next();
                    File localFile = new File(localFileInfo.getEncryptPath());
                    if (localFile.exists()) {
                        boolean bool = localFile.delete();
                        Logger2.debug("delete encrypt file" + localFile.getName() + " is success: " + bool);
                    }
                    VaultRepository.getInstance().deleteFileInfo(localFileInfo.getId());
                    i++;
                    this.fileOperator.updateFolderCover(localFileInfo);
                } else {
                    break;
                }
            }
            this.fileOperator.openSafeBoxCamera(this.currentSafeBox);
        } catch (Exception e){
            e.printStackTrace();
        }

        paramCallback2.onNext(i);
        paramCallback2.onComplete();
    }

    /**
     * Shares the whole selection through encryptAndShare with the last flag true. Export uses the
     * same call with false.
     */
    public void shareFiles(BasePopupView basePopupView, int paramInt) {
        this.progressDialog = null;
        this.fileOperator.encryptAndShare(this.fileInfos, false, false, true);
    }

    /**
     * Updates the box cover in the repository and posts ToggleState3 with this task's id on
     * EventBus. onCoverSet then clears the selection, and a success toast is shown.
     */
    protected void setCover() {
        VaultRepository.getInstance().updateSafeBoxCover(this.currentSafeBox, this.currentFile, false);
        EventBus.getDefault().post(new ToggleState3(getTaskId()));
        onCoverSet();
        ToastUtils2.show(getString(R.string.set_cover_success));
    }

    /**
     * Despite its name, moves the selection into folderName, which is "recycler_bin" only when
     * called from the confirm path. The flag controls only the success toast.
     */
    private void moveToRecyclerBin(final String folderName, final boolean flag) {
        (Observable.create(new DecryptFileSubscriber22(this, folderName, flag))).subscribeOn(PrefsUtils2.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            public void onComplete() {
                BaseDecryptFileActivity.this.dismissProgressDialog();
            }

            // On failure the error is logged, the progress dialog is closed and a toast shows the
            // error text.
            public void onError(Throwable param1Throwable) {
                Logger2.error(param1Throwable.toString());
                BaseDecryptFileActivity.this.dismissProgressDialog();
                ToastUtils.show(BaseDecryptFileActivity.this.getString(R.string.error_msg, param1Throwable.toString()));
            }

            public void onNext(Integer param1Integer) {
                // A count of 1 picks the singular message. A count of 5 picks the plural message,
                // formatted with 5.
                if (flag) {
                    int b;
                    if (1 == param1Integer) {
                        b = R.string.move_one_file_to_recycler_bin_success;
                    } else {
                        b = R.string.move_file_to_recycler_bin_success;
                    }
                    ToastUtils2.show(BaseDecryptFileActivity.this.getString(b, param1Integer));
                }
                // Runs whether or not a toast was shown, so quiet moves also update the screen.
                BaseDecryptFileActivity.this.onFilesProcessed();
            }

            public void onSubscribe(Disposable param1Disposable) {
                BaseDecryptFileActivity.this.addSubscription(param1Disposable);
                // The progress dialog is skipped on the photo detail screen, but the disposable is
                // still registered.
                if (!isScreen("PhotoDetailActivity")) {
                    BaseDecryptFileActivity baseDecryptFileActivity = BaseDecryptFileActivity.this;
                    baseDecryptFileActivity.showProgress(baseDecryptFileActivity.getString(R.string.processing));
                }
            }
        });
    }

    /**
     * With an empty selection only a toast is shown. Otherwise the restore dialog opens with
     * false.
     */
    protected void restoreSelected() {
        if (isSelectionEmpty())
            return;

        showRestoreDialog(false);
    }

    /**
     * Moves the selection into the target box's folder, without a toast.
     */
    @Override
    void encryptFilesToBox(List<FileInfo> paramList, SafeBox paramSafeBox, boolean paramBoolean, List<String> paramList1) {
        moveToRecyclerBin(paramSafeBox.getFolderName(), false);
    }

    /**
     * A null or empty selection shows a toast and returns true, and callers return early on true.
     */
    private boolean isSelectionEmpty() {
        List list = this.fileInfos;
        if (list != null && list.size() != 0)
            return false;
        ToastUtils2.show(getString(R.string.least_select_one_file));
        return true;
    }

    /**
     * Unlike restore and delete, export does not check for an empty selection. A single file gets
     * the singular message, any other count the plural one.
     */
    protected void exportSelected() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.export_file);
        int i;
        if (this.fileInfos.size() == 1) {
            i = R.string.sure_export_selected_one_file;
        } else {
            i = R.string.sure_export_selected_file;
        }
        builder.setMessage(i);
        builder.setPositiveButton(R.string.sure, new DecryptFileDialogListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }

    /**
     * Reports the selection size as the count, not a count of files actually moved.
     */
    public void moveFiles(final String targetFolder, final boolean b, ObservableEmitter callback2) throws Exception {
        this.fileOperator.moveFilesToSafeBox(targetFolder, this.fileInfos, b);
        this.fileOperator.openSafeBoxCamera(this.currentSafeBox);
        callback2.onNext(this.fileInfos.size());
        callback2.onComplete();

    }


    /**
     * The recycler bin is on unless the preference says otherwise. If the files already recycled
     * plus the selection would exceed 3000, a warning dialog is shown instead. For example, 2990 +
     * 20 = 3010 warns, while 2990 + 10 = 3000 moves the files. When the bin is off, the files are
     * deleted outright.
     */
    public void moveToRecyclerBinConfirmed(BasePopupView basePopupView, int paramInt) {
        if (VaultPrefs.getBoolean2("recycler_bin", true)) {
            if (VaultRepository.getInstance().countRecycledFiles() + this.fileInfos.size() > 3000) {
                MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
                builder.setTitle(R.string.waring);
                builder.setMessage(R.string.recycler_bin_no_more_than_3000);
                builder.setPositiveButton(R.string.sure, new DecryptFilePopupListener4(this));
                builder.setNegativeButton(R.string.cancel, null);
                builder.build().show();
                return;
            }

            moveToRecyclerBin("recycler_bin", true);
            return;
        }
        deleteSelectedFiles();
    }




    /**
     * Export confirmed: decrypted copies of the selection are written to the export folder while
     * the files stay in the vault.
     */
    public void onDecryptDialogSelect(BasePopupView popupView, int position) {
        // The last flag is false here, where shareFiles passes true.
        this.progressDialog = null;
        this.fileOperator.encryptAndShare(this.fileInfos, false, false, false);
    }

    /** Leaves the selection; screens with a selection mode also reset their rows. */
    protected void resetPageState() {
        this.fileInfos.clear();
    }

    /** The cover is set from the selection, which is then done with. */
    protected void onCoverSet() {
        resetPageState();
    }

    /**
     * The selected files were moved or deleted: like restored files they have left this folder,
     * so the screen updates as after a restore.
     */
    protected void onFilesProcessed() {
        onEncryptFinished();
    }

    /**
     * Deletes directly, without the recycler bin check that moveToRecyclerBinConfirmed makes.
     */
    public void onDeleteConfirmed(BasePopupView basePopupView, int paramInt) {
       deleteSelectedFiles();
    }

    protected void showFileDetail() {
        if (this.currentFile == null) {
            return;
        }
        View fileDetailView = buildFileDetailView(this.currentFile);
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.file_detail);
        builder.setCustomView(fileDetailView);
        // A width of 600 dp converted to pixels: at a density of 2.0 this is 1200 px.
        builder.setWidth((int) (getResources().getDisplayMetrics().density * 600));
        builder.setPositiveButton(R.string.sure, null);
        builder.build().show();
    }

    private View buildFileDetailView(FileInfo fileInfo) {
        View view = getLayoutInflater().inflate(R.layout.dialog_file_detail, null);
        ((TextView) view.findViewById(R.id.file_name)).setText(fileInfo.getOriginName());
        ((TextView) view.findViewById(R.id.file_size)).setText(fileInfo.getSize());
        // Only type 1 shows the image size row. Other types leave it as the layout has it.
        if (1 == fileInfo.getType()) {
            view.findViewById(R.id.image_size_group).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.image_size)).setText(fileInfo.getImageSize());
        }
        ((TextView) view.findViewById(R.id.add_time)).setText(fileInfo.getAddTime());
        ((TextView) view.findViewById(R.id.create_time)).setText(fileInfo.getCreateTime());
        ((TextView) view.findViewById(R.id.file_path)).setText(fileInfo.getEncryptPath());
        ((TextView) view.findViewById(R.id.origin_path)).setText(fileInfo.getOriginPath());
        ((TextView) view.findViewById(R.id.encrypt_mode)).setText(getString(fileInfo.getEncryptType() == 0 ? R.string.encrypt : R.string.hide));
        return view;
    }

    /**
     * Asks for confirmation with a singular or plural message. The positive button hands off to
     * DecryptFilePopupListener3.
     */
    protected void confirmDeleteSelected() {
        if (isSelectionEmpty())
            return;

        MessageDialog.MessageDialogBuilder dialog = new MessageDialog.MessageDialogBuilder(this);
        dialog.setTitle(R.string.delete_file);
        dialog.setMessage(this.fileInfos.size() == 1 ? R.string.sure_delete_selected_one_file : R.string.sure_delete_selected_file);
        dialog.setPositiveButton(R.string.sure, new DecryptFilePopupListener3(this));
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.build().show();
    }

    /**
     * Uses the same background and main-thread pipeline as moveToRecyclerBin, but the success
     * toast is always shown.
     */
    private void deleteSelectedFiles() {
        Observable.create(new DecryptFileSubscriber2(this)).subscribeOn(PrefsUtils2.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            public void onComplete() {
                BaseDecryptFileActivity.this.dismissProgressDialog();
            }

            public void onError(Throwable param1Throwable) {
                Logger2.error(param1Throwable.toString());
                BaseDecryptFileActivity.this.dismissProgressDialog();
                ToastUtils.show(BaseDecryptFileActivity.this.getString(R.string.error_msg, param1Throwable.toString()));
            }

            public void onNext(Integer param1Integer) {
                // A count of 1 uses the message with no number. Any other count is formatted into
                // the plural message.
                ToastUtils2.show((param1Integer == 1) ? BaseDecryptFileActivity.this.getString(R.string.delete_one_file_success) : BaseDecryptFileActivity.this.getString(R.string.delete_multi_file_success, param1Integer));
                BaseDecryptFileActivity.this.onFilesProcessed();
            }

            public void onSubscribe(Disposable param1Disposable) {
                BaseDecryptFileActivity.this.addSubscription(param1Disposable);
                if (!isScreen("PhotoDetailActivity")) {
                    BaseDecryptFileActivity baseDecryptFileActivity = BaseDecryptFileActivity.this;
                    baseDecryptFileActivity.showProgress(baseDecryptFileActivity.getString(R.string.processing));
                }
            }
        });
    }
}
