package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Looper;
import android.webkit.WebView;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The device's web engine for tests: a loaded address is fetched for real (from the test's own
 * server on 127.0.0.1) and enters the history, its &lt;title&gt; becomes the page title and the chrome client hears it,
 * as a WebView tells a page's title once it has loaded.
 */
@Implements(WebView.class)
public class LocalPageWebViewShadow extends ShadowWebView {
  @RealObject private WebView realView;
  private String title;

  @Implementation
  @Override
  protected void loadUrl(String url) {
    super.loadUrl(url);
    pushEntryToHistory(url);
    fetch(url);
  }

  @Implementation
  @Override
  protected void reload() {
    super.reload();
    fetch(getUrl());
  }

  @Implementation
  @Override
  protected String getTitle() {
    return title;
  }

  private void fetch(String url) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        Matcher m = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL)
            .matcher(new String(out.toByteArray(), StandardCharsets.UTF_8));
        title = m.find() ? m.group(1).trim() : url;
      } finally {
        connection.disconnect();
      }
    } catch (Exception e) {
      title = null;
      return;
    }
    new android.os.Handler(Looper.getMainLooper()).post(() -> {
      if (getWebChromeClient() != null) {
        getWebChromeClient().onProgressChanged(realView, 100);
        getWebChromeClient().onReceivedTitle(realView, title);
      }
    });
  }
}
