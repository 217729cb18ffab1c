/*
 * Holds typed references to the views of one inflated dialog layout, so callers do not repeat id
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each required child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. The root must be a LinearLayoutCompat because bind casts it, and
 * every field is final and set once by the constructor.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogAiDoctorEvaluateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayoutCompat llyDialog;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  public DialogAiDoctorEvaluateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayoutCompat llyDialog,
      @NonNull Space space, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llyDialog = llyDialog;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiDoctorEvaluateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup returned null and can be turned into a resource name for the message.
    int id;
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.llyDialog;
      LinearLayoutCompat llyDialog = ViewBindings.findChildViewById(rootView, id);
      if (llyDialog == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The title view is only checked for presence and is not passed to the constructor, so the
      // holder has no field for it, yet binding fails if it is absent.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAiDoctorEvaluateBinding((LinearLayoutCompat) rootView, etInput, llyDialog,
          space, tvCancel, tvOk);
    }
    // getResourceName gives the package-qualified name of the failed id, and the exception message
    // ends with it; a layout lacking etInput therefore reports that id rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  @NonNull
  public static DialogAiDoctorEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiDoctorEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so inflate returns the new root
    // itself rather than the parent; attaching is then done by addView only when asked, which
    // keeps bind receiving the layout root.
    View root = inflater.inflate(R.layout.dialog_ai_doctor_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
