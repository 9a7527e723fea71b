/*
 * Stateless shared predicate whose test result comes entirely from BannerModuleInterface.isEnabled
 * applied to the given Boolean. Nothing is stored or checked here.
 */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.util.fi.Predicate;

public final class ModuleEnabledPredicate implements Predicate<Boolean> {

    public static final ModuleEnabledPredicate INSTANCE = new ModuleEnabledPredicate();

    private ModuleEnabledPredicate() {
    }

    @Override
    public boolean test(Boolean aBoolean) {
        return BannerModuleInterface.isEnabled(aBoolean);
    }
}
