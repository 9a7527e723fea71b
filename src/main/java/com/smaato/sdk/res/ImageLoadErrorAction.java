/*
 * Error callback for an image load: it casts the incoming argument to Throwable and forwards it,
 * together with the stored target, to the task's onLoadError.
 */
package com.smaato.sdk.res;

import com.smaato.sdk.flow.Action1;

public final class ImageLoadErrorAction implements Action1 {
    public final ImageLoaderImpl.LoadTask loader;
    public final ImageTarget target;

    public ImageLoadErrorAction(ImageLoaderImpl.LoadTask loader, ImageTarget target) {
        this.loader = loader;
        this.target = target;
    }

    @Override
    public final void invoke(Object arg) throws Throwable {
        loader.onLoadError(target, (Throwable) arg);
    }
}
