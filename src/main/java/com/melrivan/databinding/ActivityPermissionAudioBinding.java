/*
 * Turns one layout resource into a typed holder of its ConstraintLayout root and two text views.
 * Both inflate overloads funnel into bind. bind looks up six children by id and requires all of
 * them, but keeps only tvOpen and tvSkip as fields; the other four are checked for presence and
 * then dropped. Callers reach the rest of the tree through getRoot.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityPermissionAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final TextView tvSkip;

  public ActivityPermissionAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOpen, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_permission_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionAudioBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that child's id, so
    // the code after the block names it. A full success returns from inside the block.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvNoMicrophoneAccess;
      TextView tvNoMicrophoneAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMicrophoneAccess == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPermissionAudioBinding((ConstraintLayout) rootView, tvOpen, tvSkip);
    }
    // The message is the StringDecoder result followed by the full resource name, for example
    // ending in :id/tvTip when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
