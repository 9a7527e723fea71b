/*
 * Fills a list of recommended apps in three steps: initData injects the presenter and adapter,
 * initPresenter attaches this screen to the presenter, and initViews asks for the list. The result
 * comes back through onRecommendsLoaded or onLoadFailed. Tapping a row opens a two-item menu, and
 * the choice lands in onRecommendMenuSelect together with that row's app.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.mvp.entity.AppRecommend;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppRecommendAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.lkd.calculator.R;

import java.util.List;

import unnamed.RecommendPresenter;
import unnamed.RecommendView;
import unnamed.XMenuDialog;

/**
 * Recommended apps as RecommendPresenter loads them from the recommendation server. A row offers
 * to open the app in the store or to copy its package name; a failed load shows an error view
 * that loads again when tapped.
 */
public class AppRecommendActivity extends BaseActivity implements RecommendView {

    /**
     * Filled by inject in initData; initPresenter, onCreateLayout and initViews all use presenter4
     * or adapter, so they need that injection done first.
     */
    RecommendPresenter presenter4;
    AppRecommendAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_recommend;
    }

    @Override
    public void initData() {
        activityComponent.inject(this);
    }

    @Override
    public void initPresenter() {
        basePresenter = presenter4;
        basePresenter.attachView(this);
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.app_recommend);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AppRecommendItemClickListener(this));
    }

    @Override
    public void initViews() {
        presenter4.loadRecommends();
    }

    @Override
    public void onRecommendsLoaded(List<AppRecommend> appRecommends) {
        // A null result leaves the current rows; any list, even an empty one, replaces them.
        if (appRecommends != null) {
            adapter.setNewData(appRecommends);
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        dismissProgressDialog();
        ToastUtils2.showMessage(this, toolbar, msg);
        // Each failure inflates a fresh error view into the list's parent and makes it visible,
        // since onReloadClick may have hidden the previous one; its tap handler is attached anew
        // each time.
        adapter.setEmptyView(R.layout.error_view, (ViewGroup) recyclerView.getParent());
        adapter.getEmptyView().setVisibility(View.VISIBLE);
        adapter.getEmptyView().findViewById(R.id.error_view).setOnClickListener(new AppRecommendClickListener(this));
    }

    /** The error view was tapped: it goes away and the list is asked for again. */
    public void onReloadClick(View view) {
        // Hidden before reloading, so only a new failure brings it back through onLoadFailed.
        adapter.getEmptyView().setVisibility(View.GONE);
        presenter4.loadRecommends();
    }

    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AppRecommend recommend = (AppRecommend) baseQuickAdapter.getItem(position);
        // getItem gives null for a position outside the data, so a stale tap is ignored.
        if (recommend == null) {
            return;
        }
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(recommend.getAppName());
        builder.setItems(getString(R.string.app_recommend_open_store), getString(R.string.app_recommend_copy_package));
        // The listener is built with this row's app, which is how onRecommendMenuSelect learns
        // which package to use.
        builder.setOnItemClick(-1, new AppRecommendOpenListener(this, recommend));
        builder.show();
    }

    /** 0: the app's page in the store; 1: its package name to the clipboard. */
    public boolean onRecommendMenuSelect(AppRecommend recommend, XMenuDialog dialog, View view, int which,
                                         CharSequence text) {
        if (which == 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + recommend.getPackageName())));
            } catch (Exception e) {
                ToastUtils2.showMessage(this, toolbar, getString(R.string.launch_market_fail));
            }
        } else if (which == 1) {
            AppUtils3.copyToClipboard(recommend.getPackageName());
        }
        // Any other index does nothing, yet the selection is still reported as handled.
        return true;
    }
}
