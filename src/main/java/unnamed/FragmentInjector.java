/*
 * Declares eight inject overloads, one per fragment type. Java chooses the overload from the
 * static type of the argument at the call site, so a caller must pass a variable typed as one of
 * these exact fragment classes.
 */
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
 * A fragment type with no overload here fails to compile unless it is a subclass of a listed type,
 * in which case that parent's overload is used.
 */
public interface FragmentInjector {
    void inject(AppHideSortModeFragment fragment);

    void inject(RecyclerBinFragment fragment);

    void inject(BrowserFragment fragment);

    void inject(AddHideAppSubFragment fragment);

    void inject(AppLockSubFragment fragment);

    void inject(AppHideFragment fragment);

    void inject(NoteFragment fragment);

    void inject(PhotoDetailFragment fragment);
}
