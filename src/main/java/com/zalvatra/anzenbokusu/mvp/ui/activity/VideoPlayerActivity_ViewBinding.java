/*
 * Connects the video player screen's fields to its layout and later clears them. The constructor
 * looks up four views by ID in the source view and stores each on the target. Calling unbind nulls
 * those fields and drops the target reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.lkd.calculator.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its ID is absent or the view has another type. A
    // layout mismatch therefore fails at bind time rather than later as a null or wrong-typed
    // field.
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", JCVideoPlayerStandard.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", CircleProgressBar.class);
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second call to unbind throws because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so any later unbind fails fast.
    this.target = null;

    target.mProgressGroup = null;
    target.mVideoPlayer = null;
    target.mProgressBar = null;
    target.mToolbarTitleTv = null;
  }
}
