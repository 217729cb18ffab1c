// Stand-in for the in-house pay SDK's model (com.libs.paysdk.core.model), which no registry serves:
// the acknowledgement request sent to the pay centre for one purchase.
package com.libs.paysdk.core.model;

public class AckModel {
    public String _payType;
    public String purchase_token;
    public String product_id;

    public AckModel(String payType, String purchaseToken, String productId) {
        this._payType = payType;
        this.purchase_token = purchaseToken;
        this.product_id = productId;
    }
}
