/*
 * Wraps ApplicationModule.provideActivity() as a javax.inject Provider, checking each result for
 * null with dagger's Preconditions.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ApplicationModule.provideActivity(); a null activity is an error.
 */
public final class AppModuleActivityFactory implements Provider<Activity> {
    private final ApplicationModule module;

    public AppModuleActivityFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        // provideActivity returns the fragment's getActivity(), which is null while the fragment
        // is not attached; checkNotNull then throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModuleActivityFactory create(ApplicationModule module) {
        return new AppModuleActivityFactory(module);
    }
}
