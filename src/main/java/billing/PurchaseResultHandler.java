/*
 * Handler, not bound to a Billing Library listener type, that maps a BillingResult onto the
 * manager: code 0 calls notifySuccess and any other code calls notifyFailure with the stored
 * PayCallback.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import nc.PayCallback;

public final class PurchaseResultHandler {
    public final Purchase purchase;

    public final PayCallback callback;

    public final GooglePayManager manager;

    public PurchaseResultHandler(GooglePayManager manager, Purchase purchase,
                          PayCallback callback, String desc) {
        this.manager = manager;
        this.purchase = purchase;
        this.callback = callback;
    }

    public final void onBillingResult(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            manager.notifySuccess(callback);
        } else {
            manager.notifyFailure(responseCode, callback);
        }
    }
}
