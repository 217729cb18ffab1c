/*
 * Binds a record row whose root is a ConstraintLayout and exposes the root plus the view found
 * under v_line. inflate builds the tree and passes its root to bind, which looks up nine ids in
 * order. The first missing id ends the search with a NullPointerException carrying its resource
 * name. The binding is created only when all nine are found.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ItemBloodGlucoseRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child found under R.id.v_line. The field name differs from the id, so a search for
   * viewLine will not match the layout id.
   */
  @NonNull
  public final View viewLine;

  public ItemBloodGlucoseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row, so bind gets the row. addView attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blood_glucose_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodGlucoseRecordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw can name the id whose lookup broke out.
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_right_pen;
      AppCompatImageView ivRightPen = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPen == null) {
        break missingId;
      }

      id = R.id.siv_status;
      ShapeableImageView sivStatus = ViewBindings.findChildViewById(rootView, id);
      if (sivStatus == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // tv_status and tv_value must be BoldTextView instances; a plain text view under either id
      // raises ClassCastException from the cast to this local's type.
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      BoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so missing children are
      // reported before a wrong root type.
      return new ItemBloodGlucoseRecordBinding((ConstraintLayout) rootView, viewLine);
    }
    // For example, when every id but tv_unit is present, id is R.id.tv_unit and its full
    // package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
