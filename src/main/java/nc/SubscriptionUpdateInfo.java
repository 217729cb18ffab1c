package nc;

/** A subscription change: the purchase it replaces and the Play replacement mode. */
public final class SubscriptionUpdateInfo {
    public final String oldPurchaseToken;
    public final int replacementMode;

    public SubscriptionUpdateInfo(String oldPurchaseToken, int replacementMode) {
        this.oldPurchaseToken = oldPurchaseToken;
        this.replacementMode = replacementMode;
    }
}
