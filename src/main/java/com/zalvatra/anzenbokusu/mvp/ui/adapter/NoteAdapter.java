/*
 * Binds notes to list rows. Label and content views are hidden when empty, and the update time is
 * formatted against the held activity. A check icon shows only in select mode. Each position
 * slides in from the bottom the first time it is bound. Changes to select mode or to check flags
 * show up only when rows are bound again.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.utils.TimeFormatter;
import com.lkd.calculator.R;

import unnamed.Logger2;

public  class NoteAdapter extends BaseQuickAdapter<Note, BaseViewHolder> {

  private boolean isSelectMode;
  /**
   * Starting at -1 lets position 0 animate on the first bind; nothing shown ever lowers this
   * value.
   */
  private int lastAnimatedPosition = -1;

  Activity activity;

  public NoteAdapter() {
    super(R.layout.item_note, null);
    new LinearInterpolator();
  }

  // Animates an item only the first time it scrolls into view
  protected void runItemAnimation(RecyclerView.ViewHolder holder, int position, int animResId) {
    // Positions at or below the highest animated one are skipped. After rows 0–5 have animated,
    // rebinding row 3 while scrolling back does nothing, while row 6 still animates.
    if (position > lastAnimatedPosition) {
      Animation anim = AnimationUtils.loadAnimation(holder.itemView.getContext(), animResId);
      holder.itemView.startAnimation(anim);
      lastAnimatedPosition = position;
    }
  }

  public void setCheckIcon(ImageView imageView, Note note) {
    if (imageView != null) {
      imageView.setVisibility(View.VISIBLE);
      if (note.isChecked()) {
        imageView.setImageResource(R.drawable.ic_checked);
      } else {
        imageView.setImageResource(R.drawable.ic_unchecked);
      }
    }
  }

  /**
   * Only stores the flag; rows show or hide the check icon when they are next bound.
   */
  public void setSelectMode(boolean isSelectMode) {
    this.isSelectMode = isSelectMode;
  }

  @Override
  protected void convert(BaseViewHolder helper, Note note) {
    if(note==null){
      Logger2.log("note item is null");
      return;
    }
    helper.setText(R.id.label_tv, note.getLabel());
    helper.setText(R.id.content_tv, note.getContent());
    helper.setText(R.id.update_time_text, TimeFormatter.format(note.getUpdateTime(),activity));

    if(TextUtils.isEmpty(note.getLabel())){
      // With this library's setGone, false hides the view as GONE and true makes it VISIBLE, so an
      // empty label collapses.
      helper.setGone(R.id.label_tv,false);
    }else{
      helper.setGone(R.id.label_tv,true);
    }

    if(TextUtils.isEmpty(note.getContent())){
      helper.setGone(R.id.content_tv,false);
    }else{
      helper.setGone(R.id.content_tv,true);
    }

    ImageView selectedIv = helper.getView(R.id.selected_iv);
    if (isSelectMode) {
      setCheckIcon(selectedIv, note);
    } else {
      selectedIv.setVisibility(View.GONE);
    }

    runItemAnimation(helper,helper.getLayoutPosition(), R.anim.anim_bottom_in);
  }

  public void unselectAll() {
    // Clears the flags in the backing data only; nothing here redraws visible rows.
    for (Note note : mData) {
      note.setChecked(false);
    }
  }

}
