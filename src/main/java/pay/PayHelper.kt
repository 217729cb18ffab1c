/*
 * Builds one GooglePayManager lazily, with its BillingClient, and registers this object with
 * PayCallbackDispatcher so that pay results come back through the PayListener overrides at the
 * end. A purchase stores the screen's callback in a single shared slot and hands a pending
 * PayRequest to the state manager. Price queries run once per billing type and write into the
 * shared productDetailsMap, which is then read to fill the goods' prices. A successful pay result
 * starts a user-power sync, and the acknowledge step later closes the purchase with the store.
 */
package pay

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import api.AiDoctorApiProvider
import app.logging.CoroutineScopes
import billing.AcknowledgeResultHandler
import billing.ConsumeResultHandler
import billing.GooglePayManager
import billing.PayCallbackDispatcher
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.libs.paysdk.core.model.GoogleAckModel
import com.libs.paysdk.core.model.PayCenterData
import com.melrivan.model.UserPower
import com.melrivan.network.entity.resp.ProductGoods
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import nc.PayListener
import nc.PayOrder
import nc.PayRequest
import nc.QueryParams
import nc.QueryTask
import nc.h_2
import vip.VipManager
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * The app's entry to Play Billing over [GooglePayManager]: connects, queries the goods' store
 * details, buys, and after a purchase the pay centre confirmed polls the server's user power until
 * it shows VIP (PowerSyncCallback), then closes the purchase with the store.
 */
object PayHelper : PayListener {

    /** What a screen hears of its purchase. */
    interface PayCallback {
        /**
         * Called on a successful pay result, before the user-power sync starts.
         */
        fun showConfirmingToast()
        fun onSuccess(power: UserPower)
        fun onFailure(error: Int, code: Int)
    }

    /**
     * Receives the result of a [syncUserPower] call.
     */
    interface UserPowerListener {
        fun onPowerUpdated(response: UserPower?)
    }

    /** Store details of the goods, by product id. */
    @JvmField
    val productDetailsMap: MutableMap<String, ProductDetails> = ConcurrentHashMap()

    /**
     * Volatile so that the unlocked first read in getManager sees a manager published by another
     * thread.
     */
    @Volatile
    private var manager: GooglePayManager? = null

    /**
     * One slot for all screens. A new purchase replaces it, and only onPayError clears it.
     */
    private var payCallback: PayCallback? = null

    @JvmStatic
    fun connect(context: Context) {
        getManager(context)
    }

    @JvmStatic
    fun getManager(): GooglePayManager = getManager(com.blankj.utilcode.util.Utils.getApp())

