/*
 * Tests the password-recovery flow of the number screen and the editing of the stored security
 * answer by driving real activities under Robolectric and reading the dialogs they show. Settings
 * are written through VaultPrefs before each activity is built, so the screens start from that
 * state. The helpers find the newest dialog after draining the main looper, click its positive
 * button, and gather all visible text for checks.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.Gson;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.SecurityQuestion;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.MessageDialog;

/** "Forget password": the security question gives the password back for the right answer only. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

  /**
   * Depth-first search of the view tree for the first MessageDialog; it returns null when there is
   * none, and positive then fails with a NullPointerException.
   */
  private static MessageDialog messageDialog(View v) {
    if (v instanceof MessageDialog) return (MessageDialog) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        MessageDialog found = messageDialog(((ViewGroup) v).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Joins the text of every TextView below v in depth-first order, each followed by '|'; buttons
   * and edit fields count too, being TextViews. A title "Password" over a body "1234" gives
   * "Password|1234|".
   */
  private static String texts(View v) {
    StringBuilder sb = new StringBuilder();
    if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
    }
    return sb.toString();
  }

  private static Dialog latest() {
    // Runs pending main-thread work first, so a dialog whose show call was posted is already
    // registered as the latest.
    ShadowLooper.idleMainLooper();
    return ShadowDialog.getLatestDialog();
  }

  static void positive(Dialog dialog) {
    messageDialog(dialog.getWindow().getDecorView()).getButton(Dialog.BUTTON_POSITIVE).performClick();
  }

  @Test
  public void theRightAnswerGivesThePasswordBackAndAWrongOneIsRefused() {
    VaultPrefs.saveString("number_password", "1234");
    VaultPrefs.saveBoolean("unlock", true);
    VaultPrefs.saveString("security_question", new Gson().toJson(new SecurityQuestion("My birthday", "Paris")));
    NumberPasswordActivityN screen = Robolectric.buildActivity(NumberPasswordActivityN.class).setup().get();
    // Advances the main looper clock by one second so that work posted with a delay during setup
    // has run before the link is tapped.
    ShadowLooper.idleMainLooper(1000L, TimeUnit.MILLISECONDS);
    screen.findViewById(R.id.forget_password_tv).performClick();
    positive(latest());

    Dialog question = latest();
    assertEquals("My birthday", ((TextView) question.findViewById(R.id.question_content_tv)).getText().toString());
    EditText answer = question.findViewById(R.id.et);
    answer.setText("Rome");
    positive(question);
    ShadowLooper.idleMainLooper();
    // String.valueOf turns a missing error into "null", so the assertion also fails cleanly when
    // no error was set.
    assertEquals(screen.getString(R.string.answer_error), String.valueOf(answer.getError()));
    assertTrue(question.isShowing());

    // The padded answer must still be accepted, so surrounding whitespace must not make the right
    // answer wrong.
    answer.setText(" Paris ");
    positive(question);
    Dialog result = latest();
    assertFalse(question.isShowing());
    assertTrue(texts(result.getWindow().getDecorView()).contains("1234"));
  }

  @Test
  public void changingTheAnswerKeepsTheStoredQuestion() {
    VaultPrefs.saveBoolean("unlock", true);
    VaultPrefs.saveString("security_question", new Gson().toJson(new SecurityQuestion("My birthplace", "Paris")));
    SetSecurityQuestionActivity screen = Robolectric.buildActivity(SetSecurityQuestionActivity.class,
        new Intent().putExtra("extra_alter", true)).setup().get();
    ((EditText) screen.findViewById(R.id.answer_et)).setText("Rome");
    screen.findViewById(R.id.next_btn).performClick();
    Dialog confirm = latest();
    // The confirm button waits for its countdown.
    ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    positive(confirm);
    SecurityQuestion saved = new Gson().fromJson(VaultPrefs.getString("security_question", ""), SecurityQuestion.class);
    assertEquals("My birthplace", saved.getQuestion());
    assertEquals("Rome", saved.getAnswer());
  }
}
