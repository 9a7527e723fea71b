/*
 * Loads one native ad as a Flow that starts from the SDK's network state and runs on the IO
 * scheduler. The methods build a GET to the SDK ad URL, add the ad space query parameters, execute
 * the call and parse the JSON body into a NativeAdResponse. Unless the request wants image URLs
 * only, processAssets then downloads the icon and images and attaches them as drawables before
 * NativeAd.create wraps the result. Any failure in the chain is logged before being passed on for
 * error handling.
 */
package com.smaato.sdk.nativead;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.JsonReader;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.log.Logger;
import com.smaato.sdk.net.Call;
import com.smaato.sdk.net.HttpClient;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.net.Response;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.sys.NetState;
import com.smaato.sdk.util.JsonAdapter;
import com.smaato.sdk.util.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

final class NativeAdLoader {

    private final SdkBase base;
    /**
     * The HTTP client is kept only as a Call.Factory, which is all fetchAd needs to execute
     * requests.
     */
    private final Call.Factory callFactory;
    private final JsonAdapter<NativeAdResponse> adapter;
    private final ImageLoader imageLoader;
    private final Schedulers schedulers;

    NativeAdLoader(SdkBase base,
                   HttpClient httpClient,
                   JsonAdapter<NativeAdResponse> adapter,
                   ImageLoader imageLoader, Schedulers schedulers) {

        this.base = base;
        this.callFactory = httpClient;
        this.adapter = adapter;
        this.imageLoader = imageLoader;
        this.schedulers = schedulers;
    }

    final Flow<NativeAd> load(NativeAdRequest request) {
        // Errors raised at any step are logged first and then handed to ErrorFunction through
        // switchIfError; subscription and observation both use the IO scheduler.
        return base.netWatcher().networkState()
                .observeOn(schedulers.io())
                .filter(NetStatePredicate.INSTANCE)
                .singleOrEmpty()
                .map(new NetStateFunction(this))
                .map(new FetchAdFunction(request))
                .map(new ProcessAssetsFunction(this, request))
                .doOnError(error -> logError(error))
                .switchIfError(ErrorFunction.INSTANCE)
                .subscribeOn(schedulers.io());
    }

    private void logError(Throwable throwable) {
        Logger.e(throwable.getMessage());
    }

    public Request buildRequest(NetState netState) throws Throwable {
        return Request.get(base.somaUrl());
    }

    // Adds the ad space id and the privacy icon flag to the request URI.
    static Request appendAdSpaceParameters(NativeAdRequest request, Request adRequest) throws Throwable {
        // For adSpaceId "123" and shouldFetchPrivacy() true, the URI gains the query parameters
        // adspace=123 and privacyIcon=true; a false flag gives privacyIcon=false.
        return adRequest.buildUpon()
                .uri(adRequest.uri().buildUpon().appendQueryParameter("adspace", request.adSpaceId())
                .appendQueryParameter("privacyIcon", request.shouldFetchPrivacy() ? "true" : "false").build()).build();
    }

    static boolean isNetworkAvailable(NetState netState) throws Exception {
        return NetState.AVAILABLE == netState;
    }

    public NativeAd fetchAd(NativeAdRequest request, Request adRequest) throws Throwable {
        // The try-with-resources block closes the response once parsing and asset processing
        // finish or throw.
        try (Response response = callFactory.newCall(adRequest).execute()) {
            final InputStreamReader in = new InputStreamReader(response.body().source());
            final NativeAdResponse adResponse = adapter.fromJson(new JsonReader(in));
            // A body that the adapter parses to null becomes a NO_CONTENT SomaException instead of
            // a null ad.
            if (adResponse == null) {
                throw new SomaException(SomaException.Type.NO_CONTENT, "ad response is null");
            }
            final NativeAdResponse.Builder builder = adResponse.toBuilder();
            // Headers from the HTTP response replace those in the parsed object before the assets
            // are processed.
            return NativeAd.create(request, processAssets(request, builder.headers(response.headers()).build()));
        }
    }

    /**
     * Returns the response unchanged when the request wants image URLs; otherwise it rebuilds the
     * response with an icon and images that carry downloaded drawables.
     */
    private NativeAdResponse processAssets(NativeAdRequest request, NativeAdResponse adResponse) {
        if (request.shouldReturnUrlsForImageAssets()) {
            return adResponse;
        }
        final NativeAdAssets assets = adResponse.assets();
        // Every field is copied first, so a failed icon download leaves the original icon in
        // place.
        final NativeAdAssetsImpl.Builder builder = new NativeAdAssetsImpl.Builder()
                .title(assets.title())
                .mraidJs(assets.mraidJs())
                .text(assets.text())
                .sponsored(assets.sponsored())
                .cta(assets.cta())
                .icon(assets.icon())
                .images(assets.images())
                .rating(assets.rating());

        if (assets.icon() != null) {
            try {
                // blockingGet holds the current thread for each download, one after another.
                final Bitmap bitmap = imageLoader.load(assets.icon().uri()).blockingGet();
                builder.icon(assets.icon().withDrawable(toDrawable(bitmap)));
            } catch (IOException e) {
                logError(e);
            }
        }
        // An empty image list is kept as it is.
        if (!assets.images().isEmpty()) {
            final List<NativeAdAssets.Image> images = new ArrayList<>(assets.images().size());
            // Images whose download throws IOException are dropped while order is kept: three
            // images with one failure give a list of two, and if all fail the list is empty.
            for (NativeAdAssets.Image image : assets.images()) {
                try {
                    final Bitmap bitmap = imageLoader.load(image.uri()).blockingGet();
                    images.add(image.withDrawable(toDrawable(bitmap)));
                } catch (IOException e) {
                    logError(e);
                }
            }
            builder.images(images);
        }
        final NativeAdResponse.Builder responseBuilder = adResponse.toBuilder();
        responseBuilder.assets(builder.build());
        return responseBuilder.build();
    }

    private Drawable toDrawable(Bitmap bitmap) {
        // Passing the app Resources lets the drawable scale the bitmap to the display density.
        return new BitmapDrawable(base.context().getResources(), bitmap);
    }
}
