/*
 * Callbacks a view provides so that subscribers can show messages and toggle a loading indicator.
 */
package com.zalvatra.anzenbokusu.base;

public interface LoadingView {
    void showMessage(String message);
    void showLoading();
    void hideLoading();
}
