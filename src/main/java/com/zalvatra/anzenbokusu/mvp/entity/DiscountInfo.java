package com.zalvatra.anzenbokusu.mvp.entity;

/**
 * A sale announcement handed to the payment screen as JSON ("extra_discount_info"): the same
 * message in English and in Chinese.
 */
public class DiscountInfo {

    private String en;
    private String zh;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    @Override
    public String toString() {
        return "DiscountInfo{en='" + en + "', zh='" + zh + "'}";
    }
}
