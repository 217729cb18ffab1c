/*
 * Shared no-op listener for consent form dismissal: the INSTANCE singleton ignores every
 * dismissal, whatever error it carries.
 */
package consent;

import consentsdk.ConsentDialog;
import consentsdk.ConsentError;

public final class ConsentDismissListener implements ConsentDialog.DismissListener {

    public static final ConsentDismissListener INSTANCE = new ConsentDismissListener();


    @Override
    public final void onConsentFormDismissed(ConsentError error) {
    }

}
