/*
 * Provider that builds a fresh ContextHolder on each get, pulling a context and an activity from
 * its two providers and setting them through ContextInjector3 before handing the presenter out.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new photo-detail presenter (ContextHolder) on every get, with its context and activity
 * set.
 */
public final class ContextHolderFactory implements Provider<ContextHolder> {
    private final Provider<Context> contextProvider;
    private final Provider<Activity> activityProvider;

    public ContextHolderFactory(Provider<Context> contextProvider, Provider<Activity> activityProvider) {
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public ContextHolder get() {
        // Nothing is cached, so every call yields a separate presenter and two photo pages never
        // share one.
        ContextHolder holder = new ContextHolder();
        ContextInjector3.setContext(holder, contextProvider.get());
        // The activity has to be set before decryptFile runs, since processFileInfo passes it to
        // FileCrypto.
        ContextInjector3.setActivity(holder, activityProvider.get());
        return holder;
    }

    public static ContextHolderFactory create(Provider<Context> contextProvider,
                                              Provider<Activity> activityProvider) {
        return new ContextHolderFactory(contextProvider, activityProvider);
    }
}
