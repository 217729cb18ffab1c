/*
 * Purchase-query listener that gathers the first query's purchases, then builds params with a set
 * to "inapp" and calls billingClient.i with a new l_2 that carries the manager, the callback, the
 * gathered list, skuMap and upgrade.
 */
package billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import restore.RestoreCallback;

public final class InAppQueryListener implements com.android.billingclient.api.j_2 {

    public final GooglePayManager manager;
    public final RestoreCallback callback;
    public final Map<String, String> skuMap;
    public final boolean upgrade;

    public InAppQueryListener(GooglePayManager manager, RestoreCallback listener, Map<String, String> skuMap,boolean upgrade) {
        this.manager = manager;
        this.callback = listener;
        this.skuMap = skuMap;
        this.upgrade = upgrade;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.f_2 billingResult, List list) {
        List<Purchase> purchaseList = new ArrayList<>();
        int responseCode = billingResult.a;
        // A non-zero code calls onFailure, but the second query still runs, with an empty list.
        if (responseCode != 0) {
            callback.onFailure(responseCode);
        } else if (!list.isEmpty()) {
            purchaseList.addAll(list);
        }
        // RuntimeExceptions from building or starting the second query are printed and swallowed,
        // and this handler then tells the callback nothing more.
        try {
            com.android.billingclient.api.m_2.a_2 builder = com.android.billingclient.api.m_2.a();
            builder.a = "inapp";
            com.android.billingclient.api.m_2 params = builder.a();
            manager.billingClient.i(params, new com.applovin.exoplayer2.a.l_2(manager, callback, purchaseList, skuMap,upgrade));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
