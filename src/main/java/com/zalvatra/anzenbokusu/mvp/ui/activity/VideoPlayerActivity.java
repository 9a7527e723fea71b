/*
 * Shows one video from a safe box and decrypts it first when needed. initData reads the safe box
 * and file from the intent and prepares the toolbar title and progress colours. Each resume calls
 * loadVideo, which plays an already decrypted file straight away or shows progress and asks the
 * shared fileOperator to decrypt; the callbacks onEncryptProgress, showDecryptFinish and onMessage
 * then update the progress or start playback. Back and home go through exit, and a finished file
 * operation goes through exitWithResult; both may show an interstitial ad first and leave the
 * finish to onAdClosed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.PathUtils;
import com.zalvatra.anzenbokusu.utils.ImmersiveUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdShownEvent;
import unnamed.AppLog;
import unnamed.MessageDialog;
import unnamed.ShowLikeAppEvent;

public class VideoPlayerActivity extends BaseDecryptFileActivity{

    @BindView(R.id.video_player)
    JCVideoPlayerStandard mVideoPlayer;
    @BindView(R.id.toolbar_title_tv)
    TextView mToolbarTitleTv;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;
    @BindView(R.id.progress_bar)
    CircleProgressBar mProgressBar;

    /**
     * Whether the player last reported its toolbar as visible; it drives both the toolbar fade and
     * the system UI.
     */
    private boolean mToolbarVisible;
    /**
     * Set once a file operation has finished, so onAdClosed closes with RESULT_OK rather than a
     * plain finish.
     */
    private boolean mResultOk;
    /** The file played; also the base screen's current file for its menu actions. */
    private FileInfo mFileInfo;
    /** The one-time note on decrypted temp files, while it shows. */
    private MessageDialog mPromptDialog;


    @Override
    public void initData() {
        currentSafeBox = getIntent().getParcelableExtra("extra_safe_box");
        mFileInfo = getIntent().getParcelableExtra("extra_file_info");
        // Sharing the file as currentFile lets the base screen's menu actions work on this video.
        currentFile = mFileInfo;

        SafeBox box = currentSafeBox;
        // The folder name is only filled in when the intent carried a safe box.
        if(box != null) {
            currentFolderName = box.getFolderName();
        }
        AppLog.d("mFileInfo: "+mFileInfo);

        fileInfos.add(mFileInfo);

        toolbar.setTitle("");
        // Requires the file extra: without it, getOriginName throws a NullPointerException.
        mToolbarTitleTv.setText(mFileInfo.getOriginName());

        // The stored accent colour falls back to colorAccent; using it for both ends gives a
        // one-colour ring.
        int accentColor = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
        mProgressBar.setProgressStartColor(accentColor);
        mProgressBar.setProgressEndColor(accentColor);

        // When an interstitial ad is closed, onAdClosed decides how the screen finishes.
        setOnAdClosedListener(this::onAdClosed);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }


    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    @Override
    public void onEncryptProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    /**
     * Left empty: this screen shows a single file and ignores list loads.
     */
    public void onFileListLoaded(List<FileInfo> fileInfos) {

    }

    @Override
    public void onMessage(String message) {
        mProgressGroup.setVisibility(View.GONE);
        ToastUtils.show(message);
    }

    @Override
    public void showDecryptFinish(String filePath) {
        playVideo(filePath);
        showTempFileDeletePrompt();
    }

    /** The file was restored, moved or deleted: the folder screen drops its row (result OK). */
    @Override
    public void onEncryptFinished() {
        mResultOk = true;
        exitWithResult();
    }

    private void updateToolbarAndSystemUi() {
        animateToolbar();
        updateSystemUi();
    }

    // Explains once that decrypted temp files get deleted, unless the file is of encrypt type 1
    private void showTempFileDeletePrompt() {
        // The note appears only until one of its buttons stores the flag, through
        // handlePopupItemClick or onGoToSettingClick, and never for files of encrypt type 1.
        if (!VaultPrefs.getBoolean2("temp_file_delete_mechanism_prompt", false)
                && 1 != mFileInfo.getEncryptType()) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this);
            builder.setTitle(R.string.warm_tip);
            builder.setMessage(R.string.temp_file_delete_mechanism_msg);
            builder.setPositiveButton(R.string.roger, VideoPlayerStaticPopupListener.INSTANCE);
            builder.setNegativeButton(R.string.go_to_setting, new VideoPlayerPopupListener(this));
            builder.setCancelable(false);
            mPromptDialog = builder.build();
            mPromptDialog.show();
        }
    }

    private void finishWithResult() {
        // -1 is Activity.RESULT_OK.
        setResult(-1);
        close();
    }

    private void close() {
        finish();
    }

    private void exitWithResult() {
        // An ad is only tried while the temp-file note is showing. Once the ad shows, finishing
        // waits for onAdClosed, which sees mResultOk as true and finishes with the result; if the
        // ad throws, the screen finishes with the result at once.
        if (shouldShowAd()) {
            MessageDialog dialog = mPromptDialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    interstitialAd.showAd();
                    EventBus.getDefault().post(new AdShownEvent());
                    return;
                } catch (Exception e) {
                    AppLog.e(e.toString());
                    finishWithResult();
                    return;
                }
            }
        }
        finishWithResult();
    }

    private void exit() {
        // When an ad shows, closing waits for onAdClosed. If the ad throws, the screen closes
        // without a result.
        if (shouldShowAd()) {
            try {
                interstitialAd.showAd();
                EventBus.getDefault().post(new AdShownEvent());
            } catch (Exception e) {
                AppLog.e(e.toString());
                close();
            }
        } else {
            // Without an ad, the like-app event is posted only if the user has neither rated nor
            // already been asked.
            if (!VaultPrefs.getBoolean2("gave_reputation", false)
                    && !VaultPrefs.getBoolean2("already_showed_if_like_app", false)) {
                EventBus.getDefault().post(new ShowLikeAppEvent());
            }
            close();
        }
    }

    protected void playVideo(String filePath) {
        mVideoPlayer.setUp(filePath, 2);
        mVideoPlayer.Wwwwwwwwwwwwv();
        mVideoPlayer.setHideOrShowToolbarListener(new VideoPlayerProgressListener(this));
    }

    protected void loadVideo() {
        String filePath;
        // Type 0 plays a decrypted copy in the temp decrypt directory under the encrypted name, so
        // encryptName "a1b2" gives "<tempDir>/a1b2"; every other type plays the encrypted path as
        // it is.
        if (mFileInfo.getEncryptType() == 0) {
            filePath = PathUtils.getTempDecryptDir() + "/" + mFileInfo.getEncryptName();
        } else {
            filePath = mFileInfo.getEncryptPath();
        }
        // A copy left from an earlier decryption is played without decrypting again.
        if (new File(filePath).exists()) {
            AppLog.d("\u89c6\u9891\u5df2\u89e3\u5bc6");
            mProgressGroup.setVisibility(View.GONE);
            playVideo(filePath);
        } else {
            // While decrypting, progress shows in mProgressGroup and two of the player's views are
            // hidden. The result arrives in showDecryptFinish, or in onMessage on failure.
            mProgressGroup.setVisibility(View.VISIBLE);
            mVideoPlayer.Wwwwwwwwwwwwwwwwwwwwwwwwww_10.setVisibility(View.INVISIBLE);
            mVideoPlayer.Wwwwwwwwwwwwwwwwwwwwwwwww_3.setVisibility(View.INVISIBLE);
            progressDialog = null;
            fileOperator.decryptAndShare(mFileInfo, false, false, false);
        }
    }

    /** "Roger" on the temp-file note: it is not shown again. */
    public static void handlePopupItemClick(BasePopupView popupView, int which) {
        VaultPrefs.putBoolean("temp_file_delete_mechanism_prompt", true);
    }

    public void onGoToSettingClick(BasePopupView popupView, int which) {
        VaultPrefs.putBoolean("temp_file_delete_mechanism_prompt", true);
        startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + ".SafeSettingActivity"));
    }

    public void onToolbarVisibilityChanged(int visibility) {
        // 0 is View.VISIBLE; INVISIBLE (4) and GONE (8) both count as hidden.
        mToolbarVisible = visibility == 0;
        updateToolbarAndSystemUi();
    }

    public void onAdClosed() {
        if (mResultOk) {
            finishWithResult();
        } else {
            close();
        }
    }

    public void onToolbarAnimationEnd() {
        // The flag is read when the fade ends, so a fade-out that ends after the toolbar was shown
        // again does not hide it.
        if (!mToolbarVisible) {
            toolbar.setVisibility(View.GONE);
        }
    }

    public void animateToolbar() {
        // The toolbar must be visible before a fade-in starts, or the alpha change would not be
        // seen.
        if (mToolbarVisible) {
            toolbar.setVisibility(View.VISIBLE);
        }
        // Fades over 200 ms to alpha 1 when shown or 0 when hidden.
        toolbar.animate().setDuration(200L).alpha(mToolbarVisible ? 1.0F : 0.0F)
                .setInterpolator(new DecelerateInterpolator()).withEndAction(this::onToolbarAnimationEnd).start();
    }

    public void updateSystemUi() {
        if (mToolbarVisible) {
            ImmersiveUtils.showSystemUi(this);
        } else {
            ImmersiveUtils.hideSystemUi(this);
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Let the content extend into the display cutout (short edges)
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = 1;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_video_player, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here, the same way as back.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        exit();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All players are released on pause; the next onResume calls loadVideo again, which
        // replays the decrypted copy or decrypts anew.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the "unlock" flag is set, the video is not loaded on resume.
        if (!VaultPrefs.getBoolean2("unlock", false)) {
            loadVideo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }
}
