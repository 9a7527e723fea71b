/*
 * Stand-in for Bmob's BmobQuery (cn.bmob.v3), written from the app's callers. The app only queries
 * activation codes; this build has no cloud data, so a query finds nothing: no activation code is
 * ever granted.
 */
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.bmob.v3.listener.FindListener;

public class BmobQuery<T> {

    private final Map<String, Object> whereEqualTo = new LinkedHashMap<>();
    private int limit = 10;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        whereEqualTo.put(key, value);
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /** Reports an empty result on the main thread. */
    public void findObjects(final FindListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.done(new ArrayList<T>(), null));
    }
}
