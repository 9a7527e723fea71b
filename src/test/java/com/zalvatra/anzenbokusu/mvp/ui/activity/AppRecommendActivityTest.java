/*
 * Robolectric tests load AppRecommendActivity against a local HTTP server. Setup starts the server
 * on a free port; its handler answers each request with the next queued body, or with "not json"
 * once the queue is empty. Setup also replaces RecommendPresenter's static client with one that
 * redirects every request to that host and port. Each test queues answers, builds the activity and
 * polls until the adapter holds data. Teardown ends the activity, stops the server and clears the
 * client.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import com.zalvatra.anzenbokusu.mvp.entity.AppRecommend;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.RecommendPresenter;

/**
 * Recommended apps come from the recommendation server; here a small server on 127.0.0.1 plays
 * it, and the presenter's HTTP client is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRecommendActivityTest {

  private HttpServer server;
  /**
   * Answer bodies, used in order, one per request; the server thread removes from the list while
   * the test adds to it.
   */
  private final List<String> answers = new ArrayList<>();
  private ActivityController<AppRecommendActivity> controller;

  @Before
  public void localServer() throws Exception {
    // Port 0 lets the system pick a free port, which is read back from getAddress below.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = (answers.isEmpty() ? "not json" : answers.remove(0)).getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    HttpUrl local = HttpUrl.get("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    // The interceptor keeps each request's path and query but swaps in http and the local host and
    // port, so whatever address the presenter asks for reaches this server.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
            .url(chain.request().url().newBuilder().scheme("http").host(local.host()).port(local.port()).build())
            .build()))
        .build();
    // The field is static, so it is set with a null receiver; stop sets it back to null once the
    // server is down.
    Field field = RecommendPresenter.class.getDeclaredField("client");
    field.setAccessible(true);
    field.set(null, client);
  }

  @After
  public void stop() throws Exception {
    // controller stays null if a test failed before building the activity.
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    server.stop(0);
    Field field = RecommendPresenter.class.getDeclaredField("client");
    field.setAccessible(true);
    field.set(null, null);
  }

  private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    // Polls up to 150 times at 20 ms each, moving the main looper 100 ms per round so posted
    // callbacks and delays run. It returns without failing, so callers assert afterwards.
    for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  @Test
  public void theListComesFromTheServer_withoutTheStopAppEntry() throws Exception {
    // The second entry has the stop-app package; the test expects it to be dropped, leaving only
    // Notes.
    answers.add("{\"data\":[{\"appName\":\"Notes\",\"packageName\":\"org.example.notes\",\"downloadSize\":\"3\"},"
        + "{\"appName\":\"Stop\",\"packageName\":\"sampledev.stopapp\"}]}");
    controller = Robolectric.buildActivity(AppRecommendActivity.class, new Intent()).setup();
    AppRecommendActivity screen = controller.get();
    waitFor(() -> screen.adapter.getData().size() == 1);
    assertEquals(1, screen.adapter.getData().size());
    AppRecommend notes = screen.adapter.getData().get(0);
    assertEquals("org.example.notes", notes.getPackageName());
  }

  @Test
  public void tappingARecommendedAppOffersItsMenu() throws Exception {
    answers.add("{\"data\":[{\"appName\":\"Notes\",\"packageName\":\"org.example.notes\"}]}");
    controller = Robolectric.buildActivity(AppRecommendActivity.class, new Intent()).setup();
    AppRecommendActivity screen = controller.get();
    waitFor(() -> screen.adapter.getData().size() == 1);
    RecyclerView list = screen.findViewById(com.lkd.calculator.R.id.recycler_view);
    // The list is measured and laid out by hand at 720x1168 so the RecyclerView creates row views
    // that can be clicked.
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1168, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 720, 1168);
    list.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog menu = ShadowDialog.getLatestDialog();
    assertTrue(menu != null && menu.isShowing());
    assertTrue(MockSpaceActivityTest.shows(menu.getWindow().getDecorView(),
        screen.getString(com.lkd.calculator.R.string.app_recommend_open_store)));
  }

  @Test
  public void anUnreadableAnswerLeavesTheListEmpty() throws Exception {
    controller = Robolectric.buildActivity(AppRecommendActivity.class, new Intent()).setup();
    AppRecommendActivity screen = controller.get();
    // waitFor(() -> false) runs the full ~3 seconds. With nothing queued the server answers "not
    // json", and the list must stay empty yet visible.
    waitFor(() -> false);
    assertTrue(screen.adapter.getData().isEmpty());
    assertTrue(screen.findViewById(com.lkd.calculator.R.id.recycler_view).getVisibility() == View.VISIBLE);
  }
}