    /**
     * Double-checked: the fast path skips the lock, and the second read inside synchronized
     * ensures only one manager is built.
     */
    private fun getManager(context: Context): GooglePayManager = manager ?: synchronized(this) {
        manager ?: GooglePayManager().also { gpm ->
            gpm.billingClient = BillingClient.newBuilder(context.applicationContext)
                .setListener(gpm.updateListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            // Runs only when the manager is created, so this listener is added once.
            PayCallbackDispatcher.INSTANCE.listeners.add(this)
            manager = gpm
            gpm.stateManager = gpm.GooglePayStateManager(gpm.billingClient)
        }
    }

    /** Goods of product type 1 are subscriptions, the others one-time products. */
    private fun billingType(goods: ProductGoods) = if (goods.productType == 1) "subs" else "inapp"

    @JvmStatic
    fun purchase(activity: Activity, product: ProductGoods, callback: PayCallback?) {
        payCallback = callback
        val order = PayOrder.Builder().apply {
            productType = billingType(product)
            productId = product.productId
            orderType = 0
        }.build()
        val state = getManager(activity).stateManager
        state.pendingPay = PayRequest(activity, order, VipManager.userId().toString(), null, null)
        // When the state manager is ready, the request runs now. Otherwise it stays in pendingPay
        // and resetRetryIfNeeded is called.
        if (state.ready) state.processPendingPay() else state.resetRetryIfNeeded("purchase")
    }

    /** Fills the goods' store prices from their product details, then runs [onLoaded]. */
    @JvmStatic
    fun querySkuDetails(goods: List<ProductGoods>, onLoaded: Runnable) {
        // One query task per billing type. For example, two subscriptions and one one-time product
        // submit two tasks, and onLoaded can then run twice, once for each group that succeeds. A
        // failed group never runs it.
        goods.groupBy { billingType(it) }.forEach { (type, list) ->
            val task = QueryTask.Builder().apply {
                params = QueryParams.Builder().apply { productType = type }
                    .setProductIds(list.map { it.productId }).build()
                callback = QueryTask.Callback { success, details ->
                    if (success) {
                        // The details go into the shared map first, so setPrice reads them. Goods
                        // missing from the reply keep their old price.
                        details.forEach { productDetailsMap[it.productId] = it }
                        list.forEach { setPrice(it, productDetailsMap[it.productId]) }
                        onLoaded.run()
                    }
                }
            }.build()
            task.submit()
        }
    }

    private fun setPrice(goods: ProductGoods, details: ProductDetails?) {
        if (details == null) return
        if (goods.productType == 1) {
            // A subscription takes the first pricing phase of its first offer. If either is
            // missing, the goods stay unchanged.
            val phase = details.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull() ?: return
            goods.currency = phase.priceCurrencyCode
            goods.formattedPrice = phase.formattedPrice
            goods.priceAmountMicros = phase.priceAmountMicros
        } else {
            val offer = details.oneTimePurchaseOfferDetails ?: return
            goods.currency = offer.priceCurrencyCode
            goods.formattedPrice = offer.formattedPrice
            goods.priceAmountMicros = offer.priceAmountMicros
        }
    }

    /** Closes a purchase the server granted with the store: consumed (one-time) or acknowledged. */
    @JvmStatic
    fun acknowledge(ackModel: GoogleAckModel, type: h_2) {
        // A model without a purchase closes nothing.
        val purchase: Purchase = ackModel.purchase ?: return
        val gpm = getManager()
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The type only chooses the result handler. Both handlers are passed to
        // acknowledgePurchase with the same token params.
        val listener = if (type == h_2.INAPP_CONSUME) {
            ConsumeResultHandler(gpm, purchase, null, ackModel.sku)::onAcknowledgePurchaseResponse
        } else {
            AcknowledgeResultHandler(gpm, purchase, null, ackModel.sku)::onAcknowledgePurchaseResponse
        }
        gpm.billingClient.acknowledgePurchase(params, listener)
    }

    @JvmStatic
    fun syncUserPower(listener: UserPowerListener?, delayMs: Long) {
        CoroutineScopes.ioScope.launch {
            // Runs on the IO scope and passes the VIP state as read at launch.
            syncUserPower(listener, delayMs, VipManager.isVip(), false)
        }
    }

    /** The goods from the server with their store prices, for a user who is not VIP. */
    @JvmStatic
    fun loadProductsSync() {
        CoroutineScopes.ioScope.launch {
            // When the reply has no data or no goods, no query is made.
            val goods = AiDoctorApiProvider.request { it.queryPayGoods() }.data?.goods ?: return@launch
            // Switches to the main thread for the query. The empty Runnable means only the prices
            // are filled.
            withContext(Dispatchers.Main) { querySkuDetails(goods, Runnable { }) }
        }
    }

    /**
     * Joins type and id with an underscore. For example, "subs" and "vip" give "subs_vip", and a
     * null type gives "null_vip".
     */
    @JvmStatic
    fun ackKey(productType: String?, productId: String?): String = "${productType}_$productId"

    @JvmStatic
    fun trackPurchaseStart(productType: String?, productId: String?, payType: Int) {
        Logger.debug("purchase start $productType $productId $payType", "PayHelper")
    }

    /**
     * An unsuccessful result reports (-1, -1) but keeps the callback. On success, the start time
     * is recorded in elapsedRealtime and the sync starts with no delay.
     */
    override fun onPaySuccess(order: PayOrder?, success: Boolean, data: PayCenterData?, model: GoogleAckModel) {
        val callback = payCallback
        if (!success) {
            callback?.onFailure(-1, -1)
            return
        }
        callback?.showConfirmingToast()
        val start = Ref.LongRef().apply { element = SystemClock.elapsedRealtime() }
        syncUserPower(PowerSyncCallback(model, callback, start), 0L)
    }

    /**
     * The callback is cleared after reporting, so later results do not reach that screen.
     */
    override fun onPayError(order: PayOrder?, error: Int, code: Int, msg: String?) {
        Logger.debug("pay error $error $code $msg", "PayHelper")
        payCallback?.onFailure(error, code)
        payCallback = null
    }

    override fun onPurchaseUpdated(order: PayOrder?, purchase: Purchase?) {
    }
}
