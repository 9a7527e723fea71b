/*
 * After each edit to the watched text, enables SetSecurityQuestionActivity's next button only when
 * both that text and the answer field are non-empty, and copies mQuestionEt's current text into
 * questionText for the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SecurityQuestionTextWatcher implements TextWatcher {
    final SetSecurityQuestionActivity activity;

    SecurityQuestionTextWatcher(SetSecurityQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The changed text is checked as the question. For example, typing "Pet?" while the answer
        // is empty leaves the button disabled.
        if (!TextUtils.isEmpty(charSequence.toString()) && !TextUtils.isEmpty(this.activity.mAnswerEt.getText())) {
            this.activity.mNextBtn.setEnabled(true);
        } else {
            this.activity.mNextBtn.setEnabled(false);
        }
        this.activity.questionText = this.activity.mQuestionEt.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
