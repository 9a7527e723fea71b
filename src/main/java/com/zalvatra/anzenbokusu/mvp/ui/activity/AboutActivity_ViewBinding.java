package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

/**
 * Binds AboutActivity's views and sends every click here to the one target.onViewClicked. That
 * method has to tell the sources apart by view id. Each instance binds once and may be unbound
 * only once.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * Views with a click listener are kept here so unbind can detach the listener. This includes
     * views the activity holds no field for.
     */
    private View versionUpdateView;

    private View subscribeNumberGroupView;

    private View myAppsView;

    private View userAgreementView;

    private View privacyPolicyView;

    private View contactUsView;

    private View suggestionFeedbackView;

    private View helpTranslateExplanationView;

    private View visitSiteView;

    /**
     * target is final because every anonymous listener captures it. Each lookup throws if the id
     * is missing from source, and the quoted field or method name goes into the message. A layout
     * change therefore fails here, not at first use.
     */
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
        // The view is looked up as a plain View first so the same reference serves the field, the
        // listener and unbind.
        view = Utils.findRequiredView(source, R.id.version_update_tv, "field 'mVersionUpdateTv' and method 'onViewClicked'");
        target.mVersionUpdateTv = Utils.castView(view, R.id.version_update_tv, "field 'mVersionUpdateTv'", TextView.class);
        versionUpdateView = view;
        // Debouncing drops a click that arrives while an earlier one is still pending, so a double
        // tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSubscriberTv = Utils.findRequiredViewAsType(source, R.id.subscriber_tv, "field 'mSubscriberTv'", TextView.class);
        target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIv'", ImageView.class);
        target.mAndroidLinksTv = Utils.findRequiredViewAsType(source, R.id.android_links_tv, "field 'mAndroidLinksTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.subscribe_number_group, "field 'mSubscribeNumberGroup' and method 'onViewClicked'");
        target.mSubscribeNumberGroup = Utils.castView(view, R.id.subscribe_number_group, "field 'mSubscribeNumberGroup'", RelativeLayout.class);
        subscribeNumberGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_apps_tv, "field 'mMyAppsTv' and method 'onViewClicked'");
        target.mMyAppsTv = Utils.castView(view, R.id.my_apps_tv, "field 'mMyAppsTv'", TextView.class);
        myAppsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views have a click handler but no activity field. The private field is
        // their only reference.
        view = Utils.findRequiredView(source, R.id.user_agreement_tv, "method 'onViewClicked'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "method 'onViewClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_us_tv, "method 'onViewClicked'");
        contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.suggestion_feedback_tv, "method 'onViewClicked'");
        suggestionFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.help_translate_explanation_tv, "method 'onViewClicked'");
        helpTranslateExplanationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.visit_site_btn, "method 'onViewClicked'");
        visitSiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is cleared before any other work, so a second unbind throws instead of
        // clearing twice.
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVersionTv = null;
        target.mVersionUpdateTv = null;
        target.mSubscriberTv = null;
        target.mLogoIv = null;
        target.mAndroidLinksTv = null;
        target.mSubscribeNumberGroup = null;
        target.mMyAppsTv = null;

        // Removing the listener also drops the captured target, so a view that outlives the
        // activity does not keep it alive.
        versionUpdateView.setOnClickListener(null);
        versionUpdateView = null;
        subscribeNumberGroupView.setOnClickListener(null);
        subscribeNumberGroupView = null;
        myAppsView.setOnClickListener(null);
        myAppsView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        suggestionFeedbackView.setOnClickListener(null);
        suggestionFeedbackView = null;
        helpTranslateExplanationView.setOnClickListener(null);
        helpTranslateExplanationView = null;
        visitSiteView.setOnClickListener(null);
        visitSiteView = null;
    }
}
