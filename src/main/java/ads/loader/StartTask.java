/*
 * Calls AdBase.initialize with the captured context whenever this Runnable is executed.
 */
package ads.loader;

import android.content.Context;

public final class StartTask implements Runnable {

    public final AdBase adBase;

    public final Context context;

    public StartTask(AdBase adBase, Context context) {
        this.adBase = adBase;
        this.context = context;
    }

    @Override
    public final void run() {
        this.adBase.initialize(this.context);
    }
}
