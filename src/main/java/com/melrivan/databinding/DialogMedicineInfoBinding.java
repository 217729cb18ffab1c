/*
 * Wraps the dialog_medicine_info layout, exposing its LinearLayout root, three edit fields for
 * name, dose and unit, and a confirm text view. inflate builds the tree and passes it to bind.
 * bind resolves the four children one after another and calls the constructor only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing view.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogMedicineInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etMedicineName;

  @NonNull
  public final EditText etOnce;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final TextView tvConfirm;

  public DialogMedicineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMedicineName,
      @NonNull EditText etOnce,
      @NonNull EditText etUnit,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etMedicineName = etMedicineName;
    this.etOnce = etOnce;
    this.etUnit = etUnit;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the root typed as View; the rootView field keeps the LinearLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; the parent, if
    // any, only shapes its layout params. Attaching is done by addView below and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_medicine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineInfoBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so the exception path below knows which lookup broke
    // out.
    int id;
    missingId: {
      // The three edit fields are checked before tv_confirm; if several are absent, only the first
      // in this order is reported.
      id = R.id.et_medicine_name;
      EditText etMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (etMedicineName == null) {
        break missingId;
      }

      id = R.id.et_once;
      EditText etOnce = ViewBindings.findChildViewById(rootView, id);
      if (etOnce == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogMedicineInfoBinding((LinearLayout) rootView, etMedicineName, etOnce, etUnit, tvConfirm);
    }
    // If et_medicine_name and et_once are found but et_unit is not, id is R.id.et_unit and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
