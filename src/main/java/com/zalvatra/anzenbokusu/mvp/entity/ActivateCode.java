package com.zalvatra.anzenbokusu.mvp.entity;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

/**
 * An activation code of the account service (a Bmob table "ActivateCode"): the code text, its
 * kind (1 thirty days, 2 lifelong, 3 lifelong plus) and whether it was used already.
 * Codes live only on the account service, which this build does not reach: a query finds none,
 * and marking a code as used is refused, so no code ever upgrades an account.
 */
public class ActivateCode {

    /** Bmob's error code for "service not available". */
    private static final int SERVICE_UNAVAILABLE = 9010;

    private String objectId;
    private String code;
    private Integer type;
    private Boolean used;

    public String getObjectId() {
        return objectId;
    }

    public String getCode() {
        return code;
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    public boolean isUsed() {
        return used != null && used;
    }

    public void setUsed(Boolean used) {
        this.used = used;
    }

    /**
     * Would write the changed fields of this code back to the account service. There is no such
     * service here, so the listener is told so (on the main thread, like Bmob's callbacks).
     */
    public void update(String objectId, final UpdateListener listener) {
        final BmobException error = new BmobException(SERVICE_UNAVAILABLE,
                "activation code " + objectId + " cannot be updated: the account service is not available");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.done(error);
            }
        });
    }

    @Override
    public String toString() {
        return "ActivateCode{objectId='" + objectId + "', code='" + code + "', type=" + type
                + ", used=" + used + "}";
    }
}
