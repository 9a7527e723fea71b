/*
 * Robolectric tests that drive the account screens end to end from the drawer of SafeBoxActivity:
 * registering, signing out and in, a refused password, renaming, activation codes, the upgrade and
 * payment pages, the stored payment records and choosing an avatar. Before each test, openTheVault
 * grants file and phone-state access, stores a number password, stubs free storage, signs out any
 * BmobUser and waits for the home list to load. The helpers find drawer rows, open the activity
 * that was started last, search view trees for dialog texts and buttons, and advance the main
 * looper by fixed amounts so that dialogs and toasts exist before the asserts run.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalvatra.anzenbokusu.mvp.ui.activity.DecryptFileActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bmob.v3.BmobUser;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.DaoSession;
import com.zalvatra.anzenbokusu.db.entity.PayOrder;
import com.zalvatra.anzenbokusu.mvp.entity.MyUser;
import com.zalvatra.anzenbokusu.utils.AccountUtil;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import unnamed.DrawerItem;
import unnamed.MessageDialog;
import unnamed.VaultRepository;

/**
 * The account from the vault's drawer (register, sign out, sign in, rename, activation
 * code) and the upgrade, which stays unpaid: the account stays free and free-user limits hold.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest extends ScreenTest {

  private static final String EMAIL = "kim@example.org";
  private static final String PASSWORD = "secret77";

  /**
   * The vault home, built fresh in openTheVault; every account flow starts from its drawer.
   */
  private SafeBoxActivity home;

  /**
   * Advances the main looper's clock by millis and runs whatever falls due in that time, without
   * real waiting.
   */
  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Before
  public void openTheVault() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    // A fixed device id, so every value the app reads from ANDROID_ID is the same in each run.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "5f3a9c0d11e2b7a4");
    VaultPrefs.saveString("number_password", "1357");
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    // Registers 1 << 20 (1048576) blocks as total, free and available for the storage path, so
    // free-space checks find room.
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    // Every test starts signed out, so the drawer's Account row leads to the sign-in screen.
    BmobUser.logOut();
    home = open(Robolectric.buildActivity(SafeBoxActivity.class));
    // Tests begin only after the home adapter holds data, that is, once the home screen has
    // loaded.
    waitFor(() -> !home.adapter.getData().isEmpty());
  }

  // ---- driving the screens ----

  /** Taps the drawer row "Account" of the vault home and opens the screen it starts. */
  private Activity openAccountFromDrawer() {
    ViewGroup items = home.findViewById(R.id.drawer_items);
    DrawerItem account = null;
    // If several rows are titled Account, the last one wins; if none is, the assert below fails.
    for (int i = 0; i < items.getChildCount(); i++) {
      View row = items.getChildAt(i);
      if (row instanceof DrawerItem && "Account".contentEquals(((DrawerItem) row).getTitle())) {
        account = (DrawerItem) row;
      }
    }
    assertNotNull("the drawer has an Account row", account);
    account.performClick();
    // Under Robolectric the click only records the started intent; openNext builds that activity.
    return openNext(home);
  }

  /**
   * Takes the next started intent recorded for from, builds its target class through open() with
   * that intent, then runs 800 ms of main looper so its first load completes. A class name that
   * cannot be loaded is turned into an AssertionError.
   */
  private Activity openNext(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("a screen was started from " + from.getClass().getSimpleName(), next);
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
      Activity screen = open(Robolectric.buildActivity(type, next));
      idle(800);
      return screen;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Depth-first search of the view tree for the first MessageDialog; returns null when there is
   * none.
   */
  private static MessageDialog messageDialog(View v) {
    if (v instanceof MessageDialog) return (MessageDialog) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        MessageDialog found = messageDialog(((ViewGroup) v).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Joins the texts of all TextViews under v in tree order, each followed by '|', so asserts can
   * search a whole screen or dialog with contains(); for example, two labels OK and Cancel give
   * "OK|Cancel|".
   */
  private static String texts(View v) {
    StringBuilder sb = new StringBuilder();
    if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
    }
    return sb.toString();
  }

  /**
   * Lets 300 ms of main looper pass first, so a dialog that was just requested is already showing
   * when it is fetched.
   */
  private static Dialog latestDialog() {
    idle(300);
    return ShadowDialog.getLatestDialog();
  }

  private static void tapPositive(Dialog dialog) {
    // The button belongs to the MessageDialog view inside the dialog's window; the 300 ms
    // afterwards let its click handler run.
    messageDialog(dialog.getWindow().getDecorView()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    idle(300);
  }

  private static String dialogText(Dialog dialog) {
    return texts(dialog.getWindow().getDecorView());
  }

  /** Fills the sign-in form and sends it; the screen is in login mode unless register is set. */
  private static void submit(WelcomeActivityN screen, boolean register, String email, String password) {
    // Register mode is reached by tapping sign_up_tv first; the 800 ms let the form switch over.
    if (register) {
      screen.findViewById(R.id.sign_up_tv).performClick();
      idle(800);
    }
    ((EditText) screen.findViewById(R.id.email_et)).setText(email);
    ((EditText) screen.findViewById(R.id.password_et)).setText(password);
    screen.findViewById(R.id.login_or_register_btn).performClick();
    // 1.5 s of looper time for the sign-in or register result to reach the screen.
    idle(1500);
  }

  /** The import tip after a sign-in counts down 10 seconds; then "sure" closes the screen. */
  private static void confirmImportTip(WelcomeActivityN screen) throws InterruptedException {
    Dialog tip = latestDialog();
    assertTrue(dialogText(tip), dialogText(tip).contains(screen.getString(R.string.import_tips)));
    // Moves the clock past the 10-second countdown before the positive tap is tried.
    idle(11000);
    tapPositive(tip);
    waitFor(screen::isFinishing);
    assertTrue(screen.isFinishing());
  }

  private static String shown(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  /**
   * Registers a new account from the drawer, checks that it became the current user and that its
   * email was stored as account_name, then taps the Account row again, which by then opens
   * AccountInfoActivity.
   */
  private AccountInfoActivity registerAndOpenAccount() throws InterruptedException {
    WelcomeActivityN signIn = (WelcomeActivityN) openAccountFromDrawer();
    submit(signIn, true, EMAIL, PASSWORD);
    confirmImportTip(signIn);
    assertNotNull(BmobUser.getCurrentUser(MyUser.class));
    assertEquals(EMAIL, VaultPrefs.getString2("account_name", ""));
    return (AccountInfoActivity) openAccountFromDrawer();
  }

  // ---- account ----

  @Test
  public void registerSignOutAndSignInAgainFromTheDrawer() throws Exception {
    AccountInfoActivity account = registerAndOpenAccount();
    // The shown name is the email's local part, the text before the @.
    assertEquals("kim", shown(account, R.id.account_name_tv));
    assertEquals(EMAIL, shown(account, R.id.account_email_tv));
    assertEquals(account.getString(R.string.free_account), shown(account, R.id.account_status_tv));

    // Signing out asks for confirmation; after the positive tap the account screen finishes and no
    // current user remains.
    account.findViewById(R.id.logoff_btn).performClick();
    tapPositive(latestDialog());
    assertTrue(account.isFinishing());
    assertNull(BmobUser.getCurrentUser(MyUser.class));

    // Signed out, the drawer offers the sign-in screen again; the stored account signs in.
    WelcomeActivityN signIn = (WelcomeActivityN) openAccountFromDrawer();
    // Login mode with the stored credentials; the import tip follows a sign-in just as it follows
    // registering.
    submit(signIn, false, EMAIL, PASSWORD);
    confirmImportTip(signIn);
    MyUser user = BmobUser.getCurrentUser(MyUser.class);
    assertNotNull(user);
    assertEquals(EMAIL, user.getEmail());
    // Signing in again leaves the vip level at 0, so the account is not advanced.
    assertEquals(0, user.getVipLevel());
    assertFalse(AccountUtil.isAdvancedAccount());
  }

  @Test
  public void aWrongPasswordDoesNotSignIn() throws Exception {
    WelcomeActivityN signUp = (WelcomeActivityN) openAccountFromDrawer();
    submit(signUp, true, "lee@example.org", PASSWORD);
    confirmImportTip(signUp);
    // Signed out again, so the next drawer tap offers the sign-in form for the email just
    // registered.
    BmobUser.logOut();

    WelcomeActivityN signIn = (WelcomeActivityN) openAccountFromDrawer();
    submit(signIn, false, "lee@example.org", "not-the-password");
    assertFalse(signIn.isFinishing());
    assertNull(BmobUser.getCurrentUser(MyUser.class));
    // The refusal may show as a toast or as text on the screen, and either one passes; the + ""
    // lets a null toast text print in the failure message.
    assertTrue(ShadowToast.getTextOfLatestToast() + "",
        String.valueOf(ShadowToast.getTextOfLatestToast()).contains(signIn.getString(R.string.account_or_password_incorrect))
            || texts(signIn.getWindow().getDecorView()).contains(signIn.getString(R.string.account_or_password_incorrect)));

    // An account nobody registered is refused the same way.
    WelcomeActivityN stranger = (WelcomeActivityN) openAccountFromDrawer();
    submit(stranger, false, "nobody@example.org", PASSWORD);
    assertFalse(stranger.isFinishing());
    assertNull(BmobUser.getCurrentUser(MyUser.class));
  }

  @Test
  public void theNameIsChangedAndAnActivationCodeIsRefused() throws Exception {
    AccountInfoActivity account = registerAndOpenAccount();

    account.findViewById(R.id.account_name_tv).performClick();
    Dialog rename = latestDialog();
    ((EditText) rename.findViewById(R.id.et)).setText("Kim");
    tapPositive(rename);
    // The rename reaches the screen asynchronously, so the test polls until the label shows the
    // new name.
    waitFor(() -> "Kim".equals(shown(account, R.id.account_name_tv)));
    assertEquals("Kim", shown(account, R.id.account_name_tv));
    assertEquals("Kim", BmobUser.getCurrentUser(MyUser.class).getUsername());

    // A code of the wrong shape is refused at once, in the dialog.
    account.findViewById(R.id.active_code_group).performClick();
    Dialog malformed = latestDialog();
    EditText codeField = malformed.findViewById(R.id.et);
    // "abc" is stopped by the dialog's own check: invalid_code appears as the field's error and
    // nothing is sent.
    codeField.setText("abc");
    tapPositive(malformed);
    assertEquals(account.getString(R.string.invalid_code), String.valueOf(codeField.getError()));

    // A well-formed code is looked up; the account service knows no code, so it is refused.
    account.findViewById(R.id.active_code_group).performClick();
    Dialog code = latestDialog();
    ((EditText) code.findViewById(R.id.et)).setText("x1a2b3c");
    // This code passes the shape check, so it is looked up, and the refusal then appears on the
    // account screen itself.
    tapPositive(code);
    idle(1000);
    assertTrue(texts(account.getWindow().getDecorView()).contains(account.getString(R.string.invalid_code)));
    MyUser user = BmobUser.getCurrentUser(MyUser.class);
    // A refused code changes nothing: the vip level and the latest activation time both stay 0.
    assertEquals(0, user.getVipLevel());
    assertEquals(0L, user.getLatestActivateTime());
    assertEquals(account.getString(R.string.free_account), shown(account, R.id.account_status_tv));
    assertFalse(AccountUtil.isAdvancedAccount());
  }

  @Test
  public void aPurchaseIsAnsweredUnavailableAndTheFreeLimitsStay() throws Exception {
    AccountInfoActivity account = registerAndOpenAccount();
    // The upgrade group opens UpdateAccountActivity, where buying ends in a billing_unavailable
    // dialog and the user stays free.
    account.findViewById(R.id.update_account_group).performClick();
    UpdateAccountActivity upgrade = (UpdateAccountActivity) openNext(account);
    idle(1000);

    upgrade.findViewById(R.id.update_account_btn).performClick();
    idle(2000);
    Dialog answer = latestDialog();
    assertTrue(dialogText(answer), dialogText(answer).contains(upgrade.getString(R.string.billing_unavailable)));
    assertFalse(AccountUtil.isAdvancedAccount());
    assertTrue(upgrade.isFreeUser());

    // A premium-only switch still refuses: the premium prompt comes instead, the switch stays off.
    AdvancedSettingActivity advanced = open(Robolectric.buildActivity(AdvancedSettingActivity.class));
    // Tapping the screenshot-forbid group as a free user brings up the premium prompt rather than
    // flipping the switch.
    advanced.findViewById(R.id.screen_shoot_forbid_group).performClick();
    Dialog prompt = latestDialog();
    assertTrue(dialogText(prompt), dialogText(prompt).contains(advanced.getString(R.string.advanced_account_function)));
    assertFalse(((Switch) advanced.findViewById(R.id.screen_shoot_forbid_switch)).isChecked());

    // Its "upgrade" leads a signed-in user to the payment page, where paying needs a pay app
    // this device does not have: nothing is bought.
    tapPositive(prompt);
    AccountPayActivity pay = (AccountPayActivity) openNext(advanced);
    pay.findViewById(R.id.pay_btn).performClick();
    idle(500);
    // The pay button only shows the toast asking for the pay app, and the vip level stays 0.
    assertEquals(pay.getString(R.string.install_alipay), ShadowToast.getTextOfLatestToast());
    assertFalse(AccountUtil.isAdvancedAccount());
    assertEquals(0, BmobUser.getCurrentUser(MyUser.class).getVipLevel());
  }

  @Test
  public void thePaymentRecordListsTheStoredOrders() throws Exception {
    // Reads the repository's private daoSession by reflection, so the pay-order table can be
    // cleared and filled directly.
    Field session = VaultRepository.class.getDeclaredField("daoSession");
    session.setAccessible(true);
    DaoSession dao = (DaoSession) session.get(VaultRepository.getInstance());
    dao.getPayOrderDao().deleteAll();
    PayListActivity empty = open(Robolectric.buildActivity(PayListActivity.class));
    // Once the progress group is gone the load is over, and with the table empty no row text
    // contains the order prefix.
    waitFor(() -> empty.findViewById(R.id.progress_group).getVisibility() == View.GONE);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertFalse(texts(empty.findViewById(R.id.recycler_view)).contains("hld-"));

    // The second order is stamped 500000 ms after the first, and the list shows it in the first
    // row, so rows run newest first.
    dao.getPayOrderDao().insert(new PayOrder(null, "hld-0001", 0, 1_700_000_000_000L));
    dao.getPayOrderDao().insert(new PayOrder(null, "hld-0002", 1, 1_700_000_500_000L));
    PayListActivity list = open(Robolectric.buildActivity(PayListActivity.class));
    RecyclerView rows = list.findViewById(R.id.recycler_view);
    waitFor(() -> rows.getChildCount() == 2);
    assertEquals(2, rows.getChildCount());
    assertTrue(texts(rows.getChildAt(0)), texts(rows.getChildAt(0)).contains("hld-0002"));
    assertTrue(texts(rows.getChildAt(1)), texts(rows.getChildAt(1)).contains("hld-0001"));
  }

  @Test
  public void theAvatarIsChosenFromTheAlbumsAndCroppedOntoTheAccountPage() throws Exception {
    AccountInfoActivity account = registerAndOpenAccount();
    // Tapping the avatar starts LocalAlbumActivity with extra_choose_avatar set.
    account.findViewById(R.id.account_avatar_iv).performClick();
    Intent pick = shadowOf(account).getNextStartedActivity();
    assertEquals(LocalAlbumActivity.class.getName(), pick.getComponent().getClassName());
    assertTrue(pick.getBooleanExtra("extra_choose_avatar", false));

    // Puts one 2048-byte file in DCIM/Camera and serves it through the test MediaIndex provider
    // under MediaStore's authority, so the album screen finds exactly one picture.
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    assertTrue(dcim.isDirectory() || dcim.mkdirs());
    File face = new File(dcim, "face.jpg");
    Files.write(face.toPath(), new byte[2048]);
    DecryptFileActivityTest.MediaIndex.files = Collections.singletonList(face);
    Robolectric.buildContentProvider(DecryptFileActivityTest.MediaIndex.class).create(MediaStore.AUTHORITY);
    LocalAlbumActivity albums = open(Robolectric.buildActivity(LocalAlbumActivity.class, pick));
    // One album row and then one picture row; each tap records the next intent, which the test
    // opens by hand.
    waitFor(() -> albums.mRecyclerView.getChildCount() == 1);
    albums.mRecyclerView.getChildAt(0).performClick();
    Intent album = shadowOf(albums).getNextStartedActivity();
    SelectEncryptFileActivity pictures = open(Robolectric.buildActivity(SelectEncryptFileActivity.class, album));
    waitFor(() -> pictures.mRecyclerView.getChildCount() == 1);
    pictures.mRecyclerView.getChildAt(0).performClick();
    Intent crop = shadowOf(pictures).getNextStartedActivity();
    // Picking a picture for the avatar asks for the standard crop action.
    assertEquals("com.android.camera.action.CROP", crop.getAction());

    // The crop app writes the square picture where it was asked to and answers OK.
    Bitmap cropped = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    cropped.eraseColor(Color.MAGENTA);
    try (FileOutputStream out = new FileOutputStream(StorageUtils.getAvatarPath())) {
      cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Hands the OK result back to the picture screen, as if the crop app had returned.
    shadowOf(pictures).receiveResult(crop, Activity.RESULT_OK, new Intent());
    idle(500);
    // On OK the picture screen finishes, the avatar path is stored under account_avatar_path, and
    // the account page now shows a bitmap.
    assertTrue(pictures.isFinishing());
    assertEquals(StorageUtils.getAvatarPath(), VaultPrefs.getString2("account_avatar_path", ""));
    assertTrue(((ImageView) account.findViewById(R.id.account_avatar_iv)).getDrawable() instanceof BitmapDrawable);
  }
}
