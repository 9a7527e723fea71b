/*
 * Binds each image bucket to an album row. The first entry's path becomes the cover image, loaded
 * with a placeholder colour that depends on the theme. The bucket name and count fill the text
 * views.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.mvp.entity.ImageBucket;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ImageRequest;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.lkd.calculator.R;

/**
 * description : Local Image Album adapter
 */
public class LocalAlbumAdapter extends BaseQuickAdapter<ImageBucket, BaseViewHolder> {

  /**
   * Read once when the adapter is built, so switching night mode later does not change this
   * instance's placeholder colour.
   */
  private final boolean isDarkTheme = AppUtils3.isNightMode();

  public LocalAlbumAdapter() {
    super(R.layout.item_local_album, null);
  }

  @Override
  protected void convert(BaseViewHolder helper, ImageBucket bucket) {
    // Null or empty buckets leave the recycled row as it was, since both the cover and the text
    // need a first entry.
    if (bucket == null || bucket.bucketList.size() <= 0) {
      return;
    }
    bindCoverImage(helper, bucket);

    bindBucketText(helper, bucket);
  }

  private void bindBucketText(BaseViewHolder helper, ImageBucket bucket) {
    int count = bucket.count;
    String bucketName = bucket.bucketName;
    // When the name is empty, the count is not set either, so both views keep their earlier text.
    if (!TextUtils.isEmpty(bucketName)) {
      helper.setText(R.id.folder_name_tv, bucketName);
      helper.setText(R.id.file_count_tv, mContext.getString(R.string.file_count_number, count));
    }
  }

  private void bindCoverImage(BaseViewHolder helper, ImageBucket bucket) {
    if(bucket.bucketList.get(0)==null) return;
    String originPath = bucket.bucketList.get(0).getOriginPath();
    if (!TextUtils.isEmpty(originPath)) {
      ImageRequest<Drawable> request = ImageLoader2.with(mContext)
          .load("file://"+originPath);

      request.placeholder(isDarkTheme ? R.color.image_place_holder_dark : R.color.image_place_holder);
      request.into((ImageView)helper.getView(R.id.folder_iv));
    }
  }
}
