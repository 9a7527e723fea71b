package unnamed;

import com.zalvatra.anzenbokusu.mvp.ui.fragment.AddHideAppSubFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideSortModeFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppLockSubFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.BrowserFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.NoteFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.PhotoDetailFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.RecyclerBinFragment;

/**
 * One method per fragment type, each taking the instance to inject. A new fragment type needs its
 * own method here before it can be injected.
 */
public interface FragmentInjector {
    void injectAppHideSortMode(AppHideSortModeFragment fragment);

    void injectRecyclerBin(RecyclerBinFragment fragment);

    void injectBrowser(BrowserFragment fragment);

    void injectAddHideAppSub(AddHideAppSubFragment fragment);

    void injectAppLockSub(AppLockSubFragment fragment);

    void injectAppHide(AppHideFragment fragment);

    void injectNote(NoteFragment fragment);

    void injectPhotoDetail(PhotoDetailFragment fragment);
}
