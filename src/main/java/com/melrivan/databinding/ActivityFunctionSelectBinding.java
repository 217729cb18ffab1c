/*
 * Binds the title, three option containers and skip text of activity_function_select to fields,
 * along with an included layout. bind resolves six ids in order and wraps ad_layout in
 * LayoutNative1PlaceholderBinding. It throws a NullPointerException naming the first id it cannot
 * find, so callers never see a partly filled binding.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.databinding.LayoutNative1PlaceholderBinding;
import strings.StringDecoder;

public final class ActivityFunctionSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * firstOption, secondOption and thirdOption are each typed ConstraintLayout; an assignment in
   * bind throws a ClassCastException if one of those ids sits on another view type.
   */
  @NonNull
  public final ConstraintLayout firstOption;

  @NonNull
  public final ConstraintLayout secondOption;

  @NonNull
  public final ConstraintLayout thirdOption;

  @NonNull
  public final TextView skipText;

  /**
   * Holds the nested binding for the ad_layout view, not the view itself.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adLayout;

  /**
   * Performs no checks; bind calls it only once all six lookups have succeeded.
   */
  public ActivityFunctionSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull ConstraintLayout firstOption, @NonNull ConstraintLayout secondOption, @NonNull ConstraintLayout thirdOption, @NonNull TextView skipText, @NonNull LayoutNative1PlaceholderBinding adLayout) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.skipText = skipText;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_function_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.first_option;
      // If first_option and skip_text are both missing, the message names first_option, because
      // the check breaks there first.
      ConstraintLayout firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.second_option;
      ConstraintLayout secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.third_option;
      ConstraintLayout thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      // Found as a plain View and wrapped only after the null check, so the nested bind never gets
      // null.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_adLayout = LayoutNative1PlaceholderBinding.bind(adLayout);

      // The root must be a ConstraintLayout, or this throws a ClassCastException.
      return new ActivityFunctionSelectBinding((ConstraintLayout) rootView, titleView, firstOption, secondOption, thirdOption, skipText, binding_adLayout);
    }
    // id holds the failing id, which getResourceName renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
