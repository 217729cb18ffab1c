/*
 * Gives typed access to layout_health_function2: a ConstraintLayout root holding a
 * StepCountAssemblyView and a WaterAssemblyView. inflate produces the tree and delegates to bind.
 * bind checks three ids, tv_title, view_fun_step and view_fun_water, in that order before
 * constructing the holder.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;
import com.melrivan.ui.fragment.home.view.StepCountAssemblyView;
import com.melrivan.ui.fragment.home.view.WaterAssemblyView;

public final class LayoutHealthFunction2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StepCountAssemblyView viewFunStep;

  @NonNull
  public final WaterAssemblyView viewFunWater;

  public LayoutHealthFunction2Binding(@NonNull ConstraintLayout rootView,
      @NonNull StepCountAssemblyView viewFunStep, @NonNull WaterAssemblyView viewFunWater) {
    this.rootView = rootView;
    this.viewFunStep = viewFunStep;
    this.viewFunWater = viewFunWater;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthFunction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthFunction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_health_function2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthFunction2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // tv_title is searched only to confirm it exists. No field keeps it, yet a layout without it
      // still makes bind throw.
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_fun_step;
      StepCountAssemblyView viewFunStep = ViewBindings.findChildViewById(rootView, id);
      if (viewFunStep == null) {
        break missingId;
      }

      id = R.id.view_fun_water;
      WaterAssemblyView viewFunWater = ViewBindings.findChildViewById(rootView, id);
      if (viewFunWater == null) {
        break missingId;
      }

      // Only the two assembly views reach the constructor, so a caller that needs the title must
      // look it up from getRoot itself.
      return new LayoutHealthFunction2Binding((ConstraintLayout) rootView, viewFunStep,
          viewFunWater);
    }
    // id holds whichever of the three lookups failed. With view_fun_water missing, for example,
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
