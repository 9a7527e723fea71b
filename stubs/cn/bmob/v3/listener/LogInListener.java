/*
 * Stand-in for Bmob's LogInListener (cn.bmob.v3.listener): told when a sign-in is done, with the
 * signed-in user (of the class the listener is declared for) or the error.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class LogInListener<T> {
    public abstract void done(T user, BmobException e);
}
