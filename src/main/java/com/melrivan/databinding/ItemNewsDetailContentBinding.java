/*
 * Wraps the item_news_detail_content layout in a view binding that keeps only its ConstraintLayout
 * root. Inflating goes through bind, which requires a tv_content child to exist. If it is absent,
 * bind throws a NullPointerException naming that id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemNewsDetailContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNewsDetailContentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching; a true attachToParent
        // then needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.item_news_detail_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemNewsDetailContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before the lookup, so on failure it names tv_content for the message
            // below.
            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent != null) {
                // Cast to ConstraintLayout; any other root type throws ClassCastException.
                return new ItemNewsDetailContentBinding((ConstraintLayout) rootView);
            }
            break missingId;
        }
        // The message is the decoded prefix plus the missing id's full resource name.
        String resourceName = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(resourceName);
    }
}
