/*
 * Binds the activity_not_net layout: a ConstraintLayout root holding one required TextView for
 * opening settings. inflate builds the tree and passes it to bind. bind returns the binding or
 * throws naming the missing open_settings_button id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import strings.StringDecoder;

public final class ActivityNotNetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView openSettingsButton;

  public ActivityNotNetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView openSettingsButton) {
    this.rootView = rootView;
    this.openSettingsButton = openSettingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done on the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_not_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotNetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.open_settings_button;
      // A view of another class under this id fails the inferred cast with ClassCastException
      // instead of being reported as missing.
      TextView openSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityNotNetBinding((ConstraintLayout) rootView, openSettingsButton);
    }
    // With a single lookup, the resource name placed in the message is always that of
    // open_settings_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
