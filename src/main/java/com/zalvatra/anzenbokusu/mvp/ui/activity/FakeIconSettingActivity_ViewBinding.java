/*
 * Binds FakeIconSettingActivity's logo and both buttons from the inflated layout, and routes
 * clicks on either button to the activity's onViewClicked. It keeps the button views so that
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class FakeIconSettingActivity_ViewBinding implements Unbinder {
    private FakeIconSettingActivity target;
    private View openFakeIconBtnView;
    private View closeFakeIconBtnView;

    public FakeIconSettingActivity_ViewBinding(FakeIconSettingActivity target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is not an ImageView; the quoted text names the
        // field in that error.
        target.mFakeIconLogoIv = Utils.findRequiredViewAsType(source, R.id.fake_icon_logo_iv, "field 'mFakeIconLogoIv'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.open_fake_icon_btn, "field 'mOpenFakeIconBtn' and method 'onViewClicked'");
        target.mOpenFakeIconBtn = Utils.castView(view, R.id.open_fake_icon_btn, "field 'mOpenFakeIconBtn'", Button.class);
        // Kept so unbind can remove the listener once the activity's fields are nulled.
        this.openFakeIconBtnView = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, which prevents double launches of FakeSettingActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.close_fake_icon_btn, "field 'mCloseFakeIconBtn' and method 'onViewClicked'");
        target.mCloseFakeIconBtn = Utils.castView(view2, R.id.close_fake_icon_btn, "field 'mCloseFakeIconBtn'", Button.class);
        this.closeFakeIconBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FakeIconSettingActivity fakeIconSettingActivity = this.target;
        if (fakeIconSettingActivity != null) {
            this.target = null;
            fakeIconSettingActivity.mFakeIconLogoIv = null;
            fakeIconSettingActivity.mOpenFakeIconBtn = null;
            fakeIconSettingActivity.mCloseFakeIconBtn = null;
            this.openFakeIconBtnView.setOnClickListener(null);
            this.openFakeIconBtnView = null;
            this.closeFakeIconBtnView.setOnClickListener(null);
            this.closeFakeIconBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
