/*
 * Static setters that let injection code place a RecommendPresenter and an AppRecommendAdapter
 * into AppRecommendActivity's fields; each setter writes one field and does nothing else.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppRecommendAdapter;

import unnamed.RecommendPresenter;

/**
 * field injection helpers for AppRecommendActivity
 *
 */
public final class AppRecommendFieldSetter {

    public static void injectPresenter(AppRecommendActivity activity,
                                       RecommendPresenter presenter) {
        activity.presenter4 = presenter;
    }

    public static void injectAdapter(AppRecommendActivity activity, AppRecommendAdapter adapter) {
        activity.adapter = adapter;
    }
}
