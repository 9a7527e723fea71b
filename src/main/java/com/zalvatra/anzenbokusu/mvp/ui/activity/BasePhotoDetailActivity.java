/*
 * Base screen that pages through items full-screen, one fragment per item, and can be closed by a
 * pull-back gesture that fades a black background and shrinks the pager. initData reads the start
 * position and installs the background. Subclasses supply the fragments through createFragments
 * and call initViewPager. Page changes keep currentPosition and the toolbar's "n/total" title in
 * step. Removing the last remaining item, or finishing a pull, returns deleteEncryptNames to the
 * caller as the result.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ImmersiveUtils;
import com.zalvatra.anzenbokusu.widgets.PhotoViewPager;
import com.zalvatra.anzenbokusu.widgets.PullBackLayout;
import com.lkd.calculator.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.PageAdapter;

/**
 * This is the parent class of photo detail class
 */
public abstract class BasePhotoDetailActivity<E> extends BaseDecryptFileActivity implements PullBackLayout.Callback {

    @BindView(R.id.pull_back_layout)
    PullBackLayout mPullBackLayout;

    @BindView(R.id.viewpager)
    PhotoViewPager mViewpager;
    protected List<E> items;

    protected int itemCount;

    protected int currentPosition;

    private boolean uiVisible;
    private boolean overlayVisible;
    private ColorDrawable backgroundDrawable;
    protected PageAdapter pagerAdapter;
    /**
     * Encrypted names are added here only by a PhotoDetailActivity, and the list is sent back
     * under "extra_delete_encrypt_names".
     */
    protected ArrayList<String> deleteEncryptNames = new ArrayList<>();
    protected List<BaseFragment> fragments;

    private void hideBars() {
        overlayVisible = false;
        toggleOverlay();
    }

    private void showBars() {
        overlayVisible = true;
        toggleOverlay();
    }

    /**
     * The drawable is kept in a field so onPullProgress can change its alpha; the pull callbacks
     * therefore rely on initData having run first.
     */
    private void setBlackBackground() {
        backgroundDrawable = new ColorDrawable(Color.BLACK);
        AppUtils3.getContentView(this).setBackgroundDrawable(backgroundDrawable);
    }

    protected void removeCurrentPicture() {
        FileInfo info = currentFile;
        if (info != null && this instanceof PhotoDetailActivity) {
            deleteEncryptNames.add(info.getEncryptName());
        }
        // With one item left, nothing remains to page to, so the activity returns its result and
        // closes instead of removing the page.
        if (itemCount <= 1) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("extra_delete_encrypt_names", deleteEncryptNames);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            items.remove(currentPosition);
            fragments.remove(fragments.get(currentPosition));
            pagerAdapter.notifyDataSetChanged();
            itemCount--;
            // Clamp after a removal at the end: with itemCount 3 and currentPosition 2, the count
            // drops to 2 and the position moves to 1, so the title reads "2/2".
            if (currentPosition >= itemCount) currentPosition = itemCount - 1;
            updateTitle();
        }
    }

    protected void updateTitle() {
        // The expression is evaluated left to right, so the int addition happens before the string
        // join: position 0 of 5 shows "1/5", not "01/5".
        toolbar.setTitle(currentPosition + 1 + "/" + itemCount);
    }

    protected void initViewPager(List<E> itemList) {
        // 创建一个适配器
        pagerAdapter = new PageAdapter(getSupportFragmentManager(), createFragments(itemList));
        mViewpager.setAdapter(pagerAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes are the only path that moves currentPosition after setup, so the title
                // follows the page shown.
                currentPosition = position;
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 设置当前显示第几页
        mViewpager.setCurrentItem(currentPosition, false);
    }

    /**
     * 显示和隐藏Overlay视图
     */
    public void toggleOverlay() {
        // The toolbar fades to alpha 1 when overlayVisible is true and to 0 otherwise, over 200
        // ms.
        toolbar.animate()
                .setDuration(200)
                .alpha(overlayVisible ? 1f : 0f)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        overlayVisible = !overlayVisible;
    }

    public void toggleSystemUi() {
        if (uiVisible) {
            ImmersiveUtils.hideSystemUi(this);
        } else {
            ImmersiveUtils.showSystemUi(this);
        }
        uiVisible = !uiVisible;
    }

    /**
     * Creates the fragments shown by the pager adapter for the given items.
     *
     * @return Created {@link BaseFragment} list
     */
    abstract List<BaseFragment> createFragments(List<E> items);

    @Override
    public void onPullStart() {
        // Setting uiVisible to true before toggling makes toggleSystemUi take the hide branch, so
        // the system bars always disappear when a pull starts.
        hideBars();
        uiVisible = true;
        toggleSystemUi();
    }

    @Override
    public void initData() {
        toolbar.setTitle("");
        currentPosition = getIntent().getIntExtra("extra_current_picture_position", 0);
        Logger2.log("mCurrentPicturePosition: " + currentPosition);
        setBlackBackground();
    }

    @Override
    public void onPullComplete() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("extra_delete_encrypt_names", deleteEncryptNames);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, R.anim.anim_fade_out);
    }

    @Override
    public void onPullCancel() {
        showBars();
    }

    @Override
    public void onPullProgress(float progress) {
        Logger2.log("progress: " + progress);
        // The background fades three times faster than the pull: progress 0.1 gives 255 × 0.7 =
        // 178.5, stored as alpha 178 with the pager scaled to 0.9. From progress 1/3 on, the alpha
        // is 0.
        int alpha = (int) (255f * (1 - Math.min(1f, progress * 3)));
        Logger2.log("alpha: " + alpha);
        backgroundDrawable.setAlpha(alpha);
        mViewpager.setScaleY(1 - progress);
        mViewpager.setScaleX(1 - progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is set after super.onCreate, so mPullBackLayout must already be bound by
        // then.
        mPullBackLayout.setCallback(this);
    }

}
