/*
 * Shows an app list in a RecyclerView with a letter side bar, acting as the view that
 * AppLockPresenter drives once attached in initParams. Data arrives through showAppList. Loading
 * state arrives through showLoading, hideLoading and showError, which all toggle the inline
 * progress group. Side bar touches go to an AppLockSideBarListener built with this fragment.
 * scrollToLetter moves the list to the first matching unchecked app.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppLockAdapter;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.widgets.DividerItemDecoration;
import com.zalvatra.anzenbokusu.widgets.SideBar;
import com.lkd.calculator.R;

import java.util.List;

import unnamed.AppLockPresenter;
import unnamed.AppLockSubView;
import unnamed.Logger2;

public class AppLockSubFragment extends BaseFragment implements AppLockSubView {

    /**
     * Neither is assigned in this class. Both must be set before initParams and initView run,
     * since those dereference them.
     */
    AppLockPresenter presenter;
    AppLockAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    SideBar mSideBar;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;

    private LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_lock_sub;
    }

    @Override
    public void initParams() {
        presenter.attachView(this);
    }

    private void initRecyclerView() {
        // The list's own size does not depend on its contents, so item changes need not trigger a
        // re-layout of the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                1));
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    private void initSideBar() {
        mSideBar.setOnTouchingLetterChangedListener(new AppLockSideBarListener(this));
    }

    @Override
    public void initView(View rootView) {
        initRecyclerView();
        initSideBar();
    }

    @Override
    public void initInjector() {
        permissionHelper.inject(this);
    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    /** Loading shows the list's own progress group rather than BaseFragment's dialog. */
    @Override
    public void showLoading() {
        mProgressGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Reuses hideProgress, so both calls hide the same group.
        hideProgress();
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errorMsg) {
        hideLoading();
        ToastUtils.showToast(errorMsg);
    }

    public void scrollToLetter(String letter) {
        Logger2.logInfo("select letter is " + letter);
        int lastPosition = 0;
        boolean find = false;

        // Linear search from the top. Only the first hit is kept.
        for (int i = 0; i < adapter.getData().size(); i++) {
            AppInfo appInfo = adapter.getData().get(i);
            // Checked entries are skipped. For data [A checked, A, B] and letter "A", position 1
            // is chosen; for "C" nothing matches and find stays false.
            if (!appInfo.isChecked() && letter.equals(appInfo.getRankLetter())) {
                lastPosition = i;
                find = true;
                break;
            }
        }

        if (find) {
            // Offset 0 puts the matched item at the top edge of the list.
            layoutManager.scrollToPositionWithOffset(lastPosition, 0);
        } else if ("↑".equals(letter)) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void showAppList(List<AppInfo> appInfoList) {
        adapter.setNewData(appInfoList);
        // The empty layout is set again after each data update, inflated against the
        // RecyclerView's parent.
        adapter.setEmptyView(R.layout.empty_view_no_app, (ViewGroup) mRecyclerView.getParent());
    }
}
