package com.zalvatra.anzenbokusu.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.VaultRepository;

/**
 * Robolectric keeps the app's statics between the test classes of one JVM: screens that earlier
 * classes left open stop listening to the app's bus first, and every screen a test opens goes
 * through the rest of its lifecycle once, to destroyed, after it.
 */
public abstract class ScreenTest {

  /** Screens opened by a test, in order. */
  final List<ActivityController<?>> opened = new ArrayList<>();

  @Before
  public void noScreensLeftListening() throws Exception {
    Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
    subscribers.setAccessible(true);
    for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
      EventBus.getDefault().unregister(subscriber);
    }
  }

  <T extends Activity> T open(ActivityController<T> controller) {
    opened.add(controller);
    return controller.setup().get();
  }

  /** The home of a vault with this number password, on shared storage with room, once it lists its folders. */
  SafeBoxActivity openVault(String password) throws InterruptedException {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", password);
    VaultPrefs.saveInt("encrypt_file_process_type", 0);
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    ShadowStatFs.registerStats(StorageUtils.getStoragePath(), 1 << 20, 1 << 20, 1 << 20);
    SafeBoxActivity home = open(Robolectric.buildActivity(SafeBoxActivity.class));
    DecryptFileActivityTest.waitFor(() -> !home.adapter.getData().isEmpty());
    return home;
  }

  @After
  public void closeScreens() {
    // Runs what taps left queued (ButterKnife's click guard reopens there) before the screens close.
    shadowOf(Looper.getMainLooper()).idle();
    for (ActivityController<?> controller : opened) {
      closeScreen(controller);
    }
  }

  static void closeScreen(ActivityController<?> controller) {
    Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
    if (state == Lifecycle.State.DESTROYED) {
      return;
    }
    if (state.isAtLeast(Lifecycle.State.RESUMED)) {
      controller.pause();
    }
    if (state.isAtLeast(Lifecycle.State.STARTED)) {
      controller.stop();
    }
    controller.destroy();
  }
}
