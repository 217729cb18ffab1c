/*
 * Though named for consuming, it implements AcknowledgePurchaseResponseListener and behaves
 * exactly like AcknowledgeResultHandler: code 0 calls manager.notifySuccess with the stored
 * PayCallback, and any other code goes to notifyFailure.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import nc.PayCallback;

public final class ConsumeResultHandler implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;

    public final PayCallback callback;

    public final GooglePayManager manager;

    public ConsumeResultHandler(GooglePayManager manager, Purchase purchase,PayCallback callback, String info) {
        this.manager = manager;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        // No retry is made on failure; the raw response code is passed on.
        if (responseCode == 0) {
            manager.notifySuccess(callback);
        } else {
            manager.notifyFailure(responseCode, callback);
        }
    }
}
