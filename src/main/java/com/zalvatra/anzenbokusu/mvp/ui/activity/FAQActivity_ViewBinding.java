/*
 * Binds FAQActivity's five answer views into its answers array and gives each of the five question
 * views its own click listener. unbind() clears the array and detaches the listeners, and may run
 * only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

/**
 * Binds FAQActivity's answers and sends each question's taps, debounced, to onViewClicked
 * (ButterKnife.bind finds it by name).
 */
public class FAQActivity_ViewBinding implements Unbinder {
    private FAQActivity target;
    /**
     * Kept only for unbind(). Index i holds the question whose answer is answers[i].
     */
    private View[] questions;

    public FAQActivity_ViewBinding(FAQActivity target) {
        // The decor view is the root, so the ids are searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public FAQActivity_ViewBinding(FAQActivity target, View source) {
        this.target = target;
        // Order matters: FAQActivity.onViewClicked pairs question id i with answers[i]. The
        // answers must stay in the order of the question ids there, for example a tap on question
        // 3 toggles answers[2].
        target.answers = new TextView[] {
                Utils.findRequiredViewAsType(source, R.id.faq_answer1_tv, "field 'answers'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.faq_answer2_tv, "field 'answers'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.faq_answer3_tv, "field 'answers'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.faq_answer4_tv, "field 'answers'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.faq_answer5_tv, "field 'answers'", TextView.class)};
        questions = new View[] {
                Utils.findRequiredView(source, R.id.faq_question1_tv, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.faq_question2_tv, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.faq_question3_tv, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.faq_question4_tv, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.faq_question5_tv, "method 'onViewClicked'")};
        // Each question gets a different listener class built from the binding and the activity;
        // which method each calls is decided in those classes.
        questions[0].setOnClickListener(new FAQClickListener(this, target));
        questions[1].setOnClickListener(new FAQClickListener2(this, target));
        questions[2].setOnClickListener(new FAQClickListener3(this, target));
        questions[3].setOnClickListener(new FaqClickListener(this, target));
        questions[4].setOnClickListener(new FaqViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        FAQActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.answers = null;
        // Detaches through the kept views, since the activity holds no references to the
        // questions.
        for (View question : questions) {
            question.setOnClickListener(null);
        }
        questions = null;
    }
}
