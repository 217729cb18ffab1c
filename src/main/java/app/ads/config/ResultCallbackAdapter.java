package app.ads.config;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import rf.AppUtils;

public final class ResultCallbackAdapter implements AppUtils.ResultListener {

    public final Function1 callback;

    public ResultCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(AppUtils.ResultData data) {
        if (callback != null) {
            callback.invoke(new Pair(data.first, data.second));
        }
    }
}
