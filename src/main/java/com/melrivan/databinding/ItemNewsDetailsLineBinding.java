/*
 * Wraps the item_news_details_line layout, which bind treats as having no required children. It
 * checks only for a null view and casts the root to ConstraintLayout.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemNewsDetailsLineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNewsDetailsLineBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNewsDetailsLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailsLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a true attachToParent then needs a non-null parent.
        View view = inflater.inflate(R.layout.item_news_details_line, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemNewsDetailsLineBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        // No child lookups are made, so any ConstraintLayout root is accepted; other classes throw
        // ClassCastException.
        return new ItemNewsDetailsLineBinding((ConstraintLayout) rootView);
    }
}
