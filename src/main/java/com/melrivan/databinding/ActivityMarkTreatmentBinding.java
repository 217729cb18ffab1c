/*
 * Binds activity_mark_treatment. inflate creates the tree and bind finds an ImageView iv_back, a
 * TextView tv_treatment_name, a RecyclerView rv_medication and a TextView btn_confirm, then passes
 * them with the ConstraintLayout root to the constructor. Lookups run in that order. The first
 * missing id breaks out of the labeled block and is thrown as a NullPointerException ending in its
 * resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityMarkTreatmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTreatmentName;

  @NonNull
  public final RecyclerView rvMedication;

  @NonNull
  public final TextView btnConfirm;

  public ActivityMarkTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTreatmentName,
      @NonNull RecyclerView rvMedication,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTreatmentName = tvTreatmentName;
    this.rvMedication = rvMedication;
    this.btnConfirm = btnConfirm;
  }

  /**
   * Returns the root typed as View even though the field is a ConstraintLayout; read rootView
   * directly when the concrete type is needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching follows if requested and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.activity_mark_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkTreatmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the missing one.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_treatment_name;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      id = R.id.rv_medication;
      RecyclerView rvMedication = ViewBindings.findChildViewById(rootView, id);
      if (rvMedication == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ActivityMarkTreatmentBinding((ConstraintLayout) rootView, ivBack, tvTreatmentName, rvMedication, btnConfirm);
    }
    // With iv_back found but tv_treatment_name absent, for example, the name of tv_treatment_name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
