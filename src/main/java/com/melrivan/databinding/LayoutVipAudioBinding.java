/*
 * Checks the layout_vip_audio view tree and wraps it in a binding that exposes only its
 * ConstraintLayout root. bind looks up seven children, from ivAudioPermission through
 * tvAudioPermission, each under its declared widget type, and builds the binding only if every one
 * is present. None of them becomes a field, so the binding works as a structural check plus a
 * holder for the root. inflate delegates to bind after the optional attachment.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutVipAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutVipAudioBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipAudioBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // The seven lookups run in the listed order and stop at the first null. If llyVip and
    // tvAudioPermission are both absent, id still holds llyVip when the break fires, so llyVip is
    // the name in the message.
    missingId: {
      id = R.id.ivAudioPermission;
      ImageView ivAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPermission == null) {
        break missingId;
      }

      id = R.id.ivVipBg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.ivVipIcon1;
      // ivVipIcon1 is fetched as an AppCompatImageView, unlike the ImageView lookups around it.
      // This id must resolve to that type under the root, or the assignment throws
      // ClassCastException.
      AppCompatImageView ivVipIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon1 == null) {
        break missingId;
      }

      id = R.id.ivVipIcon2;
      ImageView ivVipIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon2 == null) {
        break missingId;
      }

      id = R.id.llyAudioPermission;
      LinearLayoutCompat llyAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (llyAudioPermission == null) {
        break missingId;
      }

      id = R.id.llyVip;
      LinearLayoutCompat llyVip = ViewBindings.findChildViewById(rootView, id);
      if (llyVip == null) {
        break missingId;
      }

      id = R.id.tvAudioPermission;
      TextView tvAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPermission == null) {
        break missingId;
      }

      return new LayoutVipAudioBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
