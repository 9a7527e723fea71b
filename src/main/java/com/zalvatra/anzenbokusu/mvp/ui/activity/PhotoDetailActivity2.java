/*
 * Full-screen, horizontally paged viewer for the pictures of one safe box, with pull-to-dismiss,
 * rotation, deletion and a timed slideshow. initData reads the start index and the safe box from
 * the intent and builds the pager, and onFileInfosLoaded then fills the adapter and scrolls to
 * that index. currentIndex tracks the shown page and drives the toolbar title, rotation and the
 * file handed to the base class's menu actions, while currentPosition is the slideshow's own
 * cursor. Removed items collect in deletedNames, and each place this class finishes the screen
 * returns that list as the result.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.PhotoDetailAdapter2;
import com.zalvatra.anzenbokusu.utils.AdVisibilityChecker;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ImmersiveUtils;
import com.zalvatra.anzenbokusu.utils.ReleaseUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.PageChangeListener;
import com.zalvatra.anzenbokusu.widgets.PullBackLayout;
import com.zalvatra.anzenbokusu.widgets.ViewPagerLayoutManager;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLog;
import unnamed.CoverChangedEvent;
import unnamed.PhotoDeleteEvent;
import unnamed.PhotoRotatedEvent;
import unnamed.ShowLikeAppEvent;
import unnamed.VaultRepository;

public class PhotoDetailActivity2 extends BaseDecryptFileActivity implements
        PullBackLayout.Callback {

    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;
    @BindView(R.id.pull_back_layout)
    PullBackLayout mPullBackLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ColorDrawable backgroundDrawable;
    PhotoDetailAdapter2 photoAdapter;
    /**
     * Encrypted names of items removed while the screen is open, returned to the caller under
     * "extra_delete_encrypt_names".
     */
    protected ArrayList<String> deletedNames = new ArrayList<>();

    /**
     * Hides the base class field of the same name, which is reached through super.fileInfos in
     * onOptionsItemSelected.
     */
    protected List<FileInfo> fileInfos;
    protected int totalCount;
    protected int currentIndex;

    private boolean overlayVisible;
    private boolean slideshowEnabled;
    private boolean slideshowRunning;
    private int slideshowInterval;

    private Handler handler = new Handler();
    /**
     * Slideshow cursor, separate from currentIndex; onPageSelected keeps it equal to the shown
     * page only while the slideshow runs.
     */
    private int currentPosition;
    private ViewPagerLayoutManager layoutManager;

    /**
     * Reposts itself every slideshowInterval ms until slideshowRunning is cleared by
     * animateOverlay or onDestroy.
     */
    private Runnable slideshowRunnable = new Runnable() {
        @Override
        public void run() {
            if (slideshowRunning) {
                // wrap around to the first picture after the last one
                currentPosition = currentPosition >= photoAdapter.getItemCount() - 1 ? 0 : currentPosition + 1;
                // Transition 0 animates to the next page, but a wrap back to 0 jumps. For example,
                // with 5 items, position 4 becomes 0 and jumps instead of scrolling back across
                // four pages. Any other transition value scrolls without animation.
                if (VaultPrefs.getInt("slideshow_transition", 0) == 0) {
                    if (currentPosition == 0) {
                        layoutManager.jumpToPosition(currentPosition);
                    } else {
                        mRecyclerView.smoothScrollToPosition(currentPosition);
                    }
                } else {
                    mRecyclerView.scrollToPosition(currentPosition);
                }
                currentIndex = currentPosition;
                updateTitle();
                AppLog.i("position:" + currentPosition);
                AppLog.i("mCurrentPicturePosition:" + currentIndex);
                handler.postDelayed(this, slideshowInterval);
            }
        }
    };

    private void hideOverlay() {
        overlayVisible = false;
        animateOverlay();
    }

    private void showOverlay() {
        overlayVisible = true;
        animateOverlay();
    }

    /**
     * animateOverlay runs before slideshowRunning is set, so its stop check cannot cancel the
     * slideshow being started here. slideshowInterval and the pager must already be set up.
     */
    private void startSlideshow() {
        animateOverlay();
        toggleSlideshow();
        currentPosition = currentIndex;
        slideshowRunning = true;
        photoAdapter.setHideImage(true);
        handler.postDelayed(slideshowRunnable, slideshowInterval);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // Invoked by PhotoDetailCallback to finish the screen
    public static void finishAfterAd(PhotoDetailActivity2 activity) {
        activity.showLikeAppThenFinish();
    }

    private boolean checkContext(Context context) {
        return false;
    }

    private void setupPager() {
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(photoAdapter);
        setupPageListener();
        checkContext(this);
    }

    private void onPagerReady() {

    }

    private void setupPageListener() {
        layoutManager.setPageChangeListener(new PageChangeListener() {
            @Override
            public void onInitComplete() {
                AppLog.i("onInitComplete");
            }

            @Override
            public void onPageReleased(boolean isNext, int position) {
                AppLog.w("释放位置:" + position + " 下一页:" + isNext);
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                AppLog.i("选中位置:" + position + "  是否是滑动到底部:" + bottom);
                if (slideshowRunning) {
                    currentPosition = position;
                }
                currentIndex = position;
                updateTitle();
            }
        });
    }

    private void setupBackground() {
        // The background is opaque black so onPullProgress can fade it to reveal the screen
        // beneath.
        backgroundDrawable = new ColorDrawable(0xff000000);
        AppUtils3.getContentView(this)
                .setBackgroundDrawable(backgroundDrawable);
    }

    /**
     * Cycles the rotation value 0, 1, 2, 3, then back to 0; any value outside 1 to 3 is treated as
     * 0. The new value is stored on both the file and the current safe box.
     */
    private void rotateCurrentPicture() {
        FileInfo info = photoAdapter.getItem(currentIndex);
        if (info == null) {
            return;
        }

        int rotate = info.getRotate();
        switch (rotate) {
            case 2:
                info.setRotate(3);
                currentSafeBox.setRotate(3);
                break;
            case 3:
                info.setRotate(0);
                currentSafeBox.setRotate(0);
                break;
            case 1:
                info.setRotate(2);
                currentSafeBox.setRotate(2);
                break;
            default:
                info.setRotate(1);
                currentSafeBox.setRotate(1);
                break;
        }
        // Persists the change, redraws only the current page, then tells other screens of this
        // task through EventBus.
        VaultRepository.getInstance().updateFileInfo(info);
        photoAdapter.notifyItemChanged(currentIndex);
        EventBus.getDefault().post(new PhotoRotatedEvent(
                getTaskId()));
        // if the current picture is the album cover, rotate the cover too
        if (currentSafeBox.getCoverFileName() != null &&
                currentSafeBox.getCoverFileName()
                        .equals(info.getEncryptName())) {
            // update cover rotation
            VaultRepository.getInstance().updateRotate(currentSafeBox,
                    info.getRotate());
            CoverChangedEvent event = new CoverChangedEvent(getTaskId());
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(event);
        }
    }

    /**
     * The like-app prompt is posted only when neither the reputation flag nor the already-shown
     * flag is set. The screen finishes either way.
     */
    private void showLikeAppThenFinish() {
        if (!VaultPrefs.getBoolean("gave_reputation", false)) {
            if (!VaultPrefs.getBoolean("already_showed_if_like_app", false)) {
                // show like our app
                EventBus.getDefault().post(new ShowLikeAppEvent());
            }
        }

        Intent intent = new Intent();
        intent.putStringArrayListExtra(
                "extra_delete_encrypt_names", deletedNames);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * If showing the interstitial throws, the screen finishes directly so back never gets stuck.
     */
    private void finishWithAd() {
        if (shouldShowAds()) {
            try {
                interstitialAd.showAd();
            } catch (Exception e) {
                AppLog.e(e.toString());
                showLikeAppThenFinish();
            }
        } else {
            showLikeAppThenFinish();
        }
    }

    /**
     * With one item left, the screen finishes instead of showing an empty pager. Otherwise the
     * index is clamped: with 3 items at index 2, removal leaves 2 items and moves to index 1,
     * titled "2/2".
     */
    protected void removeCurrentItem() {
        // remove current picture
        if (currentFile != null) {
            deletedNames.add(currentFile.getEncryptName());
        }
        if (totalCount <= 1) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(
                    "extra_delete_encrypt_names",
                    deletedNames);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            fileInfos.remove(currentIndex);
            photoAdapter.notifyItemRemoved(currentIndex);
            totalCount -= 1;
            if (currentIndex >= totalCount) {
                currentIndex = totalCount - 1;
            }

            updateTitle();
        }
    }

    protected void updateTitle() {
        toolbar.setTitle((currentIndex + 1) + "/" + totalCount);
    }

    /**
     * Fades the toolbar to the current flag's alpha, then inverts the flag. The slideshow stops
     * only when the toolbar was just faded in, so showing the overlay ends a running slideshow.
     */
    public void animateOverlay() {
        toolbar.animate()
                .setDuration(200)
                .alpha(overlayVisible ? 1 : 0)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        overlayVisible = !overlayVisible;

        if (!overlayVisible && slideshowRunning) {
            // stop the slideshow
            slideshowRunning = false;
            photoAdapter.setHideImage(false);
            handler.removeCallbacks(slideshowRunnable);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Enables immersive mode when the flag is true and disables it when false, then inverts the
     * flag. onPullStart sets it true first to force immersive mode on.
     */
    public void toggleSlideshow() {
        if (slideshowEnabled) {
            ImmersiveUtils.enableImmersive(this);
        } else {
            ImmersiveUtils.disableImmersive(this);
        }
        slideshowEnabled = !slideshowEnabled;
    }


    @Override
    public void onEncryptFinished() {
        removeCurrentItem();
    }

    @Override
    public void onPullStart() {
        hideOverlay();
        slideshowEnabled = true;
        toggleSlideshow();
    }

    @Override
    public void onFileInfosLoaded(List<FileInfo> fileInfos) {
        this.fileInfos = fileInfos;
        totalCount = fileInfos.size();

        updateTitle();
        photoAdapter.setNewData(fileInfos);
        mRecyclerView.scrollToPosition(currentIndex);
    }

    @Override
    public void initData() {
        toolbar.setTitle("");
        currentIndex = getIntent().getIntExtra(
                "extra_current_picture_position", 0);
        AppLog.d("mCurrentPicturePosition: " + currentIndex);
        setupBackground();

        currentSafeBox = getIntent().getParcelableExtra("extra_safe_box");
        currentFolderName = currentSafeBox.getFolderName();
        fileOperator.setSafeBox(currentSafeBox);
        // The pager is created before startSlideshow can run, because the slideshow runnable uses
        // the adapter and the layout manager.
        setupPager();

        if (AdVisibilityChecker.isAdVisible()) {
            onPagerReady();
        }

        setOnAdClosedListener(new PhotoDetailCallback(this));

        // Stored in seconds and converted to ms, so the default of 3 gives a 3000 ms delay. It is
        // set before startSlideshow, which posts with it.
        slideshowInterval = VaultPrefs.getInt("slideshow_interval", 3) * 1000;
        boolean slide = getIntent().getBooleanExtra("extra_slide", false);
        if (slide) {
            startSlideshow();
        }
    }

    @Override
    public void onPullComplete() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(
                "extra_delete_encrypt_names", deletedNames);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, R.anim.anim_fade_out);
    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    @Override
    public void onPullCancel() {
        showOverlay();
    }

    @Override
    public void onEncryptComplete() {
        super.onEncryptComplete();
        basePresenter.attachView(this);
    }

    @Override
    public void onPullProgress(float progress) {  // 下拉
        AppLog.d("progress: " + progress);
        // The background fades three times faster than the pager shrinks. At progress 0.1, alpha
        // is (1 - 0.3) * 255 = 178, and the scale is 0.9. From progress 1/3 on, the background is
        // fully transparent.
        int alpha = (int) ((1.0f - Math.min(1f, progress * 3.0f)) * 255);
        AppLog.d("alpha: " + alpha);
        backgroundDrawable.setAlpha(alpha);
        mRecyclerView.setScaleY(1 - progress);
        mRecyclerView.setScaleX(1 - progress);
    }

    /**
     * photoAdapter comes from the activity component, before initData sets the pager up; the base
     * injection also attaches the file presenter to this screen.
     */
    @Override
    public void initInjector() {
        super.initInjector();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_detail2;
    }

    @Override
    public void onBackPressed() {
        finishWithAd();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppLog.v();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SCREEN_ORIENTATION_USER follows the device's rotation setting, and
        // onConfigurationChanged only logs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        mPullBackLayout.setCallback(this);
        // On API 28 and above, content is laid out into short-edge display cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_photo_detail, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReleaseUtils.release();
        // Removing the pending callback keeps the runnable from touching the adapter or recycler
        // after destroy.
        if (slideshowRunning) {
            slideshowRunning = false;
            photoAdapter.setHideImage(false);
            handler.removeCallbacks(slideshowRunnable);
        }
    }

    @Subscribe
    public void onEvent(PhotoDeleteEvent event) {
        removeCurrentItem();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finishWithAd();
            return true;
        } else if (id == R.id.rotate) {
            rotateCurrentPicture();
            return true;
        } else if (id == R.id.slide) {
            startSlideshow();
            return true;
        }

        // Other menu actions act on super.fileInfos, so it is narrowed to just the current file,
        // after clamping currentIndex in case the list shrank. If this.fileInfos is null, the base
        // list is left as it was.
        if (fileInfos != null) {
            try {
                // 强制添加
                if (currentIndex >= fileInfos.size()) {
                    currentIndex = fileInfos.size() - 1;
                }
                currentFile = fileInfos.get(currentIndex);
                super.fileInfos.clear();
                super.fileInfos.add(currentFile);
            } catch (Exception e) {
                AppLog.e(e.toString());
            }
        }
        // When the base list is empty, the item is reported handled without reaching the base
        // class.
        return super.fileInfos.size() <= 0 || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLog.v();
    }
}
