/*
 * Photo viewer for the files of one safe box, built on a generic pager base. setItems stores the
 * list and its count, refreshes the title, and builds the pager. For that, createFragments makes
 * one PhotoDetailFragment per file and passes it its FileInfo under "extra_item". Leaving by back
 * or the toolbar home button returns RESULT_OK with the names in deleteEncryptNames. Other menu
 * actions first load the current file into fileInfos and then defer to the base handler. A
 * CloseEvent and a finished encryption both remove the current picture.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.PhotoDetailFragment;
import com.lkd.calculator.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import unnamed.CloseEvent;
import unnamed.Logger2;

public class PhotoDetailActivity extends BasePhotoDetailActivity<FileInfo> {

    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;


    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    /**
     * The caller gets the list of deleted encrypted names, which may be empty, every time the
     * screen closes this way.
     */
    private void finishWithDeletedNames() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("extra_delete_encrypt_names", deleteEncryptNames);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithDeletedNames();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.logTrace();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets rotation follow the user's system setting; on Android P and later the window may
        // also draw into short-edge display cutouts.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_photo_detail, menu);
        return true;
    }

    @Subscribe
    public void onEvent(CloseEvent event) {
        removeCurrentPicture();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finishWithDeletedNames();
        } else {
            if (items != null) {
                try {
                    // Clamps a stale position, e.g. 3 items with currentPosition 3 becomes 2; with
                    // no items it becomes -1, get throws, the error is logged and fileInfos keeps
                    // its old content.
                    if (currentPosition >= items.size()) {
                        currentPosition = items.size() - 1;
                    }
                    currentFile = items.get(currentPosition);
                    fileInfos.clear();
                    fileInfos.add(currentFile);
                } catch (Exception e) {
                    Logger2.logError(e.toString());
                }
            }
        }
        // The home case also reaches here; the method returns false only when the base handler
        // does, and true otherwise.
        if (fileInfos.size() > 0) {
            if (!super.onOptionsItemSelected(item)) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.logTrace();
    }

    @Override
    public void setItems(List<FileInfo> items) {
        this.items = items;
        // items must not be null, since its size is read before the pager is built.
        itemCount = items.size();
        updateTitle();
        initViewPager(items);
    }

    @Override
    public List<BaseFragment> createFragments(List<FileInfo> list) {
        // Builds a new list each call, replacing any fragments held before.
        fragments = new ArrayList<>();
        for (FileInfo fileInfo : list) {
            BaseFragment photoDetailFragment = new PhotoDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_item", fileInfo);
            photoDetailFragment.setArguments(bundle);
            fragments.add(photoDetailFragment);
        }
        return fragments;
    }

    @Override
    public void onEncryptFinished() {
        removeCurrentPicture();
    }

    @Override
    public void onCreateLayout() {
        super.onCreateLayout();
        // The safe box extra is required here, as its folder name is read at once and the box is
        // handed to fileOperator.
        currentSafeBox = getIntent().getParcelableExtra("extra_safe_box");
        currentFolderName = currentSafeBox.getFolderName();
        fileOperator.setSafeBox(currentSafeBox);
    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }
}
