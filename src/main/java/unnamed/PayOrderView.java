/*
 * View contract through which a presenter hands over a list of pay orders to display.
 */
package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.db.entity.PayOrder;

import java.util.List;

public interface PayOrderView extends BaseView {
  void showPayOrders(List<PayOrder> payOrders);
}
