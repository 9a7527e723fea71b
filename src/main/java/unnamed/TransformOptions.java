package unnamed;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;

/**
 * Glide options that apply one bitmap transformation; pass them to a request's apply().
 */
public final class TransformOptions {

    private TransformOptions() {
    }

    /** Options that crop the image to a circle with the given transformation. */
    public static RequestOptions circleCrop(CircleCropTransform transformation) {
        return transform(transformation);
    }

    /** The same as {@link #transform}. */
    public static RequestOptions apply(Transformation<Bitmap> transformation) {
        return transform(transformation);
    }

    /** Options that run the bitmap through transformation. */
    public static RequestOptions transform(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
