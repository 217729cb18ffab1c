/*
 * Wraps the report fragment's layout in one object that holds typed references to its views.
 * inflate builds the view tree from the fragment_report layout and hands the root to bind. bind
 * finds each required child by id and passes the found views to the constructor, and getRoot
 * returns that same root. Every lookup must succeed. If one returns null, binding stops and throws
 * a NullPointerException whose message ends with the resource name of the id that was not found.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Every reference is final and set once in the constructor, so a binding never looks up the tree
 * again and keeps the views it was built with.
 */
public final class FragmentReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView topBgImage;
    @NonNull
    public final LinearLayoutCompat topLayout;
    @NonNull
    public final TextView scrollCurrentText;
    @NonNull
    public final BoldTextView titleSleepText;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentReportBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView topBgImage, @NonNull LinearLayoutCompat topLayout, @NonNull TextView scrollCurrentText, @NonNull BoldTextView titleSleepText, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.topBgImage = topBgImage;
        this.topLayout = topLayout;
        this.scrollCurrentText = scrollCurrentText;
        this.titleSleepText = titleSleepText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentReportBinding bind(@NonNull View viewRoot) {
        // id always holds the last id tried, so the failure path can name it. For example, if
        // iv_top_bg is found but llyTop is not, the chain exits with id equal to R.id.llyTop and
        // the exception names that resource.
        int id;
        id = R.id.iv_title;
        AppCompatImageView ivTitle = ViewBindings.findChildViewById(viewRoot, id);
        if (ivTitle != null) {
            id = R.id.iv_top_bg;
            AppCompatImageView topBgImage = ViewBindings.findChildViewById(viewRoot, id);
            if (topBgImage != null) {
                id = R.id.llyTop;
                LinearLayoutCompat topLayout = ViewBindings.findChildViewById(viewRoot, id);
                if (topLayout != null) {
                    id = R.id.tvScrollCurrent;
                    TextView scrollCurrentText = ViewBindings.findChildViewById(viewRoot, id);
                    if (scrollCurrentText != null) {
                        id = R.id.tv_title_sleep;
                        BoldTextView titleSleepText = ViewBindings.findChildViewById(viewRoot, id);
                        if (titleSleepText != null) {
                            id = R.id.vp;
                            ViewPager2 vp = ViewBindings.findChildViewById(viewRoot, id);
                            if (vp != null) {
                                return new FragmentReportBinding((ConstraintLayout) viewRoot,
                                        topBgImage, topLayout,
                                        scrollCurrentText, titleSleepText, vp);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null, since every successful path
        // returns earlier.
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated layout root itself rather than parent,
        // which is what bind needs. Parent is still given, so it can supply layout parameters for
        // the root.
        View root = inflater.inflate(R.layout.fragment_report, parent, false);
        // Attaching happens here, by hand, so that the same root view is both added to parent and
        // bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
