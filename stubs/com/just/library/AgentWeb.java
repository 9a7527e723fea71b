/*
 * Stand-in for AgentWeb (com.just.library.AgentWeb), which is not available here. Written from the
 * app's callers: a builder that puts a WebView (the caller's or a new one) with a thin progress bar
 * on top into a parent view, forwards progress, title and touch icon to the callbacks, loads the
 * first address, and afterwards gives access to the WebView, its loader and its life cycle.
 */
package com.just.library;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final WebView webView;
    private final View container;

    private AgentWeb(WebView webView, View container) {
        this.webView = webView;
        this.container = container;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Back goes back in the page history while there is one; other keys are left to the caller. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public UrlLoader getLoader() {
        return new UrlLoader(webView);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView, container);
    }

    public WebCreator getWebCreator() {
        return new WebCreator(webView);
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int indicatorColor = -1;
        private ChromeClientCallbackManager.ReceivedTouchIconUrlCallback touchIconCallback;
        private ChromeClientCallbackManager.ProgressChangedCallback progressCallback;
        private ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        private WebViewClient webViewClient;
        private WebView webView;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setIndicatorColor(int color) {
            indicatorColor = color;
            return this;
        }

        public AgentBuilder setReceivedTouchIconUrlCallback(ChromeClientCallbackManager.ReceivedTouchIconUrlCallback callback) {
            touchIconCallback = callback;
            return this;
        }

        public AgentBuilder setProgressChangedCallback(ChromeClientCallbackManager.ProgressChangedCallback callback) {
            progressCallback = callback;
            return this;
        }

        public AgentBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            titleCallback = callback;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /** Builds the views and puts them into the parent. */
        public PreAgentWeb createAgentWeb() {
            final WebView view = webView != null ? webView : new WebView(activity);
            FrameLayout container = new FrameLayout(activity);
            container.addView(view, new FrameLayout.LayoutParams(-1, -1));
            final ProgressBar bar;
            if (indicator) {
                bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                if (indicatorColor != -1) {
                    bar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
                }
                int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
                container.addView(bar, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            } else {
                bar = null;
            }

            WebSettings settings = view.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);

            view.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
            view.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView v, int newProgress) {
                    if (bar != null) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                    if (progressCallback != null) {
                        progressCallback.onProgressChanged(v, newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView v, String title) {
                    if (titleCallback != null) {
                        titleCallback.onReceivedTitle(v, title);
                    }
                }

                @Override
                public void onReceivedTouchIconUrl(WebView v, String url, boolean precomposed) {
                    if (touchIconCallback != null) {
                        touchIconCallback.onReceivedTouchIconUrl(v, url, precomposed);
                    }
                }
            });

            if (layoutParams != null) {
                parent.addView(container, layoutParams);
            } else {
                parent.addView(container);
            }
            return new PreAgentWeb(new AgentWeb(view, container));
        }
    }

    /** The built browser before its first page is loaded. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This stub does no work here and returns itself; in AgentWeb, ready() finishes setting up
         * the browser before go() is called.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads url (nothing for an empty one) and hands out the browser. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    public static class UrlLoader {
        private final WebView webView;

        UrlLoader(WebView webView) {
            this.webView = webView;
        }

        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void reload() {
            webView.reload();
        }
    }

    public static class WebLifeCycle {
        private final WebView webView;
        private final View container;

        WebLifeCycle(WebView webView, View container) {
            this.webView = webView;
            this.container = container;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        /** Takes the browser out of its parent and frees the WebView. */
        public void onDestroy() {
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            webView.stopLoading();
            webView.destroy();
        }
    }

    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView get() {
            return webView;
        }
    }
}
