/*
 * Billing acknowledgement listener that hands the outcome to GooglePayManager with the caller's
 * PayCallback: response code 0 goes to notifySuccess, and any other code goes to notifyFailure
 * unchanged.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import nc.PayCallback;

public final class AcknowledgeResultHandler implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;

    public final PayCallback callback;

    public final GooglePayManager manager;

    public AcknowledgeResultHandler(GooglePayManager manager, Purchase purchase,PayCallback callback, String info) {
        this.manager = manager;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        // 0 is BillingResponseCode.OK in the Play Billing Library, so every other code, whatever
        // its cause, is treated as failure.
        if (responseCode == 0) {
            manager.notifySuccess(callback);
        } else {
            manager.notifyFailure(responseCode, callback);
        }
    }
}
