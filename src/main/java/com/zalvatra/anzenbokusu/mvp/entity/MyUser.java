package com.zalvatra.anzenbokusu.mvp.entity;

import cn.bmob.v3.BmobUser;

/**
 * The app's account (a Bmob user): the devices it is bound to, how often it was unbound, and its
 * paid level with the period it runs. Fields are boxed so that a user built only to change a few
 * of them (new MyUser(null)) leaves the others alone when updated.
 */
public class MyUser extends BmobUser {

    /** Identifiers of the bound devices, separated by commas. */
    private String imei;
    private Integer unbindTimes;
    /** Paid level: 0 free, up to 3. */
    private Integer vipLevel;
    private Long vipStartTime;
    private Long vipEndTime;
    private Long latestActivateTime;
    /** Order or activation code of the last upgrade. */
    private String orderId;
    /** Where the account was created (app build). */
    private String channel;

    public MyUser() {
    }

    /**
     * A copy of the given user's account fields (for changing some of them), or, with null, a user
     * with no fields set.
     */
    public MyUser(MyUser other) {
        if (other == null) {
            return;
        }
        setUsername(other.getUsername());
        setEmail(other.getEmail());
        imei = other.imei;
        unbindTimes = other.unbindTimes;
        vipLevel = other.vipLevel;
        vipStartTime = other.vipStartTime;
        vipEndTime = other.vipEndTime;
        latestActivateTime = other.latestActivateTime;
        orderId = other.orderId;
        channel = other.channel;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getUnbindTimes() {
        return unbindTimes == null ? 0 : unbindTimes;
    }

    public void setUnbindTimes(int unbindTimes) {
        this.unbindTimes = unbindTimes;
    }

    public int getVipLevel() {
        return vipLevel == null ? 0 : vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /** The paid level while its period runs, 0 once it has ended. */
    public int getValidAccountLevel() {
        return getVipEndTime() > System.currentTimeMillis() ? getVipLevel() : 0;
    }

    public void setVipStartTime(Long vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public long getVipEndTime() {
        return vipEndTime == null ? 0L : vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public long getLatestActivateTime() {
        return latestActivateTime == null ? 0L : latestActivateTime;
    }

    public void setLatestActivateTime(Long latestActivateTime) {
        this.latestActivateTime = latestActivateTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        return "MyUser{objectId=" + getObjectId() + ", username=" + getUsername()
                + ", vipLevel=" + getVipLevel() + ", unbindTimes=" + getUnbindTimes() + "}";
    }
}
