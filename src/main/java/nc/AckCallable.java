package nc;

import com.libs.paysdk.core.model.AckModel;
import com.libs.paysdk.core.model.RspModel;

import java.util.concurrent.Callable;

/**
 * Reports a purchase to the pay centre. The pay centre is the pay SDK's server, which is not rebuilt
 * here (see README, stand-ins): it gives no answer, so no purchase is ever confirmed by it.
 */
public final class AckCallable implements Callable<RspModel> {
    public final AckModel model;
    public final int retry;

    public AckCallable(AckModel model, int retry) {
        this.model = model;
        this.retry = retry;
    }

    @Override
    public RspModel call() {
        return null;
    }
}
