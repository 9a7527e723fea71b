/*
 * Reactive Streams subscriber that logs every signal. When showLoading is true it shows the view's
 * loading indicator on subscribe and hides it on error or completion. On error it also shows a
 * formatted error message built from the string resource.
 */
package com.zalvatra.anzenbokusu.base;

import com.zalvatra.anzenbokusu.App;
import com.lkd.calculator.R;

import unnamed.DebugLog;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class LoadingSubscriber<T> implements Subscriber<T> {

    private LoadingView mView;
    private boolean mShowLoading;

    public LoadingSubscriber(LoadingView view, boolean showLoading) {
        this.mView = view;
        this.mShowLoading = showLoading;
    }

    @Override
    public void onSubscribe(Subscription s) {
        DebugLog.log();

        if(mShowLoading) {
            mView.showLoading();
        }
        // Long.MAX_VALUE signals unbounded demand, so the publisher is never held back by this
        // subscriber.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T o) {
        DebugLog.log();
    }

    @Override
    public void onError(Throwable e) {
        DebugLog.logError(e.toString());

        if(mShowLoading) {
            mView.hideLoading();
        }
        // The message is shown whether or not the loading indicator was used.
        mView.showMessage(App.getInstance().getString(R.string.error_msg, e.toString()));
    }

    @Override
    public void onComplete() {
        DebugLog.log();

        if(mShowLoading) {
            mView.hideLoading();
        }
    }
}
