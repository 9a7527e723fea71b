/*
 * Wraps ApplicationModule.provideContext() as a javax.inject Provider, checking each result for
 * null with dagger's Preconditions.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ApplicationModule.provideContext(); a null context is an error.
 */
public final class AppModuleContextFactory implements Provider<Context> {
    private final ApplicationModule module;

    public AppModuleContextFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // provideContext returns the fragment's getActivity(), which is null while the fragment is
        // not attached; checkNotNull then throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModuleContextFactory create(ApplicationModule module) {
        return new AppModuleContextFactory(module);
    }
}
