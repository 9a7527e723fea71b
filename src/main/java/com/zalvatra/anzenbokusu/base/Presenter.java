package com.zalvatra.anzenbokusu.base;

/**
 * Lifecycle hooks called by the owning fragment; onDestroy is invoked from BaseFragment.onDestroy.
 */
public interface Presenter {

    void attachView(BaseView view);

    void detachView();

    /** Detaches the given screen; the presenter drives one screen at a time. */
    default void detachView(BaseView view) {
        detachView();
    }


    void onDestroy();
}
