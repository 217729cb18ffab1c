package nc;

import com.android.billingclient.api.Purchase;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;

/** What the pay flow reports: an acknowledged purchase, an error, or a purchase update. */
public interface PayListener {
    void onPaySuccess(PayOrder order, boolean success, PayCenterData data, GoogleAckModel model);

    void onPayError(PayOrder order, int error, int code, String msg);

    void onPurchaseUpdated(PayOrder order, Purchase purchase);
}
