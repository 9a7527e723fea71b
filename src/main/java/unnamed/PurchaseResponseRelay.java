package unnamed;

import java.util.List;

/**
 * Passes each billing result and purchase list on to PurchaseHandler along with the wrapped
 * delegate.
 */
public final class PurchaseResponseRelay implements com.android.billingclient.api.Wwwwwwwwwwwwwwwwwwwww {
    public final com.android.billingclient.api.Wwwwwwwwwwwwwwwwwwwww delegate;

    public PurchaseResponseRelay(com.android.billingclient.api.Wwwwwwwwwwwwwwwwwwwww delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.android.billingclient.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwww billingResult, List purchases) {
        PurchaseHandler.access$5400(delegate, billingResult, purchases);
    }
}
