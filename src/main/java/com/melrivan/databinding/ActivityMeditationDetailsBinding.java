/*
 * Binds the meditation details layout to typed fields. inflate builds activity_meditation_details
 * and passes the root to bind. bind looks up nineteen children by id in a fixed order, then passes
 * sixteen of them plus the root to the constructor. Every field here holds a direct view,
 * including custom types such as PlayControlView and ImageViewCrop, and none is a nested binding.
 * The first absent view ends the lookups with a NullPointerException naming its resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.fragment.home.view.PlayControlView;
import com.melrivan.ui.widget.ImageViewCrop;

/**
 * Gives callers final, typed references to the header, collection controls, text views, banner
 * container, playback control and list of this layout, each fixed when the instance is built.
 */
public final class ActivityMeditationDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final LinearLayout bottomControl;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final ImageViewCrop ivToolbarBg;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final AppCompatTextView tvAuthor;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final BoldTextView tvName;

    @NonNull
    public final AppCompatTextView tvNameTitle;

    @NonNull
    public final RelativeLayout viewBanner;

    @NonNull
    public final PlayControlView viewPlayControl;

    @NonNull
    public final RecyclerView viewRecycler;

    /**
     * Only stores its arguments. Values from bind are all children of rootView, and a caller using
     * the constructor directly must keep that true.
     */
    public ActivityMeditationDetailsBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomControl,
        @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivCollect,
        @NonNull ShapeableImageView ivCover, @NonNull ImageViewCrop ivToolbarBg,
        @NonNull LinearLayout llCollect, @NonNull AppCompatTextView tvAuthor,
        @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvMore,
        @NonNull BoldTextView tvName, @NonNull AppCompatTextView tvNameTitle,
        @NonNull RelativeLayout viewBanner, @NonNull PlayControlView viewPlayControl,
        @NonNull RecyclerView viewRecycler) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomControl = bottomControl;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivCollect = ivCollect;
        this.ivCover = ivCover;
        this.ivToolbarBg = ivToolbarBg;
        this.llCollect = llCollect;
        this.tvAuthor = tvAuthor;
        this.tvDesc = tvDesc;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.viewBanner = viewBanner;
        this.viewPlayControl = viewPlayControl;
        this.viewRecycler = viewRecycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's top view. A
        // non-null parent then only supplies layout params until the manual addView below.
        View root = inflater.inflate(R.layout.activity_meditation_details, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is assigned before its lookup, so a break leaves id set to the first missing view in
     * this order. For example, if appbar and bottom_control exist but collapsing_toolbar_layout
     * does not, the error names collapsing_toolbar_layout and no later ids are checked.
     */
    @NonNull
    public static ActivityMeditationDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottom_control;
            LinearLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
            if (bottomControl == null) {
                break missingId;
            }

            // collapsing_toolbar_layout is required for bind to succeed, but no field keeps it.
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // iv_cover_bg must exist, just like iv_cover, but only iv_cover is passed on to the
            // constructor.
            id = R.id.iv_cover_bg;
            ShapeableImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverBg == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_bg;
            ImageViewCrop ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBg == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            // The toolbar ConstraintLayout is checked for presence only and is not stored.
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_author;
            AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.view_banner;
            RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }

            id = R.id.view_play_control;
            // The lookup's generic return is cast to the declared type, so a view with this id but
            // a different class throws ClassCastException on assignment, not the
            // NullPointerException below.
            PlayControlView viewPlayControl = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayControl == null) {
                break missingId;
            }

            id = R.id.view_recycler;
            RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
            if (viewRecycler == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout at the layout's top. Constructor arguments
            // follow parameter order, which skips the three views that were only checked.
            return new ActivityMeditationDetailsBinding((ConstraintLayout) rootView, appbar,
                bottomControl, ivBack, ivBg, ivCollect, ivCover, ivToolbarBg, llCollect, tvAuthor,
                tvDesc, tvMore, tvName, tvNameTitle, viewBanner, viewPlayControl, viewRecycler);
        }
        // Runs only after a break. getResourceName maps the numeric id to its full name, and
        // throws Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined to the resource name, so the message always ends with the
        // missing view's name.
        throw new NullPointerException(StringDecoder.decode("",
                "")
                .concat(missingId));
    }
}
