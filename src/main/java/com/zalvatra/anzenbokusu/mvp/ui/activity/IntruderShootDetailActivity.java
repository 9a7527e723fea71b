/*
 * Shows stored intruder photos one per page and lets the user delete the photo on screen. initData
 * asks the presenter to load data, and the presenter calls back showIntruderList, which fills the
 * base-class items and itemCount and builds one fragment per shoot through createFragments. Delete
 * goes through a confirmation dialog whose positive listener gets this activity and the current
 * shoot; deleteShoot then removes the record and its image file, posts a ScrollToTopEvent and
 * closes the screen. Back and home both finish the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.IntruderShootDetailFragment;
import com.zalvatra.anzenbokusu.utils.FileUtils;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntruderShootPresenter;
import unnamed.IntruderShootView;
import unnamed.MessageDialog;
import unnamed.ScrollToTopEvent;
import unnamed.VaultRepository;

public class IntruderShootDetailActivity extends BasePhotoDetailActivity<IntruderShoot> implements IntruderShootView {

    /**
     * Stored as basePresenter by initPresenter; initData relies on it to start loading.
     */
    IntruderShootPresenter presenter;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;

    private void showDeleteDialog() {
        // The shoot is captured when the dialog opens, so the listener acts on this item even if
        // the pager moves while the dialog is up.
        IntruderShoot item = items.get(currentPosition);
        MessageDialog.MessageDialogBuilder messageDialogBuilder = new MessageDialog.MessageDialogBuilder(this);
        messageDialogBuilder.setTitle(R.string.delete_intruder);
        messageDialogBuilder.setMessage(R.string.delete_intruder_msg);
        messageDialogBuilder.setPositiveButton(R.string.sure, new IntruderShootDetailPopupListener(this, item));
        messageDialogBuilder.setNegativeButton(R.string.cancel, null);
        messageDialogBuilder.build().show();
    }

    private void exit() {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadData();
    }

    /**
     * Deletes the database record first, then the image file at its path, then notifies listeners
     * to scroll to the top and closes this screen.
     */
    public void deleteShoot(IntruderShoot shoot, BasePopupView i, int which) {
        VaultRepository.getInstance().deleteIntruderShoot(shoot);
        FileUtils.deleteFile(shoot.getImagePath());
        EventBus.getDefault().post(new ScrollToTopEvent());
        exit();
    }

    @Override
    public void initPresenter() {
        (basePresenter = presenter).attachView(this);
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    public void showIntruderList(List<IntruderShoot> shoots) {
        // Assigned before updateTitle and initViewPager so the title and the pager are both built
        // from this list.
        items = shoots;
        itemCount = shoots.size();
        updateTitle();
        initViewPager(shoots);
    }

    @Override
    public void onEncryptFinished() {

    }

    @Override
    public void showFiles(List<FileInfo> fileInfos) {

    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    @Override
    public List<BaseFragment> createFragments(List<IntruderShoot> itemList) {
        // Replaces the previous fragment list; fragments are added in list order, so page index
        // matches the index into items.
        fragments = new ArrayList<>();
        IntruderShootDetailFragment fragment;
        for (IntruderShoot f : itemList) {
            fragment = new IntruderShootDetailFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its own shoot as a parcelable argument under the key
            // extra_item.
            bundle.putParcelable("extra_item", f);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of using the default back handling.
        exit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_intruder_shoot_detail, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.delete_picture:
                showDeleteDialog();
                return true;
            case android.R.id.home:
                // Closes the screen, then still lets the superclass handle the item
                exit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
