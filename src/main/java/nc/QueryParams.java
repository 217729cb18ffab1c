/*
 * The Builder collects a billing type and product ids; build hands both to the final fields of the
 * query's parameters.
 */
package nc;

import java.util.ArrayList;
import java.util.List;

/** The products whose details one query asks for, all of one billing type. */
public final class QueryParams {
    public final String productType;
    public final List<String> productIds;

    QueryParams(Builder builder) {
        this.productType = builder.productType;
        this.productIds = builder.productIds;
    }

    public static final class Builder {
        public String productType;
        List<String> productIds = new ArrayList<>();

        public Builder setProductIds(List<String> ids) {
            // Copies ids, so later changes to the caller's list don't reach the query.
            productIds = new ArrayList<>(ids);
            return this;
        }

        public QueryParams build() {
            return new QueryParams(this);
        }
    }
}
