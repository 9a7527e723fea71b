package com.zalvatra.anzenbokusu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Not a test: starts the app, doing only the host's part.
 *   mvn -q test -Dtest=StartApp -Drobolectric.graphicsMode=NATIVE
 * Launches the manifest's MAIN/LAUNCHER activity (or -Dstart.activity=fully.qualified.Name) under
 * Robolectric, lets its handlers and worker threads run for a few seconds of device time, follows
 * each activity it starts (up to five), prints what every screen shows (view tree with texts and
 * any dialog) and saves target/screenshots/start.png of the last one. All-files access stands
 * granted in the device settings unless -Dstart.allFilesAccess=false.
 * Its name does not match Surefire's default includes, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    ShadowEnvironment.addExternalDir("emulated");
    shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
    boolean granted = Boolean.parseBoolean(System.getProperty("start.allFilesAccess", "true"));
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    // the launcher entry is an activity-alias: its target is the class that runs
    ActivityInfo entry = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
    String name = System.getProperty("start.activity", entry.targetActivity != null ? entry.targetActivity : entry.name);
    Activity activity = null;
    for (int hop = 0; hop < 5 && name != null; hop++) {
      Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
      activity = Robolectric.buildActivity(cls, new Intent(intent).setClassName(app, name)).setup().get();
      settle();
      System.out.println("=== " + cls.getName() + ", title: " + activity.getTitle()
          + (activity.isFinishing() ? " (finished)" : ""));
      dump(activity.getWindow().getDecorView(), "");
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("--- dialog");
        dump(dialog.getWindow().getDecorView(), "");
      }
      Intent next = shadowOf(activity).getNextStartedActivity();
      name = null;
      if (next != null && next.getComponent() != null) {
        intent = next;
        name = next.getComponent().getClassName();
        System.out.println("=== starts " + name);
      }
    }
    // -Dstart.tap=id,id,...: taps those views of the last screen in turn and shows it after each.
    for (String id : System.getProperty("start.tap", "").split(",")) {
      if (id.isEmpty()) continue;
      View target = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
      System.out.println("=== tap #" + id + (target != null && target.performClick() ? "" : " (not found)"));
      settle();
      dump(activity.getWindow().getDecorView(), "");
    }
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File("target/screenshots/start.png");
    out.getParentFile().mkdirs();
    try (FileOutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("=== screenshot " + root.getWidth() + "x" + root.getHeight() + ": " + out.getAbsolutePath());
  }

  /** Runs the main looper for about five seconds of device time, giving worker threads three real seconds. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 25; i++) {
      Thread.sleep(120);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
  }

  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (Resources.NotFoundException ignored) {
      }
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      sb.append(" \"").append(((TextView) v).getText()).append('"');
    }
    sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    System.out.println(sb);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
