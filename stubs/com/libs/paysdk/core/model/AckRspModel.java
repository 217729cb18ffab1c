// Stand-in for the in-house pay SDK's model (com.libs.paysdk.core.model): the pay centre's answer data.
package com.libs.paysdk.core.model;

public class AckRspModel {
    public String pc_order_id;
}
