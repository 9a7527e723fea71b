package com.zalvatra.anzenbokusu.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


/**
 * Presenter基类
 *
 * @param <V> the screen the presenter drives; view is typed with it, so subclasses call the
 *            screen's own callbacks on it
 * @param <T> the kind of item the presenter loads for that screen
 */
public class BasePresenter<V extends BaseView, T> implements Presenter {
    private CompositeDisposable disposables;
    protected V view;

    /**
     * 将 Disposable 放入 CompositeDisposable 中统一管理，
     * 在 onDestroy() 时统一清理
     */
    protected void addDisposable(Disposable disposable) {
        // The group is created lazily, so a presenter that never subscribes allocates none and
        // onDestroy skips the clear.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        // Only stored here; detachView leaves the reference set.
        this.view = (V) view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void onDestroy() {
        //执行取消订阅事件
        if (disposables != null) {
            disposables.clear();
        }
    }
}
