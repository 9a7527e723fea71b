/*
 * Wires dependencies into eight fragment types and the adapters and presenters they hold. A caller
 * builds it through Builder with an ApplicationModule and a ContextModule, and initialize then
 * sets up the shared providers once. Each public inject overload hands the fragment to a private
 * method that obtains adapters and presenters from their factories or constructors, fills in an
 * Activity or application Context where needed, and stores them on the fragment. The Activity and
 * application Context providers are cached per injector, so every object filled by one injector
 * shares the same two instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapterMembersInjector;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideAdapterMembersInjector;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideSortModeAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideSortModeAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideSortModeAdapterMembersInjector;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppLockAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppLockAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppLockAdapterMembersInjector;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.BookmarkAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.BookmarkAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.BookmarkAdapterMembersInjector;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.DecryptFileAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.NoteAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.NoteAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.NoteAdapterMembersInjector;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AddHideAppSubFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AddHideAppSubFragmentInjector;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideFragmentInjector;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideSortModeFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideSortModeFragmentInjector;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppLockSubFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AppLockSubFragmentInjector;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.BrowserFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.BrowserFragmentInjector;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.NoteFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.NoteFragmentInjector;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.PhotoDetailFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.PhotoDetailFragmentInjector;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.RecyclerBinFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.RecyclerBinFragmentInjector;

public final class DaggerFragmentInjector implements FragmentInjector {
    /**
     * Not wrapped in DoubleCheck.provider, so this class does not cache it; PhotoDetailFragment
     * receives it only through a Lazy.
     */
    private Provider<ContextHolder> contextHolderProvider;
    /**
     * Cached by DoubleCheck.provider in initialize, so every adapter and FileEncryptPresenter
     * filled by this injector gets the same Activity instance.
     */
    private Provider<Activity> activityProvider;
    /**
     * Uncached ContextProvider over the ContextModule; it is used only as an input to
     * contextHolderProvider.
     */
    private Provider<Context> contextProvider;
    /**
     * Cached application Context given to AppHidePresenter, HideAppPresenter, AppLockPresenter and
     * FileEncryptPresenter.
     */
    private Provider<Context> appContextProvider;

    private AddHideAppAdapter injectAddHideAppAdapter(AddHideAppAdapter addHideAppAdapter) {
        AddHideAppAdapterMembersInjector.injectActivity(
                addHideAppAdapter, this.activityProvider.get());
        return addHideAppAdapter;
    }

    /**
     * The adapter gets the Activity and the listener is an AppLockPresenter from AppLockFactory
     * that is given the application Context before the fragment stores it.
     */
    private AddHideAppSubFragment injectAddHideAppSubFragment(AddHideAppSubFragment addHideAppSubFragment) {
        AddHideAppSubFragmentInjector.injectAdapter(addHideAppSubFragment,
                injectAddHideAppAdapter(AddHideAppAdapterFactory.createAdapter()));
        AddHideAppSubFragmentInjector.injectListener(
                addHideAppSubFragment, injectAppLockPresenter(AppLockFactory.newAppLockPresenter()));
        return addHideAppSubFragment;
    }

    private AppHideAdapter injectAppHideAdapter(AppHideAdapter appHideAdapter) {
        AppHideAdapterMembersInjector.injectActivity(
                appHideAdapter, this.activityProvider.get());
        return appHideAdapter;
    }

    private AppHideFragment injectAppHideFragment(AppHideFragment appHideFragment) {
        AppHideFragmentInjector.setAppHideAdapter(appHideFragment,
                injectAppHideAdapter(AppHideAdapterFactory.createAdapter()));
        AppHideFragmentInjector.setAppHidePresenter(appHideFragment,
                injectAppHidePresenter(AppHidePresenterFactory.create()));
        return appHideFragment;
    }

    /**
     * Returns the same object it received after setting its Context, as every private inject
     * method here does, so the call can be nested directly inside a fragment setter.
     */
    private AppHidePresenter injectAppHidePresenter(AppHidePresenter appHidePresenter) {
        ContextInjector.setContext(appHidePresenter, this.appContextProvider.get());
        return appHidePresenter;
    }

    /**
     * Fills the presenter that the sort-mode fragment stores with the application Context only; no
     * Activity is set on it.
     */
    private HideAppPresenter injectAppHideSortModePresenter(
            HideAppPresenter appHideSortModePresenter) {
        AppHideSortModePresenterInjector.injectContext(
                appHideSortModePresenter, this.appContextProvider.get());
        return appHideSortModePresenter;
    }

    private AppHideSortModeFragment injectAppHideSortModeFragment(
            AppHideSortModeFragment appHideSortModeFragment) {
        AppHideSortModeFragmentInjector.setSortModeAdapter(appHideSortModeFragment,
                injectAppHideSortModeAdapter(AppHideSortModeAdapterFactory.createAdapter()));
        AppHideSortModeFragmentInjector.setSortModePresenter(appHideSortModeFragment,
                injectAppHideSortModePresenter(AppHideSortModeFactory.newAppHideSortModePresenter()));
        return appHideSortModeFragment;
    }

    private AppHideSortModeAdapter injectAppHideSortModeAdapter(
            AppHideSortModeAdapter appHideSortModeAdapter) {
        AppHideSortModeAdapterMembersInjector.injectActivity(
                appHideSortModeAdapter, this.activityProvider.get());
        return appHideSortModeAdapter;
    }

    /**
     * The adapter's presenter comes from its own AppLockFactory call, separate from the one
     * injectAppLockSubFragment stores on the fragment, so if the factory builds a new object per
     * call, adapter and fragment hold different presenters.
     */
    private AppLockAdapter injectAppLockAdapter(AppLockAdapter appLockAdapter) {
        AppLockAdapterMembersInjector.injectPresenter(
                appLockAdapter, injectAppLockPresenter(AppLockFactory.newAppLockPresenter()));
        AppLockAdapterMembersInjector.injectActivity(
                appLockAdapter, this.activityProvider.get());
        return appLockAdapter;
    }

    private AppLockPresenter injectAppLockPresenter(AppLockPresenter appLockPresenter) {
        ContextInjector2.injectContext(appLockPresenter, this.appContextProvider.get());
        return appLockPresenter;
    }

    private AppLockSubFragment injectAppLockSubFragment(AppLockSubFragment appLockSubFragment) {
        AppLockSubFragmentInjector.setAppLockAdapter(appLockSubFragment,
                injectAppLockAdapter(AppLockAdapterFactory.createAdapter()));
        AppLockSubFragmentInjector.setAppLockPresenter(
                appLockSubFragment, injectAppLockPresenter(AppLockFactory.newAppLockPresenter()));
        return appLockSubFragment;
    }

    private BookmarkAdapter injectBookmarkAdapter(BookmarkAdapter bookmarkAdapter) {
        BookmarkAdapterMembersInjector.injectActivity(
                bookmarkAdapter, this.activityProvider.get());
        return bookmarkAdapter;
    }

    /**
     * BookmarkPresenter is built directly with new and receives nothing from this injector, while
     * the bookmark adapter gets the Activity.
     */
    private BrowserFragment injectBrowserFragment(BrowserFragment browserFragment) {
        BrowserFragmentInjector.setBookmarkAdapter(
                browserFragment, injectBookmarkAdapter(BookmarkAdapterFactory.createAdapter()));
        BrowserFragmentInjector.setBrowserLoader(browserFragment, new BookmarkPresenter());
        return browserFragment;
    }

    /**
     * Needs both Contexts; both come from cached providers, so its Activity is the same instance
     * the adapters of this injector receive.
     */
    private FileEncryptPresenter injectFileEncryptPresenter(
            FileEncryptPresenter fileEncryptPresenter) {
        FileEncryptPresenterInjector.injectContext(
                fileEncryptPresenter, this.appContextProvider.get());
        FileEncryptPresenterInjector.injectActivity(
                fileEncryptPresenter, this.activityProvider.get());
        return fileEncryptPresenter;
    }

    private NoteAdapter injectNoteAdapter(NoteAdapter noteAdapter) {
        NoteAdapterMembersInjector.injectActivity(
                noteAdapter, this.activityProvider.get());
        return noteAdapter;
    }

    /**
     * NotePresenter is constructed directly and gets no Context from this injector.
     */
    private NoteFragment injectNoteFragment(NoteFragment noteFragment) {
        NoteFragmentInjector.injectAdapter(noteFragment, injectNoteAdapter(NoteAdapterFactory.createAdapter()));
        NoteFragmentInjector.injectPresenter(noteFragment, new NotePresenter());
        return noteFragment;
    }

    /**
     * DoubleCheck.lazy calls contextHolderProvider at most once, on the fragment's first get, and
     * returns that same instance afterwards, so nothing is built during injection itself.
     */
    private PhotoDetailFragment injectPhotoDetailFragment(PhotoDetailFragment photoDetailFragment) {
        // The fragment receives a lazily created instance
        PhotoDetailFragmentInjector.injectPresenterProvider(
                photoDetailFragment, DoubleCheck.lazy(this.contextHolderProvider));
        return photoDetailFragment;
    }

    /**
     * DecryptFileAdapter is constructed directly and gets no Activity, unlike the other adapters
     * here; the presenter receives both Contexts through injectFileEncryptPresenter.
     */
    private RecyclerBinFragment injectRecyclerBinFragment(RecyclerBinFragment recyclerBinFragment) {
        RecyclerBinFragmentInjector.injectAdapter(
                recyclerBinFragment, new DecryptFileAdapter());
        RecyclerBinFragmentInjector.injectPresenter(
                recyclerBinFragment, injectFileEncryptPresenter(FileEncryptFactory.newFileEncryptPresenter()));
        return recyclerBinFragment;
    }

    /**
     * Overload resolution on the argument's static type picks the matching private method; its
     * return value is dropped because the fragment is filled in place.
     */
    @Override
    public void inject(AddHideAppSubFragment addHideAppSubFragment) {
        injectAddHideAppSubFragment(addHideAppSubFragment);
    }

    @Override
    public void inject(AppHideFragment appHideFragment) {
        injectAppHideFragment(appHideFragment);
    }

    @Override
    public void inject(AppHideSortModeFragment appHideSortModeFragment) {
        injectAppHideSortModeFragment(appHideSortModeFragment);
    }

    @Override
    public void inject(AppLockSubFragment appLockSubFragment) {
        injectAppLockSubFragment(appLockSubFragment);
    }

    @Override
    public void inject(BrowserFragment browserFragment) {
        injectBrowserFragment(browserFragment);
    }

    @Override
    public void inject(NoteFragment noteFragment) {
        injectNoteFragment(noteFragment);
    }

    @Override
    public void inject(PhotoDetailFragment photoDetailFragment) {
        injectPhotoDetailFragment(photoDetailFragment);
    }

    @Override
    public void inject(RecyclerBinFragment recyclerBinFragment) {
        injectRecyclerBinFragment(recyclerBinFragment);
    }

    /**
     * Order matters: activityProvider and contextProvider must be assigned before
     * contextHolderProvider, because ContextHolderFactory.create receives the field values at this
     * point and would otherwise be handed null.
     */
    private void initialize(Builder builder) {
        // Both module-backed providers read builder.appModule, which build has already checked is
        // non-null.
        this.appContextProvider =
                DoubleCheck.provider(AppModuleContextFactory.create(builder.appModule));
        ContextModule contextModule = builder.module;
        this.activityProvider =
                DoubleCheck.provider(AppModuleActivityFactory.create(builder.appModule));
        this.contextProvider = new ContextProvider(contextModule);
        this.contextHolderProvider =
                ContextHolderFactory.create(this.contextProvider, this.activityProvider);
    }

    /**
     * Set both modules on the returned Builder, in any order, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reachable only from Builder.build, so both modules are known to be non-null when initialize
     * runs.
     */
    private DaggerFragmentInjector(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private ApplicationModule appModule;
        private ContextModule module;

        /**
         * Rejects null at once through Preconditions.checkNotNull, which throws
         * NullPointerException; calling it again replaces the earlier module.
         */
        public Builder appModule(ApplicationModule applicationModule) {
            this.appModule =
                    Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Checks both modules up front, so a missing one fails here with IllegalStateException
         * instead of later when a provider is first used.
         */
        public FragmentInjector build() {
            if (this.appModule == null)
                throw new IllegalStateException(
                        String.valueOf(ApplicationModule.class.getCanonicalName())
                                + " must be set");
            if (this.module == null)
                throw new IllegalStateException(
                        String.valueOf(ContextModule.class.getCanonicalName())
                                + " must be set");
            return new DaggerFragmentInjector(this);
        }

        public Builder module(ContextModule contextModule) {
            this.module =
                    Preconditions.checkNotNull(contextModule);
            return this;
        }

        private Builder() {}
    }

    /**
     * Calls provideContext on every get with no caching; a null result throws NullPointerException
     * with the message below instead of reaching a fragment.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ContextModule module;

        ContextProvider(ContextModule contextModule) {
            this.module = contextModule;
        }

        @Override
        public Context get() {
            Context context = this.module.provideContext();
            Preconditions.checkNotNull(context,
                    "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }
}
