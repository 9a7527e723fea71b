package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.lkd.calculator.R;

/**
 * Pictures of vault items: folder covers and thumbnails of images (file type 1) and videos (type 2).
 */
public final class FileMediaUtils {

    private FileMediaUtils() {
    }

    /** True for images and videos, the types that have a thumbnail. */
    public static boolean isMediaFile(FileInfo fileInfo) {
        return fileInfo != null && (1 == fileInfo.getType() || 2 == fileInfo.getType());
    }

    /**
     * Shows a folder's cover: its stored thumbnail turned by the folder's rotation, or the plain
     * folder icon when it has none. The grid (linear false) crops the cover to fill the cell.
     */
    public static void loadFolderIcon(ImageView imageView, SafeBox safeBox, Context context, boolean linear) {
        byte[] thumbnail = safeBox.getThumbnail();
        if (thumbnail == null || thumbnail.length == 0) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_folder2);
            return;
        }
        if (linear) {
            Glide.with(context).load(thumbnail)
                    .transform(new Rotate(safeBox.getRotate()))
                    .placeholder(R.mipmap.ic_folder2)
                    .into(imageView);
        } else {
            Glide.with(context).load(thumbnail)
                    .transform(new Rotate(safeBox.getRotate()), new CenterCrop())
                    .placeholder(R.mipmap.ic_folder2)
                    .into(imageView);
        }
    }

    /**
     * Shows a file's stored thumbnail turned by its rotation. circle crops it round; dark picks the
     * dark placeholder colour; listener (may be null) hears how the load went; linear (list rows)
     * keeps the whole picture, otherwise (grids) it is cropped to fill the cell. Without a
     * thumbnail only the placeholder colour shows.
     */
    public static void loadThumbnail(ImageView imageView, byte[] thumbnail, Context context, boolean circle,
                                     boolean dark, RequestListener<Drawable> listener, boolean linear, int rotate) {
        int placeholder = dark ? R.color.image_place_holder_dark : R.color.image_place_holder;
        if (thumbnail == null || thumbnail.length == 0) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(thumbnail).placeholder(placeholder);
        if (circle) {
            request = request.transform(new Rotate(rotate), new CircleCrop());
        } else if (linear) {
            request = request.transform(new Rotate(rotate));
        } else {
            request = request.transform(new Rotate(rotate), new CenterCrop());
        }
        if (listener != null) {
            request = request.listener(listener);
        }
        request.into(imageView);
    }

    /** An image file scaled down to fit width x height, or null when it cannot be read. */
    public static Bitmap getImageThumbnail(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Decode at the largest power-of-two reduction that still covers the target size.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * A frame of a video file scaled to width x height, or null when it cannot be read. kind is a
     * MediaStore.Images.Thumbnails kind (1 = MINI_KIND, 3 = MICRO_KIND).
     */
    @SuppressWarnings("deprecation")
    public static Bitmap getVideoThumbnail(String path, int width, int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path,
                kind == MediaStore.Images.Thumbnails.MICRO_KIND ? kind : MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
}
