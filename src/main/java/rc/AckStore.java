/*
 * Keeps an integer status per purchase in a private SharedPreferences file that is opened on first
 * use. Both methods lock the shared INSTANCE, so the file is opened once even when calls run at
 * the same time.
 */
package rc;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The acknowledgement state of each purchase, keyed by PayHelper.ackKey(type, product id). */
public final class AckStore {
    public static final AckStore INSTANCE = new AckStore();
    public SharedPreferences prefs;

    public synchronized void ensureLoaded() {
        if (prefs == null) {
            prefs = Utils.getApp().getSharedPreferences("pay_ack_store", Context.MODE_PRIVATE);
        }
    }

    public synchronized void updateOrderStatus(String productType, String productId, int status) {
        ensureLoaded();
        prefs.edit().putInt(pay.PayHelper.ackKey(productType, productId), status).apply();
    }
}
