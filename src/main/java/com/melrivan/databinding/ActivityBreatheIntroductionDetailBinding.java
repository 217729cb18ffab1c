/*
 * Binds the breathe introduction detail layout to public final fields: a toolbar, a background
 * image and a close image, four instruction texts, a steps label, a LinearLayout container and a
 * start control. inflate creates the view tree from the layout resource and passes its root to
 * bind. bind looks up the ten children in field order and constructs the holder only once all are
 * found. A missing id stops the lookups at that point and is reported by resource name in a
 * NullPointerException.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityBreatheIntroductionDetailBinding implements ViewBinding {
  /**
   * View given to bind and returned by getRoot; it is cast to ConstraintLayout only after all ten
   * lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivCloseX;

  /**
   * The four instruction texts are separate fields with numbered ids, tv_instruction_1 to
   * tv_instruction_4, and each one is required.
   */
  @NonNull
  public final TextView tvInstruction1;

  @NonNull
  public final TextView tvInstruction2;

  @NonNull
  public final TextView tvInstruction3;

  @NonNull
  public final TextView tvInstruction4;

  @NonNull
  public final TextView tvStepsLabel;

  /**
   * Only the container is bound; no references to any of its children are captured.
   */
  @NonNull
  public final LinearLayout llDynamicParamsList;

  /**
   * Typed as TextView, so bind accepts any view with this id whose class is TextView or a subclass
   * such as Button.
   */
  @NonNull
  public final TextView btnStartPractice;

  public ActivityBreatheIntroductionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar, @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivCloseX, @NonNull TextView tvInstruction1, @NonNull TextView tvInstruction2, @NonNull TextView tvInstruction3, @NonNull TextView tvInstruction4, @NonNull TextView tvStepsLabel, @NonNull LinearLayout llDynamicParamsList, @NonNull TextView btnStartPractice) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivCloseX = ivCloseX;
    this.tvInstruction1 = tvInstruction1;
    this.tvInstruction2 = tvInstruction2;
    this.tvInstruction3 = tvInstruction3;
    this.tvInstruction4 = tvInstruction4;
    this.tvStepsLabel = tvStepsLabel;
    this.llDynamicParamsList = llDynamicParamsList;
    this.btnStartPractice = btnStartPractice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheIntroductionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheIntroductionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only informs layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_breathe_introduction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent on the attach path.
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheIntroductionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The result is cast to the local's type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than the missing-id exception.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_close_x;
      ImageView ivCloseX = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseX == null) {
        break missingId;
      }

      // The instruction lookups run in numeric order, so if several are missing only the
      // lowest-numbered one is reported.
      id = R.id.tv_instruction_1;
      TextView tvInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction1 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_2;
      TextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_3;
      TextView tvInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction3 == null) {
        break missingId;
      }

      id = R.id.tv_instruction_4;
      TextView tvInstruction4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction4 == null) {
        break missingId;
      }

      id = R.id.tv_steps_label;
      TextView tvStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsLabel == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_params_list;
      LinearLayout llDynamicParamsList = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicParamsList == null) {
        break missingId;
      }

      id = R.id.btn_start_practice;
      TextView btnStartPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPractice == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityBreatheIntroductionDetailBinding((ConstraintLayout) rootView, toolbar, ivBackgroundImage, ivCloseX, tvInstruction1, tvInstruction2, tvInstruction3, tvInstruction4, tvStepsLabel, llDynamicParamsList, btnStartPractice);
    }
    // Example: if tv_steps_label is missing, id holds R.id.tv_steps_label, the two later lookups
    // are skipped, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
