/*
 * Grants file access, saves the number password 2468, writes two safe boxes through the shared
 * repository, then lists the sorted boxes and checks that only the box holding the current login
 * credential comes back. The setup calls all run before getInstance(), so the repository is first
 * obtained after storage access and the mock-space setting are in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SplashActivityTest;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The database the launcher opens: a folder written through the repository reads back, for its owner only. */
@RunWith(RobolectricTestRunner.class)
public class VaultRepositoryTest {

  @Test
  public void aFolderWrittenReadsBackForItsPasswordOnly() {
    SplashActivityTest.grantAllFilesAccess();
    VaultPrefs.saveString("number_password", "2468");
    VaultRepository.initStorageAccess();
    VaultRepository.setMockSpace(false);
    VaultRepository repository = VaultRepository.getInstance();
    repository.saveSafeBox(new SafeBox("Travel", 7, AppUtils3.getLoginCredential(), false));
    // The credential 1357 differs from the saved password 2468, so this box stands for another
    // owner and must stay out of the listing.
    repository.saveSafeBox(new SafeBox("Other owner", 8, "1357", false));

    List<String> names = new ArrayList<>();
    for (SafeBox box : repository.getSortedSafeBoxes()) names.add(box.getFolderName());
    assertTrue(names.contains("Travel"));
    assertEquals(false, names.contains("Other owner"));
  }
}
