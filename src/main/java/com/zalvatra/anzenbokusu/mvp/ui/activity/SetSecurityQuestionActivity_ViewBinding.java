/*
 * Wires the security question activity's view fields to layout views by id and sends clicks on
 * four of them to its onClick. The constructor looks up each required view in source and casts it
 * into the target field. It also keeps the four clickable views so unbind can detach their
 * listeners. unbind clears everything and works only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class SetSecurityQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is what makes a second unbind call throw.
     */
    private SetSecurityQuestionActivity target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View viewQuestionSelectIv;
    private View viewQuestionContentTv;
    private View viewPassBtn;
    private View viewNextBtn;

    public SetSecurityQuestionActivity_ViewBinding(final SetSecurityQuestionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from source, so
        // a layout lacking any bound id fails here.
        view = Utils.findRequiredView(source, R.id.question_select_iv, "field 'mQuestionSelectIv' and method 'onClick'");
        target.mQuestionSelectIv = Utils.castView(view, R.id.question_select_iv, "field 'mQuestionSelectIv'", ImageView.class);
        viewQuestionSelectIv = view;
        // The debouncing listener ignores clicks arriving before it re-enables itself, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without click handling are found and cast in a single call.
        target.mQuestionTitleTv = Utils.findRequiredViewAsType(source, R.id.question_title_tv, "field 'mQuestionTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.question_content_tv, "field 'mQuestionContentTv' and method 'onClick'");
        target.mQuestionContentTv = Utils.castView(view, R.id.question_content_tv, "field 'mQuestionContentTv'", TextView.class);
        viewQuestionContentTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mQuestionEt = Utils.findRequiredViewAsType(source, R.id.question_et, "field 'mQuestionEt'", EditText.class);
        target.mAnswerTitleTv = Utils.findRequiredViewAsType(source, R.id.answer_title_tv, "field 'mAnswerTitleTv'", TextView.class);
        target.mAnswerEt = Utils.findRequiredViewAsType(source, R.id.answer_et, "field 'mAnswerEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pass_btn, "field 'mPassBtn' and method 'onClick'");
        target.mPassBtn = Utils.castView(view, R.id.pass_btn, "field 'mPassBtn'", Button.class);
        viewPassBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onClick'");
        target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SetSecurityQuestionActivity target = this.target;
        // Guards against repeated unbind calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views after unbinding.
        target.mQuestionSelectIv = null;
        target.mQuestionTitleTv = null;
        target.mQuestionContentTv = null;
        target.mQuestionEt = null;
        target.mAnswerTitleTv = null;
        target.mAnswerEt = null;
        target.mPassBtn = null;
        target.mNextBtn = null;

        // Listeners are detached before dropping the references, so the views no longer call back
        // into the activity.
        viewQuestionSelectIv.setOnClickListener(null);
        viewQuestionSelectIv = null;
        viewQuestionContentTv.setOnClickListener(null);
        viewQuestionContentTv = null;
        viewPassBtn.setOnClickListener(null);
        viewPassBtn = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
    }
}
