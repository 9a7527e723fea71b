/*
 * Backs up the vault folder into one archive file and restores the vault from that archive,
 * showing progress in a non-cancelable dialog. Each action starts from a confirm dialog;
 * backupVault or restoreBackup then builds an Observable that runs on an io scheduler and delivers
 * file indices to a main-thread Observer. backupTask and backupFileTask take that emitter: they
 * check sizes and free space, store a file total in the static ProgressCallbacks.fileCount, and
 * emit each processed index. The Observer turns those indices into the counter text and the
 * circular bar, then swaps in a success view and reveals the dialog buttons. Leaving the screen
 * after a successful backup can first show an interstitial ad, and the screen finishes when
 * onAdDismissed sees finishAfterAd.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppDataUtils;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.ProgressCallbacks;
import com.zalvatra.anzenbokusu.utils.SizeUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;

import unnamed.FileUriHelper;
import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MessageDialog;
import unnamed.SchedulerProvider;
import unnamed.ShareHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class BackupActivity extends BaseActivity {

    /**
     * Holds the "index/total" label; it stays null until showBackupProgressDialog inflates the
     * progress view.
     */
    protected TextView countTv;
    private TextView titleTv;
    private CircleProgressBar progressBar;
    private ImageView completedIv;

    /**
     * Last percentage pushed to the bar. Each task resets it to 0 before counting, and
     * updateProgress only ever raises it.
     */
    private int progressPercent;
    // 标记重命名旧的vault文件夹的结果
    private boolean renameOldSuccess;

    /**
     * Only the backup onComplete sets this, and nothing in this class clears it. exitAfterAd shows
     * an ad on the way out only when it is true.
     */
    private boolean backupDone;//备份成功标记
    // Set when the ad is shown on the way out, so closing the ad closes the screen.
    private boolean finishAfterAd;

    /**
     * 显示错误信息对话框
     *
     * @param errorMsg 错误信息
     */
    private void showErrorDialog(String errorMsg) {
        MessageDialog.MessageDialogBuilder builder =
                new MessageDialog.MessageDialogBuilder(this);
        // The caller's text comes first, and the fixed restore-failed string is appended after it.
        builder.setMessage(errorMsg + getString(R.string.restore_locked_vault_failed));
        builder.setPositiveButton(R.string.roger, null);
        MessageDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * 提示用户重命名失败
     */
    private void showRenameFailedDialog() {
        MessageDialog.MessageDialogBuilder builder =
                new MessageDialog.MessageDialogBuilder(this);
        builder.setMessage(R.string.rename_locked_vault_failed);
        builder.setPositiveButton(R.string.roger, null);
        MessageDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * 显示备份/恢复进度对话框
     */
    private void showBackupProgressDialog(boolean isBackup) {
        // The views found here are kept in fields so that later onNext and onComplete calls can
        // update them. This must therefore run before the first index arrives, which is why both
        // Observers call it from onSubscribe.
        View v =
                getLayoutInflater().inflate(R.layout.dialog_encrypt_decrypt_file, null);
        progressBar = (CircleProgressBar) v.findViewById(R.id.progress_bar);
        // The accent colour comes from preferences, with colorAccent as the default. The same
        // value is used for both ends of the bar, so the ring is one solid colour, and it also
        // tints the completed icon.
        int accentColor = VaultPrefs.getInt("accent_color",
                getResources().getColor(R.color.colorAccent));
        progressBar.setProgressStartColor(accentColor);
        progressBar.setProgressEndColor(accentColor);
        countTv = (TextView) v.findViewById(R.id.encrypted_count_tv);
        // 完成图标
        completedIv = (ImageView) v.findViewById(R.id.completed_iv);
        completedIv.setColorFilter(accentColor);
        titleTv = (TextView) v.findViewById(R.id.title_tv);

        titleTv.setText(isBackup ? R.string.backuping : R.string.restoring);

        setupProgressDialog(v, isBackup);

        // Starts loading an interstitial while the work runs, so one may be ready when
        // canShowInterstitial is checked later.
        loadInterstitialAd(new BackupAdListener(this));
    }

    private void setupProgressDialog(View v, boolean isBackup) {
        MessageDialog.MessageDialogBuilder builder =
                new MessageDialog.MessageDialogBuilder(this);
        builder.setCustomView(v);

        builder.setNegativeButton(R.string.cancel, new BackupPopupListener(this));
        builder.setPositiveButton(R.string.sure, new BackupPopupListener2(this, isBackup));

        builder.setCancelable(false);
        // Stores the dialog in the shared dialog field, which the Observers use to find views and
        // buttons, and which dismissPopup closes on error.
        dialog = builder.build();
        dialog.show();
        // 完成前隐藏按钮
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
    }

    /**
     * 更新环形进度条
     *
     * @param count 当前处理文件的序号
     */
    private void updateProgress(float count) {
        int total = ProgressCallbacks.fileCount;
        // Skips the update while no total has been counted yet. Because count is a float, dividing
        // by zero would give Infinity rather than throw.
        if (total == 0) {
            return;
        }

        // Worked example: count 37 with total 200 gives 37/200*100 = 18.5, which truncates to 18.
        // A percentage lower than the stored one is ignored, so the bar never moves backwards.
        int percentage = (int) (count / total * 100);
        // 进度小于1%不更新
        if ((percentage - progressPercent) >= 1) {
            progressPercent = percentage;
        }
        progressBar.setProgress(progressPercent);
    }

    /**
     * 分享备份文件
     */
    private void shareBackupFile() {
        try {
            ShareHelper.Builder builder = new ShareHelper.Builder(this);
            // Shares the backup file under a wildcard MIME type through a chooser. Any failure,
            // including a missing file, only produces a toast.
            builder.setType("*/*");
            builder.setStream(
                    FileUriHelper.getUri(this, "*/*",
                            new File(StorageUtils.getBackupPath())));
            builder.setChooserTitle(getString(R.string.share));
            builder.setShowChooser(true);
            builder.build().startChooser();
        } catch (Exception e) {
            ToastUtils.showToast(getString(R.string.error_msg, e.toString()));
        }
    }

    /**
     * 恢复备份
     */
    private void restoreBackup() {
        // subscribeOn moves the task to io, while onSubscribe still runs on the subscribing
        // thread. That way the progress dialog exists before any index is delivered on the main
        // thread.
        Observable.create(new BackupSubscriber(this))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer count) {
                        countTv.setText(
                                count + "/" + ProgressCallbacks.fileCount);
                        updateProgress(count);
                    }

                    @Override
                    public void onComplete() {
                        // 恢复完成，显示确认按钮
                        countTv.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        titleTv.setGravity(Gravity.CENTER);
                        TextView successTv = (TextView) dialog.findViewById(R.id.title_tv);
                        successTv.setText(R.string.success);

                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_encrypted);
                        // setCompoundDrawables draws using the drawable's existing bounds, so the
                        // bounds must be set here or the icon would not appear.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        successTv.setCompoundDrawables(drawable, null, null, null);

                        titleTv.setText(R.string.restore_backup_success);

                        // After a restore only the confirm button comes back; the cancel button
                        // stays hidden.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message strings matched below are the ones backupFileTask passes to
                        // onError. Any other message, such as an exception thrown during unzip,
                        // falls through to the generic dialog.
                        dismissPopup();
                        Logger2.error(e.toString());
                        if ("not_found_backup_file"
                                .equals(e.getMessage())) {
                            ToastUtils2.showMessage(BackupActivity.this, toolbar,
                                    getString(R.string.unfound_backup_file));
                        } else if ("error_storage_not_enough"
                                .equals(e.getMessage())) {
                            ToastUtils2.showWarning(BackupActivity.this, toolbar,
                                    getString(R.string.device_available_storage_not_enough));
                        } else if ("error_rename"
                                .equals(e.getMessage())) {
                            showRenameFailedDialog();
                        } else {
                            showErrorDialog(
                                    getString(R.string.error_msg, e.toString()));
                            // Only the generic branch rolls back. The missing-file and low-space
                            // errors are raised before the rename, and after error_rename the flag
                            // is false, so in those cases there is nothing to move back.
                            if (renameOldSuccess) {
                                // 恢复备份失败后恢复旧的文件
                                Logger2.info("rename old is success: " +
                                        DimenUtils.rename(
                                                StorageUtils.getOldVaultPath(),
                                                ".locked_vault"));
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        showBackupProgressDialog(false);
                        countTv.setText(
                                "1/" + ProgressCallbacks.fileCount);
                    }

                });
    }

    private void backupVault() {
        // execute backup task
        Observable.create(new BackupSubscriber2(this))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer count) {
                        countTv.setText(
                                count + "/" + ProgressCallbacks.fileCount);
                        updateProgress(count);
                    }

                    @Override
                    public void onComplete() {
                        // 备份完成，显示确认和取消按钮
                        backupDone = true;
                        // Same success view as restore, except that the backupDone flag is set
                        // first so that leaving the screen can show an ad.
                        countTv.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        titleTv.setGravity(Gravity.CENTER);
                        TextView successTv = (TextView) dialog.findViewById(R.id.title_tv);
                        successTv.setText(R.string.success);

                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_encrypted);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        successTv.setCompoundDrawables(drawable, null, null, null);

                        titleTv.setText(R.string.backup_success);

                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
                        // Both buttons return here, unlike restore, which shows only the confirm
                        // button.
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissPopup();
                        Logger2.error(e.toString());
                        // The size-limit case uses a titled dialog instead of a toast so the
                        // explanation stays on screen.
                        if ("error_more_than_2gb"
                                .equals(e.getMessage())) {
                            MessageDialog.MessageDialogBuilder builder =
                                    new MessageDialog.MessageDialogBuilder(BackupActivity.this);
                            builder.setTitle(R.string.tip);
                            builder.setMessage(R.string.backup_more_than_2gb);
                            builder.setPositiveButton(R.string.sure, null);
                            builder.build().show();
                        } else if ("error_no_need_backup"
                                .equals(e.getMessage())) {
                            ToastUtils2.showWarning(BackupActivity.this, toolbar,
                                    getString(R.string.no_need_backup));
                        } else if ("error_storage_not_enough"
                                .equals(e.getMessage())) {
                            ToastUtils2.showWarning(BackupActivity.this, toolbar,
                                    getString(R.string.device_available_storage_not_enough));
                        } else {
                            ToastUtils.showToast(
                                    getString(R.string.error_msg, e.toString()));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        showBackupProgressDialog(true);
                        countTv.setText(
                                "1/" + ProgressCallbacks.fileCount);
                    }

                });
    }

    /**
     * Logs the index and pushes it to the Observer, whose onNext updates the counter and the bar.
     * emitZipCount below does exactly the same.
     */
    static void emitUnzipCount(ObservableEmitter<Integer> emitter, int count) {
        Logger2.info("ziped count: " + count);
        emitter.onNext(count);
    }

    static void emitZipCount(ObservableEmitter<Integer> emitter, int count) {
        Logger2.info("ziped count: " + count);
        emitter.onNext(count);
    }

    /**
     * The cancel button has no listener, so declining starts nothing.
     */
    private void showRestoreConfirm() {
        MessageDialog.MessageDialogBuilder builder =
                new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.restore_backup);
        builder.setMessage(R.string.restore_backup_msg);
        builder.setPositiveButton(R.string.sure, new BackupPopupCallback(this));
        builder.setNegativeButton(R.string.cancel, null);
        MessageDialog dialog = builder.build();
        dialog.show();
    }

    private void showBackupConfirm() {
        MessageDialog.MessageDialogBuilder builder =
                new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.start_backup);
        builder.setMessage(R.string.start_backup_msg);
        builder.setPositiveButton(R.string.sure, new BackupPopupCallback2(this));
        builder.setNegativeButton(R.string.cancel, null);
        MessageDialog dialog = builder.build();
        dialog.show();
    }

    private void exitAfterAd() {
        // Without a finished backup or a ready ad, the screen closes at once.
        if (!backupDone || !canShowInterstitial()) {
            finish();
            return;
        }

        try {
            // finish the activity once the ad is dismissed
            interstitialAd.showAd();
            // The flag is set only after showAd returns, so onAdDismissed finishes the screen.
            // adLoaded is cleared so the same ad is not shown twice. If showAd throws, the catch
            // finishes the screen directly instead.
            finishAfterAd = true;
            adLoaded = false;
        } catch (Exception e) {
            Logger2.error(e.toString());
            finish();
        }
    }

    /**
     * Same as exitAfterAd, but the screen stays open after the ad.
     */
    private void showInterstitialAd() {
        if (!canShowInterstitial()) {
            return;
        }

        try {
            interstitialAd.showAd();
            adLoaded = false;
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
    }

    public void onConfirmClick(boolean isBackup, BasePopupView popupView, int type) {
        if (isBackup) {
            // 备份完成后分享备份文件
            shareBackupFile();
            showInterstitialAd();
        } else {
            // 恢复完成后重启应用
            AppDataUtils.clearAll();
            startActivityByClass(SplashActivity.class);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    public void onDismissClick(BasePopupView popupView, int type) {
        // 如果广告加载完毕显示广告
        showInterstitialAd();
    }

    public void onAdDismissed() {
        Logger2.info("onAdDisMissed");
        // Ads opened through showInterstitialAd never set the flag, so dismissing them leaves the
        // screen open. The flag is cleared before finishing.
        if (finishAfterAd) {
            finishAfterAd = false;
            finish();
        }
    }

    /**
     * 从备份文件恢复vault文件夹
     */
    public void backupFileTask(ObservableEmitter<Integer> emitter) throws Exception {
        // The steps run in this order: check that the backup exists, check free space, delete the
        // leftover .old folder, rename the current vault to .old, count the archive entries, then
        // unzip.
        File mounted = new File(StorageUtils.getBackupPath());
        if (!mounted.exists()) {
            emitter.onError(new Throwable("not_found_backup_file"));
            return;
        }

        // 校验 SD 卡空间是否大于备份文件、被加密解密的原文件夹二者的大小和
        File dir = new File(StorageUtils.getVaultPath());
        // The current vault is counted because it is renamed, not deleted, so it sits beside the
        // unzipped copy.
        long dirSize = SizeUtils.getDirSize(dir);
        Logger2.info("dirSize is " + dirSize);

        long fileSize = mounted.length();
        Logger2.info("backupFileSize is " + fileSize);

        // The threshold includes a 100 MiB margin. Example: a 500 MiB archive and a 300 MiB vault
        // need more than 900 MiB free, otherwise the task stops before touching any folder.
        if (fileSize + dirSize + 104857600L >= SizeUtils.getAvailableSize()) {
            Logger2.warn("device storage not enough!");
            emitter.onError(new Throwable("error_storage_not_enough"));
            return;
        }

        // 删除之前遗留的旧vault文件夹
        DimenUtils.deleteDir(StorageUtils.getOldVaultPath());

        // 原vault文件夹重命名
        renameOldSuccess = false;
        // When no vault exists, the flag stays false and the unzip goes straight into the vault
        // path. A failed rename stops the task before anything is extracted.
        if (DimenUtils.exists(StorageUtils.getVaultPath())) {
            renameOldSuccess = DimenUtils.rename(StorageUtils.getVaultPath(),
                    ".locked_vault.old");

            Logger2.info("rename is success: " + renameOldSuccess);
            if (!renameOldSuccess) {
                emitter.onError(new Throwable("error_rename"));
                return;
            }
        }

        progressPercent = 0;

        // The total is reset before counting, so updateProgress skips updates until the count is
        // stored.
        ProgressCallbacks.fileCount = 0;
        // 统计备份文件的数量
        ProgressCallbacks.countZipEntries(StorageUtils.getBackupPath());

        Logger2.info("files count: " + ProgressCallbacks.fileCount);

        // 开始解压备份文件到vault文件夹
        ProgressCallbacks.unzip(StorageUtils.getBackupPath(),
                StorageUtils.getVaultPath(), new BackupProgressListener(emitter));
        emitter.onComplete();
    }

    /**
     * 备份被加密解密的文件
     */
    public void backupTask(ObservableEmitter<Integer> emitter) throws Exception {
        // 校验 SD 卡空间是否大于被加密解密的原文件夹的大小
        File dir = new File(StorageUtils.getVaultPath());
        long dirSize = SizeUtils.getDirSize(dir);
        Logger2.info("dirSize is " + dirSize);

        // The limit is 2 GiB (2147483648 bytes). It is checked before free space, so an oversized
        // vault reports this error first.
        if (dirSize >= 2147483648L) {
            emitter.onError(new Throwable("error_more_than_2gb"));
            return;
        }

        // Example: a 700 MiB vault needs more than 800 MiB free, counting the 100 MiB margin.
        if (dirSize + 104857600L >= SizeUtils.getAvailableSize()) {
            Logger2.warn("device storage not enough!");
            emitter.onError(new Throwable("error_storage_not_enough"));
            return;
        }

        progressPercent = 0;

        ProgressCallbacks.fileCount = 0;
        // 统计vault文件夹的数量
        ProgressCallbacks.countFiles(StorageUtils.getVaultPath());

        Logger2.info("files count: " + ProgressCallbacks.fileCount);

        // This check reads the count just taken, so it must stay after countFiles.
        if (ProgressCallbacks.fileCount <= 2) {
            // vault 中文件不超过 2 个时无需备份
            Logger2.warn("device storage not enough!");
            emitter.onError(new Throwable("error_no_need_backup"));
            return;
        }

        // 开始压缩加密文件夹到备份文件
        ProgressCallbacks.zip(StorageUtils.getVaultPath(),
                StorageUtils.getBackupPath(), new BackupIndexCallback(emitter));
        // onComplete is sent only after zip returns. It shows the success view and sets
        // backupDone.
        emitter.onComplete();
    }

    /**
     * 确认恢复
     */
    public void onRestoreConfirm(BasePopupView popupView, int type) {
        restoreBackup();
    }

    /**
     * 确认备份
     */
    public void onBackupConfirm(BasePopupView popupView, int type) {
        backupVault();
    }

    protected void dismissPopup() {
        // The dialog is set only once a progress dialog has been shown. An exception from dismiss
        // is only printed, so the error handlers that call this still go on to report the error.
        if (null != dialog) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.backup);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_backup;
    }

    @Override
    public void onBackPressed() {
        // Back goes through exitAfterAd, so it can show an ad after a backup.
        exitAfterAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The toolbar Up button follows the same exit path as Back.
                exitAfterAd();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * ButterKnife binds both groups here. Each one only opens a confirm dialog; no work starts
     * from this click.
     */
    @OnClick({R.id.backup_group, R.id.restore_backup_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backup_group:
                // 开始备份
                showBackupConfirm();
                break;
            case R.id.restore_backup_group:
                // 恢复备份
                showRestoreConfirm();
                break;
        }
    }
}
