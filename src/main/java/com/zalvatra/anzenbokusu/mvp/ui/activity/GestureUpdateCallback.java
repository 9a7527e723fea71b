package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Step run by {@link GesturePasswordRunner} once a new gesture password has been saved.
 */
public interface GestureUpdateCallback {
    void onUpdate();
}
