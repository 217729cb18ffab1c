/*
 * A Kotlin Function1 that returns its argument unchanged; JsonFieldParser passes the shared
 * instance wherever a raw JSON value should be kept as read.
 */
package app.json;

import kotlin.jvm.functions.Function1;

public final class IdentityMapper implements Function1 {
    public static final IdentityMapper instance = new IdentityMapper();

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
