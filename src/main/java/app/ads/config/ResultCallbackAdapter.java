/*
 * Bridges a UserInfoFetcher result to a Kotlin function: onResult packs the two fields of the
 * result into a Pair and invokes the stored callback, and does nothing when the callback is null.
 */
package app.ads.config;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import userinfo.UserInfoFetcher;

public final class ResultCallbackAdapter implements UserInfoFetcher.ResultListener {

    public final Function1 callback;

    public ResultCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(UserInfoFetcher.ResultData data) {
        if (callback != null) {
            callback.invoke(new Pair(data.first, data.second));
        }
    }
}
