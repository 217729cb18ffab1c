package billing;

import com.android.billingclient.api.Purchase;

import pay.PayCallback;

public final class ConsumeResultHandler implements com.android.billingclient.api.c_2 {
    public final Purchase purchase;

    public final PayCallback callback;

    public final GooglePayManager manager;

    public ConsumeResultHandler(GooglePayManager manager, Purchase purchase,PayCallback callback, String info) {
        this.manager = manager;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public final void a(com.android.billingclient.api.f_2 billingResult) {
        int responseCode = billingResult.a;
        // Code 0 is the billing OK response. Any other code is passed through, with its value, to
        // the failure path.
        if (responseCode == 0) {
            manager.onBillingSuccess(callback);
        } else {
            manager.onBillingFailure(responseCode, callback);
        }
    }
}
