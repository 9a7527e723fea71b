/*
 * Exercises the vault's private browser against a local HTTP server that serves one HTML page
 * titled Garden Journal, whose image points at 5000 seeded random bytes. Setup starts the server
 * and opens the vault, and teardown stops the server; tests run with LocalPageWebViewShadow
 * installed for WebView. Most tests switch to the browser tab and type an address into the home's
 * search field, which starts WebActivity, and then build that activity from the started intent.
 * The tests cover bookmarking a page once and then reopening and deleting it from the tab's list,
 * and saving a long-pressed image encrypted into the from-browser folder. They also cover the
 * back, refresh and full-screen controls, and the SSL error prompt in both web screens.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lkd.calculator.R;
import com.sun.net.httpserver.HttpServer;
import com.zalvatra.anzenbokusu.db.entity.Bookmark;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.BrowserFragment;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import unnamed.VaultRepository;

/** The private browser of the vault home, its bookmarks and a picture saved from a page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocalPageWebViewShadow.class)
public class BrowserBookmarkTest extends ScreenTest {

  private HttpServer server;
  private String pageUrl;
  private String pictureUrl;
  /**
   * The body of /rose.jpg, filled from Random(9) in setup so that every run serves the same bytes.
   */
  private final byte[] picture = new byte[5000];
  /**
   * The vault home opened in setup; browserTab and openAddress act on it.
   */
  private SafeBoxActivity home;

  @Before
  public void serveAPageAndOpenTheVault() throws Exception {
    new Random(9).nextBytes(picture);
    // A backlog of 0 leaves the queue size to the server's default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Serves a small page whose title is Garden Journal and whose single img points at /rose.jpg
    // on the same host and port.
    server.createContext("/garden.html", exchange -> {
      byte[] body = "<html><head><title>Garden Journal</title></head><body><img src=\"/rose.jpg\"></body></html>"
          .getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "text/html");
      // The fixed length is the exact byte count, so the body written below must match it before
      // the stream closes.
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.createContext("/rose.jpg", exchange -> {
      // The picture is sent as raw bytes with no Content-Type header.
      exchange.sendResponseHeaders(200, picture.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(picture);
      }
    });
    server.start();
    // getAddress gives the port that was chosen at bind time.
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    pageUrl = base + "/garden.html";
    pictureUrl = base + "/rose.jpg";

    // Opens the vault with number password 8642 through the ScreenTest helper.
    home = openVault("8642");
  }

  @After
  public void stopServer() {
    // A delay of 0 stops the server at once without waiting for open exchanges.
    server.stop(0);
  }

  /**
   * Clicks the browser tab, runs posted work and checks that the home shows page index 2. It
   * returns the first BrowserFragment in the fragment manager, or throws an AssertionError if none
   * is attached.
   */
  private BrowserFragment browserTab() {
    home.findViewById(R.id.tab_browser).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, home.getCurrentPage());
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof BrowserFragment) {
        return (BrowserFragment) fragment;
      }
    }
    throw new AssertionError("the browser page is shown");
  }

  /** Types the address into the vault home's search field and presses the keyboard's search key. */
  private WebActivity openAddress(String address) throws Exception {
    EditText search = home.findViewById(R.id.search_et);
    search.setText(address);
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // The search key does not load the page in place; it starts WebActivity, whose intent is
    // checked for the class and the exact address in extra_url before the activity is built from
    // it.
    Intent intent = shadowOf(home).getNextStartedActivity();
    assertNotNull("the browser screen was opened", intent);
    assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(address, intent.getStringExtra("extra_url"));
    WebActivity web = open(Robolectric.buildActivity(WebActivity.class, intent));
    shadowOf(Looper.getMainLooper()).idle();
    return web;
  }

  /**
   * Counts stored bookmarks whose URL equals url exactly. url is the receiver of equals, so a
   * bookmark with a null URL is simply not counted.
   */
  private static int countBookmarks(String url) {
    int count = 0;
    for (Bookmark bookmark : VaultRepository.getInstance().getBookmarks()) {
      if (url.equals(bookmark.getUrl())) {
        count++;
      }
    }
    return count;
  }

  @Test
  public void aPageFromTheLocalServerIsBookmarkedOnce_listedInTheBrowserTab_andOpensAgain() throws Exception {
    BrowserFragment tab = browserTab();
    RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    // The tab may already list entries, so its starting size is kept and the later checks are
    // relative to it.
    int before = list.getAdapter().getItemCount();

    WebActivity web = openAddress(pageUrl);
    assertEquals(pageUrl, ((EditText) web.findViewById(R.id.search_et)).getText().toString());
    // Finds the WebView by searching the subtree of the swipe refresh layout.
    WebView page = findWebView(web.findViewById(R.id.swipe_refresh_layout));
    assertNotNull(page);
    assertEquals("Garden Journal", page.getTitle());

    // The options menu item adds the page as a bookmark, so exactly one bookmark now has this URL.
    shadowOf(web).clickMenuItem(R.id.action_add_bookmark);
    assertEquals(1, countBookmarks(pageUrl));
    // The same address is not bookmarked twice.
    shadowOf(web).clickMenuItem(R.id.action_add_bookmark);
    assertEquals(1, countBookmarks(pageUrl));
    // A direct save with another title but the same URL is refused too: saveBookmark returns false
    // and the count stays at 1.
    assertFalse(VaultRepository.getInstance().saveBookmark(new Bookmark(null, "Again", pageUrl, null, null)));
    assertEquals(1, countBookmarks(pageUrl));

    // Leaving the browser asks first and hands the bookmark back.
    web.findViewById(R.id.browser_controller_go_ivb).performClick();
    // The go control asks before leaving; confirming with positive_tv finishes WebActivity.
    Dialog exit = ShadowDialog.getLatestDialog();
    exit.findViewById(R.id.positive_tv).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(web.isFinishing());

    // The browser tab lists the new bookmark; a tap opens it with its own name as the title.
    waitFor(() -> list.getAdapter().getItemCount() == before + 1);
    assertEquals(before + 1, list.getAdapter().getItemCount());
    // The list is measured and laid out at 1080 by 4000 px by hand so that it creates child rows
    // to search and click.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    View row = null;
    // Keeps the row whose name_tv reads Garden Journal, the page title stored as the bookmark's
    // name; if several match, the last one wins.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView name = list.getChildAt(i).findViewById(R.id.name_tv);
      if (name != null && "Garden Journal".contentEquals(name.getText())) {
        row = list.getChildAt(i);
      }
    }
    assertNotNull("the bookmark is shown", row);
    row.performClick();
    // The tap starts WebActivity from the home with the bookmark's URL in extra_url and its name
    // in extra_title.
    Intent again = shadowOf(home).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), again.getComponent().getClassName());
    assertEquals(pageUrl, again.getStringExtra("extra_url"));
    assertEquals("Garden Journal", again.getStringExtra("extra_title"));

    // A long press on the bookmark offers to delete it.
    row.performLongClick();
    // Confirms the delete prompt. Afterwards no bookmark has the URL and the list is back to its
    // starting size.
    ShadowDialog.getLatestDialog().findViewById(R.id.positive_tv).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, countBookmarks(pageUrl));
    assertEquals(before, list.getAdapter().getItemCount());
  }

  @Test
  public void aPictureLongPressedOnAPageIsSavedEncryptedIntoTheFromBrowserFolder() throws Exception {
    // The returned fragment is not used here; the call only switches to and checks the browser
    // page.
    browserTab();
    WebActivity web = openAddress(pageUrl);
    WebView page = findWebView(web.findViewById(R.id.swipe_refresh_layout));
    ((LocalPageWebViewShadow) shadowOf(page)).setHitTestResult(
        ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, pictureUrl));
    // The web engine hands a long press on the page to the view's long-click listener.
    shadowOf(page).getOnLongClickListener().onLongClick(page);
    // Runs the posted work so the long-press menu dialog is shown before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog menu = ShadowDialog.getLatestDialog();
    RecyclerView items = menu.findViewById(R.id.recycler_view);
    items.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
    // The menu list is laid out at 800 by 1200 px by hand so its entries exist as children.
    items.layout(0, 0, 800, 1200);
    // First entry: encrypt to the vault.
    items.getChildAt(0).performClick();

    // The folder name is read from the from_browser string resource, so the lookup matches
    // whatever text that resource holds.
    String folder = web.getString(R.string.from_browser);
    // A one-element array lets the lambda pass its last lookup out to the assertions after the
    // wait.
    List<FileInfo>[] stored = new List[1];
    // Waits until the folder exists, holds exactly one record, and the downloaded plain file at
    // that record's origin path is gone.
    waitFor(() -> {
      SafeBox box = VaultRepository.getInstance().getSafeBoxByFolder(folder);
      stored[0] = box == null ? null : VaultRepository.getInstance().getFilesInBoxLimited(box);
      return stored[0] != null && stored[0].size() == 1
          && !new File(stored[0].get(0).getOriginPath()).exists();
    });
    assertNotNull("the from-browser folder exists", stored[0]);
    assertEquals(1, stored[0].size());
    FileInfo info = stored[0].get(0);
    // Reads the stored copy at the encrypt path; it must differ from the bytes the server sent.
    byte[] kept = Files.readAllBytes(new File(info.getEncryptPath()).toPath());
    assertFalse("stored encrypted", Arrays.equals(picture, kept));
    assertFalse("the plain download is gone", new File(info.getOriginPath()).exists());
  }

  @Test
  public void theBrowserGoesBackRefreshesAndShowsFullScreen_andAnSslErrorAsksTheUser() throws Exception {
    browserTab();
    WebActivity web = openAddress(pageUrl);
    WebView page = findWebView(web.findViewById(R.id.swipe_refresh_layout));
    ShadowWebView engine = shadowOf(page);
    View back = web.findViewById(R.id.browser_controller_back_ivb);
    // Right after the first load the back control is disabled.
    assertFalse("nothing to go back to yet", back.isEnabled());

    // An address typed without a scheme is opened over http.
    EditText address = web.findViewById(R.id.search_et);
    String second = pageUrl.substring("http://".length()) + "?page=2";
    address.setText(second);
    address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("http://" + second, engine.getLastLoadedUrl());
    // After the second load the back control is enabled, and a tap calls goBack on the WebView
    // exactly once.
    assertTrue(back.isEnabled());
    tap(back);
    assertEquals(1, engine.getGoBackInvocations());

    // The refresh control calls reload exactly once.
    tap(web.findViewById(R.id.browser_controller_refresh_ivb));
    assertEquals(1, engine.getReloadInvocations());

    // Full screen hides the controller group and shows cancel_full_screen_btn; tapping that button
    // reverses both.
    tap(web.findViewById(R.id.browser_controller_full_screen_ivb));
    assertEquals(View.GONE, web.findViewById(R.id.browser_controller_group).getVisibility());
    View leave = web.findViewById(R.id.cancel_full_screen_btn);
    assertEquals(View.VISIBLE, leave.getVisibility());
    tap(leave);
    assertEquals(View.VISIBLE, web.findViewById(R.id.browser_controller_group).getVisibility());
    assertEquals(View.GONE, leave.getVisibility());

    // A bad certificate: the load goes on only if the user says so.
    boolean[] answers = new boolean[2];
    // A stub handler records calls: answers[0] for proceed and answers[1] for cancel.
    SslErrorHandler handler = new SslErrorHandler() {
      @Override
      public void proceed() {
        answers[0] = true;
      }

      @Override
      public void cancel() {
        answers[1] = true;
      }
    };
    // Calls the client's SSL callback directly with a null SslError. The negative button must
    // cancel and must not proceed.
    engine.getWebViewClient().onReceivedSslError(page, handler, null);
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.negative_tv).performClick();
    assertFalse(answers[0]);
    assertTrue(answers[1]);
    // A second error on the same handler; this time the positive button must proceed.
    engine.getWebViewClient().onReceivedSslError(page, handler, null);
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.positive_tv).performClick();
    assertTrue(answers[0]);
  }

  @Test
  public void theAppsOwnPageOpensInItsWebViewScreen_andAnSslErrorAsksTheUser() throws Exception {
    // The app opens its own pages (policy, agreement) with this helper.
    AppUtils3.openWebPageNoPremium(home, home.getString(R.string.app_privacy_policy), pageUrl, pageUrl);
    // The helper starts WebViewActivity with the given title as extra_title.
    Intent intent = shadowOf(home).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(home.getString(R.string.app_privacy_policy), intent.getStringExtra("extra_title"));
    WebViewActivity screen = open(Robolectric.buildActivity(WebViewActivity.class, intent));
    shadowOf(Looper.getMainLooper()).idle();
    // This screen's WebView sits under parent_group. It must have loaded the given URL and show
    // the page's title.
    WebView page = findWebView(screen.findViewById(R.id.parent_group));
    assertNotNull(page);
    ShadowWebView engine = shadowOf(page);
    assertEquals(pageUrl, engine.getLastLoadedUrl());
    assertEquals("Garden Journal", page.getTitle());

    // The same recording handler as above; here the positive button must proceed and must not
    // cancel.
    boolean[] answers = new boolean[2];
    SslErrorHandler handler = new SslErrorHandler() {
      @Override
      public void proceed() {
        answers[0] = true;
      }

      @Override
      public void cancel() {
        answers[1] = true;
      }
    };
    engine.getWebViewClient().onReceivedSslError(page, handler, null);
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.positive_tv).performClick();
    assertTrue(answers[0]);
    assertFalse(answers[1]);
  }

  /** A tap, then the main thread runs what it posted (the buttons ignore a second tap until then). */
  private static void tap(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Depth-first search that returns the first WebView in the subtree, or null; ViewGroup is fully
   * qualified because it is not imported here.
   */
  private static WebView findWebView(View view) {
    if (view instanceof WebView) {
      return (WebView) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        WebView found = findWebView(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
