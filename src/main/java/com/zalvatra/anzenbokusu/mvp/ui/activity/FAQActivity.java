package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.lkd.calculator.R;

/**
 * Frequently asked questions, opened from the settings: tapping a question shows its answer under
 * it, tapping again hides it.
 */
public class FAQActivity extends BaseActivity {

    TextView[] answers;

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.faq);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    /** Shows or hides the answer of the question that was tapped. */
    public void onViewClicked(View view) {
        int[] questions = {R.id.faq_question1_tv, R.id.faq_question2_tv, R.id.faq_question3_tv,
                R.id.faq_question4_tv, R.id.faq_question5_tv};
        for (int i = 0; i < questions.length; i++) {
            if (view.getId() == questions[i]) {
                TextView answer = answers[i];
                answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }
}
