/*
 * Tests the intruder photo feature end to end under Robolectric: a wrong number or pattern
 * password must start RecordService, which starts CameraActivity to take the photo with the front
 * camera, and the result is stored through VaultRepository. The list and detail screens then show,
 * mark as seen and delete the stored photos, and the list menu changes the failure count, clears
 * everything and switches the setting off. The @Before method grants permissions, registers a
 * front camera and seeds VaultPrefs; each test adds its own settings before launching a screen.
 * Services, surface callbacks and autofocus run only when the test triggers them by hand.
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
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.andrognito.patternlockview.PatternLockView;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.camera.service.RecordService;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSurfaceView;
import unnamed.VaultRepository;

/** A wrong password photographs whoever typed it; the intruder screen lists the photos. */
@RunWith(RobolectricTestRunner.class)
public class IntruderShootTest extends ScreenTest {

  /**
   * Application whose shadow records the services and activities started from it; set anew before
   * each test.
   */
  private Application app;

  @Before
  public void aVaultAndAPhoneWithAFrontCamera() throws Exception {
    app = RuntimeEnvironment.getApplication();
    SplashActivityTest.grantAllFilesAccess();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    ShadowSettings.setCanDrawOverlays(true);
    // Registers camera id 0 as front-facing, which is why the photo test expects id 0 to be the
    // last opened.
    Camera.CameraInfo front = new Camera.CameraInfo();
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    ShadowCamera.addCameraInfo(0, front);

    VaultPrefs.saveString("number_password", "1357");
    VaultPrefs.saveBoolean("unlock", false);
    VaultPrefs.saveString("security_question", "{\"question\":\"Pet?\",\"answer\":\"cat\"}");
    VaultPrefs.saveBoolean("chosen_work_mode", true);
    VaultPrefs.saveInt("error_count", 0);
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
  }

  /**
   * Presses the keyboard key for each digit in order, scanning every row of the TableLayout for a
   * Button labelled exactly that digit and clicking the first match. For "9999" each of the four
   * scans stops at the "9" key; a digit with no matching key fails the test with a message such as
   * "key 9".
   */
  private static void type(Activity activity, String digits) {
    TableLayout keyboard = activity.findViewById(R.id.number_keyboard_tlyt);
    for (char d : digits.toCharArray()) {
      boolean pressed = false;
      for (int r = 0; r < keyboard.getChildCount() && !pressed; r++) {
        ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
        for (int c = 0; c < row.getChildCount() && !pressed; c++) {
          View v = row.getChildAt(c);
          if (v instanceof Button && String.valueOf(d).equals(((Button) v).getText().toString())) {
            v.performClick();
            pressed = true;
          }
        }
      }
      assertTrue("key " + d, pressed);
    }
  }

