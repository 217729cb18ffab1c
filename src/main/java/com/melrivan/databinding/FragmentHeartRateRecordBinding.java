/*
 * Wraps the fragment_heart_rate_record layout: a ConstraintLayout root with an add button, an
 * empty-state section, a MeasureAddView and a RecyclerView of records. inflate builds the tree and
 * passes it to bind. bind finds each child in order, wrapping the empty-state view in its own
 * LayoutAddGuideBinding, and builds the instance only when all are present. A missing child ends
 * in a NullPointerException naming its resource.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivan.ui.view.MeasureAddView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class FragmentHeartRateRecordBinding implements ViewBinding {
  /**
   * Named root rather than rootView, unlike the other bindings here; it is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * A nested binding, not a View; the empty-state view itself is reached through this binding's
   * own root.
   */
  @NonNull
  public final LayoutAddGuideBinding emptyLayout;

  @NonNull
  public final MeasureAddView speedDialView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHeartRateRecordBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton fabAdd, @NonNull LayoutAddGuideBinding emptyLayout, @NonNull MeasureAddView speedDialView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.fabAdd = fabAdd;
    this.emptyLayout = emptyLayout;
    this.speedDialView = speedDialView;
    this.recyclerView = recyclerView;
  }

  /**
   * Typed as View here; use the root field for ConstraintLayout methods.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, with the parent used only
    // for layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_heart_rate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateRecordBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it knows which lookup broke out.
    int id;
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Found as a plain View so it can be handed to the nested binding's bind.
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      // Runs before speed_dial_view and recycler_view are checked, so any exception the nested
      // bind throws surfaces first and leaves this block without reaching the later lookups.
      LayoutAddGuideBinding emptyLayout = LayoutAddGuideBinding.bind(emptyLayoutView);

      id = R.id.speed_dial_view;
      MeasureAddView speedDialView = ViewBindings.findChildViewById(rootView, id);
      if (speedDialView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentHeartRateRecordBinding((ConstraintLayout) rootView, fabAdd, emptyLayout, speedDialView, recyclerView);
    }
    // Example: fab_add and empty_layout found and bound, speed_dial_view missing, so id is
    // R.id.speed_dial_view and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
