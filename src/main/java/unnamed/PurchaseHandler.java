package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One delivery of purchases from Google Play to a listener (a BillingHelper), run on the main
 * thread (TaskRunnable), with an empty list in place of a missing one. Its static side answers
 * the acknowledgement callbacks: once Google Play acknowledged a purchase, the connected helpers
 * look their purchases up again, and the purchase now counts as confirmed.
 */
public final class PurchaseHandler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The helpers connected now (a screen holds one while it is open). */
    private static final List<BillingHelper> HELPERS = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final BillingResult result;
    private final List<Purchase> purchases;

    public PurchaseHandler(PurchasesUpdatedListener listener, BillingResult result, List<Purchase> purchases) {
        this.listener = listener;
        this.result = result;
        this.purchases = purchases == null ? Collections.<Purchase>emptyList() : purchases;
    }

    /** Hands the purchases to the listener. */
    public void handle() {
        listener.onPurchasesUpdated(result, purchases);
    }

    /**
     * Purchases the store reported to PurchaseResponseRelay: passed on to its listener on the main
     * thread.
     */
    @SuppressWarnings("unchecked")
    public static void relayPurchases(PurchasesUpdatedListener listener, BillingResult result, List purchases) {
        Logger2.d("purchases updated: " + result.getResponseCode() + ", " + purchases);
        PurchaseHandler handler = new PurchaseHandler(listener, result, (List<Purchase>) purchases);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.handle();
        } else {
            MAIN.post(new TaskRunnable(handler));
        }
    }

    /** The store's answer to an acknowledgement (BillingAckListener). */
    public static void onAcknowledgeResult(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger2.w("purchase not acknowledged: " + result.getResponseCode() + " " + result.getDebugMessage());
            return;
        }
        Logger2.i("purchase acknowledged");
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (BillingHelper helper : snapshot()) {
                    helper.queryPurchases();
                }
            }
        });
    }

    private static synchronized List<BillingHelper> snapshot() {
        return new ArrayList<>(HELPERS);
    }

    static synchronized void register(BillingHelper helper) {
        if (!HELPERS.contains(helper)) {
            HELPERS.add(helper);
        }
    }

    static synchronized void unregister(BillingHelper helper) {
        HELPERS.remove(helper);
    }
}
