/*
 * Base screen for vault screens that turns picked, captured or shared files into encrypt, restore,
 * export and decrypt jobs, and shows their progress. Picks and captures come back either through
 * onActivityResult or as a FileQuery event on the EventBus; each route ends in
 * startEncryptByVersion, which checks the platform level and SD-card access before choosing a
 * mode. The mode is either asked for in a popup or read from the "encrypt_file_process_type"
 * preference, and the job goes to the injected fileOperator. Progress and result callbacks from
 * that presenter build one lazily created progressDialog and then turn it into a success or
 * failure view. Files waiting for an SD-card grant are held in the pending fields until the
 * document-tree result arrives.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.FileCrypto;
import com.zalvatra.anzenbokusu.utils.IntentUtils;
import com.zalvatra.anzenbokusu.utils.PrefUtils;
import com.zalvatra.anzenbokusu.utils.SdCardUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.TipUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.UriUtils;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.VaultRepository;
import unnamed.DismissDialogEvent;
import unnamed.ChooseFolderDialog;
import unnamed.Logger2;
import unnamed.FileQuery;
import unnamed.EmptyResults;
import unnamed.EncryptionDialog;
import unnamed.CameraReadyEvent;
import unnamed.MessageDialog;
import unnamed.FileEncryptPresenter;
import unnamed.XMenuDialog;
import unnamed.PopupConfig;
import unnamed.FileOperationListener;
import unnamed.AdShownEvent;
import unnamed.PopupAnimation;
import unnamed.ActionEvent;
import unnamed.OperationDoneEvent;

public abstract class BaseSafeBoxActivity extends BaseActivity implements
        FileOperationListener {
    /**
     * Injected in initInjector through activityComponent; it must be attached there before any
     * encrypt or decrypt call, and it is detached again in onDestroy.
     */
    FileEncryptPresenter fileOperator;
    protected TextView progressTitleTv;
    protected TextView progressCountTv;
    protected CircleProgressBar progressBar;
    private ImageView completedIcon;
    /**
     * Built lazily by the first progress callback of a job, and set back to null before a new job
     * starts, so each job gets its own dialog.
     */
    protected MessageDialog progressDialog;
    /**
     * Base name of the photo being captured; onActivityResult needs it under request code 2 to
     * find the file again.
     */
    private String imageName;
    /**
     * Base name of the video being recorded; onActivityResult needs it under request code 3.
     */
    private String videoName;
    protected boolean isEncrypting;
    /**
     * Held while the user grants SD-card access; onActivityResult request 6 and onAdCloseDialog
     * read it back to resume the job.
     */
    private List<FileInfo> pendingFiles;
    private String pendingFolder;
    /**
     * Mode chosen in the encrypt-type popup: positions 3 and 4 set it to 0 or 1, and
     * showEncryptFileDialog resets it to 0 each time it opens.
     */
    private int encryptMode;
    private List<String> pendingFolderNames;
    /**
     * True only when the runtime class has the exact simple name "SafeBoxActivity"; subclasses do
     * not match, unlike isScreen.
     */
    protected boolean isSafeBoxActivity;
    /**
     * Set when this screen opens a picker. Every vault screen of the task is subscribed, so only
     * the one that opened the picker takes the files it posts back.
     */
    private boolean awaitingPickedFiles;
    protected SafeBox currentSafeBox;
    protected String currentFolderName; // 当前目录名
    protected List<FileInfo> fileInfos = new ArrayList<>();
    protected List<Boolean> selectedFlags = new ArrayList<>();
    /**
     * While true, both onEvent handlers drop incoming FileQuery and ActionEvent posts.
     */
    protected boolean isProcessing = false;
    /**
     * Kept by encryptFilesDirect so showEncryptSuccess can mark these files once the job succeeds.
     */
    protected List<FileInfo> selectedFiles;
    /** Set when the screen should close once the interstitial shown on leaving is dismissed. */
    protected boolean exitAfterAd;

    /**
     * Asks for the camera permission, then launches capture. The timestamp names are made only in
     * onFinish, so they are always set just before the capture intent that onActivityResult will
     * match by request code.
     */
    private void showCameraPermissionDialog(final boolean isCapture) {
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA,
                getString(R.string.camera), R.mipmap.ic_permission_camera));
        HiPermission hiPermission = HiPermission.create(this);
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwww(getString(isCapture ? R.string.capture : R.string.record_video));
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(com.just.library.R.string.app_name));
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.need_blew_permissions));
        hiPermission.permissions(permissionItems);
        hiPermission.checkMutiPermission(new PermissionCallback() {
            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String s, int i) {
                Logger2.logDeny();
            }

            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String s, int i) {
                Logger2.logGuarantee();
            }

            @Override
            public void onClose() {
                Logger2.logClose();
            }

            @Override
            public void onFinish() {
                Logger2.logClose();
                // Photos use request code 2 and videos use 3; onActivityResult sends these to
                // encryptNewFile with file types 1 and 2.
                if (isCapture) {
                    imageName = "IMG_" + System.currentTimeMillis();
                    IntentUtils.startIntentForResult(BaseSafeBoxActivity.this,
                            MediaStore.ACTION_IMAGE_CAPTURE,
                            StorageUtils.getImagePath(imageName), 2);
                } else {
                    videoName = "VIDEO_" + System.currentTimeMillis();
                    IntentUtils.startIntentForResult(BaseSafeBoxActivity.this,
                            MediaStore.ACTION_VIDEO_CAPTURE,
                            StorageUtils.getVideoPath(videoName), 3);
                }
            }
        });
    }

    /**
     * The positive button stays hidden for the whole job; showEncryptSuccess makes it visible
     * again once a result is shown.
     */
    private void bindPasswordDialogClick() {
        progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SafeBoxClickListener3(this));
        progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
    }

    /**
     * The positive button gets its listener after the dialog is built, so a rejected name does not
     * close the dialog; onCreateFolderConfirm dismisses it only on success.
     */
    private void bindFolderNameClick(final TextInputEditText nameEt, final MessageDialog alertDialog, final List<FileInfo> fileInfos, final boolean encrypt, final List<String> fileTags) {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new PasswordConfirmClickListener2(this, nameEt, alertDialog, fileInfos, encrypt, fileTags));
    }

    /**
     * The listener gets the confirmation message, so cancelling asks first rather than stopping
     * the job at once.
     */
    private void bindCancelClick(final int cancelMessageRes) {
        progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(new BaseSafeBoxClickListener(this, cancelMessageRes));
    }

    /**
     * Operation types 0 to 3 are encrypt, restore, export and decrypt; each gets its own cancel
     * confirmation, and any other value leaves the negative button with no listener.
     */
    private void bindOperationButtons(int operationType) {
        switch (operationType) {
            case 0:
                bindCancelClick(R.string.sure_cancel_encrypt_files);
                break;
            case 1:
                bindCancelClick(R.string.sure_cancel_restore_files);
                break;
            case 2:
                bindCancelClick(R.string.sure_cancel_export_files);
                break;
            case 3:
                bindCancelClick(R.string.sure_cancel_decrypt_files);
                break;
            default:
                break;
        }
        bindPasswordDialogClick();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void postBaseRunnable() {
        // A 200 ms delay on a fresh main-thread Handler lets the current dialog or activity
        // transition settle before the runnable runs.
        new Handler().postDelayed(new BaseSafeBoxRunnable(this), 200);
    }

    /**
     * Shown on KitKat when the files are on storage that SdCardUtils flags; "roger" and "no tip"
     * each get a callback that holds the same file list.
     */
    private void showNoWriteSdDialog(List<FileInfo> fileInfos, String folder) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title(R.string.tip);
        builder.message(R.string.kitcat_can_not_write_sd_msg);
        builder.positiveButton(R.string.roger, new BaseSafeBoxPopupCallback2(this, fileInfos));
        builder.negativeButton(R.string.no_tip, new BaseSafeBoxPopupCallback(this, fileInfos));
        builder.cancelable(false);
        MessageDialog confirmDialog = builder.build();
        confirmDialog.show();
    }

    private void showPasswordTextError(TextInputEditText textInputEditText, String message) {
        textInputEditText.setError(message);
        YoYo.with(Techniques.Shake)
                .duration(700)
                .playOn(textInputEditText);
    }

    /**
     * Reuses the progress dialog if one is open, so only the first progress call of a job inflates
     * the layout; the message goes to the count line.
     */
    private void updateEncryptProgress(String folder, int count, int operationType) {
        showEncryptDialogIfNeeded(operationType);
        progressBar.setProgress(count);
        progressCountTv.setText(folder);
    }

    /**
     * Explains the current encrypt modes; it has only a positive button and cannot be cancelled,
     * so the user must acknowledge it.
     */
    private void showEncryptModeDialog(List<FileInfo> fileInfos, String folder, List<String> fileTags) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title(R.string.tip);
        builder.message(R.string.current_encrypt_mode_explanation);
        builder.positiveButton(R.string.roger, new SafeBoxPopupClickListener(this, fileInfos, folder, fileTags));
        builder.cancelable(false);
        MessageDialog confirmDialog = builder.build();
        confirmDialog.show();
    }

    /**
     * Called just before a picker or album is opened, so only this screen takes the files the
     * picker posts back.
     */
    private void initSafeBoxFlag() {
        isSafeBoxActivity = "SafeBoxActivity".equals(getClass().getSimpleName());
        awaitingPickedFiles = true;
    }

    /**
     * Positive "sure" confirms the cancel; negative has no listener and only closes this dialog.
     */
    private void showCancelMessage(int cancelResId) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title(R.string.cancel);
        builder.message(cancelResId);
        builder.negativeButton(R.string.cancel, null);
        builder.positiveButton(R.string.sure, new SafeBoxPopupListener32(this));
        MessageDialog confirmDialog = builder.build();
        confirmDialog.show();
    }

    /**
     * 询问用户是否不让授予外置SD访问权限
     */
    private void showCancelGrantDialog() {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title(R.string.tip);
        builder.message(R.string.cancel_grant_request_sd_msg);
        builder.positiveButton(R.string.sure, new SafeBoxPopupListener22(this));
        builder.negativeButton(R.string.back, new BaseSafeBoxDialogListener(this));
        MessageDialog confirmDialog = builder.build();
        confirmDialog.show();
    }

    /**
     * Whether this screen is, or extends, the vault screen of that simple name. The folder, photo
     * and video screens are told apart by name, so this base class builds without them.
     */
    protected boolean isScreen(String simpleName) {
        // Walks from the runtime class up through each superclass; for example a subclass of
        // DecryptFileActivity also returns true for "DecryptFileActivity".
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (simpleName.equals(c.getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    private boolean isDecryptActivity() {
        return isScreen("DecryptFileActivity");
    }

    private void showEncryptDialogIfNeeded(int operationType) {
        if (progressDialog == null) {
            createProgressDialog(operationType);
        }
    }

    /**
     * fileType goes through the "extra_file_type" extra; onEvent(ActionEvent) sends 2 for action 1
     * and 0 for action 2.
     */
    private void startSelectEncryptFile(int fileType) {
        initSafeBoxFlag();
        Intent intent = new Intent(this, SelectEncryptFileActivity.class);
        intent.putExtra("extra_file_type", fileType);
        startActivity(intent);
    }

    private void startDirectoryFile() {
        initSafeBoxFlag();
        startActivityByClass(DirectoryFileActivity.class);
    }

    /**
     * Any type other than 1, 2 or 3, including 0, gets the encrypt title.
     */
    private int getOperationTitleRes(int operationType) {
        int operationTitleRes;
        switch (operationType) {
            case 1:
                operationTitleRes = R.string.restore_file;
                break;
            case 2:
                operationTitleRes = R.string.export_file;
                break;
            case 3:
                operationTitleRes = R.string.decrypt_file;
                break;
            default:
                operationTitleRes = R.string.encrypt_file;
                break;
        }
        return operationTitleRes;
    }

    /**
     * Builds the restore targets. On platforms below R, with files on storage that SdCardUtils
     * flags and whose first file is gone, only the app restore path is offered. Otherwise the
     * origin directories come first, e.g. files /a/x.jpg, /a/y.jpg and /b/z.jpg give the origin
     * label then "\n/a\n/b", followed by the app restore path.
     */
    private String[] getRestorePaths() {
        StringBuilder sb = new StringBuilder();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                && SdCardUtils.isStoragePermitted(fileInfos)) {
            String originPath = SdCardUtils.getFirstFilePath(fileInfos);
            if (SdCardUtils.isFileExists(originPath)) {
                appendOriginPaths(sb);
            } else {
                sb = null;
            }
        } else {
            appendOriginPaths(sb);
        }
        if (sb != null) {
            return new String[]{sb.toString(), getString(R.string.app_restore_path)};
        }
        return new String[]{getString(R.string.app_restore_path)};
    }

    /**
     * Restore, export and decrypt (1 to 3) all show the decrypting message; encrypt and any other
     * value show encrypting.
     */
    private int getProcessingMessageRes(int operationType) {
        int processingMessageRes;
        switch (operationType) {
            case 1:
            case 2:
            case 3:
                processingMessageRes = R.string.decrypting;
                break;
            default:
                processingMessageRes = R.string.encrypting;
                break;
        }
        return processingMessageRes;
    }

    /**
     * Encrypting lists the boxes inside currentFolderName as targets; restoring lists the recycler
     * boxes. The result keeps the repository's order and any duplicate names.
     */
    private List<String> getFolderNames(boolean encrypt) {
        List<SafeBox> safeBoxes;
        if (encrypt) {
            safeBoxes = VaultRepository.getInstance().getSafeBoxesInFolder(currentFolderName);
        } else {
            safeBoxes = VaultRepository.getInstance().getRecyclerBoxes();
        }
        List<String> folderNames = new ArrayList<>();
        int size = safeBoxes.size();
        for (int i = 0; i < size; i++) {
            String folderName = safeBoxes.get(i).getFolderName();
            folderNames.add(folderName);
        }
        return folderNames;
    }

    /**
     * Wraps one captured or picked file in a single-entry list under the app root path, with no
     * target folder or tags, and sends it through the normal version checks.
     */
    private void encryptNewFile(String filePath, int fileType) {
        ArrayList<FileInfo> fileInfos = new ArrayList<>();
        EmptyResults.addFileInfos(fileInfos, filePath, fileType, null, AppUtils.getRootPath(), 0L);
        startEncryptByVersion(fileInfos, null, null);
    }

    /**
     * Both buttons are built with null listeners; showNewFolderDialog then rebinds the positive
     * one so input can be checked before the dialog closes.
     */
    private MessageDialog createNewFolderDialog(View nameView) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title(R.string.create_new_folder);
        builder.customView(nameView);
        builder.positiveButton(R.string.sure, null);
        builder.negativeButton(R.string.cancel, null);
        MessageDialog alertDialog = builder.build();
        alertDialog.show();
        return alertDialog;
    }

    private void showOperationDialog(View infoView, int operationType) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.customView(infoView);
        builder.title(getOperationTitleRes(operationType));
        builder.negativeButton(R.string.cancel, null);
        builder.positiveButton(R.string.sure, null);
        builder.cancelable(false);
        // progressDialog is assigned here, so bindOperationButtons must run after this method, or
        // getButton would be called on null.
        progressDialog = builder.build();
        progressDialog.show();
    }

    /**
     * Inflates the progress view and tints the bar and done icon with the saved accent colour,
     * falling back to colorAccent. It then shows the dialog and binds its buttons in that order.
     */
    private void createProgressDialog(int type) {
        View infoView = getLayoutInflater().inflate(R.layout.dialog_encrypt_decrypt_file, null);
        progressBar = (CircleProgressBar) infoView.findViewById(R.id.progress_bar);
        int currentProcessColor = PrefUtils.getInt("accent_color", getResources().getColor(R.color.colorAccent));
        progressBar.setProgressStartColor(currentProcessColor);
        progressBar.setProgressEndColor(currentProcessColor);
        progressCountTv = (TextView) infoView.findViewById(R.id.encrypted_count_tv);
        completedIcon = (ImageView) infoView.findViewById(R.id.completed_iv);
        completedIcon.setColorFilter(currentProcessColor);
        progressTitleTv = (TextView) infoView.findViewById(R.id.title_tv);
        progressTitleTv.setText(getProcessingMessageRes(type));
        showOperationDialog(infoView, type);
        bindOperationButtons(type);
        // An interstitial is loaded only for encrypt (0) and restore (1) jobs, outside the photo
        // detail, video player and shortcut camera screens, and only when shouldShowAd allows it.
        if ((type == 0 || 1 == type)
                && !(isScreen("PhotoDetailActivity2"))
                && !(isScreen("VideoPlayerActivity"))
                && !(this instanceof ShortCutCameraActivity)) {
            if (!shouldShowAd()) {
                return;
            }
            loadInterstitialAd(new BaseSafeBoxBackCallback(this));
        }
    }

    /**
     * A HashSet keeps each parent directory once, in the order first seen, so many files in one
     * folder add a single line.
     */
    private void appendOriginPaths(StringBuilder sb) {
        sb.append(getString(R.string.origin_path));
        Set<String> parentPathSet = new HashSet<>();
        for (FileInfo fileInfo : fileInfos) {
            String parentPath = fileInfo.getOriginPath().substring(0, fileInfo.getOriginPath().lastIndexOf("/"));
            if (!parentPathSet.contains(parentPath)) {
                sb.append("\n");
                parentPathSet.add(parentPath);
                sb.append(parentPath);
            }
        }
    }

    /**
     * With isDecrypt true the plain decrypt wording is shown; otherwise the export wording, with
     * "Locked/Export" highlighted in the accent colour. A count of 1 uses the singular string,
     * e.g. 5 gives the plural string filled with 5.
     */
    protected void showExportResult(int count, boolean isDecrypt) {
        int accentColor = PrefUtils.getInt("accent_color", getResources().getColor(R.color.colorAccent));
        CharSequence msg = AppUtils.highlightMatches(count == 1 ? getString(R.string.export_one_file_success) :
                getString(R.string.export_file_success, count), "Locked/Export", accentColor, 0, 0);
        CharSequence msg2 = isDecrypt ? (count == 1 ? getString(R.string.decrypt_one_file_success) : getString(R.string.decrypt_file_success, count))
                : msg;
        progressTitleTv.setText(msg2);
    }

    protected void postEncryptFiles(final boolean encrypt, final List<FileInfo> fileInfos, final List<String> fileTags) {
        // Runs after the same 200 ms delay as the other dialog steps, carrying the direction, the
        // files and their tags.
        new Handler().postDelayed(new ListRefreshTask(this, encrypt, fileInfos, fileTags), 200);
    }

    /**
     * Single entry point for starting a job from a file list; an empty list does nothing.
     */
    protected void startEncryptByVersion(List<FileInfo> fileInfos, String folder, List<String> fileTags) {
        if (fileInfos.size() == 0) {
            return;
        }
        // The decrypt screen caps a box at 3000 files: 2990 stored plus 20 new gives 3010, so a
        // tip is shown and nothing starts.
        if (isScreen("DecryptFileActivity") && currentSafeBox != null) {
            long totalSize = VaultRepository.getInstance().countFilesInBox(currentSafeBox) + fileInfos.size();
            if (totalSize > 3000L) {
                TipUtils.showTip(getString(R.string.no_more_than_3000_files_folder));
                Logger2.logWarn("totalSize: " + totalSize);
                return;
            }
        }
        Logger2.logInfo("received encrypt file infos , will start to encrypt files: " +
                "class name:" + getClass().getSimpleName());
        // Above KitKat and below R, files on storage that SdCardUtils flags go ahead only if the
        // first one still exists. Otherwise they are held in the pending fields until access is
        // granted. On R and later this check is skipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && SdCardUtils.isStoragePermitted(fileInfos)) {
                String originPath = fileInfos.get(0).getOriginPath(); // 选中的文件路径
                if (SdCardUtils.isFileExists(originPath)) {
                    showEncryptFileDialog2(fileInfos, folder, fileTags);
                } else {
                    pendingFiles = fileInfos;
                    pendingFolder = folder;
                    pendingFolderNames = fileTags;
                    postBaseRunnable();
                }
            } else {
                showEncryptFileDialog2(fileInfos, folder, fileTags);
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            if (SdCardUtils.isStoragePermitted(fileInfos)) {
                boolean show = PrefUtils.getBoolean("show_kitcat_can_not_operate_sd_files", true);
                if (show) {
                    showNoWriteSdDialog(fileInfos, null);
                } else {
                    showEncryptFileDialog2(fileInfos, null, fileTags);
                }
            } else {
                showEncryptFileDialog2(fileInfos, folder, fileTags);
            }
        }
    }

    /**
     * 子类重写,加密文件
     */
    abstract void encryptFilesInternal(List<FileInfo> fileInfos, String folder, boolean encrypt, List<String> fileTags);

    abstract void encryptFilesToBox(List<FileInfo> fileInfos, SafeBox safeBox, boolean encrypt, List<String> fileTags);

    /**
     * Starts a share-style encrypt of the whole fileInfos list. Clearing progressDialog first
     * makes the next progress callback build a new dialog. The last flag is true only when the
     * first of two or more items was chosen.
     */
    public boolean onSelectItemChosen(boolean isFile, String[] dialogItems, XMenuDialog materialDialog, View view, int which, CharSequence text) {
        Logger2.logInfo("which: " + which + " ,text: " + text);
        progressDialog = null;
        fileOperator.encryptAndShare(fileInfos,
                true, isFile, which == 0 && dialogItems.length > 1);
        return true;
    }

    public void showSdPermissionDialog() {
        new MessageDialog.Builder(this)
                .title(R.string.encrypt_sd_files).message(R.string.encrypt_sd_files_msg)
                .customView(getLayoutInflater().inflate(R.layout.dialog_operate_sd, null))
                .positiveButton(R.string.set, new SafeBoxPopupListener2(this))
                .negativeButton(R.string.cancel, new SafeBoxDialogPopupListener(this))
                .build()
                .show();
    }

    /**
     * Saving false stops the KitKat SD warning from showing again; the job then goes on with no
     * target folder or tags.
     */
    public void onSdPermissionDenied(List fileInfos, BasePopupView basePopupView, int position) {
        PrefUtils.saveBoolean("show_kitcat_can_not_operate_sd_files",
                false);
        showEncryptFileDialog2(fileInfos, null, null);
    }

    public void onSdPermissionConfirmed(List fileInfos, BasePopupView basePopupView, int position) {
        showEncryptFileDialog2(fileInfos, null, null);
    }

    public void showEncryptTypePopup(List fileInfos, String folder, List fileTags) {
        new PopupConfig.PopupConfigBuilder(this)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new EncryptionDialog(this, new SafeBoxItemClickListener(this,
                        fileInfos, folder, fileTags)))
                .show();

    }

    public void onEncryptPopupConfirmed(List fileInfos, String folder, List fileTags, BasePopupView popupView, int position) {
        showEncryptFileDialog(fileInfos, folder, fileTags);
    }

    /**
     * Both the presenter and FileCrypto are told to cancel, so a running job can stop at whichever
     * layer is checking.
     */
    public void onDegradePopupConfirm(BasePopupView basePopupView, int position) {
        fileOperator.setCancelled(true);
        FileCrypto.setCancelled(true);
    }

    public void onUpgradePopupConfirm(BasePopupView popupView, int position) {
        postBaseRunnable();
    }

    /**
     * Resumes the held files after the popup closes; the pending folder and tags are not passed on
     * here.
     */
    public void onAdCloseDialog(BasePopupView basePopupAnimator, int position) {
        showEncryptFileDialog2(pendingFiles, null, null);
    }

    /**
     * Closes the progress dialog. The video player also finishes its encrypt flow, and the
     * shortcut camera posts CameraReadyEvent. Any other screen except photo detail shows the
     * loaded interstitial and posts AdShownEvent, and a failure in showing it is only logged.
     */
    public void onDecryptEncryptBox(View view) {
        if (isScreen("VideoPlayerActivity")) {
            onEncryptFinished();
            progressDialog.dismiss();
        } else if (this instanceof ShortCutCameraActivity) {
            progressDialog.dismiss();
            EventBus.getDefault().post(new CameraReadyEvent());
        } else {
            progressDialog.dismiss();
            if (!(isScreen("PhotoDetailActivity2"))) {
                if (canShowInterstitial()) {
                    try {
                        interstitialAd.showAd();
                        EventBus.getDefault().post(new AdShownEvent());
                    } catch (Exception e) {
                        Logger2.logError(e.toString());
                    }
                }
            }
        }
    }

    /**
     * 处理文件夹名
     */
    public void onCreateFolderConfirm(TextInputEditText nameEt, MessageDialog alertDialog, List fileInfos, boolean encrypt, List fileTags, View view) {
        // An empty name or one the repository already holds shakes the field with an error and
        // leaves the dialog open.
        String folder = nameEt.getText().toString();
        if (folder.isEmpty()) {
            showPasswordTextError(nameEt, getString(R.string.input_folder_name));
        } else if (VaultRepository.getInstance().hasSafeBoxForAccount(folder)) {
            showPasswordTextError(nameEt, getString(R.string.folder_already_exist));
        } else {
            // The new box takes the next sort index and the app root path, and is saved before the
            // files are encrypted into it.
            int nextSortIndex = VaultRepository.getInstance().getNextSortIndex();
            SafeBox newSafeBox = new SafeBox(folder, nextSortIndex, AppUtils.getRootPath(), VaultRepository.getMockSpace());
            // View mode defaults to 1 on tablets and 2 elsewhere; mode 2 gives item type 0, any
            // other mode gives item type 1.
            int viewMode = PrefUtils.getInt("view_mode_safe_box", AppUtils.isTablet() ? 1 : 2);
            newSafeBox.setItemType(viewMode == 2 ? 0 : 1);
            VaultRepository.getInstance().saveSafeBox(newSafeBox);
            alertDialog.dismiss();
            encryptFilesToBox(fileInfos, newSafeBox, encrypt, fileTags);
        }
    }

    public abstract void onEncryptFinished();

    public void onCancelButtonClick(int cancelMessageRes, View v) {
        showCancelMessage(cancelMessageRes);
    }

    /**
     * Offers the paths from getRestorePaths as choices; the item listener gets the same array, so
     * positions match the labels shown.
     */
    protected void showRestoreDialog(boolean restoreData) {
        final String[] paths = getRestorePaths();
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.title(R.string.restore_to);
        builder.items(paths);
        builder.setOnItemClick(1001, new SafeBoxItemLongClickListener(this, restoreData, paths));
        builder.positiveText(getString(R.string.sure));
        builder.negativeText(getString(R.string.cancel));
        builder.show();
    }

    /**
     * 文件夹选择器
     */
    public void showFolderChooser(boolean fileType, List fileInfos, List fileTags) {
        // The folder list comes from getFolderNames with the same flag, so encrypting lists
        // folders in the current folder and restoring lists recycler boxes.
        new PopupConfig.PopupConfigBuilder(this)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new ChooseFolderDialog(this, getFolderNames(fileType), new SafeBoxDialogListener3(this,
                        fileInfos, fileType, fileTags)))
                .show();
    }

    public void onFileOperationDone(FileQuery queryEvent) {
        startEncryptByVersion(queryEvent.getFiles(),
                queryEvent.getFolder(), queryEvent.getTags());
    }

    protected void refreshAfterDecrypt() {

    }

    /**
     * Request code 6 is handled in onActivityResult, which saves the granted tree and resumes the
     * pending files.
     */
    public void onOpenDocumentTreeClick(BasePopupView basePopupView, int position) {
        try {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 6);
        } catch (Exception e) {
            ToastUtils.showToast(getString(R.string.can_not_open));
        }
    }

    public void onOpenDocumentTreeCancel(BasePopupView basePopupView, int position) {
        showCancelGrantDialog();
    }

    /**
     * Same request as onOpenDocumentTreeClick, but only a missing picker activity is caught, and
     * the tip is shown on rootView.
     */
    public void onOpenDocumentTreeRetry(BasePopupView basePopupView, int position) {
        try {
            startActivityForResult(new Intent(
                    Intent.ACTION_OPEN_DOCUMENT_TREE), 6);
        } catch (final ActivityNotFoundException e) {
            TipUtils.showTipOn(this, rootView, getString(R.string.can_not_open));
        }
    }

    /**
     * Positions 0 to 2 act on the files: 0 explains the modes, 1 encrypts with the current mode,
     * and 2 also saves it as the default. Positions 3 and 4 only pick the mode; any other position
     * does nothing.
     */
    public void onEncryptTypeSelected(List fileInfos, String folder, List fileTags, int position) {
        switch (position) {
            case 0:
                showEncryptModeDialog(fileInfos, folder, fileTags);
                break;
            case 1:
                encryptFilesDirect(fileInfos, folder, encryptMode, fileTags);
                break;
            case 2:
                PrefUtils.saveInt("encrypt_file_process_type",
                        encryptMode);
                encryptFilesDirect(fileInfos, folder, encryptMode, fileTags);
                break;
            case 3:
                encryptMode = 0;
                break;
            case 4:
                encryptMode = 1;
                break;
        }
    }

    /**
     * encryptMode returns to 0 each time, so a mode picked in an earlier popup does not carry
     * over.
     */
    protected void showEncryptFileDialog(List<FileInfo> fileInfos, String folder, List<String> fileTags) {
        encryptMode = 0;
        new Handler().postDelayed(new SafeBoxDataRunnable(this, fileInfos, folder, fileTags), 200);
    }

    /**
     * Acts only when leaving was postponed for the ad: SafeBoxActivity runs its own back handling,
     * other screens the default. The flag is then cleared so a later ad does not close the screen.
     */
    public void onAdDismissed() {
        Logger2.logInfo("onAdDisMissed");
        if (exitAfterAd) {
            if (this instanceof SafeBoxActivity) {
                finish();
                ((SafeBoxActivity) this).onBackPressedInternal();
            } else {
                super.onBackPressed();
            }
            exitAfterAd = false;
        }
    }

    protected boolean isPhotoDetail() {
        return isScreen("BasePhotoDetailActivity");
    }

    /**
     * Callers pass the success count as operationType, so a count of zero takes this path. It
     * shows the error tip unless the job was cancelled, closes the dialog and returns true so the
     * caller stops.
     */
    protected boolean handleProgressResult(int operationType, int errorString) {
        if (operationType == 0) {
            if (!fileOperator.isCancelled()) {
                TipUtils.showTipOn(this, rootView, getString(errorString));
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the progress dialog into a result view: the bar and count line are hidden, the title
     * shows success with an icon, and the positive button reappears. The follow-up work runs only
     * when at least one file succeeded.
     */
    protected void showEncryptSuccess(int operationType, int successCount) {
        progressBar.setVisibility(View.GONE);
        progressTitleTv.setGravity(Gravity.CENTER);
        TextView tvSuccess = (TextView) progressDialog.findViewById(R.id.title_tv);
        tvSuccess.setText(R.string.success);
        Drawable drawable = getResources().getDrawable(
                R.mipmap.ic_encrypted);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tvSuccess.setCompoundDrawables(drawable, null, null, null);
        progressCountTv.setVisibility(View.GONE);
        progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
        if (successCount > 0) {
            switch (operationType) {
                case 0:
                    // An encrypt started from the decrypt screen also marks the files chosen there
                    // in the current box.
                    if (isDecryptActivity()) {
                        fileOperator.markSelectedFiles(selectedFiles, currentSafeBox);
                    }
                    fileOperator.openSafeBoxCamera(currentSafeBox);
                    EventBus.getDefault().post(new OperationDoneEvent());
                    break;
                case 1:
                    if (isDecryptActivity()) {
                        onEncryptFinished();
                    }
                    fileOperator.openSafeBoxCamera(currentSafeBox);
                    break;
                case 2:
                    refreshAfterDecrypt();
                    break;
            }
        }
    }

    @Override
    public void onEncryptSuccess(int successCount) {
        // Zero successes ends here with the failure tip; otherwise the count picks the singular or
        // plural message.
        if (handleProgressResult(successCount, R.string.encrypt_file_failed)) {
            return;
        }
        progressTitleTv
                .setText(successCount == 1 ? getString(R.string.encrypt_one_file_success) :
                        getString(R.string.encrypt_file_success, successCount));
        // The cancel button is hidden once the job is done, leaving only the positive button shown
        // by showEncryptSuccess.
        progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
        showEncryptSuccess(0, successCount);
    }

    @Override
    public void onEncryptProgressChanged(String message, int progress) {
        // 更新进度
        updateEncryptProgress(message, progress, 0);
    }

    @Override
    public void onDecryptSuccess(int successCount, boolean restore) {
        // Restore and export failures use different error strings; on the decrypt screen the list
        // is refreshed even after a failure.
        if (handleProgressResult(successCount, restore ? R.string.decrypt_restore_file_failed : R.string.export_file_failed)) {
            if (isDecryptActivity()) {
                refreshAfterDecrypt();
            }
            return;
        }
        showExportResult(successCount, restore);
        progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
        // restore maps to operation 1 and export to 2, the same numbers used by
        // onDecryptProgressChanged.
        showEncryptSuccess(restore ? 1 : 2, successCount);
    }

    @Override
    public void onDecryptProgressChanged(String message, int progress, boolean restore) {
        updateEncryptProgress(message, progress, restore ? 1 : 2);
    }

    @Override
    public void dismissOperationDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDecryptFailed(List<SafeBox> safeBox) {
    }

    /**
     * Skips the mode popup. Clearing progressDialog makes the first progress callback create a
     * fresh dialog, and the files are kept for marking on success.
     */
    protected void encryptFilesDirect(List<FileInfo> fileInfos, String folder, int encryptMode, List<String> fileTags) {
        selectedFiles = fileInfos;
        progressDialog = null;
        fileOperator.encryptAndShare(fileInfos, currentFolderName, folder, false, encryptMode, false, fileTags);
    }

    /**
     * A saved process type of 2, also the default, means ask each time; any other value is used
     * directly as the encrypt mode.
     */
    protected void showEncryptFileDialog2(List<FileInfo> fileInfos, String folder, List<String> fileTags) {
        int encryptFileProcessType = PrefUtils.getInt(
                "encrypt_file_process_type", 2);
        if (2 == encryptFileProcessType) {
            showEncryptFileDialog(fileInfos, folder, fileTags);
        } else {
            encryptFilesDirect(fileInfos, folder, encryptFileProcessType, fileTags);
        }
    }

    @Override
    public void onEncryptProgress(int progress) {
        // Plain progress updates belong to decrypt jobs, so a dialog created here gets type 3 with
        // the decrypt title and message.
        showEncryptDialogIfNeeded(3);
        progressBar.setProgress(progress);
    }

    protected void showNewFolderDialog(List<FileInfo> fileInfos, boolean encrypt, List<String> fileTags) {
        View nameView = getLayoutInflater().inflate(R.layout.dialog_new_folder, null);
        TextInputEditText nameEt = (TextInputEditText) nameView.findViewById(R.id.new_folder_et);
        MessageDialog alertDialog = createNewFolderDialog(nameView);
        // The positive button is rebound after the dialog is shown, then the keyboard opens on the
        // name field.
        bindFolderNameClick(nameEt, alertDialog, fileInfos, encrypt, fileTags);
        KeyboardUtils.showKeyboard(nameEt);
    }

    @Override
    public void onFileListEmpty() {

    }

    @Override
    public void onFileListFailed() {
    }

    @Override
    public void onFileListLoaded(List<FileInfo> fileInfos, List<Boolean> selectedFlags) {
    }

    @Override
    public void onEncryptStart() {
        // The presenter is set as basePresenter while a job runs, and onEncryptComplete detaches
        // it again.
        basePresenter = fileOperator;
        basePresenter.attachView(this);
    }

    @Override
    public void onEncryptCancel() {
    }

    @Override
    public void onEncryptComplete() {
        basePresenter.detachView(this);
    }

    @Override
    public void onMessage(String message) {
        // Any message from the presenter first closes the progress dialog, then shows the text as
        // a toast.
        dismissProgressDialog();
        ToastUtils.showMessage(message);
    }

    @Override
    public void onWarning(String message) {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The shortcut camera screen handles its own results, so it stops right after the base
        // call.
        super.onActivityResult(requestCode, resultCode, data);
        if (this instanceof ShortCutCameraActivity) {
            return;
        }
        Logger2.logInfo("requestCode: " + requestCode + " ,resultCode: " + resultCode);
        // A cancelled or failed result does nothing, except for the SD tree request, where the
        // grant prompt runs again after a delay.
        if (resultCode != Activity.RESULT_OK) {
            if (6 == requestCode) {
                postBaseRunnable();
            }
            return;
        }
        switch (requestCode) {
            case 1:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                Logger2.logInfo("uri: " + uri);
                String path = UriUtils.getPathFromUri(this, uri);
                Logger2.logInfo("file path: " + path);
                // A URI that cannot be turned into a file path stops here with a tip, before any
                // job is built.
                if (TextUtils.isEmpty(path)) {
                    TipUtils.showTipOn(this, rootView, getString(R.string.can_not_find_file_path));
                    return;
                }
                encryptNewFile(path, AppUtils.getFileType(path));
                break;
            case 2:
                encryptNewFile(StorageUtils.getImagePath(imageName), 1);
                break;
            case 3:
                encryptNewFile(StorageUtils.getVideoPath(videoName),
                        2);
                break;
            case 6:
                if (data == null) {
                    return;
                }
                Uri data2 = data.getData();
                if (data2 == null) {
                    TipUtils.showTipOn(this, rootView, getString(R.string.not_set_successful));
                    postBaseRunnable();
                    return;
                }
                // A tree path ending in ":" is the only form this code takes as a grant; any other
                // path shows the grant-failed dialog with a retry.
                String path2 = data2.getPath();
                if (path2 == null || !path2.endsWith(":")) {
                    MessageDialog.Builder builder = new MessageDialog.Builder(this);
                    builder.title(R.string.grant_failed);
                    builder.message(R.string.grant_failed_msg);
                    builder.positiveButton(R.string.try_again, new SafeBoxPopupListener3(this));
                    builder.negativeButton(R.string.cancel, null);
                    MessageDialog alertDialog = builder.build();
                    alertDialog.show();
                    return;
                }
                // The tree URI is saved, then access is made to persist across restarts. The mask
                // keeps only the read and write grant bits from the returned flags, which is the
                // form takePersistableUriPermission accepts.
                PrefUtils.saveString("action_open_document_tree_url",
                        data2.toString());
                int modeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(data2,
                        modeFlags);
                Logger2.logDebug("grant sd card permissions successfully!");
                // Resumes the job that was held in startEncryptByVersion while access was missing.
                showEncryptFileDialog2(pendingFiles, pendingFolder, pendingFolderNames);
                break;
        }
    }

    @Override
    public void initInjector() {
        // Fills the injected fields, fileOperator among them, so attachView must come after this
        // call.
        activityComponent.inject(this);
        // The presenter that runs this screen's encrypt and decrypt jobs reports back to it.
        fileOperator.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregistering in onDestroy, so events reach this screen for
        // its whole lifetime, even while it is behind another screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The interstitial is destroyed before the base teardown, then the bus subscription and
        // presenter link are removed.
        MaxInterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        fileOperator.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissDialogEvent event) {
        // Closes only a dialog that is showing; a null or hidden dialog is left alone.
        if (progressDialog != null && progressDialog.isShow()) {
            progressDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FileQuery queryEvent) {
        // Photo detail screens, busy screens and screens that did not open the picker all ignore
        // picked files.
        if (isPhotoDetail()) {
            return;
        }
        if (isProcessing) {
            return;
        }
        // Screens behind the one that opened the picker leave the files to it.
        if (!awaitingPickedFiles) {
            return;
        }
        Logger2.logDebug("event taskId:" + queryEvent.getTaskId());
        Logger2.logDebug("taskId: " + getTaskId());
        // Only screens in the same task as the poster take the files. SafeBoxActivity, or the
        // ask-each-time setting, starts at once; any other case waits 200 ms before a runnable
        // handles the event.
        if (queryEvent.getTaskId() == getTaskId()) {
            if (this instanceof SafeBoxActivity || 2 == PrefUtils
                    .getInt("encrypt_file_process_type", 2)) {
                startEncryptByVersion(queryEvent.getFiles(), queryEvent.getFolder(), queryEvent.getTags());
            } else {
                new Handler().postDelayed(new SafeBoxCallbackRunnable(this, queryEvent), 200);
            }
        }
    }

    @Subscribe
    public void onEvent(ActionEvent event) {
        // Add actions are ignored while a job runs or when AppUtils.isVaultPremium returns true.
        if (isProcessing) {
            return;
        }
        if (AppUtils.isVaultPremium()) {
            return;
        }
        // The add popup belongs to the screen in front; screens behind it in the task ignore it.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        // Actions 0 to 3 open the album, the file picker for type 2 or type 0, or the folder
        // browser, each after marking this screen as the one waiting for files. Actions 5 and 6
        // capture a photo or video, and any other value does nothing.
        switch (event.getAction()) {
            case 0:
                initSafeBoxFlag();
                startActivityByClass(LocalAlbumActivity.class);
                break;
            case 1:
                startSelectEncryptFile(2);
                break;
            case 2:
                startSelectEncryptFile(0);
                break;
            case 3:
                startDirectoryFile();
                break;
            case 5:
                showCameraPermissionDialog(true);
                break;
            case 6:
                showCameraPermissionDialog(false);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Clearing the flag here depends on the picker posting its FileQuery before this screen
     * resumes; a post after that point would be dropped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Back from a picker: what it chose has been posted by now, so a later pick is not ours.
        awaitingPickedFiles = false;
        if (isPhotoDetail()) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isPhotoDetail()) {
        }
    }
}
