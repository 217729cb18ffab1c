/*
 * Reports a failed instance load to an AdLoader's listener as a Runnable that can be posted to any
 * executor. It builds an OptAdError from the captured code, sub-code and message and sends it with
 * STATUS_FAILED.
 */
package ads.loader;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadExListener;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

public final class LoadFailedTask implements Runnable {

    public final AdLoader adLoader;

    public final OptAdInfo adInfo;
    public final int code;

    public final int subCode;

    public final String message;

    public LoadFailedTask(AdLoader adLoader, OptAdInfo adInfo, int code, int subCode, String message) {
        this.adLoader = adLoader;
        this.adInfo = adInfo;
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    @Override
    public final void run() {
        AdLoader adLoader = this.adLoader;
        OptAdInfo adInfo = this.adInfo;
        int code = this.code;
        int subCode = this.subCode;
        String message = this.message;
        // The listener is read at run time, so a listener replaced after the task was built is the
        // one notified. A null or plain OptAdLoadListener gets nothing.
        OptAdLoadListener optAdLoadListener = adLoader.listener;
        if (optAdLoadListener instanceof OptAdLoadExListener) {
            ((OptAdLoadExListener) optAdLoadListener).onInstanceLoadEnd(OptStatus.STATUS_FAILED, adInfo, new OptAdError(code, subCode, message));
        }
    }
}
