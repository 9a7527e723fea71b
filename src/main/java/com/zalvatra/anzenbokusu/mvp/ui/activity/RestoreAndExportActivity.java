/*
 * A screen offering two vault-wide actions, restore and export, each behind a confirmation dialog
 * opened from onViewClicked. handlePopupItemClick shows a loading indicator and subscribes
 * RestoreExportConsumer to an Observable built from RestoreExportSubscriber. loadFiles emits the
 * repository's full file list as one item. onFileListReady hides the loading, swaps in the list
 * and either toasts or moves on to restore. onCancelClicked passes every stored file to
 * fileOperator.encryptAndShare. The inherited encryption and list-change hooks have empty bodies
 * here.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import butterknife.OnClick;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import unnamed.FileInfoRepository;
import unnamed.MessageDialog;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RestoreAndExportActivity extends BaseSafeBoxActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_restore_and_export;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clears the selection before replacing fileInfos. The list must not be null. An empty list
     * only shows a toast; any other list is offered for restore (showRestoreDialog(true)).
     */
    public void onFileListReady(List list) throws Exception {
        // clearSelection empties, in place, whatever list fileInfos held before this call. The new
        // list is assigned only afterwards.
        clearSelection();
        fileInfos = list;
        // size() <= 0 is just the empty case. The toast is shown against the toolbar, and nothing
        // else happens.
        if (fileInfos.size() <= 0) {
            ToastUtils2.showToast(this, toolbar, getString(R.string.encrypt_file_no_exist));

        } else {
            showRestoreDialog(true);
        }

    }

    /** Every file was restored; this screen shows no list. */
    @Override
    public void onEncryptFinished() {

    }

    public void onFilesChanged(List<FileInfo> fileInfos) {

    }

    @Override
    void encryptFilesInternal(List<FileInfo> fileInfos, String currentPath, boolean isCover, List<String> paths) {

    }

    @Override
    void encryptFilesToBox(List<FileInfo> fileInfos, SafeBox currentSafeBox, boolean isCover, List<String> paths) {

    }

    public void handlePopupItemClick(BasePopupView basePopupView, int index) {
        // The indicator shown here is hidden by clearSelection, the only hideLoading call in this
        // class.
        showLoading();
        // Items from the Observable pass the filter built from PrefsUtils2.getCurrentSafeBox()
        // before reaching RestoreExportConsumer, which holds this activity.
        Observable.create(RestoreExportSubscriber.INSTANCE).filter(PrefsUtils2.getCurrentSafeBox()).subscribe(new RestoreExportConsumer(this));
    }

    // Emits the stored file list once, then completes.
    static void loadFiles(ObservableEmitter emitter) throws Exception {
        // The whole list is a single item, so downstream operators see the list, not individual
        // files. An exception from the repository propagates out of this method.
        emitter.onNext(FileInfoRepository.getInstance().getAllFileInfos());
        emitter.onComplete();
    }

    /**
     * Export confirmed: drops progressDialog, so the run builds its own, and exports every file
     * of the vault (they stay in it). Both arguments are ignored.
     */
    public void onCancelClicked(BasePopupView basePopupView, int index) {
        progressDialog = null;
        // The file list is read from the repository at click time, not taken from fileInfos.
        fileOperator.encryptAndShare(FileInfoRepository.getInstance().getAllFileInfos(), false, false, false);
    }

    /** The files are loaded: the loading dialog closes and the old selection goes. */
    private void clearSelection() {
        hideLoading();
        // fileInfos must already hold a list here, because it is cleared rather than replaced.
        fileInfos.clear();
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(getString(R.string.restore_and_export));
    }


    @OnClick({R.id.file_restore_group, R.id.file_export_group})
    public void onViewClicked(View viewId) {
        // Only the two bound group ids act. Any other id matches no case and does nothing.
        switch (viewId.getId()) {
            case R.id.file_restore_group:
                showRestoreDialog();
                break;
            case R.id.file_export_group:
                showExportDialog();
                break;
        }
    }

    private void showRestoreDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        // Only the positive button gets a listener; cancel passes null.
        builder.setTitle(R.string.file_restore)
                .setMessage(R.string.all_encrypted_files_restore)
                .setPositiveButton(R.string.sure, new RestoreExportPopupCallback(this))
                .setNegativeButton(R.string.cancel, null)
                .build()
                .show();
    }

    private void showExportDialog() {
        // colorAccent is passed as the default for the stored "accent_color" value.
        int accentColor = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
        // The chosen colour marks the "Locked/Export" text inside the export message, so the
        // dialog shows it highlighted.
        SpannableString message = AppUtils3.highlightMatches(getString(R.string.all_encrypted_files_export), "Locked/Export", accentColor, 0, 0);
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.file_export)
                .setMessage(message)
                .setPositiveButton(R.string.sure, new RestoreExportPopupListener(this))
                .setNegativeButton(R.string.cancel, null)
                .build()
                .show();
    }

}
