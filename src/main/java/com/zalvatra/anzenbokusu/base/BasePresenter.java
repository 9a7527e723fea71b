package com.zalvatra.anzenbokusu.base;

import unnamed.Disposable2;
import unnamed.DisposableGroup;

/**
 * Presenter基类
 */
public class BasePresenter implements Presenter {
    private DisposableGroup disposables;
    protected BaseView view;

    /**
     * 将 Disposable 放入 DisposableGroup 中统一管理，
     * 在 onDestroy() 时统一清理
     */
    protected void addDisposable(Disposable2 disposable) {
        // The group is created lazily, so a presenter that never subscribes allocates none and
        // onDestroy skips the clear.
        if (disposables == null) {
            disposables = new DisposableGroup();
        }
        disposables.add(disposable);
    }

    @Override
    public void attachView(BaseView view) {
        // Only stored here; detachView leaves the reference set.
        this.view = view;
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
