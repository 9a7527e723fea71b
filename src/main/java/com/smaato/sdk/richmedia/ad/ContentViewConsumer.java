/*
 * Casts each accepted object to RichMediaAdContentView and hands it to the banner controller's
 * handleContentView; any other argument type throws ClassCastException.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ContentViewConsumer implements Consumer<Object> {
	public final BannerRichMediaController controller;

	public ContentViewConsumer(BannerRichMediaController controller) {
		this.controller = controller;
	}

	@Override
	public final void accept(final Object view) {
		controller.handleContentView((RichMediaAdContentView) view);
	}
}
