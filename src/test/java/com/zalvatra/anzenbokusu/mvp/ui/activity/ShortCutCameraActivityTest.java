/*
 * Checks the camera shortcut from end to end. It reads the launcher activity's static shortcuts
 * XML, builds an intent from its first intent tag, and starts the screen that intent names. That
 * screen must ask a camera app for a capture into a content Uri; the test plays the camera app by
 * writing bytes through that Uri and returning RESULT_OK. It then polls the repository until the
 * from-camera folder holds one file whose plain copy is gone. Finally it checks that the stored
 * bytes differ from the photo.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import org.xmlpull.v1.XmlPullParser;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.VaultRepository;

/** The shortcut camera takes a photo straight into the vault. */
@RunWith(RobolectricTestRunner.class)
public class ShortCutCameraActivityTest {

  @Test
  public void aCapturedPhotoIsStoredEncryptedInTheFromCameraFolder() throws Exception {
    SplashActivityTest.grantAllFilesAccess();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    VaultPrefs.saveString("number_password", "2468");
    VaultPrefs.saveBoolean("no_tip_how_use_private_camera", true);
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    // Registers 1<<20 (1,048,576) blocks as total, free and available for the storage path, so the
    // app sees ample room for the capture.
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);

    // The launcher's static shortcut names the screen it opens.
    Context app = RuntimeEnvironment.getApplication();
    ActivityInfo launcher = app.getPackageManager().getActivityInfo(
        app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), PackageManager.GET_META_DATA);
    // The shortcuts resource id comes from the launcher activity's meta-data key
    // android.app.shortcuts, which is only present because the lookup above passed GET_META_DATA.
    XmlResourceParser shortcuts = app.getResources().getXml(launcher.metaData.getInt("android.app.shortcuts"));
    Intent shortcut = null;
    // The loop also checks shortcut == null, so it stops at the first intent tag. Action, package
    // and class are read as attributes in the Android namespace.
    for (int e = shortcuts.next(); e != XmlPullParser.END_DOCUMENT && shortcut == null; e = shortcuts.next()) {
      if (e == XmlPullParser.START_TAG && "intent".equals(shortcuts.getName())) {
        String android = "http://schemas.android.com/apk/res/android";
        shortcut = new Intent(shortcuts.getAttributeValue(android, "action")).setClassName(
            shortcuts.getAttributeValue(android, "targetPackage"), shortcuts.getAttributeValue(android, "targetClass"));
      }
    }
    assertNotNull("the launcher declares the camera shortcut", shortcut);
    assertEquals(ShortCutCameraActivity.class.getName(), shortcut.getComponent().getClassName());
    ShortCutCameraActivity camera = Robolectric.buildActivity(ShortCutCameraActivity.class, shortcut).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
    assertNotNull("the camera app was started", capture);
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

    // The camera app writes the photo through the content Uri it was given and returns.
    Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertEquals("content", output.getScheme());
    assertEquals("com.lkd.calculator.fileprovider", output.getAuthority());
    // Without the write-grant flag, a camera app outside this package could not write to the Uri.
    assertTrue((capture.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
    byte[] photo = new byte[6000];
    // Seed 3 makes the 6000 bytes the same on every run.
    new Random(3).nextBytes(photo);
    try (java.io.OutputStream out = app.getContentResolver().openOutputStream(output)) {
      out.write(photo);
    }
    // Delivers RESULT_OK to the capture request that was started, as a returning camera app would.
    shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());

    String folder = camera.getString(R.string.from_camera);
    List<FileInfo> stored = null;
    // Up to 150 rounds of a 20 ms sleep plus 250 ms of looper time give the worker time to store
    // the photo and delete the capture. The loop ends early only when exactly one row exists and
    // its origin file is gone.
    for (int i = 0; i < 150; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      SafeBox box = VaultRepository.getInstance().getSafeBoxByFolder(folder);
      stored = box == null ? null : VaultRepository.getInstance().getFilesInBoxLimited(box);
      // The row is stored first, the plain capture removed after it.
      if (stored != null && stored.size() == 1 && !new File(stored.get(0).getOriginPath()).exists()) break;
    }
    assertNotNull("the from-camera folder exists", stored);
    assertEquals(1, stored.size());
    FileInfo info = stored.get(0);
    assertFalse("the plain capture is gone", new File(info.getOriginPath()).exists());
    // The encrypted copy is read from the path stored in the row; differing from the photo shows
    // the bytes were not kept as they came.
    byte[] kept = Files.readAllBytes(new File(info.getEncryptPath()).toPath());
    assertFalse("stored encrypted", Arrays.equals(photo, kept));
  }
}
