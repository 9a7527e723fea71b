/*
 * Success callback for an image load: it casts the incoming argument to a Bitmap and passes it,
 * with the stored target, to the task's onLoadSuccess handler.
 */
package com.smaato.sdk.res;

import android.graphics.Bitmap;

import com.smaato.sdk.flow.Action1;

public final class ImageLoadSuccessAction implements Action1 {
    public final ImageLoaderImpl.LoadTask loader;
    public final ImageTarget target;

    public ImageLoadSuccessAction(ImageLoaderImpl.LoadTask loader, ImageTarget target) {
        this.loader = loader;
        this.target = target;
    }

    @Override
    public final void invoke(Object arg) throws Throwable {
        loader.onLoadSuccess(target, (Bitmap) arg);
    }
}
