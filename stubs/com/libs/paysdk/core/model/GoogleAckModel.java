// Stand-in for the in-house pay SDK's model (com.libs.paysdk.core.model): an acknowledged Play purchase.
package com.libs.paysdk.core.model;

import com.android.billingclient.api.Purchase;

public class GoogleAckModel {
    public final String payType;
    public final String purchaseToken;
    public final String sku;
    private Purchase purchase;

    public GoogleAckModel(String payType, String purchaseToken, String sku) {
        this.payType = payType;
        this.purchaseToken = purchaseToken;
        this.sku = sku;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
