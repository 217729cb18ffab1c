/*
 * Binds the story-assembly layout but exposes only its ConstraintLayout root. bind still requires
 * the tv_more and tv_title BoldTextViews and the view_pager ViewPager to exist, so the binding
 * confirms the layout's shape. It does not hand those children out. inflate creates the tree and
 * goes through the same bind check. A missing child produces a NullPointerException naming it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutStoryAssemblyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutStoryAssemblyViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoryAssemblyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoryAssemblyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly; addView below does so only on request. A true flag
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_story_assembly_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoryAssemblyViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Because id is reassigned before each lookup, the break leaves it on the missing child.
        // With tv_more present and tv_title absent, the exception names tv_title and view_pager is
        // skipped.
        missingId: {
            id = R.id.tv_more;
            BoldTextView tvMore = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView tvTitle = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All three looked-up children are discarded; callers find them through the root. The
            // root must be a ConstraintLayout.
            return new LayoutStoryAssemblyViewBinding((ConstraintLayout) rootView);
        }
        // The message is the decoded prefix plus the full resource name of the missing id.
        String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
