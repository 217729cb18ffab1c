package b0;

/** Maps the app's product types to Play Billing's, and keys the product-details cache. */
public final class ProductKeys {
    private ProductKeys() {
    }

    /** "subs" and "inapp" are Play's own types; any other type has none (null). */
    public static String toBillingType(String type) {
        if ("subs".equals(type) || "inapp".equals(type)) return type;
        return null;
    }

    public static String detailsKey(String type, String productId) {
        return type + ":" + productId;
    }
}
