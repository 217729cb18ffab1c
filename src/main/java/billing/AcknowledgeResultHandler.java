package billing;

import com.android.billingclient.api.Purchase;

import pay.PayCallback;

public final class AcknowledgeResultHandler implements com.android.billingclient.api.c_2 {
    public final Purchase purchase;

    public final PayCallback callback;

    public final GooglePayManager manager;

    public AcknowledgeResultHandler(GooglePayManager manager, Purchase purchase,PayCallback callback, String info) {
        this.manager = manager;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public final void a(com.android.billingclient.api.f_2 billingResult) {
        int responseCode = billingResult.a;
        // Code 0 is the billing OK response. Every other code, with its value, is handed to the
        // manager's failure path.
        if (responseCode == 0) {
            manager.onBillingSuccess(callback);
        } else {
            manager.onBillingFailure(responseCode, callback);
        }
    }
}
