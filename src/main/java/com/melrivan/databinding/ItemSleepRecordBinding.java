/*
 * Binds the recording row layout item_sleep_record to a holder over its ConstraintLayout root.
 * Both inflate paths end in bind, which walks ten required ids in a fixed order, from clContent
 * through tvTotalTime. One of these, includeVip, is an included sub-layout, and bind hands it on
 * to LayoutVipAudioBinding.bind after confirming it exists. A missing id or a failure from that
 * nested bind stops the call, so no binding is returned. The root, set once, is the only field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.PlayVoiceButton;

public final class ItemSleepRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSleepRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached; attaching is done only by the explicit addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so at any break id names the missing child. For
    // example, with ivExport absent, the block exits holding R.id.ivExport after clContent,
    // includeVip, ivCollect and ivDelete were found.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.includeVip;
      // The include is looked up as a plain View, so any view type found under includeVip passes
      // this presence check.
      View includeVip = ViewBindings.findChildViewById(rootView, id);
      if (includeVip == null) {
        break missingId;
      }
      // Runs only after includeVip was found, so its children are checked before the rest of this
      // row. The result is not stored, and any exception it throws leaves this method uncaught.
      LayoutVipAudioBinding.bind(includeVip);

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivExport;
      AppCompatImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.playVoice;
      // The view found under playVoice is assigned to PlayVoiceButton, so the layout must declare
      // a compatible class.
      PlayVoiceButton playVoice = ViewBindings.findChildViewById(rootView, id);
      if (playVoice == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups and the nested bind succeeded; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new ItemSleepRecordBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of the first id that was not found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
