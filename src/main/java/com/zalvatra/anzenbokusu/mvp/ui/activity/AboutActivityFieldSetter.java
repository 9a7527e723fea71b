/*
 * Writes collaborators straight into AboutActivity's fields from outside the class, which needs
 * those fields to be visible within this package.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppRecommendAdapter;

import unnamed.RecommendPresenter;

/** Static setters for AboutActivity's fields. */
public final class AboutActivityFieldSetter {
    /**
     * Sets recommendPresenter and overwrites any earlier value; nothing here checks for null.
     */
    public static void setAdHelper(AboutActivity activity, RecommendPresenter v) { activity.recommendPresenter = v; }
    public static void setRecommendAdapter(AboutActivity activity, AppRecommendAdapter v) { activity.recommendAdapter = v; }
}
