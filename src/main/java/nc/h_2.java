package nc;

/** How a confirmed purchase is closed with the store: a one-time product is consumed, a subscription acknowledged. */
public enum h_2 {
    INAPP_CONSUME,
    SUBS
}
