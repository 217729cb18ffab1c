/*
 * Binds the layout_settings_item layout, whose fields cover head and footer icons, the ivRed
 * image, a switch, a content text and a bold title. inflate hands the inflated root to bind. bind
 * looks up a barrier and the six stored children in a fixed order and stops at the first missing
 * one with a NullPointerException naming that id's resource. The barrier must exist but is not
 * kept.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutSettingsItemBinding implements ViewBinding {
  /**
   * The layout's root element; bind casts it to ConstraintLayout, so the layout must use one
   * there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFooterIcon;

  @NonNull
  public final AppCompatImageView ivHeadIcon;

  /**
   * Image view found under the iv_red id.
   */
  @NonNull
  public final AppCompatImageView ivRed;

  /**
   * SwitchCompat toggle found under the switch_view id.
   */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  public LayoutSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFooterIcon, @NonNull AppCompatImageView ivHeadIcon,
      @NonNull AppCompatImageView ivRed, @NonNull SwitchCompat switchView,
      @NonNull TextView tvContent, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivFooterIcon = ivFooterIcon;
    this.ivHeadIcon = ivHeadIcon;
    this.ivRed = ivRed;
    this.switchView = switchView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this item's root rather than the
    // parent; the attach step runs only when requested.
    View root = inflater.inflate(com.appsky.melrivan.sleeptracker.R.layout.layout_settings_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, leaving id set to the resource that was
    // not found.
    missingId: {
      // The barrier must exist but is not stored. R here and the fully qualified R below name the
      // same class through the import.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are missing the exception names the
      // earliest one reached.
      id = com.appsky.melrivan.sleeptracker.R.id.iv_footer_icon;
      AppCompatImageView ivFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterIcon == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_head_icon;
      AppCompatImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.iv_red;
      AppCompatImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.appsky.melrivan.sleeptracker.R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes the six stored children in the same order as the fields are
      // declared.
      return new LayoutSettingsItemBinding((ConstraintLayout) rootView, ivFooterIcon, ivHeadIcon,
          ivRed, switchView, tvContent, tvTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
