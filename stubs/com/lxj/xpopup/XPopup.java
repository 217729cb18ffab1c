// Stand-in for the XPopup library (com.lxj.xpopup, not served): the loading popup that the app's
// loading helper builds, shown as a plain Dialog with the given layout.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingPopupView asLoading(CharSequence title, int layoutId) {
            return new LoadingPopupView(context, layoutId).setTitle(title);
        }
    }
}
