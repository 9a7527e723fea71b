/*
 * Looks up the six views that AddNoteActivity uses by their ids under the source view, stores them
 * in the activity's fields, and sets those fields back to null on unbind. The constructor fills
 * all six fields in one pass. unbind works once only: it clears its own target reference first, so
 * a second call throws IllegalStateException.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class AddNoteActivity_ViewBinding implements Unbinder {
  private AddNoteActivity target;

  public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
    this.target = target;

    // Butterknife throws if the id is absent or the view is of another type; the quoted string
    // names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLabelEt = Utils.findRequiredViewAsType(source, R.id.label_et, "field 'mLabelEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'mTimeText'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mWordCountTv = Utils.findRequiredViewAsType(source, R.id.word_count_tv, "field 'mWordCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a repeated unbind stops at the check
    // above.
    this.target = null;

    target.mToolbar = null;
    target.mLabelEt = null;
    target.mContentEt = null;
    target.mTimeText = null;
    target.mScrollView = null;
    target.mWordCountTv = null;
  }
}
