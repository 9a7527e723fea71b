/*
 * Stand-in for Bmob's UpdateListener (cn.bmob.v3.listener): told when an update, a password
 * change or a reset request is done; e is null on success.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {
    public abstract void done(BmobException e);
}
