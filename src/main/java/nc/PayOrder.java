package nc;

/** One order of the pay flow: the product, its type as the app names it, and whether it buys (0) or restores (1). */
public final class PayOrder {
    public final String productType;
    public final String productId;
    public final int orderType;

    PayOrder(Builder builder) {
        this.productType = builder.productType;
        this.productId = builder.productId;
        this.orderType = builder.orderType;
    }

    public static final class Builder {
        public String productType = "subs";
        public String productId;
        public int orderType;

        public PayOrder build() {
            return new PayOrder(this);
        }
    }
}
