/*
 * Menu listener bound to one recommended app: when an XMenuDialog entry is picked, it passes that
 * app with the dialog, view, position and text to onRecommendMenuSelect.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.zalvatra.anzenbokusu.mvp.entity.AppRecommend;

import unnamed.XMenuDialog;

public final class AppRecommendOpenListener implements XMenuDialog.OnItemSelectListener {
    public final AppRecommendActivity activity;
    public final AppRecommend recommend;

    public AppRecommendOpenListener(AppRecommendActivity appRecommendActivity, AppRecommend appRecommend) {
        this.activity = appRecommendActivity;
        this.recommend = appRecommend;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog xMenuDialog, View view, int i, CharSequence charSequence) {
        // Whatever boolean the activity returns goes back unchanged as this callback's result.
        return this.activity.onRecommendMenuSelect(this.recommend, xMenuDialog, view, i, charSequence);
    }
}
