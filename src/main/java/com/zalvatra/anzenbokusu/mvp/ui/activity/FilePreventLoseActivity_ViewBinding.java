/*
 * Butter Knife binding for FilePreventLoseActivity: it fills mEncryptFilePathTv and routes taps on
 * common_btn to onClick; the button is kept only as a listener holder, not as a field of the
 * activity. unbind clears both and throws if called a second time.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class FilePreventLoseActivity_ViewBinding implements Unbinder {
  private FilePreventLoseActivity target;

  private View commonBtnView;

  public FilePreventLoseActivity_ViewBinding(final FilePreventLoseActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing or is not a TextView.
    target.mEncryptFilePathTv = Utils.findRequiredViewAsType(source, R.id.encrypt_file_path_tv, "field 'mEncryptFilePathTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "method 'onClick'");
    commonBtnView = view;
    // Debounced so rapid repeat taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FilePreventLoseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEncryptFilePathTv = null;

    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
  }
}
