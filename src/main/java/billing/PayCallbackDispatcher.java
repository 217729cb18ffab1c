/*
 * Holds one shared instance that passes each pay success, error and purchase update, in list
 * order, to every registered listener.
 */
package billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PayCallbackDispatcher implements nc.PayListener {
    public static final PayCallbackDispatcher INSTANCE = new PayCallbackDispatcher();
    /**
     * Copy-on-write, so listeners may be added or removed while an event is being dispatched.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public final void onPaySuccess(nc.PayOrder info, boolean success, PayCenterData resp, @NonNull GoogleAckModel data) {
        // The size is re-read each pass, so a listener added during dispatch is called in the same
        // pass.
        for (int i = 0; i < this.listeners.size(); ++i) {
            nc.PayListener listener = (nc.PayListener) this.listeners.get(i);
            listener.onPaySuccess(info, success, resp, data);
        }

    }

    @Override
    public final void onPayError(@Nullable nc.PayOrder info, int error, int code, String msg) {
        for (int i = 0; i < this.listeners.size(); ++i) {
            nc.PayListener listener = (nc.PayListener) this.listeners.get(i);
            listener.onPayError(info, error, code, msg);
        }

    }

    @Override
    public final void onPurchaseUpdated(nc.PayOrder info, Purchase purchase) {
        for (int i = 0; i < this.listeners.size(); ++i) {
            nc.PayListener listener = (nc.PayListener) this.listeners.get(i);
            listener.onPurchaseUpdated(info, purchase);
        }

    }
}
