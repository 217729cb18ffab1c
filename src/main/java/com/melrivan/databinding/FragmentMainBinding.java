/*
 * Binds the views of the fragment_main layout. inflate builds the view tree and hands its root to
 * bind, which looks up four children by id. bind also wraps the included empty_layout view in its
 * own LayoutAddGuideBinding and returns the root and children in final fields. If a child is
 * absent, bind throws a NullPointerException naming the first one it could not find.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton arrowView;

  /**
   * This is a nested binding, not a view: bind wraps the view found under empty_layout, and its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutAddGuideBinding emptyLayout;

  @NonNull
  public final MeasureAddView measureAddView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMainBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton arrowView, @NonNull LayoutAddGuideBinding emptyLayout, @NonNull MeasureAddView measureAddView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.arrowView = arrowView;
    this.emptyLayout = emptyLayout;
    this.measureAddView = measureAddView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching happens below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the code after the block, with id still holding the
    // lookup that failed. For example, if arrow_view is found but empty_layout is not, id is
    // R.id.empty_layout there.
    missingId: {
      id = R.id.arrow_view;
      FloatingActionButton arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      LayoutAddGuideBinding emptyLayout = LayoutAddGuideBinding.bind(emptyLayoutView);

      id = R.id.view_measure_add;
      MeasureAddView measureAddView = ViewBindings.findChildViewById(rootView, id);
      if (measureAddView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, arrowView, emptyLayout, measureAddView, recyclerView);
    }
    // The numeric id becomes its resource name, which is appended to the StringDecoder result to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
