/*
 * Handles the purchase list from a restore query for a single product. A non-zero response code,
 * an empty list, or no purchased entry whose first product equals product each report onPayError
 * with code -101 and a PayOrder from createPayInfo(type, product, 1). Each matching purchase is
 * passed to acknowledgePurchase along with info, false and the sub flag.
 */
package billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class RestoreQueryListener implements PurchasesResponseListener {

    public final GooglePayManager manager;
    public final String type;
    public final String info;
    public final String product;
    public final boolean sub;

    public RestoreQueryListener(GooglePayManager manager, String type, String product,String info,boolean sub) {
        this.manager = manager;
        this.type = type;
        this.info = info;
        this.product = product;
        this.sub = sub;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

        int responseCode = billingResult.getResponseCode();
        boolean isProductOwned = false;
        if (responseCode == 0) {
            if (list.isEmpty()) {
                manager.onPayError(manager.createPayInfo(type, product, 1), -101, 0, "恢复购买失败");
            } else {
                for (Purchase purchase : list) {
                    // Only purchased purchases whose first product equals product
                    // qualify. An empty product matches none.
                    if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        if (!TextUtils.isEmpty(product) && product.equals(purchase.getProducts().get(0))) {
                            isProductOwned = true;
                            // The loop does not stop at the first match, so every matching
                            // purchase is acknowledged, and the error below is skipped once any
                            // purchase has matched.
                            manager.acknowledgePurchase(purchase, info, false,sub);
                        }
                    }
                }
                if (!isProductOwned) {
                    manager.onPayError(manager.createPayInfo(type, product, 1), -101, 0, "恢复购买失败");
                }
            }
        } else {
            manager.onPayError(manager.createPayInfo(type, product, 1), -101, 0, "恢复购买失败");
        }
    }
}