  /** The launcher opens the number screen, where a wrong password is typed. */
  private NumberPasswordActivityN typeAWrongPassword() throws Exception {
    // The launcher intent must point at the number screen, given the prefs seeded in the @Before
    // method.
    Intent intent = SplashActivityTest.launch();
    assertEquals(NumberPasswordActivityN.class.getName(), intent.getComponent().getClassName());
    NumberPasswordActivityN screen = Robolectric.buildActivity(NumberPasswordActivityN.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    // "9999" differs from the stored "1357", so the title must switch to the password error text.
    type(screen, "9999");
    assertEquals(screen.getString(R.string.password_error),
        ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    return screen;
  }

  /**
   * A RecyclerView built here has no rows until it is measured and laid out; an exact 1080 by 2000
   * pass creates the visible rows so getChildAt(0) returns the first one.
   */
  private static void layOut(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 2000);
  }

  @Test
  public void aWrongPasswordWithTheSettingOnStoresAPhoto_theListShowsItAndItIsDeleted() throws Exception {
    VaultPrefs.saveBoolean("intruder_shoot", true);
    // Index 0 of the failure-count choice is the setting under which the very first wrong password
    // already asks for a photo, as this test expects.
    VaultPrefs.saveInt("intruder_shoot_password_failed_time", 0);
    // The app was left, so the vault is locked until the password is passed.
    VaultPrefs.saveBoolean("unlock", true);
    typeAWrongPassword();

    // The number screen asks the camera service for a photo.
    Intent service = shadowOf(app).getNextStartedService();
    assertNotNull("the camera service was started", service);
    assertEquals(RecordService.class.getName(), service.getComponent().getClassName());
    // Robolectric only records the started service, so it is created and given one start command
    // by hand; it must then start CameraActivity.
    Robolectric.buildService(RecordService.class, service).create().startCommand(0, 1);
    Intent shot = shadowOf(app).getNextStartedActivity();
    assertEquals(CameraActivity.class.getName(), shot.getComponent().getClassName());

    // The device creates the preview surface, the front camera focuses and takes the picture.
    ActivityController<CameraActivity> cameraScreen = Robolectric.buildActivity(CameraActivity.class, shot).setup();
    CameraActivity camera = cameraScreen.get();
    // The camera screen takes the photo without putting a second lock screen over itself.
    assertNull(shadowOf(camera).getNextStartedActivity());
    SurfaceView preview = camera.findViewById(R.id.camera_preview);
    ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
    // Fires surfaceCreated on a copy of the callback list, so a callback that changes the holder's
    // list while running cannot disturb the loop.
    for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
      callback.surfaceCreated(holder);
    }
    assertNotNull("the front camera is open", camera.camera);
    assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    // Reports a successful autofocus, after which the screen must have taken the picture and be
    // finishing.
    shadowOf(camera.camera).invokeAutoFocusCallback(true, camera.camera);
    assertTrue(camera.isFinishing());
    // The camera screen goes through its full teardown before the stored records are read.
    cameraScreen.pause().stop().destroy();

    List<IntruderShoot> shoots = VaultRepository.getInstance().getIntruderShoots();
    assertEquals(1, shoots.size());
    IntruderShoot stored = shoots.get(0);
    assertTrue("the photo file is kept", new File(stored.getImagePath()).isFile());
    // A newly stored photo starts unseen.
    assertFalse(stored.getIsSee());

    // The owner unlocks the vault; the intruder screen lists the photo; a tap opens it.
    VaultPrefs.saveBoolean("unlock", false);
    ActivityController<IntruderShootActivity> listScreen = Robolectric.buildActivity(IntruderShootActivity.class).setup();
    IntruderShootActivity list = listScreen.get();
    // The list is checked through waitFor rather than at once, since the adapter may be filled
    // after setup returns.
    waitFor(() -> list.adapter.getData().size() == 1);
    assertEquals(View.VISIBLE, list.findViewById(R.id.recycler_view_group).getVisibility());
    RecyclerView rows = list.findViewById(R.id.recycler_view);
    layOut(rows);
    // The first row's time label must show the stored shoot time text as it is.
    assertEquals(stored.getShootTime(),
        ((TextView) rows.getChildAt(0).findViewById(R.id.time_tv)).getText().toString());
    rows.getChildAt(0).performClick();
    Intent open = shadowOf(list).getNextStartedActivity();
    assertEquals(IntruderShootDetailActivity.class.getName(), open.getComponent().getClassName());
    // Leaving the list marks the photos as seen.
    listScreen.pause().stop().destroy();
    assertTrue(VaultRepository.getInstance().getIntruderShoots().get(0).getIsSee());

    ActivityController<IntruderShootDetailActivity> detailScreen =
        Robolectric.buildActivity(IntruderShootDetailActivity.class, open).setup();
    IntruderShootDetailActivity detail = detailScreen.get();
    waitFor(() -> detail.items != null && detail.items.size() == 1);
    // Deleting from the detail menu opens a confirm dialog; its positive text must close the
    // screen and remove both the record and the image file.
    shadowOf(detail).clickMenuItem(R.id.delete_picture);
    shadowOf(Looper.getMainLooper()).idle();
    Dialog confirm = ShadowDialog.getLatestDialog();
    confirm.findViewById(R.id.positive_tv).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(detail.isFinishing());
    assertTrue(VaultRepository.getInstance().getIntruderShoots().isEmpty());
    assertFalse("the photo file is gone", new File(stored.getImagePath()).exists());
    detailScreen.pause().stop().destroy();
  }

  @Test
  public void withTheSettingOffAWrongPasswordTakesNoPhoto() throws Exception {
    VaultPrefs.saveBoolean("intruder_shoot", false);
    typeAWrongPassword();
    // With the setting off, nothing is started and no record is stored.
    assertNull(shadowOf(app).getNextStartedService());
    assertTrue(VaultRepository.getInstance().getIntruderShoots().isEmpty());
  }

