package billing;

import com.android.billingclient.api.Purchase;

import pay.PayCallback;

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

    public final void onBillingResult(com.android.billingclient.api.f_2 billingResult) {
        int responseCode = billingResult.a;
        // Code 0 is the billing library's OK response. Any other code goes to the failure path
        // with its value.
        if (responseCode == 0) {
            manager.onBillingSuccess(callback);
        } else {
            manager.onBillingFailure(responseCode, callback);
        }
    }
}
