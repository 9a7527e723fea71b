/*
 * Injects screens by type. inject(Object) tests the target against a fixed list of activity
 * classes and calls the matching private method. That method builds a fresh presenter and/or
 * adapter and, where that type takes one, gives it this component's stored activity as context. It
 * then stores the objects into the screen through a per-screen injector or setter class. The only
 * state is the activity given at construction, and each call allocates new objects, so injecting
 * the same screen twice replaces its members rather than sharing them.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.app.Activity;

import com.zalvatra.anzenbokusu.base.ActivityComponent;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.DecryptFileAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.DirectoryFileAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.LocalAlbumAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.PayListAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.PayListAdapterActivityInjector;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.PayListAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.PhotoDetailAdapter2;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.PhotoDetailAdapterContextInjector;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.PhotoDetailAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.SafeBoxAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.SortSafeBoxAdapter;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapterMembersInjector;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppRecommendAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.SortAppHideAdapter;

import unnamed.ContextInjector4;
import unnamed.RecommendPresenter;
import unnamed.AppHidePresenter;
import unnamed.AppHidePresenterFactory;
import unnamed.AppLockFactory;
import unnamed.AppLockPresenter;
import unnamed.ContextInjector;
import unnamed.ContextInjector2;
import unnamed.HideAppSortPresenter;
import unnamed.HideAppSortPresenterInjector;
import unnamed.DirectoryFilePresenter;
import unnamed.FileEncryptFactory;
import unnamed.FileEncryptPresenter;
import unnamed.FileEncryptPresenterInjector;
import unnamed.FileListPresenter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.IntruderShootAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.IntruderShootAdapterFactory;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.IntruderShootAdapterMembersInjector;
import unnamed.IntruderShootPresenter;
import unnamed.LocalAlbumPresenter;
import unnamed.Logger2;
import unnamed.PayListPresenter;
import unnamed.SafeBoxPresenter;
import unnamed.ViewContextInjector;

/**
 * The activities' component: builds the presenters and adapters each screen gets injected and
 * hands them over through the screens' injector classes. Every inject builds new instances; the
 * presenters get the screen itself as their context (they post events with its task id). Created
 * per screen by BaseActivity (through ActivityComponent.create).
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Used as the context for every injected presenter and adapter, whatever object inject()
     * receives. The target itself is never used as a context.
     */
    private final Activity activity;

    public DaggerActivityComponent(Activity activity) {
        // No null check: a null activity is stored and later passed into each context injection.
        this.activity = activity;
    }

    @Override
    public void inject(Object target) {
        // Tested on its own, not as a branch of the chain below. A BaseSafeBoxActivity gets its
        // lock callback here and then still runs through the chain, so a subclass also listed
        // there receives both injections.
        if (target instanceof BaseSafeBoxActivity) {
            injectBaseSafeBoxActivity((BaseSafeBoxActivity) target);
        }
        // Only the first matching branch runs. For an object that is an instance of two listed
        // types the earlier test wins, so reordering these branches can change what such a screen
        // receives.
        if (target instanceof DirectoryFileActivity) {
            injectDirectoryFileActivity((DirectoryFileActivity) target);
        } else if (target instanceof LocalAlbumActivity) {
            injectLocalAlbumActivity((LocalAlbumActivity) target);
        } else if (target instanceof PayListActivity) {
            injectPayListActivity((PayListActivity) target);
        } else if (target instanceof SelectEncryptFileActivity) {
            injectSelectEncryptFileActivity((SelectEncryptFileActivity) target);
        } else if (target instanceof SetCoverActivity) {
            injectSetCoverActivity((SetCoverActivity) target);
        } else if (target instanceof SortSafeBoxActivity) {
            injectSortSafeBoxActivity((SortSafeBoxActivity) target);
        } else if (target instanceof DecryptFileActivity) {
            injectDecryptFileActivity((DecryptFileActivity) target);
        } else if (target instanceof AppRecommendActivity) {
            injectAppRecommendActivity((AppRecommendActivity) target);
        } else if (target instanceof AboutActivity) {
            injectAboutActivity((AboutActivity) target);
        } else if (target instanceof SafeBoxActivity) {
            injectSafeBoxActivity((SafeBoxActivity) target);
        } else if (target instanceof PhotoDetailActivity2) {
            injectPhotoDetailActivity2((PhotoDetailActivity2) target);
        } else if (target instanceof AddHideAppActivity) {
            injectAddHideAppActivity((AddHideAppActivity) target);
        } else if (target instanceof LostAppsActivity) {
            injectLostAppsActivity((LostAppsActivity) target);
        } else if (target instanceof SortAppHideActivity) {
            injectSortAppHideActivity((SortAppHideActivity) target);
        } else if (target instanceof IntruderShootActivity) {
            injectIntruderShootActivity((IntruderShootActivity) target);
        } else if (target instanceof IntruderShootDetailActivity) {
            injectIntruderShootDetailActivity((IntruderShootDetailActivity) target);
        } else {
            // Reached by any target outside the chain, including one that was only a
            // BaseSafeBoxActivity and already got its lock callback above. Nothing is injected
            // here.
            Logger2.d("no more members to inject into " + target.getClass().getName());
        }
    }

    private void injectBaseSafeBoxActivity(BaseSafeBoxActivity target) {
        // The presenter gets the activity both as context and as activity before the screen
        // receives it, so it is complete by the time the screen can use it.
        FileEncryptPresenter presenter = FileEncryptFactory.newFileEncryptPresenter();
        FileEncryptPresenterInjector.injectContext(presenter, activity);
        FileEncryptPresenterInjector.injectActivity(presenter, activity);
        // Stored as the screen's lock callback, not as a presenter field.
        SafeBoxActivityAccessor.setLockCallback(target, presenter);
    }

    private void injectDirectoryFileActivity(DirectoryFileActivity target) {
        // Neither the loader nor the adapter is given a context.
        DirectoryFileBinder.setFileLoader(target, new DirectoryFilePresenter());
        DirectoryFileBinder.setFileAdapter(target, new DirectoryFileAdapter());
    }

    private void injectLocalAlbumActivity(LocalAlbumActivity target) {
        LocalAlbumFieldSetter.setLoader(target, new LocalAlbumPresenter());
        LocalAlbumFieldSetter.setAdapter(target, new LocalAlbumAdapter());
    }

    private void injectPayListActivity(PayListActivity target) {
        PayListActivityInjector.setPayListPresenter(target, new PayListPresenter());
        // Built by its factory and given the activity before it is stored, so the screen never
        // holds the adapter without it.
        PayListAdapter adapter = PayListAdapterFactory.createAdapter();
        PayListAdapterActivityInjector.injectActivity(adapter, activity);
        PayListActivityInjector.setPayListAdapter(target, adapter);
    }

    private void injectSelectEncryptFileActivity(SelectEncryptFileActivity target) {
        // Only a presenter: this screen gets no adapter from the component.
        SelectEncryptFileActivityInjector.injectPresenter(target, new FileListPresenter());
    }

    private void injectSetCoverActivity(SetCoverActivity target) {
        // Built the same way as BaseSafeBoxActivity's lock callback, but stored as this screen's
        // presenter, alongside a new DecryptFileAdapter.
        FileEncryptPresenter presenter = FileEncryptFactory.newFileEncryptPresenter();
        FileEncryptPresenterInjector.injectContext(presenter, activity);
        FileEncryptPresenterInjector.injectActivity(presenter, activity);
        SetCoverActivityInjector.injectPresenter(target, presenter);
        SetCoverActivityInjector.injectAdapter(target, new DecryptFileAdapter());
    }

    private void injectAboutActivity(AboutActivity target) {
        // A separate RecommendPresenter from the one AppRecommendActivity gets. Each call builds
        // its own, so the two screens share no state through it.
        RecommendPresenter presenter = new RecommendPresenter();
        ContextInjector4.injectContext(presenter, activity);
        AboutActivityFieldSetter.setAdHelper(target, presenter);
        AboutActivityFieldSetter.setRecommendAdapter(target, new AppRecommendAdapter());
    }

    private void injectAppRecommendActivity(AppRecommendActivity target) {
        RecommendPresenter presenter = new RecommendPresenter();
        ContextInjector4.injectContext(presenter, activity);
        AppRecommendFieldSetter.injectPresenter(target, presenter);
        AppRecommendFieldSetter.injectAdapter(target, new AppRecommendAdapter());
    }

    private void injectSortSafeBoxActivity(SortSafeBoxActivity target) {
        // The presenter's context is injected before it is stored; the sort adapter gets none.
        SafeBoxPresenter presenter = new SafeBoxPresenter();
        ViewContextInjector.injectContext(presenter, activity);
        SortSafeBoxActivityInjector.setPresenter(target, presenter);
        SortSafeBoxActivityInjector.setSortAdapter(target, new SortSafeBoxAdapter());
    }

    private void injectDecryptFileActivity(DecryptFileActivity target) {
        // Only the adapter: the component sets no presenter on this screen.
        DecryptFileBinder.setFileAdapter(target, new DecryptFileAdapter());
    }

    private void injectSafeBoxActivity(SafeBoxActivity target) {
        SafeBoxActivityInjector.injectAdapter(target, new SafeBoxAdapter());
    }

    private void injectPhotoDetailActivity2(PhotoDetailActivity2 target) {
        PhotoDetailAdapter2 adapter = PhotoDetailAdapterFactory.createAdapter();
        // The context is set before the adapter reaches the screen.
        PhotoDetailAdapterContextInjector.injectContext(adapter, activity);
        PhotoDetailAdapterInjector.injectAdapter(target, adapter);
    }

    private void injectAddHideAppActivity(AddHideAppActivity target) {
        AppHidePresenter presenter = AppHidePresenterFactory.create();
        ContextInjector.setContext(presenter, activity);
        // Only a presenter: AddHideAppActivity gets no adapter here.
        AddHideAppFieldSetter.injectPresenter(target, presenter);
    }

    private void injectLostAppsActivity(LostAppsActivity target) {
        AppLockPresenter presenter = AppLockFactory.newAppLockPresenter();
        ContextInjector2.injectContext(presenter, activity);
        LostAppsActivityInjector.setLostAppsPresenter(target, presenter);
        // An AddHideAppAdapter, built by its factory and given the activity before it is stored
        // into this screen.
        AddHideAppAdapter adapter = AddHideAppAdapterFactory.createAdapter();
        AddHideAppAdapterMembersInjector.injectActivity(adapter, activity);
        LostAppsActivityInjector.setLostAppsAdapter(target, adapter);
    }

    private void injectSortAppHideActivity(SortAppHideActivity target) {
        HideAppSortPresenter presenter = new HideAppSortPresenter();
        HideAppSortPresenterInjector.injectContext(presenter, activity);
        SortAppHideActivityInjector.setPresenter(target, presenter);
        SortAppHideActivityInjector.setSortAdapter(target, new SortAppHideAdapter());
    }

    private void injectIntruderShootActivity(IntruderShootActivity target) {
        // The presenter gets no context injection, unlike the adapter below.
        IntruderShootActivityInjector.injectPresenter(target, new IntruderShootPresenter());
        IntruderShootAdapter adapter = IntruderShootAdapterFactory.createAdapter();
        IntruderShootAdapterMembersInjector.injectContext(adapter, activity);
        IntruderShootActivityInjector.injectAdapter(target, adapter);
    }

    private void injectIntruderShootDetailActivity(IntruderShootDetailActivity target) {
        // A new IntruderShootPresenter, separate from the one the list screen gets, and with no
        // context injected.
        IntruderShootDetailActivityInjector.injectPresenter(target, new IntruderShootPresenter());
    }
}
