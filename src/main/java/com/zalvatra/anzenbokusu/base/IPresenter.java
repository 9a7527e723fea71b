package com.zalvatra.anzenbokusu.base;

/**
 * A presenter whose screen attaches itself with attach(view); the same as attachView.
 */
public interface IPresenter extends Presenter {
    default void attach(BaseView view) {
        attachView(view);
    }
}
