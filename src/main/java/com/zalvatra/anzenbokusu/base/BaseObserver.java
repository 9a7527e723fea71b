/*
 * Observer base that logs each event and, when showLoading is set, shows the view's loading
 * indicator on subscribe and hides it on completion or error. On error it shows the error_msg text
 * with the throwable unless AppUtils.shouldSkipError returns true. onNext only logs, so subclasses
 * override it to use the values.
 */
package com.zalvatra.anzenbokusu.base;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.lkd.calculator.R;

import unnamed.Logger2;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class BaseObserver<T> implements Observer<T> {

    private BaseView view;
    private boolean showLoading;

    public BaseObserver(BaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void onComplete() {
        Logger2.logEvent();
        if (showLoading) view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        Logger2.logError(e.toString());
        if (showLoading) view.hideLoading();
        if (AppUtils.shouldSkipError()) return;
        view.showError(App.getInstance().getString(R.string.error_msg, e.toString()));
    }

    @Override
    public void onNext(T value) {
        Logger2.logEvent();
    }

    @Override
    public void onSubscribe(Disposable d) {
        Logger2.logEvent();
        if (showLoading) view.showLoading();
    }
}
