/*
 * Runs Google Play Billing purchases and restores and acknowledges bought products.
 * GooglePayStateManager owns the connection state: it connects when created, retries up to three
 * times five seconds apart after a disconnect, and holds product-detail queries and one pending
 * pay request until setup succeeds. Queried ProductDetails go into detailsCache, which
 * findPurchase reads; payWithDetails launches launchPurchase once details are cached. Results from
 * updateListener and from the setup-time subscription query go through acknowledgePurchase, which
 * sends its request on a background executor. Every success, error and update is forwarded to
 * PayCallbackDispatcher.INSTANCE.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import br.AccountUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.libs.paysdk.core.model.AckModel;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import ng.AckModels;

public final class GooglePayManager implements nc.PayListener {
    /**
     * Used by launchPurchase, queryAndPay, restorePurchase and the setup query without a null
     * check, so it must be set before any of them runs.
     */
    public volatile BillingClient billingClient;
    /**
     * The current order's product, set by launchPurchase just before the flow starts;
     * updateListener reads these two fields to label its acknowledgements and errors, so a second
     * launch before the first finishes relabels the first's result.
     */
    public String productId;
    public String productType;
    /**
     * True when the current order has order type 1 (restore).
     */
    public boolean restoring;
    /**
     * Passed to AckModels.create for every acknowledgement request.
     */
    public String payload;
    public GooglePayStateManager stateManager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * ProductDetails keyed by ProductKeys.detailsKey(type, id); written by executeQueryTask and
     * read by findPurchase, and the code here only adds entries.
     */
    public final ConcurrentHashMap detailsCache = new ConcurrentHashMap();
    /**
     * One set per product type, created the first time that type is queried.
     */
    public final ConcurrentHashMap pendingProductSets = new ConcurrentHashMap();
    public final AtomicBoolean connecting = new AtomicBoolean(false);
    /**
     * A bought product is acknowledged (listeners first hear onPurchaseUpdated); any other answer is
     * the current order's error.
     */
    public final PurchasesUpdatedListener updateListener = (result, purchases) -> {
        // Response code 0 is OK; an OK result with a null list goes to the error branch. Each
        // purchase is acknowledged with force set and needReport cleared.
        if (result.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase, productType, true, false);
            }
        } else {
            // The error order is built from the current productId/productType with order type 0,
            // carrying error -1 and the billing response code.
            onPayError(createPayInfo(productType, productId, 0), -1, result.getResponseCode(), result.getDebugMessage());
        }
    };

    /**
     * Static, so the manager comes in as gpm. Order type 1 goes to restorePurchase; otherwise the
     * flow is launched from the cached details. Nothing is launched or reported when the activity
     * is finishing, when the cache has no entry, or when a subscription has no offers.
     */
    public static void launchPurchase(GooglePayManager gpm,
                                      nc.PayRequest req,
                                      ProductDetails productDetails) {
        nc.PayOrder payOrder = req.order;
        int payType = payOrder.orderType;
        pay.PayHelper.trackPurchaseStart(payOrder.productType, productDetails.getProductId(), payType);
        // 标记当前是否为购买还是恢复
        gpm.restoring = payType == 1;


        // The restore path runs before the finishing-activity check, so a restore proceeds even if
        // the activity is closing.
        if (payType == 1) {
            gpm.restorePurchase(req.order.productType, productDetails.getProductId(), false);
            return;
        }

        if (req.getActivity().isFinishing()) {
            return;
        }
        //开始购买
        final String tempProductType = productDetails.getProductType();
        final String tempProductId = productDetails.getProductId();
        String finalAccountId = req.accountId;
        String finalProfileId = req.profileId;
        nc.SubscriptionUpdateInfo updateInfo = req.updateInfo;
        Activity activity = req.getActivity();
        // The cached details are used, not the productDetails argument; they only supply the type
        // and id for the lookup.
        ProductDetails tempProductDetail = gpm.findPurchase(tempProductType, tempProductId);

        if (tempProductDetail != null) {
            BillingFlowParams.ProductDetailsParams product;

            if ("subs".equals(tempProductDetail.getProductType())) {
                List<ProductDetails.SubscriptionOfferDetails> offerDetails = tempProductDetail.getSubscriptionOfferDetails();
                if (offerDetails == null || offerDetails.isEmpty()) {
                    return;
                }
                // Only the first offer's token is used; an empty token throws
                // IllegalArgumentException.
                String offerToken = offerDetails.get(0).getOfferToken();
                BillingFlowParams.ProductDetailsParams.Builder productBuilder =
                        BillingFlowParams.ProductDetailsParams.newBuilder();
                productBuilder.setProductDetails(tempProductDetail);
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                productBuilder.setOfferToken(offerToken);
                product = productBuilder.build();

            } else {
                BillingFlowParams.ProductDetailsParams.Builder productBuilder =
                        BillingFlowParams.ProductDetailsParams.newBuilder();
                productBuilder.setProductDetails(tempProductDetail);
                product = productBuilder.build();
            }

            int responseCode;

            ArrayList productDetailsParamsList = new ArrayList();
            productDetailsParamsList.add(product);
            // 更新对应变量
            gpm.productType = tempProductType;
            gpm.productId = tempProductId;

            BillingFlowParams flowParams;
            // Without update info this is a plain purchase; account and profile ids are attached
            // only when non-null.
            if (updateInfo == null) {
                // non subsUpdate
                BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                flowBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
                if (finalAccountId != null) flowBuilder.setObfuscatedAccountId(finalAccountId);
                if (finalProfileId != null) flowBuilder.setObfuscatedProfileId(finalProfileId);
                flowParams = flowBuilder.build();
            } else {
                int replaceSkusProrationMode = updateInfo.replacementMode;
                String oldPuchaseToken = updateInfo.oldPurchaseToken;
                // useToken is true only for a non-empty old token, and useExternalTransactionId is
                // always false here, so a request without an old token throws the second
                // exception.
                boolean useToken = !TextUtils.isEmpty(oldPuchaseToken) || !TextUtils.isEmpty(null);
                boolean useExternalTransactionId = !TextUtils.isEmpty(null);
                if (useToken && useExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!useToken && !useExternalTransactionId) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder =
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                updateBuilder.setOldPurchaseToken(oldPuchaseToken);
                // The replacement mode from the update info is passed through unchanged.
                updateBuilder.setSubscriptionReplacementMode(replaceSkusProrationMode);
                flowBuilder.setSubscriptionUpdateParams(updateBuilder.build());
                flowBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
                if (finalAccountId != null) flowBuilder.setObfuscatedAccountId(finalAccountId);
                if (finalProfileId != null) flowBuilder.setObfuscatedProfileId(finalProfileId);
                flowParams = flowBuilder.build();
            }
            // launchBillingFlow only starts the flow; the purchase outcome arrives through
            // updateListener.
            responseCode = gpm.billingClient.launchBillingFlow(activity, flowParams).getResponseCode();
        }
    }

    /**
     * These three callbacks forward to PayCallbackDispatcher.INSTANCE, so errors raised inside the
     * manager reach every registered listener.
     */
    @Override
    public final void onPaySuccess(nc.PayOrder info, boolean profile, PayCenterData data, @NonNull GoogleAckModel model) {
        PayCallbackDispatcher dispatcher = PayCallbackDispatcher.INSTANCE;
        dispatcher.onPaySuccess(info, profile, data, model);
    }

    @Override
    public final void onPayError(nc.PayOrder info, int error, int code, String msg) {
        PayCallbackDispatcher dispatcher = PayCallbackDispatcher.INSTANCE;
        dispatcher.onPayError(info, error, code, msg);
    }

    @Override
    public final void onPurchaseUpdated(nc.PayOrder info, Purchase purchase) {
        PayCallbackDispatcher dispatcher = PayCallbackDispatcher.INSTANCE;
        dispatcher.onPurchaseUpdated(info, purchase);
    }

    /**
     * A null productType leaves the builder's default. Callers here pass order type 0 for
     * purchases and 1 for restores.
     */
    public final nc.PayOrder createPayInfo(String productType, String productId, int orderTypePurchase) {
        nc.PayOrder.Builder builder = new nc.PayOrder.Builder();
        if (productType != null) {
            builder.productType = productType;
        }
        builder.productId = productId;
        builder.orderType = orderTypePurchase;
        return builder.build();
    }

    /**
     * For restore orders (type 1) the listener receives the product id only if an owned purchase
     * lists it, otherwise null; for other orders it receives the order's product id directly.
     * processPendingPay feeds this result to payWithDetails.
     */
    public final void queryAndPay(nc.PayRequest request, oc.QueryCallback listener) {
        final nc.PayOrder info = request.order;
        if (info.orderType == 1) {
            final String orderProductType = info.productType;
            String productType = b0.ProductKeys.toBillingType(orderProductType);
            // A product type with no billing mapping gives null at once, with no query.
            if (productType == null) {
                listener.onResult(null);
                return;
            }
            // The listener gets the order's product when it is among the owned purchases, else null.
            QueryPurchasesParams queryPurchaseParams = QueryPurchasesParams.newBuilder().setProductType(productType).build();
            billingClient.queryPurchasesAsync(queryPurchaseParams, (result, purchases) -> {
                String owned = null;
                // The loop does not stop at a match; any owned purchase whose products include the
                // id sets the result.
                for (Purchase purchase : purchases) {
                    if (purchase.getProducts().contains(info.productId)) {
                        owned = info.productId;
                    }
                }
                listener.onResult(owned);
            });
        } else {
            String productId = info.productId;
            listener.onResult(productId);
        }
        return;
    }

    /**
     * Returns silently unless purchase is non-null, productType is non-empty and the purchase
     * state is PURCHASED.
     */
    public final void acknowledgePurchase(Purchase purchase, String productType, boolean force, boolean needReport) {
        int state;
        if (purchase != null && !TextUtils.isEmpty(productType) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Falls back to an empty string when the purchase has no account identifiers, which
            // then fails the AccountUtils checks below.
            String playProfileId = purchase.getAccountIdentifiers() != null ? purchase.getAccountIdentifiers().getObfuscatedAccountId() : "";
            if (force) {
                // Only the first product of the purchase is used, both for this order and for the
                // store key below.
                String productId = purchase.getProducts().get(0);
                nc.PayOrder payOrder = createPayInfo(productType, productId, 0);
                PayCallbackDispatcher.INSTANCE.onPurchaseUpdated(payOrder, purchase);
            }
            String productKey = pay.PayHelper.ackKey(productType, purchase.getProducts().get(0));
            rc.AckStore store = rc.AckStore.INSTANCE;
            // The store is locked while ensureLoaded runs and the value is read; a key not yet
            // stored reads as 0.
            synchronized (store) {
                store.ensureLoaded();
                state = store.prefs.getInt(productKey, 0);
            }
            // When the stored state is not 1, a subscription without needReport and any inapp
            // purchase need a valid account id. Example: inapp, state 0, empty account id returns
            // here even with needReport set.
            if (state != 1) {
                if ("subs".equals(productType) && !needReport && !AccountUtils.isValid(playProfileId)) {
                    return;
                }
                if ("inapp".equals(productType) && !AccountUtils.isValid(playProfileId)) {
                    return;
                }
            }
            // Sends the request when the purchase is not acknowledged, when the stored state is 1, or when
            // needReport is set. The call runs on the background executor, and its result is
            // handled on the main thread.
            if (!purchase.isAcknowledged() || state == 1 || needReport) {
                AckModel model = AckModels.create(purchase, state, productType, payload);

                nc.AckCallable ackRunnable = new nc.AckCallable(model, 1);
                bolts.Task future = bolts.Task.call(ackRunnable, bolts.Task.BACKGROUND_EXECUTOR);
                // The callback gets the model, purchase, type and state read above, and runs on
                // the UI thread after the background call.
                AckResponseCallback callback = new AckResponseCallback(this, model, purchase, productType, state);
                future.continueWith(callback, bolts.Task.UI_THREAD_EXECUTOR);
            }
            return;
        }
    }

    // 查询详情
    public final void queryProductDetails(@NonNull String productType, @NonNull String productId, @NonNull Runnable runnable) {
        ArrayList<String> productIds = new ArrayList<>(1);
        productIds.add(productId);
        nc.QueryTask.Builder taskBuilder = new nc.QueryTask.Builder();
        nc.QueryParams.Builder paramsBuilder = new nc.QueryParams.Builder();
        paramsBuilder.productType = productType;
        paramsBuilder.setProductIds(productIds);
        taskBuilder.params = paramsBuilder.build();
        taskBuilder.callback = (success, list) -> runnable.run();
        nc.QueryTask task = taskBuilder.build();
        task.submit();
    }

    // 恢复订单
    public final void restorePurchase(String productType, String productId, boolean isRetry) {
        // A type with no billing mapping is reported as error -101 on a restore order (type 1)
        // instead of querying.
        String billingType = b0.ProductKeys.toBillingType(productType);
        if (billingType == null) {
            nc.PayOrder payInfo = this.createPayInfo(productType, productId, 1);
            this.onPayError(payInfo, -101, 0, "恢复购买失败");
            return;
        } else {
            QueryPurchasesParams queryHistoryParams = QueryPurchasesParams.newBuilder().setProductType(billingType).build();
            // The listener gets isRetry along with both the order's type and the mapped billing
            // type.
            RestoreQueryListener listener = new RestoreQueryListener(this, productType, productId, billingType, isRetry);
            billingClient.queryPurchasesAsync(queryHistoryParams, listener);
            return;
        }
    }

    /**
     * Null callbacks are ignored.
     */
    public final void notifyFailure(int code, nc.PayCallback callback) {
        if (callback != null) {
            callback.onFailure();
        }
    }

    public final void notifySuccess(nc.PayCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Launches the flow for productId once its details are cached, querying them first when they
     * are not. A product the store does not know is the order's error.
     */
    final void payWithDetails(nc.PayRequest req, String productType, String productId) {
        // The cache is read again when launch runs, so details added by the query are found; a
        // null productId always ends in "product not found".
        Runnable launch = () -> {
            ProductDetails details = productId == null ? null : findPurchase(productType, productId);
            if (details != null) {
                launchPurchase(this, req, details);
            } else {
                onPayError(req.order, -1, 0, "product not found");
            }
        };
        // A null type or id skips the query and runs launch at once; a cache hit also launches
        // directly.
        if (productType == null || productId == null || findPurchase(productType, productId) != null) {
            launch.run();
        } else {
            queryProductDetails(productType, productId, launch);
        }
    }

    public final ProductDetails findPurchase(String productType, String productId) {
        String cacheKey = b0.ProductKeys.detailsKey(productType, productId);
        return (ProductDetails) this.detailsCache.get(cacheKey);
    }


    /**
     * Connection state machine for the billing client; ready and connecting are read and written
     * from the main-thread handler and the billing callbacks without locking.
     */
    public final class GooglePayStateManager {
        /**
         * Counts retries since the last successful setup; stays between 0 and 3.
         */
        public int retryCount;
        /**
         * At most one pay request waits for setup; processPendingPay consumes it.
         */
        public nc.PayRequest pendingPay;

        public final BillingClient billingClient;
        public boolean connecting = false;
        public boolean ready = false;
        /**
         * Posted on mainHandler for retries; it is removed before each post and on connect so at
         * most one retry waits.
         */
        public final Runnable retryRunnable = this::connect;
        public final ArrayList<nc.QueryTask> pendingQueryTasks = new ArrayList<>();
        public final BillingClientStateListener billingListener = new BillingClientStateListener() {
            @Override
            public final void onBillingServiceDisconnected() {
                ready = false;
                connecting = false;
                // 最多重连3次，每次间隔5秒
                if (retryCount < 3L) {
                    ++retryCount;
                    outerManager().mainHandler.removeCallbacks(retryRunnable);
                    outerManager().mainHandler.postDelayed(retryRunnable, 5000L);
                }
            }

            @Override
            public final void onBillingSetupFinished(@NonNull BillingResult result) {
                int responseCode = result.getResponseCode();
                if (responseCode == 0) {
                    // 查询
                    GooglePayManager manager = GooglePayManager.this;
                    // On every successful setup owned subscriptions are queried and acknowledged
                    // with force cleared, so listeners do not hear onPurchaseUpdated for them.
                    QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                    // Owned subscriptions not yet reported go to the pay centre.
                    manager.billingClient.queryPurchasesAsync(params, (r, purchases) -> {
                        for (Purchase purchase : purchases) {
                            manager.acknowledgePurchase(purchase, "subs", false, false);
                        }
                    });
                    // These are set right after the async query starts, before its results arrive;
                    // queued tasks then run and the queue is cleared before the pending pay
                    // request is handled.
                    retryCount = 0;
                    ready = true;
                    connecting = false;

                    for (nc.QueryTask task : pendingQueryTasks) {
                        if (task != null) {
                            executeQueryTask(task);
                        }
                    }

                    pendingQueryTasks.clear();
                    processPendingPay();
                } else {
                    // A failed setup is reported with a null order, then handled as a disconnect
                    // so a retry is scheduled.
                    GooglePayManager.this.onPayError(null, -1, responseCode, "google pay connect fail = " + result.getDebugMessage());
                    onBillingServiceDisconnected();
                }
            }
        };

        /**
         * The field is assigned before the null check; a non-null client starts connecting
         * immediately through resetRetryIfNeeded.
         */
        public GooglePayStateManager(BillingClient client) {
            this.billingClient = client;
            if (client == null) {
                throw new RuntimeException("GooglePayStateManager init, billingClient must not be Null!");
            }
            resetRetryIfNeeded("init");
        }

        /**
         * Each call may restart connecting. While not ready the task is queued once; contains uses
         * equals to skip duplicates.
         */
        public final void addQueryTask(final nc.QueryTask task) {
            resetRetryIfNeeded("addQueryTask");
            if (ready) {
                executeQueryTask(task);
            } else if (!pendingQueryTasks.contains(task)) {
                pendingQueryTasks.add(task);
            }
        }

        public final void connect() {
            // The flags keep startConnection from running twice at once; any scheduled retry is
            // cancelled since this attempt replaces it.
            if (!ready && !connecting) {
                connecting = true;
                mainHandler.removeCallbacks(retryRunnable);
                try {
                    billingClient.startConnection(billingListener);
                } catch (Exception e) {
                    // connecting is cleared so a later call can try again; no retry is scheduled
                    // after an exception.
                    connecting = false;
                    e.getMessage();
                    e.printStackTrace();
                    GooglePayManager.this.onPayError(null, -1, -1, "google pay connect fail = " + e.getMessage());
                }
            }
        }

        public final void processPendingPay() {
            // A request whose activity is finishing is dropped without any callback.
            if (this.pendingPay != null && this.pendingPay.getActivity().isFinishing()) {
                this.pendingPay = null;
            }

            if (this.pendingPay != null) {
                nc.PayRequest req = pendingPay;
                // Cleared before the async query so a later setup does not run the same request
                // again.
                pendingPay = null;
                GooglePayManager gpm = GooglePayManager.this;
                // The order's type is mapped first; a null mapping reaches payWithDetails and ends
                // in its error path.
                final String productType = b0.ProductKeys.toBillingType(req.order.productType);
                gpm.queryAndPay(req, result -> gpm.payWithDetails(req, productType, (String) result));
            }
        }

        public final void executeQueryTask(final nc.QueryTask task) {
            // The per-type set is created lazily but is not filled in this method.
            Set productIds = (Set) pendingProductSets.get(task.params.productType);
            if (productIds == null) {
                productIds = new HashSet();
                pendingProductSets.put(task.params.productType, productIds);
            }
            ArrayList productList = new ArrayList<>(task.params.productIds);
            ArrayList newProductList = new ArrayList();
            for (String productId : (ArrayList<String>) productList) {
                // Product.Builder.build() throws for a first_party type, a null id or a null type.
                newProductList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(task.params.productType)
                        .build());
            }

            QueryProductDetailsParams.Builder param = QueryProductDetailsParams.newBuilder();
            // An empty id list throws before any query is made.
            if (newProductList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            } else {
                Set productTypes = new HashSet();

                for (QueryProductDetailsParams.Product tempProduct : (ArrayList<QueryProductDetailsParams.Product>) newProductList) {
                    // play_pass_subs is left out of the type set.
                    if (!"play_pass_subs".equals(task.params.productType)) {
                        productTypes.add(task.params.productType);
                    }
                }

                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                } else {
                    param.setProductList(newProductList);
                    QueryProductDetailsParams infoListParams = param.build();
                    // The details are cached for findPurchase before the task's callback hears them.
                    billingClient.queryProductDetailsAsync(infoListParams, (result, detailsList) -> {
                        for (ProductDetails details : detailsList) {
                            detailsCache.put(b0.ProductKeys.detailsKey(details.getProductType(), details.getProductId()), details);
                        }
                        if (task.callback != null) {
                            task.callback.onResult(result.getResponseCode() == 0, detailsList);
                        }
                    });
                }
            }
        }

        /**
         * The counter is reset only once retries are exhausted, so calls during retries do not add
         * attempts; connect does nothing while ready or connecting.
         */
        public final void resetRetryIfNeeded(String tag) {
            if (retryCount >= 3L) {
                retryCount = 0;
            }
            connect();
        }

        /**
         * Gives the anonymous listener access to the outer manager's mainHandler.
         */
        final GooglePayManager outerManager() {
            return GooglePayManager.this;
        }
    }
}
