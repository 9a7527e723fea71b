/*
 * Stand-in for Bmob's FindListener (cn.bmob.v3.listener): told when a query is done, with the
 * rows found or the error.
 */
package cn.bmob.v3.listener;

import java.util.List;

import cn.bmob.v3.exception.BmobException;

public abstract class FindListener<T> {
    public abstract void done(List<T> result, BmobException e);
}
