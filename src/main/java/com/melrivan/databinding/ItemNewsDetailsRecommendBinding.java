/*
 * Wraps the item_news_details_recommend layout in a view binding holding only its ConstraintLayout
 * root. It requires the same seven child ids as the news list item. Here iv_image must be a
 * ShapeableImageView rather than an AppCompatImageView. bind checks the ids in a fixed order and
 * throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ItemNewsDetailsRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNewsDetailsRecommendBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNewsDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailsRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachment happens below when requested,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_news_details_recommend, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemNewsDetailsRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the view being sought, so the chain's first miss decides the message. For
            // example, if the first four views exist but tv_date does not, id stays R.id.tv_date
            // and tv_media_source and tv_title are never searched.
            id = R.id.iv_image;
            // Assigning to ShapeableImageView makes a view of another class at this id throw
            // ClassCastException instead of failing the null check.
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage != null) {
                id = R.id.iv_image_wh;
                AppCompatImageView ivImageWh = ViewBindings.findChildViewById(rootView, R.id.iv_image_wh);
                if (ivImageWh != null) {
                    id = R.id.iv_media_source;
                    ShapeableImageView ivMediaSource = ViewBindings.findChildViewById(rootView, R.id.iv_media_source);
                    if (ivMediaSource != null) {
                        id = R.id.iv_play;
                        AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
                        if (ivPlay != null) {
                            id = R.id.tv_date;
                            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                            if (tvDate != null) {
                                id = R.id.tv_media_source;
                                AppCompatTextView tvMediaSource = ViewBindings.findChildViewById(rootView, R.id.tv_media_source);
                                if (tvMediaSource != null) {
                                    id = R.id.tv_title;
                                    BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                    if (tvTitle != null) {
                                        // All seven were found; the root must be a
                                        // ConstraintLayout for this cast.
                                        return new ItemNewsDetailsRecommendBinding((ConstraintLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The exception text joins the decoded prefix with the missing id's full
        // package:type/entry name.
        String resourceName = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(resourceName);
    }
}
