/*
 * Connects the fragment_tracker layout to typed view references. The inflate methods build the
 * view tree from that layout and hand its root to bind. Bind looks up four child views by id and
 * stores them, with the root, in the public final fields. The lookups run in a fixed order inside
 * a labelled block, and the first one that returns null jumps out to throw a NullPointerException
 * naming that id's resource. A binding therefore only exists when all four views were found, and
 * callers then use the fields or getRoot.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.view.MainTopView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTrackerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MainTopView layoutMainTop;

    @NonNull
    public final MagicIndicator viewIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView viewTop;

    /**
     * Stores the views exactly as given, with no checks of its own; bind is the path that confirms
     * each view exists before calling this.
     */
    public FragmentTrackerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MainTopView layoutMainTop, @NonNull MagicIndicator viewIndicator,
            @NonNull ViewPager2 viewPager, @NonNull ImageView viewTop) {
        this.rootView = rootView;
        this.layoutMainTop = layoutMainTop;
        this.viewIndicator = viewIndicator;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root is inflated without parent
        // layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params; attaching
        // is then done by addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackerBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        // Each lookup sets id before searching, so a break leaves id on the view that was not
        // found; for example, if view_pager is absent, layout_main_top and view_indicator are
        // found first and the exception names view_pager.
        missingId: {
            id = R.id.layout_main_top;
            MainTopView layoutMainTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainTop == null) {
                break missingId;
            }

            id = R.id.view_indicator;
            MagicIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_top;
            ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of another type fails with
            // ClassCastException even when all four children were found.
            return new FragmentTrackerBinding((ConstraintLayout) rootView, layoutMainTop,
                    viewIndicator, viewPager, viewTop);
        }
        // Reached only through a break; getResourceName turns the numeric id left in id into its
        // resource name, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
