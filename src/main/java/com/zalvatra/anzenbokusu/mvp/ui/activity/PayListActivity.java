/*
 * Shows the user's payment records in a vertical list with dividers and a progress group shown
 * while loading. initData injects the presenter through activityComponent. initViews hands it to
 * the base class as basePresenter and attaches this activity as its view. The presenter then
 * reports back through the view callbacks. showPayOrders fills the adapter and installs the
 * empty-list layout, showError dismisses the progress dialog and toasts the message, and
 * hideLoading hides the inline progress group.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.PayOrder;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.PayListAdapter;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.widgets.ListDividerDecoration;
import com.lkd.calculator.R;

import java.util.List;

import unnamed.PayListPresenter;
import unnamed.PayOrderView;

public class PayListActivity extends BaseActivity implements PayOrderView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;
    PayListPresenter presenter;

    PayListAdapter payAdapter;

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(payAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_list;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.pay_record);

        initRecyclerView();
    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    /**
     * Needs presenter to be injected already; the assignment also stores it in the base class's
     * basePresenter field.
     */
    @Override
    public void initViews() {
        (basePresenter = presenter).attachView(this);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void initData() {
        activityComponent.inject(this);
    }


    @Override
    public void showError(String msg) {
        // Closes the progress dialog, which is separate from the inline progress group hidden by
        // hideProgress.
        dismissProgressDialog();
        ToastUtils.showToast(msg);
    }


    @Override
    public void showPayOrders(List<PayOrder> payOrderList) {
        payAdapter.setNewData(payOrderList);
        // The empty layout is added to the list's parent, so it appears in place of the list when
        // payOrderList has no entries.
        payAdapter.setEmptyView(R.layout.empty_view_pay_list, (ViewGroup) mRecyclerView.getParent());
    }


}