  @Test
  public void aWrongPatternWithTheSettingOnAlsoAsksForAPhoto() throws Exception {
    VaultPrefs.saveBoolean("intruder_shoot", true);
    VaultPrefs.saveInt("intruder_shoot_password_failed_time", 0);
    // The stored pattern plus unlock_mode 0 makes the launcher route to the gesture screen, as the
    // next assertion checks.
    VaultPrefs.saveString("gesture_password", "01258");
    VaultPrefs.saveInt("unlock_mode", 0);
    Intent intent = SplashActivityTest.launch();
    assertEquals(GesturePasswordActivityN.class.getName(), intent.getComponent().getClassName());
    GesturePasswordActivityN screen = Robolectric.buildActivity(GesturePasswordActivityN.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    // One finger through dots 0, 3, 6, 7 (numbered row by row).
    PatternLockView view = screen.findViewById(R.id.pattern_lock_view);
    // Size of one cell of the 3 by 3 grid inside the padding. With a width of 900 and 30 padding
    // on each side, cw is 840 / 3 = 280, and dot 7 (column 7 % 3 = 1, row 7 / 3 = 2) lies at x =
    // 30 + 1.5 * 280 = 450.
    float cw = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f;
    float ch = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
    int[] dots = {0, 3, 6, 7};
    long t = SystemClock.uptimeMillis();
    for (int i = 0; i < dots.length; i++) {
      float x = view.getPaddingLeft() + (dots[i] % 3 + 0.5f) * cw;
      float y = view.getPaddingTop() + (dots[i] / 3 + 0.5f) * ch;
      // All events share down time t and come 10 ms apart; the first is ACTION_DOWN and the rest
      // ACTION_MOVE, forming one stroke.
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
    }
    // The finger lifts at the centre of dot 7, the last dot of the stroke, 50 ms after the stroke
    // began.
    float x = view.getPaddingLeft() + 1.5f * cw;
    float y = view.getPaddingTop() + 2.5f * ch;
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    assertEquals(screen.getString(R.string.password_error),
        ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    Intent service = shadowOf(app).getNextStartedService();
    assertNotNull("a wrong pattern asks for a photo", service);
    assertEquals(RecordService.class.getName(), service.getComponent().getClassName());
  }

  @Test
  public void withThreeTriesChosenOnlyTheThirdWrongPasswordTakesAPhoto() throws Exception {
    VaultPrefs.saveBoolean("intruder_shoot", true);
    // The list index of "three times".
    VaultPrefs.saveInt("intruder_shoot_password_failed_time", 1);
    NumberPasswordActivityN screen = typeAWrongPassword();
    // The first wrong try must not yet start the service.
    assertNull(shadowOf(app).getNextStartedService());
    // Lets one second of delayed main-thread work from the previous try run before the next four
    // digits are typed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    type(screen, "9999");
    assertNull(shadowOf(app).getNextStartedService());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    type(screen, "9999");
    Intent service = shadowOf(app).getNextStartedService();
    assertNotNull("the third wrong password asks for a photo", service);
    assertEquals(RecordService.class.getName(), service.getComponent().getClassName());
    // The extra "action" must be 3; the default 0 makes a missing extra fail the check.
    assertEquals(3, service.getIntExtra("action", 0));
  }

  @Test
  public void theIntruderMenuClearsThePhotos_changesTheCount_andTurnsTheSettingOff() throws Exception {
    VaultPrefs.saveBoolean("intruder_shoot", true);
    VaultPrefs.saveInt("intruder_shoot_password_failed_time", 0);
    File photo = new File(app.getExternalFilesDir(null), "intruder-test.jpg");
    // Passes whether the file is new or was left by an earlier run.
    assertTrue(photo.createNewFile() || photo.isFile());
    // Seeds one unseen record pointing at that file, with the credential from
    // AppUtils3.getLoginCredential.
    VaultRepository.getInstance().saveIntruderShoot(new IntruderShoot(null,
        com.zalvatra.anzenbokusu.utils.AppUtils3.getLoginCredential(), photo.getAbsolutePath(),
        "Password error", "2026-01-02 03:04:05", false));

    IntruderShootActivity screen = Robolectric.buildActivity(IntruderShootActivity.class).setup().get();
    waitFor(() -> screen.adapter.getData().size() == 1);

    // How many wrong passwords before a photo: pick "three times".
    shadowOf(screen).clickMenuItem(R.id.error_password_time);
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
    layOut(choices);
    // The second row of the choice dialog is "three times", so its click must store index 1.
    choices.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, VaultPrefs.getInt("intruder_shoot_password_failed_time", 0));

    // Clearing must empty the adapter, the repository and the file on disk.
    shadowOf(screen).clickMenuItem(R.id.clear_up);
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.positive_tv).performClick();
    waitFor(() -> screen.adapter.getData().isEmpty());
    assertTrue(VaultRepository.getInstance().getIntruderShoots().isEmpty());
    assertFalse("the photo file is gone", photo.exists());

    // Switching the setting off swaps the list group for the group shown when the feature is off.
    shadowOf(screen).clickMenuItem(R.id.disable_intruder_shoot);
    assertFalse(VaultPrefs.getBoolean("intruder_shoot", true));
    assertEquals(View.VISIBLE, screen.findViewById(R.id.intruder_shoot_no_open_group).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.recycler_view_group).getVisibility());
  }

  @Test
  public void aFreeUserCannotTurnTheSettingOn() throws Exception {
    VaultPrefs.saveBoolean("intruder_shoot", false);
    IntruderShootActivity screen = Robolectric.buildActivity(IntruderShootActivity.class).setup().get();
    assertEquals(View.VISIBLE, screen.findViewById(R.id.intruder_shoot_no_open_group).getVisibility());
    // Tapping the turn-on button here must show the premium prompt and leave both the setting and
    // the screen unchanged.
    screen.findViewById(R.id.common_btn).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog premium = ShadowDialog.getLatestDialog();
    assertNotNull("the premium prompt shows", premium);
    assertEquals(screen.getString(R.string.advanced_account_function),
        ((TextView) premium.findViewById(R.id.content_tv)).getText().toString());
    assertFalse(VaultPrefs.getBoolean("intruder_shoot", false));
    assertEquals(View.VISIBLE, screen.findViewById(R.id.intruder_shoot_no_open_group).getVisibility());
  }
}
