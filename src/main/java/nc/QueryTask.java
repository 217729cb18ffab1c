package nc;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import pay.PayHelper;

/** One product-details query; submitted to the pay manager, which runs it once the store is connected. */
public final class QueryTask {
    /** Hears whether the query succeeded and the details the store returned. */
    public interface Callback {
        void onResult(boolean success, List<ProductDetails> list);
    }

    public final QueryParams params;
    public final Callback callback;

    QueryTask(Builder builder) {
        this.params = builder.params;
        this.callback = builder.callback;
    }

    public void submit() {
        PayHelper.INSTANCE.getManager().stateManager.addQueryTask(this);
    }

    public static final class Builder {
        public QueryParams params;
        public Callback callback;

        public QueryTask build() {
            return new QueryTask(this);
        }
    }
}
