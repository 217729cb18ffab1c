/*
 * Connects the record-permission layout to code. inflate builds the view tree from
 * R.layout.layout_record_permission, optionally adds it to a parent, and hands the root to bind.
 * bind checks that four child views exist, then wraps the root. Only the root ConstraintLayout and
 * the tvAudioOpen text view are kept as fields; the other three lookups only make bind fail when
 * those views are absent. A missing view ends in a NullPointerException whose message ends with
 * that view's resource name.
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

public final class LayoutRecordPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAudioOpen;

  public LayoutRecordPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAudioOpen) {
    this.rootView = rootView;
    this.tvAudioOpen = tvAudioOpen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so inflation can build suitable layout params; attaching is done
    // separately below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_record_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. After a break, id still holds the first view that was
    // not found, and the message below names it.
    missingId: {
      id = R.id.ivAudioPermission;
      ImageView ivAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPermission == null) {
        break missingId;
      }

      id = R.id.llyAudioPermission;
      LinearLayoutCompat llyAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (llyAudioPermission == null) {
        break missingId;
      }

      id = R.id.tvAudioOpen;
      TextView tvAudioOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioOpen == null) {
        break missingId;
      }

      id = R.id.tvAudioPermission;
      TextView tvAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPermission == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutRecordPermissionBinding((ConstraintLayout) rootView, tvAudioOpen);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
