/*
 * Stateless singleton disposable: disposing it calls the expiration checker's static expire method
 * and holds no state itself.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.util.Disposable;

public final class ExpirationDisposable implements Disposable {

    public static final ExpirationDisposable INSTANCE = new ExpirationDisposable();

    private ExpirationDisposable() {
    }

    @Override
    public void dispose() {
        ExpirationCheckerImpl.expire();
    }
}
