// Stand-in for the in-house pay SDK's model (com.libs.paysdk.core.model): what the pay centre said of an order.
package com.libs.paysdk.core.model;

public class PayCenterData {
    private String pcOrderId;
    private int code;

    public void setPcOrderId(String pcOrderId) {
        this.pcOrderId = pcOrderId;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
