/*
 * Binds the pop layout, a FrameLayout root holding two TextViews, to typed fields. inflate
 * inflates the layout and may attach it, and both inflate forms hand the root to bind. bind looks
 * up the two ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutAiDoctorChatPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDeleteChat;

  @NonNull
  public final TextView tvExport;

  public LayoutAiDoctorChatPopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDeleteChat, @NonNull TextView tvExport) {
    this.rootView = rootView;
    this.tvDeleteChat = tvDeleteChat;
    this.tvExport = tvExport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiDoctorChatPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiDoctorChatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the optional
    // attach is a separate addView.
    View root = inflater.inflate(R.layout.layout_ai_doctor_chat_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiDoctorChatPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // tvDeleteChat is checked before tvExport, so when both are missing the error names
    // tvDeleteChat.
    missingId: {
      id = R.id.tvDeleteChat;
      TextView tvDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteChat == null) {
        break missingId;
      }

      id = R.id.tvExport;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      return new LayoutAiDoctorChatPopBinding((FrameLayout) rootView, tvDeleteChat, tvExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the result of StringDecoder.decode with the missing view's resource name;
    // if only tvExport is absent, its name is what gets appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
