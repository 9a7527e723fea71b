package com.zalvatra.anzenbokusu.base;

/**
 * Lifecycle hooks called by the owning fragment; onDestroy is invoked from BaseFragment.onDestroy.
 */
public interface Presenter {

    void attachView(BaseView view);

    void detachView();


    void onDestroy();
}
