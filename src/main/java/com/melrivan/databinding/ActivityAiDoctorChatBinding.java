/*
 * Binds the AI doctor chat layout. bind finds the intercept layout, the chat RecyclerView and the
 * included input panel by id, then builds the binding with a LinearLayout root. The input panel is
 * found as a plain View and turned into its own LayoutAiDoctorChatInputPanelBinding inside bind,
 * so this binding holds a nested binding rather than the panel view. inflate always goes through
 * bind, and a missing view ends in a NullPointerException that names it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.InterceptLayout;

public final class ActivityAiDoctorChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InterceptLayout interceptLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final LayoutAiDoctorChatInputPanelBinding layoutInput;

  public ActivityAiDoctorChatBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptLayout interceptLayout, @NonNull RecyclerView rvChat,
      @NonNull LayoutAiDoctorChatInputPanelBinding layoutInput) {
    this.rootView = rootView;
    this.interceptLayout = interceptLayout;
    this.rvChat = rvChat;
    this.layoutInput = layoutInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDoctorChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDoctorChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_doctor_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDoctorChatBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id set to that view's id. This skips
    // the constructor and falls through to the throw below.
    missingId: {
      id = R.id.interceptLayout;
      InterceptLayout interceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (interceptLayout == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      View layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // The nested bind runs only after all three lookups succeed. The root cast needs a
      // LinearLayout.
      return new ActivityAiDoctorChatBinding((LinearLayout) rootView, interceptLayout, rvChat,
          LayoutAiDoctorChatInputPanelBinding.bind(layoutInput));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
