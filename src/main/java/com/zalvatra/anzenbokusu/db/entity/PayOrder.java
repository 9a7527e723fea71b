package com.zalvatra.anzenbokusu.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A purchase order as the payment screens list it. Nothing grants a purchase in this build, so
 * the table stays empty unless an order is written by the payment code.
 */
@Entity
public class PayOrder {

    @Id(autoincrement = true)
    private Long id;
    private String orderId;
    private int payStatus;
    /** Time in ms. */
    private long orderCreateTime;

    public PayOrder(Long id, String orderId, int payStatus, long orderCreateTime) {
        this.id = id;
        this.orderId = orderId;
        this.payStatus = payStatus;
        this.orderCreateTime = orderCreateTime;
    }

    public PayOrder() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public long getOrderCreateTime() {
        return this.orderCreateTime;
    }

    public void setOrderCreateTime(long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    @Override
    public String toString() {
        return "PayOrder{"
                + "id=" + id
                + ", orderId='" + orderId + "'"
                + ", payStatus=" + payStatus
                + ", orderCreateTime=" + orderCreateTime
                + '}';
    }
}
