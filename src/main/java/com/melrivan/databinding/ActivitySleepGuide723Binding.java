/*
 * Binds the activity_sleep_guide_723 layout, which has a title, a next control, two image and
 * Lottie animation pairs, and an included ad sub-layout. The inflate overloads create the tree and
 * pass its root to bind. bind walks twelve ids in a fixed order and builds a nested binding for
 * the ad view partway through. It constructs this binding only if every id resolves, and otherwise
 * throws a NullPointerException naming the first absent id. Some required views, such as the
 * sub-titles and the two vl_ containers, are checked but not stored.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Fields are final and non-null once bind returns. The ad is exposed as a nested binding, not as a
 * raw view.
 */
public final class ActivitySleepGuide723Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BoldTextView nextText; //fl_next
    @NonNull
    public final AppCompatImageView dreamImage; //iv_dream
    @NonNull
    public final AppCompatImageView snoringImage; //iv_snoring
    @NonNull
    public final LottieAnimationView dreamAnimation; //lav_dream
    @NonNull
    public final LottieAnimationView snoringAnimation; //lav_snoring
    @NonNull
    public final BoldTextView titleText; //tv_title
    //ad
    @NonNull
    public final LayoutNative1PlaceholderBgC3Binding adBinding; //view_ad

    /**
     * Parameter order must match the argument order in bind. The image and animation pairs are
     * each the same type, so a swap would still compile.
     */
    public ActivitySleepGuide723Binding(@NonNull ConstraintLayout rootView,
            @NonNull BoldTextView nextText,
            @NonNull AppCompatImageView dreamImage,
            @NonNull AppCompatImageView snoringImage,
            @NonNull LottieAnimationView dreamAnimation,
            @NonNull LottieAnimationView snoringAnimation,
            @NonNull BoldTextView titleText,
            @NonNull LayoutNative1PlaceholderBgC3Binding adBinding) {
        this.rootLayout = rootView;
        this.nextText = nextText;
        this.dreamImage = dreamImage;
        this.snoringImage = snoringImage;
        this.dreamAnimation = dreamAnimation;
        this.snoringAnimation = snoringAnimation;
        this.titleText = titleText;
        this.adBinding = adBinding;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * No parent means the root element's layout_* attributes are ignored during inflation.
     */
    @NonNull
    public static ActivitySleepGuide723Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepGuide723Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so that the layout root, not the parent, is what bind
        // receives. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_sleep_guide_723, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepGuide723Binding bind(@NonNull View rootView) {
        int id;
        // A break exits with id naming the lookup that failed, which the code after the block
        // turns into an error message.
        missingId: {
            // fl_next is cast to BoldTextView. The view under this id must be that class, or the
            // assignment throws ClassCastException.
            id = R.id.fl_next;
            BoldTextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.iv_dream;
            AppCompatImageView dreamImage = ViewBindings.findChildViewById(rootView, id);
            if (dreamImage == null) {
                break missingId;
            }

            id = R.id.iv_snoring;
            AppCompatImageView snoringImage = ViewBindings.findChildViewById(rootView, id);
            if (snoringImage == null) {
                break missingId;
            }

            id = R.id.lav_dream;
            LottieAnimationView dreamAnimation = ViewBindings.findChildViewById(rootView, id);
            if (dreamAnimation == null) {
                break missingId;
            }

            id = R.id.lav_snoring;
            LottieAnimationView snoringAnimation = ViewBindings.findChildViewById(rootView, id);
            if (snoringAnimation == null) {
                break missingId;
            }

            // tv_dream_title, tv_snoring_title and tv_sub_title must all exist, though none
            // reaches the constructor.
            id = R.id.tv_dream_title;
            BoldTextView tvDreamTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDreamTitle == null) {
                break missingId;
            }

            id = R.id.tv_snoring_title;
            BoldTextView tvSnoringTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSnoringTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            // This lookup accepts any TextView, unlike the BoldTextView lookups around it.
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_ad;
            View adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            // The nested binding is built before the last two checks. If vl_dream or vl_snoring is
            // then missing, that binding is discarded and bind still throws.
            LayoutNative1PlaceholderBgC3Binding adBinding = LayoutNative1PlaceholderBgC3Binding.bind(adView);

            id = R.id.vl_dream;
            ConstraintLayout vLytDream = ViewBindings.findChildViewById(rootView, id);
            if (vLytDream == null) {
                break missingId;
            }

            id = R.id.vl_snoring;
            ConstraintLayout vLytSnoring = ViewBindings.findChildViewById(rootView, id);
            if (vLytSnoring == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root must be a ConstraintLayout
            // for the cast to succeed.
            return new ActivitySleepGuide723Binding((ConstraintLayout) rootView,
                    nextText,
                    dreamImage,
                    snoringImage,
                    dreamAnimation,
                    snoringAnimation,
                    titleText,
                    adBinding);
        }
        // For example, if vl_snoring is absent, id is R.id.vl_snoring and the message ends with
        // the app package followed by ":id/vl_snoring".
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId2));
    }
}
