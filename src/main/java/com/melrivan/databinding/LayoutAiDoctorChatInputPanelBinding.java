/*
 * Binds the chat input panel layout to typed fields: an edit text, a frame, an image view and two
 * linear layouts under a ConstraintLayout root. A binding comes from inflate, which inflates the
 * layout and may attach it to a parent, or from bind on a root that is already inflated. Both
 * paths end in bind, which looks up the required ids in a fixed order and throws on the first one
 * it cannot find. Fields are final, so a binding never changes after construction.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutAiDoctorChatInputPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final FrameLayout flyKeybord;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llyEvaluate;

  @NonNull
  public final LinearLayout llyFaq;

  public LayoutAiDoctorChatInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull FrameLayout flyKeybord,
      @NonNull AppCompatImageView ivSend, @NonNull LinearLayout llyEvaluate,
      @NonNull LinearLayout llyFaq) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flyKeybord = flyKeybord;
    this.ivSend = ivSend;
    this.llyEvaluate = llyEvaluate;
    this.llyFaq = llyFaq;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiDoctorChatInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiDoctorChatInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_ai_doctor_chat_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiDoctorChatInputPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flyKeybord;
      FrameLayout flyKeybord = ViewBindings.findChildViewById(rootView, id);
      if (flyKeybord == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llyEvaluate;
      LinearLayout llyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llyEvaluate == null) {
        break missingId;
      }

      id = R.id.llyFaq;
      LinearLayout llyFaq = ViewBindings.findChildViewById(rootView, id);
      if (llyFaq == null) {
        break missingId;
      }

      // llyInputPanel and lly_tip must be in the layout for bind to succeed, though the
      // constructor receives neither.
      id = R.id.llyInputPanel;
      LinearLayout llyInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (llyInputPanel == null) {
        break missingId;
      }

      id = R.id.lly_tip;
      LinearLayout lly_tip = ViewBindings.findChildViewById(rootView, id);
      if (lly_tip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutAiDoctorChatInputPanelBinding((ConstraintLayout) rootView, etInput,
          flyKeybord, ivSend, llyEvaluate, llyFaq);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null;
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
