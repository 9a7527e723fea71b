/*
 * Creates rich media web views and loads MRAID markup into them, exposed as a Flow. load wraps an
 * EmitterAction, built from this loader, the request and the markup, in a Flow subscribed on the
 * main scheduler. bindWebView creates a web view from the factory, loads the markup with
 * environment properties and hands the emitter to a WebViewCallback instead of emitting itself.
 */
package com.smaato.sdk.richmedia.ad;

import android.content.Context;

import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.richmedia.mraid.RichMediaWebViewFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.util.Schedulers;

final class WebViewLoader implements WebViewSource {

    private final Context context;
    private final Schedulers schedulers;
    private final RichMediaWebViewFactory webViewFactory;

    WebViewLoader(Context context, Schedulers schedulers, RichMediaWebViewFactory webViewFactory) {
        // Each dependency is null-checked here, so a missing context, scheduler or factory fails
        // at construction rather than on load.
        this.context = Objects.requireNonNull(context);
        this.schedulers = Objects.requireNonNull(schedulers);
        this.webViewFactory = Objects.requireNonNull(webViewFactory);
    }

    public void bindWebView(ApiAdRequest request, String mraid, Emitter<RichMediaWebView> emitter) throws Throwable {
        // The properties come from the host app's package name and the ad request, and go into
        // loadData together with the markup.
        MraidEnvironmentProperties mraidProperties = new MraidEnvironmentProperties.Builder(context.getPackageName(), request).build();

        final RichMediaWebView webView = webViewFactory.create(context);
        webView.loadData(mraid, mraidProperties);
        // The callback is set after loadData; this method never signals the emitter itself, it
        // only passes it to the callback together with the web view.
        webView.setCallback(new WebViewCallback(this, webView, emitter));
    }

    @Override
    public final Flow<RichMediaWebView> load(String mraid, ApiAdRequest request) {
        // With subscribeOn, the creation action runs on the main scheduler when the Flow is
        // subscribed, matching Android's rule that web views are created on the UI thread.
        return Flow.<RichMediaWebView> create(new EmitterAction(this, request, mraid)).subscribeOn(schedulers.main());
    }
}
