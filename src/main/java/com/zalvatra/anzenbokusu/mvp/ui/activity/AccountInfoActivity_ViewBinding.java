package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lkd.calculator.R;

/**
 * Binds AccountInfoActivity's views. All eight clickable views report to one onViewClicked, which
 * must branch on the view id.
 */
public class AccountInfoActivity_ViewBinding implements Unbinder {
    private AccountInfoActivity target;

    private View accountNameView;

    private View unbindGroupView;

    private View accountAvatarView;

    private View activeCodeGroupView;

    private View joinQqGroupView;

    private View updateAccountGroupView;

    private View alterLoginPasswordView;

    private View logoffView;

    /**
     * Every required view must exist in source with the stated type, or construction throws with
     * the quoted field name in the message.
     */
    public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
        this.target = target;

        View view;
        // castView throws if the view is not a TextView, even after findRequiredView has found it.
        view = Utils.findRequiredView(source, R.id.account_name_tv, "field 'mAccountNameTv' and method 'onViewClicked'");
        target.mAccountNameTv = Utils.castView(view, R.id.account_name_tv, "field 'mAccountNameTv'", TextView.class);
        accountNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAccountEmailTv = Utils.findRequiredViewAsType(source, R.id.account_email_tv, "field 'mAccountEmailTv'", TextView.class);
        target.mVipMarkIv = Utils.findRequiredViewAsType(source, R.id.vip_mark_iv, "field 'mVipMarkIv'", ImageView.class);
        target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.mVipEndTimeTv = Utils.findRequiredViewAsType(source, R.id.vip_end_time_tv, "field 'mVipEndTimeTv'", TextView.class);
        target.mAccountStatusTv = Utils.findRequiredViewAsType(source, R.id.account_status_tv, "field 'mAccountStatusTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unbind_group, "field 'mUnbindGroup' and method 'onViewClicked'");
        target.mUnbindGroup = Utils.castView(view, R.id.unbind_group, "field 'mUnbindGroup'", RelativeLayout.class);
        unbindGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_avatar_iv, "field 'mAccountAvatarIv' and method 'onViewClicked'");
        target.mAccountAvatarIv = Utils.castView(view, R.id.account_avatar_iv, "field 'mAccountAvatarIv'", ImageView.class);
        accountAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.active_code_group, "field 'mActiveCodeGroup' and method 'onViewClicked'");
        target.mActiveCodeGroup = Utils.castView(view, R.id.active_code_group, "field 'mActiveCodeGroup'", LinearLayout.class);
        activeCodeGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.mUnbindGroupLine = Utils.findRequiredView(source, R.id.unbind_group_line, "field 'mUnbindGroupLine'");
        view = Utils.findRequiredView(source, R.id.join_qq_group, "field 'mJoinQqGroup' and method 'onViewClicked'");
        target.mJoinQqGroup = Utils.castView(view, R.id.join_qq_group, "field 'mJoinQqGroup'", LinearLayout.class);
        joinQqGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_account_group, "field 'mUpdateAccountGroup' and method 'onViewClicked'");
        target.mUpdateAccountGroup = Utils.castView(view, R.id.update_account_group, "field 'mUpdateAccountGroup'", RelativeLayout.class);
        updateAccountGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like mUnbindGroupLine, this view is bound with no type check.
        target.mUpdateAccountLine = Utils.findRequiredView(source, R.id.update_account_line, "field 'mUpdateAccountLine'");
        target.mUnbindDetailTv = Utils.findRequiredViewAsType(source, R.id.unbind_detail_tv, "field 'mUnbindDetailTv'", TextView.class);
        // alter_login_password_tv and logoff_btn only get a listener. The activity has no field
        // for them, so these private fields are the only handles unbind can use.
        view = Utils.findRequiredView(source, R.id.alter_login_password_tv, "method 'onViewClicked'");
        alterLoginPasswordView = view;
        // Debouncing drops a click while a previous one is pending, so a double tap on log off is
        // handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logoff_btn, "method 'onViewClicked'");
        logoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied and then nulled before anything else, so a repeated unbind fails
        // fast.
        AccountInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the activity's view references. Clearing the listeners
        // below removes the captured target from the views.
        target.mAccountNameTv = null;
        target.mAccountEmailTv = null;
        target.mVipMarkIv = null;
        target.mCollapsingToolbar = null;
        target.mVipEndTimeTv = null;
        target.mAccountStatusTv = null;
        target.mUnbindGroup = null;
        target.mAccountAvatarIv = null;
        target.mActiveCodeGroup = null;
        target.mUnbindGroupLine = null;
        target.mJoinQqGroup = null;
        target.mUpdateAccountGroup = null;
        target.mUpdateAccountLine = null;
        target.mUnbindDetailTv = null;

        accountNameView.setOnClickListener(null);
        accountNameView = null;
        unbindGroupView.setOnClickListener(null);
        unbindGroupView = null;
        accountAvatarView.setOnClickListener(null);
        accountAvatarView = null;
        activeCodeGroupView.setOnClickListener(null);
        activeCodeGroupView = null;
        joinQqGroupView.setOnClickListener(null);
        joinQqGroupView = null;
        updateAccountGroupView.setOnClickListener(null);
        updateAccountGroupView = null;
        alterLoginPasswordView.setOnClickListener(null);
        alterLoginPasswordView = null;
        logoffView.setOnClickListener(null);
        logoffView = null;
    }
}
