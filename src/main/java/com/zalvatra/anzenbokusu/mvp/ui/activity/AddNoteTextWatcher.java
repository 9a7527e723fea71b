/*
 * Asks the note activity to refresh its save button on every text change, so the button's state
 * follows the text as it is typed; the before and after hooks do nothing.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AddNoteTextWatcher implements TextWatcher {
  final AddNoteActivity activity;

  AddNoteTextWatcher(AddNoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    activity.refreshSaveButton();
  }
}
