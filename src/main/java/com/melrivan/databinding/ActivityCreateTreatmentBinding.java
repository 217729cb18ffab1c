/*
 * Binds the nine child views of the activity_create_treatment layout to public final fields, so
 * callers can use them without id lookups. Both inflate overloads end in bind, which checks the
 * ids in declaration order. bind either builds the binding with every view present or throws a
 * NullPointerException naming the first id it could not find. This layout has no nested bindings,
 * so every field is a plain view.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityCreateTreatmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final TextView tvAddMedicine;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView btnSave;

  public ActivityCreateTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName,
      @NonNull TextView startTimeText,
      @NonNull TextView endTimeText,
      @NonNull TextView tvFrequency,
      @NonNull RecyclerView rvMedicine,
      @NonNull TextView tvAddMedicine,
      @NonNull RecyclerView rvTime,
      @NonNull TextView tvAddTime,
      @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.tvFrequency = tvFrequency;
    this.rvMedicine = rvMedicine;
    this.tvAddMedicine = tvAddMedicine;
    this.rvTime = rvTime;
    this.tvAddTime = tvAddTime;
    this.btnSave = btnSave;
  }

  /**
   * Unlike the ConstraintLayout-typed rootView field, this returns a plain View, so a caller that
   * needs the ConstraintLayout type should read rootView directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent, which bind
    // requires; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_create_treatment, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTreatmentBinding bind(@NonNull View rootView) {
    // id is assigned right before each lookup, so on any break out of the labelled block it holds
    // the missing id; the return inside the block is the only way to skip the throw below.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      // The lookups stop at the first failure, so if both rv_medicine and btn_save are missing,
      // the exception names rv_medicine.
      id = R.id.rv_medicine;
      RecyclerView rvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_add_medicine;
      TextView tvAddMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedicine == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast of the root throws a ClassCastException if the layout's root has any type other
      // than ConstraintLayout.
      return new ActivityCreateTreatmentBinding((ConstraintLayout) rootView, etName, startTimeText, endTimeText, tvFrequency, rvMedicine, tvAddMedicine, rvTime, tvAddTime, btnSave);
    }
    // getResourceName renders the missing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringDecoder.decode result with that resource name.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
