/*
 * Wraps the views of the partner-program layout in typed fields: the back icon, the top image, the
 * contact text and two content texts. The inflate overloads build the tree and pass it to bind.
 * bind checks six ids in order and throws an exception naming the first one missing. ll_container
 * must be present, but no field keeps it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityPartnerProgramBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final BoldTextView tvContactUs;

  @NonNull
  public final TextView tvContentPartner3;

  @NonNull
  public final TextView tvContentPartner5;

  /**
   * Stores the resolved views unchanged. bind calls it only once every lookup has returned a view.
   */
  public ActivityPartnerProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivTopBg,
      @NonNull BoldTextView tvContactUs, @NonNull TextView tvContentPartner3,
      @NonNull TextView tvContentPartner5) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.tvContactUs = tvContactUs;
    this.tvContentPartner3 = tvContentPartner3;
    this.tvContentPartner5 = tvContentPartner5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent still supplies layout params, then adds the root by hand. parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partner_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerProgramBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing id. For example,
    // if iv_back is found and iv_top_bg is not, id equals R.id.iv_top_bg, the message names it,
    // and ll_container is never looked up.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      BoldTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_content_partner3;
      TextView tvContentPartner3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPartner3 == null) {
        break missingId;
      }

      id = R.id.tv_content_partner5;
      TextView tvContentPartner5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPartner5 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Both content views are TextView, so swapping
      // tvContentPartner3 and tvContentPartner5 here would compile yet bind the wrong text.
      return new ActivityPartnerProgramBinding((ConstraintLayout) rootView, ivBack, ivTopBg,
          tvContactUs, tvContentPartner3, tvContentPartner5);
    }
    // Turns the failing id into its resource name and throws it, appended to the StringDecoder
    // result, as the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
