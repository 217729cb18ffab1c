// Stand-in for XPopup's popup base (see com.lxj.xpopup.XPopup): a Dialog holding the popup's view.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class BasePopupView {
    protected final Dialog dialog;

    protected BasePopupView(Context context, View content) {
        dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCancelable(false);
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }
}
