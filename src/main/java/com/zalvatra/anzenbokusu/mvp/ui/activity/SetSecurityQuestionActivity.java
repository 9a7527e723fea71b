/*
 * Lets the user pick a preset or custom security question, type an answer, and store the pair as
 * JSON under "security_question" in VaultPrefs. The "extra_alter" intent extra chooses the mode.
 * First-time setup blocks back, warns before skipping, and moves on to ChooseModeActivity after
 * saving. Alter mode prefills the stored pair, and its cancel button just finishes. Text watchers
 * and the question menu keep questionText, answerText and the next button's enabled state in step.
 * The save confirmation dialog uses a Handler countdown to hold its positive button disabled for a
 * few seconds.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.SecurityQuestion;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public class SetSecurityQuestionActivity extends BaseActivity {

    @BindView(R.id.question_select_iv)
    ImageView mQuestionSelectIv;
    @BindView(R.id.question_title_tv)
    TextView mQuestionTitleTv;
    @BindView(R.id.question_content_tv)
    TextView mQuestionContentTv;
    @BindView(R.id.question_et)
    EditText mQuestionEt;
    @BindView(R.id.answer_title_tv)
    TextView mAnswerTitleTv;
    @BindView(R.id.answer_et)
    EditText mAnswerEt;
    @BindView(R.id.pass_btn)
    Button mPassBtn;
    @BindView(R.id.next_btn)
    Button mNextBtn;

    /**
     * True when editing an existing question; it decides back handling, button labels and where
     * saving leads.
     */
    private boolean isAlter;
    private Handler handler = new Handler();
    /**
     * Seconds left on the confirm dialog; startCountdown resets it to 5 before each run.
     */
    private int countdown = 5;
    private PopupMenu popupMenu;
    /**
     * Text that gets saved as the question: a preset is the menu title, and a custom one mirrors
     * mQuestionEt.
     */
    String questionText;
    private String answerText;
    /**
     * Only showConfirmDialog assigns this, and countdownRunnable dereferences it, so the countdown
     * must only start after the dialog exists.
     */
    private MessageDialog messageDialog;

    /**
     * The first tick runs immediately, so from 5 the label shows 4, 3, 2, 1 one second apart and
     * the button enables on the fifth tick, about four seconds after the dialog opens.
     */
    private Runnable countdownRunnable = new Runnable() {
        public void run() {
            countdown--;
            if (countdown == 0) {
                // This branch does not repost, so the chain ends here.
                stopCountdown();
                messageDialog.getButton(Dialog.BUTTON_POSITIVE).setEnabled(true);
                messageDialog.getButton(Dialog.BUTTON_POSITIVE).setAlpha(1.0f);
                messageDialog.getButton(Dialog.BUTTON_POSITIVE).setText(R.string.sure);
            } else {
                messageDialog.getButton(Dialog.BUTTON_POSITIVE).setText(getString(R.string.sure_second, countdown));
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_security_question;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreateLayout() {
        // Outside alter mode the base class flag homeAsUpEnabled is cleared, consistent with
        // onBackPressed ignoring back in that mode.
        isAlter = getIntent().getBooleanExtra("extra_alter", false);
        if (!isAlter) {
            homeAsUpEnabled = false;
        }
        toolbar.setTitle(R.string.security_question_set);
        // A separate Handler is used, so stopCountdown never cancels this delayed keyboard
        // request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.showKeyboard(mAnswerEt);
            }
        }, 1000);

        mQuestionEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only when both the question field and the answer are non-empty.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(mAnswerEt.getText())) {
                    mNextBtn.setEnabled(true);
                } else {
                    mNextBtn.setEnabled(false);
                }
                // Refreshed on every edit, so with a custom question the typed text is what
                // onSaveConfirmed stores.
                questionText = mQuestionEt.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAnswerEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // With a custom question, an answer alone is not enough and the question field
                    // must also be filled; with a preset, any answer enables next.
                    if (mQuestionContentTv.getText().equals(getString(R.string.custom_question))) {
                        if (!TextUtils.isEmpty(mQuestionEt.getText())) {
                            mNextBtn.setEnabled(true);
                        } else {
                            mNextBtn.setEnabled(false);
                        }
                    } else {
                        mNextBtn.setEnabled(true);
                    }
                } else {
                    mNextBtn.setEnabled(false);
                }
                answerText = mAnswerEt.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Default when the menu is never opened, so the birthday question is saved.
        questionText = getString(R.string.my_birthday);
        if (isAlter) {
            mPassBtn.setText(R.string.cancel);
            mNextBtn.setText(R.string.sure);
            // Gson returns null for an empty string, so when nothing is stored yet the prefill
            // below is skipped.
            SecurityQuestion securityQuestion = new Gson().fromJson(VaultPrefs.getString("security_question", ""), SecurityQuestion.class);
            if (securityQuestion != null) {
                // setText fires the watchers above, which fill answerText and, for a custom
                // question, questionText.
                mAnswerEt.setText(securityQuestion.getAnswer());
                // A stored question matching a preset string is shown as that preset. Anything
                // else is treated as custom, placed in the visible question field, and reaches
                // questionText through that field's watcher.
                if (getString(R.string.my_birthday).equals(securityQuestion.getQuestion())
                        || getString(R.string.my_birthplace).equals(securityQuestion.getQuestion())
                        || getString(R.string.my_mother_birthday).equals(securityQuestion.getQuestion())
                        || getString(R.string.my_father_birthday).equals(securityQuestion.getQuestion())
                        || getString(R.string.my_birthday).equals(securityQuestion.getQuestion())) {
                    mQuestionContentTv.setText(securityQuestion.getQuestion());
                    questionText = securityQuestion.getQuestion();
                } else {
                    mQuestionContentTv.setText(getString(R.string.custom_question));
                    mQuestionEt.setText(securityQuestion.getQuestion());
                    mQuestionEt.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In setup mode back is swallowed, so the user must either save or skip.
        if (isAlter) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.question_select_iv, R.id.question_content_tv, R.id.next_btn, R.id.pass_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.question_select_iv:
                showQuestionMenu();
                break;
            case R.id.question_content_tv:
                showQuestionMenu();
                break;
            case R.id.next_btn:
                // Checks the cached strings, not the fields, so stale input can't bypass the
                // check.
                if (!TextUtils.isEmpty(questionText)
                        && !TextUtils.isEmpty(answerText)) {
                    AppUtils.hideKeyboard(this);
                    showConfirmDialog();
                }
                break;
            case R.id.pass_btn:
                if (isAlter) {
                    finish();
                } else {
                    // In setup mode skipping first needs confirmation in a warning dialog.
                    showCannotResetPasswordDialog();
                }
                break;
        }
    }

    private void stopCountdown() {
        handler.removeCallbacks(countdownRunnable);
    }

    /**
     * Removing pending ticks first stops a reopened dialog from running two chains that would each
     * decrement the count every second.
     */
    private void startCountdown() {
        stopCountdown();
        countdown = 5;
        handler.post(countdownRunnable);
    }

    private void showCannotResetPasswordDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.can_not_reset_password_in_future);
        builder.addPositiveAction(R.string.sure, new SetSecurityQuestionPopupListener(this));
        builder.addNegativeAction(R.string.cancel, null);
        builder.create().show();
    }


    // The positive button stays disabled until the countdown has run out.
    private void showConfirmDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.set_security_question_confirm_msg);
        builder.addPositiveAction(R.string.sure, new SetSecurityQuestionPopupCallback(this));
        builder.addNegativeAction(R.string.cancel, null);
        // The dialog is kept so the runnable can reach its positive button. The button is dimmed
        // to half opacity and disabled after show, then the countdown starts.
        messageDialog = builder.create();
        messageDialog.show();
        messageDialog.getButton(Dialog.BUTTON_POSITIVE).setEnabled(false);
        messageDialog.getButton(Dialog.BUTTON_POSITIVE).setAlpha(0.5f);
        startCountdown();
    }


    private void showQuestionMenu() {
        // Returns early on rapid repeat clicks; the popup is built and inflated once, then reused
        // on later opens.
        if (AppUtils2.isFastClick(this)) return;
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, mQuestionContentTv, Gravity.CENTER);
            Menu menu = popupMenu.getMenu();
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.menu_security_question, menu);
            popupMenu.setOnMenuItemClickListener(new SecurityQuestionMenuListener(this));
            popupMenu.show();
        } else {
            popupMenu.show();
        }
    }

    /**
     * Records that the question was skipped, opens SafeBoxActivity and closes this screen; neither
     * parameter is used. It is not called within this file.
     */
    public void onSkipConfirmed(BasePopupView dialog, int which) {
        VaultPrefs.saveBoolean("pass_security_question", true);
        startActivityByClass(SafeBoxActivity.class);
        finish();
    }

    public void onSaveConfirmed(BasePopupView dialog, int which) {
        // Overwrites any previously stored pair. Only setup mode continues to ChooseModeActivity,
        // and both modes finish.
        SecurityQuestion securityQuestion = new SecurityQuestion(questionText, answerText);
        VaultPrefs.saveString("security_question", new Gson().toJson(securityQuestion));
        if (!isAlter) {
            AppUtils.hideKeyboard(this);
            startActivityByClass(ChooseModeActivity.class);
        }
        finish();
    }

    /**
     * Not called within this file.
     */
    public void showAnswerKeyboard() {
        AppUtils.showKeyboard(mAnswerEt);
    }

    /**
     * For a preset, next depends only on the answer, the custom field is hidden and questionText
     * becomes the item title. For the custom item, the field is shown and focused and questionText
     * takes its current text. Next is disabled when that text is empty and otherwise left as it
     * was. Returns true, the value a menu click listener uses to mark the click consumed.
     */
    public boolean onQuestionSelected(MenuItem item) {
        mQuestionContentTv.setText(item.getTitle());
        if (item.getItemId() != R.id.custom_question) {
            if (TextUtils.isEmpty(mAnswerEt.getText())) {
                mNextBtn.setEnabled(false);
            } else {
                mNextBtn.setEnabled(true);
            }
            mQuestionEt.setVisibility(View.GONE);
            questionText = item.getTitle().toString();
        } else {
            if (TextUtils.isEmpty(mQuestionEt.getText())) {
                mNextBtn.setEnabled(false);
            }
            mQuestionEt.setVisibility(View.VISIBLE);
            mQuestionEt.requestFocus();
            questionText = mQuestionEt.getText().toString();
        }
        return true;
    }
}
