/*
 * Screen callbacks that presenters and BaseObserver call for loading indicators and error
 * messages.
 */
package com.zalvatra.anzenbokusu.base;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String msg);
}
