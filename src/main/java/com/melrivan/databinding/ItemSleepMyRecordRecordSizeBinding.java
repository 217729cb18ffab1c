/*
 * Binds the record-size row layout item_sleep_my_record_record_size to a holder exposing its
 * ConstraintLayout root. The inflate overloads create the row and then defer to bind. bind
 * requires three children, space, tvSize and tvTime, and throws on the first one that is absent.
 * The only state is the root reference, fixed in the constructor.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ItemSleepMyRecordRecordSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSleepMyRecordRecordSizeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepMyRecordRecordSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepMyRecordRecordSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView adds the row
    // as the parent's last child, and parent must not be null.
    View root = inflater.inflate(R.layout.item_sleep_my_record_record_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepMyRecordRecordSizeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in source order, space then tvSize then tvTime; if both tvSize and tvTime are
    // missing, only tvSize is reported, because the first break ends the block.
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root of any type other than
      // ConstraintLayout fails here with ClassCastException.
      return new ItemSleepMyRecordRecordSizeBinding((ConstraintLayout) rootView);
    }
    // The message names the id still held in id, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
