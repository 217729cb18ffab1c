/*
 * Binds the story play-control layout while exposing only its ConstraintLayout root. bind verifies
 * nine children in a fixed order before constructing the binding. These are a container, four
 * image views, a shapeable cover image, two text views and a recycler. None of them is stored.
 * Inflation always routes through bind, and a missing child raises a NullPointerException naming
 * its resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutStoryPlayControlBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutStoryPlayControlBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoryPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoryPlayControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only. addView attaches the view when asked,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_story_play_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoryPlayControlBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // id tracks the lookup in progress, so a break reports the earliest missing child in this
        // order. For example, with iv_cover and view_recycler both absent, iv_cover is reported
        // because it is the fourth check and view_recycler the ninth.
        missingId: {
            id = R.id.cl_control;
            ConstraintLayout clControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clControl == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_control_bg;
            AppCompatImageView ivControlBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivControlBg == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            // iv_cover must be a ShapeableImageView, unlike the other images, which are
            // AppCompatImageViews. A view of another type with this id fails the cast.
            ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_list;
            AppCompatImageView ivList = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivList == null) {
                break missingId;
            }

            id = R.id.iv_status;
            AppCompatImageView ivStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_chapter_name;
            BoldTextView tvChapterName = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingId;
            }

            id = R.id.tv_story_name;
            // tv_story_name is an AppCompatTextView while tv_chapter_name is a BoldTextView. Each
            // lookup casts to its own type.
            AppCompatTextView tvStoryName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStoryName == null) {
                break missingId;
            }

            id = R.id.view_recycler;
            RecyclerView viewRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (viewRecycler == null) {
                break missingId;
            }

            // Every child found above is discarded. Callers reach them through the root, which
            // must be a ConstraintLayout.
            return new LayoutStoryPlayControlBinding((ConstraintLayout) rootView);
        }
        // The message is the decoded prefix followed by the resource name of the missing id.
        String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
