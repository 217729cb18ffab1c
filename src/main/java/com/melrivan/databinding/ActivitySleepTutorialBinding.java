/*
 * Binds the sleep tutorial layout. inflate builds the view tree from
 * R.layout.activity_sleep_tutorial and passes its root to bind. bind looks up a fixed list of
 * child ids in order and returns an instance holding the root plus the text views and card exposed
 * as fields. The lookups run inside a labeled block, so the first absent id ends the search and
 * appears in a NullPointerException message. Every field is final and set once in the constructor,
 * so each instance stays tied to the tree its views were found in.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ActivitySleepTutorialBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to NestedScrollView, so the
   * layout's outermost element must be of that class.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvStep1Content;

  /**
   * Step titles are typed BoldTextView, so bind's assignments for them throw ClassCastException if
   * the layout declares a different widget class under those ids.
   */
  @NonNull
  public final BoldTextView tvStep1Title;

  @NonNull
  public final TextView tvStep2Content;

  @NonNull
  public final BoldTextView tvStep2Title;

  @NonNull
  public final TextView tvStep3ThirdContent;

  @NonNull
  public final BoldTextView tvStep3Title;

  @NonNull
  public final TextView tvStep4FirstContent;

  @NonNull
  public final TextView tvStep4SecondContent;

  @NonNull
  public final BoldTextView tvStep4Title;

  @NonNull
  public final TextView tvStep5Content;

  @NonNull
  public final BoldTextView tvStep5Title;

  @NonNull
  public final TextView tvStep6Content;

  @NonNull
  public final BoldTextView tvStep6Title;

  /**
   * Card found under R.id.view_i_konw. It is the last id bind checks, so a layout without it fails
   * only after every earlier lookup has succeeded.
   */
  @NonNull
  public final CardView viewIKonw;

  /**
   * Stores the references as given without checking them. bind is the path that confirms each one
   * is non-null before calling this.
   */
  public ActivitySleepTutorialBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvContactUs, @NonNull TextView tvStep1Content,
      @NonNull BoldTextView tvStep1Title, @NonNull TextView tvStep2Content,
      @NonNull BoldTextView tvStep2Title, @NonNull TextView tvStep3ThirdContent,
      @NonNull BoldTextView tvStep3Title,
      @NonNull TextView tvStep4FirstContent, @NonNull TextView tvStep4SecondContent,
      @NonNull BoldTextView tvStep4Title, @NonNull TextView tvStep5Content,
      @NonNull BoldTextView tvStep5Title, @NonNull TextView tvStep6Content,
      @NonNull BoldTextView tvStep6Title, @NonNull CardView viewIKonw) {
    this.rootView = rootView;
    this.tvContactUs = tvContactUs;
    this.tvStep1Content = tvStep1Content;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Content = tvStep2Content;
    this.tvStep2Title = tvStep2Title;
    this.tvStep3ThirdContent = tvStep3ThirdContent;
    this.tvStep3Title = tvStep3Title;
    this.tvStep4FirstContent = tvStep4FirstContent;
    this.tvStep4SecondContent = tvStep4SecondContent;
    this.tvStep4Title = tvStep4Title;
    this.tvStep5Content = tvStep5Content;
    this.tvStep5Title = tvStep5Title;
    this.tvStep6Content = tvStep6Content;
    this.tvStep6Title = tvStep6Title;
    this.viewIKonw = viewIKonw;
  }

  /**
   * Returns the same NestedScrollView that bind received, typed as View for the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is attached nowhere, so the caller
   * must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySleepTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root gets LayoutParams from
   * the parent without being added. When attachToParent is true it is then added with addView,
   * which needs a non-null parent. Either way bind runs on the new root, so a missing child
   * surfaces here as an exception.
   */
  @NonNull
  public static ActivitySleepTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when any id is absent. Throws
   * ClassCastException if rootView is not a NestedScrollView or a found view is not of its
   * declared class.
   */
  @NonNull
  public static ActivitySleepTutorialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Every successful lookup falls through to the return. A break skips the return and leaves id
    // set to the lookup that failed, which the code after the block turns into the message.
    missingId: {
      id = R.id.cl_step4_container;
      ConstraintLayout clStep4Container = ViewBindings.findChildViewById(rootView, id);
      if (clStep4Container == null) {
        break missingId;
      }

      id = R.id.iv_step1_bg;
      ImageView ivStep1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Bg == null) {
        break missingId;
      }

      id = R.id.iv_step2_bg;
      ImageView ivStep2Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Bg == null) {
        break missingId;
      }

      id = R.id.iv_step3_app_icon;
      ShapeableImageView ivStep3AppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3AppIcon == null) {
        break missingId;
      }

      id = R.id.iv_step3_bg;
      ImageView ivStep3Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Bg == null) {
        break missingId;
      }

      id = R.id.iv_step4_bg;
      ImageView ivStep4Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4Bg == null) {
        break missingId;
      }

      id = R.id.iv_step5_bg;
      ImageView ivStep5Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivStep5Bg == null) {
        break missingId;
      }

      id = R.id.iv_step6_bg;
      ImageView ivStep6Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivStep6Bg == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_step1_content;
      TextView tvStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Content == null) {
        break missingId;
      }

      id = R.id.tv_step1_title;
      BoldTextView tvStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.tv_step2_content;
      TextView tvStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Content == null) {
        break missingId;
      }

      id = R.id.tv_step2_title;
      BoldTextView tvStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      id = R.id.tv_step3_third_content;
      TextView tvStep3ThirdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3ThirdContent == null) {
        break missingId;
      }

      id = R.id.tv_step3_title;
      BoldTextView tvStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Title == null) {
        break missingId;
      }

      id = R.id.tv_step4_allow;
      TextView tvStep4Allow = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Allow == null) {
        break missingId;
      }

      id = R.id.tv_step4_first_content;
      TextView tvStep4FirstContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4FirstContent == null) {
        break missingId;
      }

      id = R.id.tv_step4_second_content;
      TextView tvStep4SecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4SecondContent == null) {
        break missingId;
      }

      id = R.id.tv_step4_title;
      BoldTextView tvStep4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Title == null) {
        break missingId;
      }

      id = R.id.tv_step5_content;
      TextView tvStep5Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5Content == null) {
        break missingId;
      }

      id = R.id.tv_step5_title;
      BoldTextView tvStep5Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5Title == null) {
        break missingId;
      }

      id = R.id.tv_step6_content;
      TextView tvStep6Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep6Content == null) {
        break missingId;
      }

      id = R.id.tv_step6_title;
      BoldTextView tvStep6Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep6Title == null) {
        break missingId;
      }

      id = R.id.view_i_konw;
      CardView viewIKonw = ViewBindings.findChildViewById(rootView, id);
      if (viewIKonw == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Argument order must match the constructor's
      // parameter order; swapping two TextView arguments would still compile but bind the wrong
      // views.
      return new ActivitySleepTutorialBinding((NestedScrollView) rootView,
          tvContactUs, tvStep1Content, tvStep1Title, tvStep2Content, tvStep2Title,
          tvStep3ThirdContent, tvStep3Title, tvStep4FirstContent,
          tvStep4SecondContent, tvStep4Title, tvStep5Content, tvStep5Title, tvStep6Content,
          tvStep6Title, viewIKonw);
    }
    // Turns the last assigned id into its full resource name. For example, if tv_step2_title is
    // absent, the lookups from cl_step4_container through tv_step2_content succeed, id stays at
    // R.id.tv_step2_title, and the name ends in id/tv_step2_title in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoder's result, so the message always ends with the
    // name of the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
