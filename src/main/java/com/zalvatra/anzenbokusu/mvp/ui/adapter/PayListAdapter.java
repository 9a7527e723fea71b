/*
 * Binds payment orders to rows showing the order id, the formatted creation time and a status
 * label, with the strings resolved through the held activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.PayOrder;
import com.zalvatra.anzenbokusu.utils.PayTimeFormatter;
import com.lkd.calculator.R;

public  class PayListAdapter extends BaseQuickAdapter<PayOrder, BaseViewHolder> {

  Activity activity;

  public PayListAdapter() {
    super(R.layout.item_pay_list, null);
  }

  @Override
  protected void convert(BaseViewHolder helper, PayOrder node) {
    helper.setText(R.id.order_id_tv,activity.getString(R.string.order_id,node.getOrderId()));
    helper.setText(R.id.order_create_time_tv, PayTimeFormatter.format(node.getOrderCreateTime()));
    helper.setText(R.id.order_status_tv, getPayStatusText(node.getPayStatus()));
  }

  private String getPayStatusText(int payStatus){
    // Status 0 shows paying and 1 shows success; 2, 3 and any unlisted code all show not paid.
    switch (payStatus){
      case 2:
      case 3:
        return activity.getString(R.string.not_pay);
      case 0:
        return activity.getString(R.string.paying);
      case 1:
        return activity.getString(R.string.pay_success);
      default:return activity.getString(R.string.not_pay);
    }
  }

}
