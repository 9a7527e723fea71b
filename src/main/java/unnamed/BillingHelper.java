package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's link to Google Play Billing (the real billing library): connects to the store, looks
 * up the advanced-account product, starts its purchase flow and reports confirmed purchases.
 * A purchase counts only once Google Play says it is purchased (not pending) and it is
 * acknowledged; an unacknowledged one is acknowledged first (BillingAckListener) and reported when
 * the store lists it as acknowledged. Where there is no Play Store (an emulator without it, a
 * test) the connection ends with BILLING_UNAVAILABLE, nothing is reported and the user stays free.
 */
public class BillingHelper implements PurchasesUpdatedListener {

    /** The one-time product that upgrades the account to advanced. */
    public static final String SKU_ADVANCED_ACCOUNT = "advanced_account_lifelong";

    /** Told about the purchases of this app that Google Play confirms. */
    public interface Callback {
        /** The confirmed (purchased and acknowledged) purchases of the advanced account. */
        void onPurchasesUpdated(List<Purchase> purchases);

        /** A purchase flow ended without a purchase (cancelled or refused by the store). */
        default void onPurchaseFailed() {
        }

        /** The connection to the store is lost. */
        default void onDisconnected() {
        }
    }

    private final BillingClient client;
    private final Callback callback;
    /** Response code of the connection attempt; -1 while none has finished. */
    private int setupResponseCode = -1;
    private boolean ready;
    private boolean released;

    public BillingHelper(Context context, Callback callback) {
        this.callback = callback;
        this.client = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(new PurchaseResponseRelay(this))
                .enablePendingPurchases()
                .build();
    }

    /** Connects to the store; once connected the purchases already made are looked up. */
    public void startConnection() {
        PurchaseHandler.register(this);
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                setupResponseCode = result.getResponseCode();
                ready = setupResponseCode == BillingClient.BillingResponseCode.OK;
                Logger2.i("billing setup: " + setupResponseCode + " " + result.getDebugMessage());
                if (ready && !released) {
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                ready = false;
                Logger2.w("billing service disconnected");
                if (!released) {
                    callback.onDisconnected();
                }
            }
        });
    }

    /** True while connected to the store. */
    public boolean isReady() {
        return ready && client.isReady();
    }

    /** True once a connection attempt has finished (with or without success). */
    public boolean isSetupFinished() {
        return setupResponseCode != -1;
    }

    public int getSetupResponseCode() {
        return setupResponseCode;
    }

    /** Asks the store again for this app's purchases; confirmed ones reach the callback. */
    public void queryPurchases() {
        if (!isReady()) {
            return;
        }
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, this::onPurchasesUpdated);
    }

    /** Looks up the store's details (price, title) of the given product. */
    public void querySkuDetails(String sku, SkuDetailsResponseListener listener) {
        List<String> skus = new ArrayList<>();
        skus.add(sku);
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        client.querySkuDetailsAsync(params, listener);
    }

    /** Opens Google Play's purchase sheet for the product; the result comes to the callback. */
    public BillingResult launchPurchase(Activity activity, SkuDetails skuDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        return client.launchBillingFlow(activity, params);
    }

    /**
     * Purchases from the store (a finished purchase flow or a lookup), delivered on the main
     * thread by PurchaseHandler.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (released) {
            return;
        }
        int code = result.getResponseCode();
        if (code != BillingClient.BillingResponseCode.OK) {
            Logger2.w("purchases not available: " + code + " " + result.getDebugMessage());
            if (code != BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                callback.onPurchaseFailed();
            }
            return;
        }
        List<Purchase> confirmed = new ArrayList<>();
        for (Purchase purchase : purchases == null ? Collections.<Purchase>emptyList() : purchases) {
            if (!purchase.getSkus().contains(SKU_ADVANCED_ACCOUNT)
                    || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                // Other products, and payments still pending, count for nothing.
                continue;
            }
            if (purchase.isAcknowledged()) {
                confirmed.add(purchase);
            } else {
                acknowledge(purchase);
            }
        }
        callback.onPurchasesUpdated(confirmed);
    }

    /**
     * Acknowledges a purchase to Google Play (which refunds purchases not acknowledged within
     * three days); once done the purchases are looked up again (PurchaseHandler).
     */
    private void acknowledge(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        client.acknowledgePurchase(params, BillingAckListener.INSTANCE);
    }

    /** Ends the connection; nothing reaches the callback afterwards. */
    public void release() {
        released = true;
        PurchaseHandler.unregister(this);
        client.endConnection();
    }
}
