/*
 * Binds layout_vip_sound and exposes five of its children as fields beside the ConstraintLayout
 * root: the audio permission icon, text and LinearLayoutCompat, plus vipIcon1 and the vipLayout
 * LinearLayoutCompat. bind resolves seven ids in order, requires all of them, and passes the five
 * kept views to the constructor. ivVipBg and ivVipIcon2 are only checked for presence. Both
 * inflate overloads end in bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutVipSoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioPermissionIcon;

  @NonNull
  public final LinearLayoutCompat audioPermissionLayout;

  @NonNull
  public final TextView audioPermissionText;

  @NonNull
  public final ImageView vipIcon1;

  @NonNull
  public final LinearLayoutCompat vipLayout;

  /**
   * Arguments are taken in lookup order rather than field declaration order: audioPermissionIcon,
   * vipIcon1, the two layouts, then audioPermissionText.
   */
  public LayoutVipSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioPermissionIcon, @NonNull ImageView vipIcon1,
      @NonNull LinearLayoutCompat audioPermissionLayout, @NonNull LinearLayoutCompat vipLayout,
      @NonNull TextView audioPermissionText) {
    this.rootView = rootView;
    this.audioPermissionIcon = audioPermissionIcon;
    this.vipIcon1 = vipIcon1;
    this.audioPermissionLayout = audioPermissionLayout;
    this.vipLayout = vipLayout;
    this.audioPermissionText = audioPermissionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipSoundBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivAudioPermission;
      // Field names differ from the ids. ivAudioPermission becomes audioPermissionIcon, ivVipIcon1
      // becomes vipIcon1, llyAudioPermission and llyVip become audioPermissionLayout and
      // vipLayout, and tvAudioPermission becomes audioPermissionText.
      ImageView audioPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioPermissionIcon == null) {
        break missingId;
      }

      id = R.id.ivVipBg;
      // ivVipBg and, later, ivVipIcon2 are required but not passed on. Removing either from the
      // layout still makes bind throw.
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.ivVipIcon1;
      ImageView vipIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon1 == null) {
        break missingId;
      }

      id = R.id.ivVipIcon2;
      ImageView ivVipIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon2 == null) {
        break missingId;
      }

      id = R.id.llyAudioPermission;
      LinearLayoutCompat audioPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPermissionLayout == null) {
        break missingId;
      }

      id = R.id.llyVip;
      LinearLayoutCompat vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.tvAudioPermission;
      TextView audioPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (audioPermissionText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast requires a ConstraintLayout
      // and otherwise throws ClassCastException.
      return new LayoutVipSoundBinding((ConstraintLayout) rootView, audioPermissionIcon, vipIcon1,
          audioPermissionLayout, vipLayout, audioPermissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
