/*
 * Binds the horizontal story-assembly layout, exposing the ConstraintLayout root, the tvMore
 * BoldTextView and the viewRecycler RecyclerView. Both inflate overloads end in bind. bind checks
 * tv_more, tv_title and view_recycler in that order. It constructs the binding only when all three
 * are found, and otherwise throws a NullPointerException naming the first absent one.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutStoryAssemblyViewHorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BoldTextView tvMore;

    @NonNull
    public final RecyclerView viewRecycler;

    public LayoutStoryAssemblyViewHorBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView tvMore,
            @NonNull RecyclerView viewRecycler) {
        this.rootView = rootView;
        this.tvMore = tvMore;
        this.viewRecycler = viewRecycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoryAssemblyViewHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoryAssemblyViewHorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params here. Attachment happens through
        // addView when the flag is set, which needs that parent to be non-null.
        View root = inflater.inflate(R.layout.layout_story_assembly_view_hor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoryAssemblyViewHorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // The first failed lookup decides the reported id. If only view_recycler is missing,
        // tv_more and tv_title are found first and the exception names view_recycler.
        missingId: {
            id = R.id.tv_more;
            BoldTextView tvMore = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // tv_title must be present as a BoldTextView but is not stored; only tvMore and
            // viewRecycler reach the constructor.
            BoldTextView tvTitle = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_recycler;
            RecyclerView viewRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (viewRecycler == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type fails here
            // rather than later.
            return new LayoutStoryAssemblyViewHorBinding((ConstraintLayout) rootView, tvMore, viewRecycler);
        }
        String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
