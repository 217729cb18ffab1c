/*
 * Binds the activity_story_details layout, the largest of these screens: an app bar, back and
 * cover images, a favourite control, a player hint row, a play control view, an ad container, a
 * chapter list, a cropped title image and five text views, all under a ConstraintLayout root. The
 * inflate overloads create the tree and hand the root to bind. bind resolves sixteen ids in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws an
 * exception naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrivan.ui.fragment.home.view.PlayControlView;
import com.melrivan.ui.widget.ImageViewCrop;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityStoryDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final LinearLayout llFavorite;

    @NonNull
    public final LinearLayout llPlayerHint;

    /**
     * A custom widget type; bind requires the view with id player_bar to be of exactly this class
     * or a subclass.
     */
    @NonNull
    public final PlayControlView playerBar;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final RecyclerView rvChapter;

    /**
     * Typed as ImageViewCrop, so the view with id title_bar must be of that class for bind to
     * succeed.
     */
    @NonNull
    public final ImageViewCrop titleBar;

    @NonNull
    public final AppCompatTextView tvAnchorName;

    @NonNull
    public final AppCompatTextView tvIntro;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    /**
     * Parameters follow field order; the views are stored as given without checks, so only bind
     * guarantees that each was actually found.
     */
    public ActivityStoryDetailsBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBar,
        @NonNull AppCompatImageView ivBack,
        @NonNull ImageView ivBg,
        @NonNull ShapeableImageView ivCover,
        @NonNull ImageView ivFavorite,
        @NonNull LinearLayout llFavorite,
        @NonNull LinearLayout llPlayerHint,
        @NonNull PlayControlView playerBar,
        @NonNull RelativeLayout rlAd,
        @NonNull RecyclerView rvChapter,
        @NonNull ImageViewCrop titleBar,
        @NonNull AppCompatTextView tvAnchorName,
        @NonNull AppCompatTextView tvIntro,
        @NonNull AppCompatTextView tvMore,
        @NonNull AppCompatTextView tvTitle,
        @NonNull AppCompatTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivCover = ivCover;
        this.ivFavorite = ivFavorite;
        this.llFavorite = llFavorite;
        this.llPlayerHint = llPlayerHint;
        this.playerBar = playerBar;
        this.rlAd = rlAd;
        this.rvChapter = rvChapter;
        this.titleBar = titleBar;
        this.tvAnchorName = tvAnchorName;
        this.tvIntro = tvIntro;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Returns View rather than ConstraintLayout; rootView keeps the narrower type for callers who
     * need it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, since attaching is handled by the branch below.
        View root = inflater.inflate(R.layout.activity_story_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoryDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked alphabetically by field, starting with app_bar and ending with
            // tv_toolbar_title; when several are absent, only the earliest in this order is
            // reported.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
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

            id = R.id.iv_cover;
            // The type is inferred from the variable, so a plain ImageView under iv_cover throws
            // ClassCastException here rather than breaking out as missing.
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.ll_favorite;
            LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llFavorite == null) {
                break missingId;
            }

            id = R.id.ll_player_hint;
            LinearLayout llPlayerHint = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerHint == null) {
                break missingId;
            }

            id = R.id.player_bar;
            // PlayControlView and the ImageViewCrop lookup below depend on the layout declaring
            // these exact custom classes; a mismatch surfaces as ClassCastException, not as the
            // missing-view exception.
            PlayControlView playerBar = ViewBindings.findChildViewById(rootView, id);
            if (playerBar == null) {
                break missingId;
            }

            id = R.id.rl_ad;
            // rl_ad is resolved inside this rootView only, so it is a distinct view from any rl_ad
            // in another layout.
            RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
            if (rlAd == null) {
                break missingId;
            }

            id = R.id.rv_chapter;
            RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
            if (rvChapter == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ImageViewCrop titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name;
            AppCompatTextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorName == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the root must still be a
            // ConstraintLayout for this cast.
            return new ActivityStoryDetailsBinding((ConstraintLayout) rootView, appBar, ivBack, ivBg, ivCover, ivFavorite, llFavorite, llPlayerHint, playerBar, rlAd, rvChapter, titleBar, tvAnchorName, tvIntro, tvMore, tvTitle, tvToolbarTitle);
        }
        // If everything through rl_ad resolves but rv_chapter does not, id is R.id.rv_chapter, and
        // its full resource name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is concatenated with the resource name, so the message always ends
        // with the missing id's name.
        throw new NullPointerException(StringDecoder.decode("",
                "")
                .concat(missingId));
    }
}
