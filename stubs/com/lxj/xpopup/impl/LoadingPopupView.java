// Stand-in for XPopup's loading popup (see com.lxj.xpopup.XPopup): the given layout, its title in
// the view with id tv_title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    private final View content;

    public LoadingPopupView(Context context, int layoutId) {
        this(context, LayoutInflater.from(context).inflate(layoutId, null));
    }

    private LoadingPopupView(Context context, View content) {
        super(context, content);
        this.content = content;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        int id = content.getResources().getIdentifier("tv_title", "id", content.getContext().getPackageName());
        View view = id == 0 ? null : content.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
            view.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
