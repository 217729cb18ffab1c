package ng;

import com.android.billingclient.api.Purchase;
import com.libs.paysdk.core.model.AckModel;

/** Builds the pay centre's acknowledgement request for a purchase. */
public final class AckModels {
    private AckModels() {
    }

    public static AckModel create(Purchase purchase, int state, String productType, String payload) {
        return new AckModel(productType, purchase.getPurchaseToken(), purchase.getProducts().get(0));
    }
}
