/*
 * Stand-in for Bmob's SaveListener (cn.bmob.v3.listener): told when a sign-up is done, with the
 * new user on success and the error otherwise.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    public abstract void done(T result, BmobException e);
}
