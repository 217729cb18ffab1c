/*
 * Binds the AI doctor history layout. It holds the history RecyclerView and the included
 * empty-state layout as its own LayoutAiDoctorChatEmptyBinding. bind looks up rv_history before
 * layout_empty and wraps the found empty-state view in a nested binding. Only then does it
 * construct this object, so a binding never exists without both parts. inflate always hands its
 * freshly inflated root to bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.databinding.LayoutAiDoctorChatEmptyBinding;
import strings.StringDecoder;

public final class ActivityAiDoctorHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LayoutAiDoctorChatEmptyBinding layoutEmpty;

  public ActivityAiDoctorHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHistory, @NonNull LayoutAiDoctorChatEmptyBinding layoutEmpty) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDoctorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDoctorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_doctor_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDoctorHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // Found as a plain View and bound by LayoutAiDoctorChatEmptyBinding.bind on the next line,
      // so its children are looked up by that class, not here.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutAiDoctorChatEmptyBinding binding_layoutEmpty = LayoutAiDoctorChatEmptyBinding.bind(layoutEmpty);

      return new ActivityAiDoctorHistoryBinding((ConstraintLayout) rootView, rvHistory, binding_layoutEmpty);
    }
    // When rv_history is missing, the message names rv_history even if layout_empty is also
    // missing, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
