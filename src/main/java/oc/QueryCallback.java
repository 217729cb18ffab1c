package oc;

/** Receives the product id to buy once the owned purchases are known. */
public interface QueryCallback {
    void onResult(Object result);
}
