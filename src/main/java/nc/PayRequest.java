package nc;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** A purchase asked for from a screen: the order, the obfuscated account and profile ids, and a subscription change if any. */
public final class PayRequest {
    public final PayOrder order;
    public final String accountId;
    public final String profileId;
    public final SubscriptionUpdateInfo updateInfo;
    private final WeakReference<Activity> activity;

    public PayRequest(Activity activity, PayOrder order, String accountId, String profileId, SubscriptionUpdateInfo updateInfo) {
        this.activity = new WeakReference<>(activity);
        this.order = order;
        this.accountId = accountId;
        this.profileId = profileId;
        this.updateInfo = updateInfo;
    }

    public Activity getActivity() {
        return activity.get();
    }
}
