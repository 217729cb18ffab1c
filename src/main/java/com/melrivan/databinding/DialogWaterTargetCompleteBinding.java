/*
 * Holds typed references to the views of the dialog_water_target_complete layout so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be given a root that
 * is already inflated. bind looks up each required child by id in a fixed order and throws on the
 * first one that is absent. Otherwise it builds an instance whose fields never change afterwards.
 * Several of the views it checks are not kept as fields.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogWaterTargetCompleteBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind requires the inflated root itself to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Taken from R.id.iv_close. The other fields also come from differently named ids: capacityText
   * from tv_capacity, totalWaterText from tv_total_water and dividerLine from v_line.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView capacityText;

  @NonNull
  public final AppCompatTextView cupsText;

  @NonNull
  public final AppCompatTextView notNowText;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final BoldTextView totalWaterText;

  @NonNull
  public final View dividerLine;

  public DialogWaterTargetCompleteBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatTextView capacityText, @NonNull AppCompatTextView cupsText,
      @NonNull AppCompatTextView notNowText, @NonNull AppCompatTextView shareText,
      @NonNull BoldTextView totalWaterText, @NonNull View dividerLine) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.capacityText = capacityText;
    this.cupsText = cupsText;
    this.notNowText = notNowText;
    this.shareText = shareText;
    this.totalWaterText = totalWaterText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from
    // parent, and the next step does the attach. parent must be non-null whenever attachToParent
    // is true, or addView fails.
    View root = inflater.inflate(R.layout.dialog_water_target_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // exception names the first missing view in this order. For example, if cl_content is found
    // and iv_close is not, the message ends with the resource name of R.id.iv_close.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // iv_logo, iv_qrcode, iv_success_icon, ll_capacity, ll_cups, pro_water and tv_success_title
      // must all exist for bind to succeed, though they live only in locals.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      AppCompatImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.ll_capacity;
      LinearLayout llCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.ll_cups;
      LinearLayout llCups = ViewBindings.findChildViewById(rootView, id);
      if (llCups == null) {
        break missingId;
      }

      id = R.id.pro_water;
      AppCompatImageView proWater = ViewBindings.findChildViewById(rootView, id);
      if (proWater == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      AppCompatTextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = R.id.tv_cups;
      AppCompatTextView cupsText = ViewBindings.findChildViewById(rootView, id);
      if (cupsText == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      AppCompatTextView notNowText = ViewBindings.findChildViewById(rootView, id);
      if (notNowText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView totalWaterText = ViewBindings.findChildViewById(rootView, id);
      if (totalWaterText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root of another type therefore fails here
      // with ClassCastException rather than the NullPointerException below.
      return new DialogWaterTargetCompleteBinding((ConstraintLayout) rootView, contentLayout,
          closeIcon, capacityText, cupsText, notNowText, shareText, totalWaterText, dividerLine);
    }
    // Reached only through a break. The message is a decoded prefix followed by the full resource
    // name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
