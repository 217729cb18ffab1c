/*
 * Binds layout_vip_report to a holder that exposes its ConstraintLayout root, the
 * ShapeableImageView under ivVipBg, and the two LinearLayoutCompat containers llyAudioPermission
 * and llyVip. bind walks seven ids in order and requires each to be present. It keeps three of
 * them as fields under names that differ from their ids; the rest are only checked. inflate builds
 * the tree, attaches it when asked, and hands it to bind.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutVipReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat audioPermissionLayout;

  @NonNull
  public final LinearLayoutCompat vipLayout;

  @NonNull
  public final ShapeableImageView vipBackgroundImage;

  /**
   * The parameter order (background image before the two layouts) differs from the field
   * declaration order. Callers constructing this directly must pass arguments in the constructor's
   * order, not the fields' order.
   */
  public LayoutVipReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView vipBackgroundImage,
      @NonNull LinearLayoutCompat audioPermissionLayout, @NonNull LinearLayoutCompat vipLayout) {
    this.rootView = rootView;
    this.vipBackgroundImage = vipBackgroundImage;
    this.audioPermissionLayout = audioPermissionLayout;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivAudioPermission;
      ImageView ivAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPermission == null) {
        break missingId;
      }

      id = R.id.ivVipBg;
      // ivVipBg must be a ShapeableImageView here, a narrower type than the other image lookups.
      // This is the view stored as vipBackgroundImage.
      ShapeableImageView vipBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivVipIcon1;
      ImageView ivVipIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon1 == null) {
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
      TextView tvAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPermission == null) {
        break missingId;
      }

      // Only reached after all seven checks pass. For example, a tree missing only
      // tvAudioPermission gets past the six earlier lookups and still throws, naming
      // tvAudioPermission.
      return new LayoutVipReportBinding((ConstraintLayout) rootView, vipBackgroundImage,
          audioPermissionLayout, vipLayout);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the id by its
    // name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
