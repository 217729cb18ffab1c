/*
 * Wraps the horoscope layout, keeping the ConstellationImageView and the empty-state container
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * requires four children, stores two, and throws naming the first absent id.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.view.constellation.ConstellationImageView;

public final class LayoutConstellationHoroscopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstellationImageView ivConstellation;

  @NonNull
  public final LinearLayoutCompat llyHoroscopeEmpty;

  public LayoutConstellationHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstellationImageView ivConstellation,
      @NonNull LinearLayoutCompat llyHoroscopeEmpty) {
    this.rootView = rootView;
    this.ivConstellation = ivConstellation;
    this.llyHoroscopeEmpty = llyHoroscopeEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_constellation_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConstellationHoroscopeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is ivConstellation, ivStar, llyHoroscopeEmpty, tvHoroscope, so with ivStar missing
      // the exception names ivStar even if later views are absent too.
      id = R.id.ivConstellation;
      ConstellationImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      // ivStar and tvHoroscope are presence checks only and no field keeps them.
      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llyHoroscopeEmpty;
      LinearLayoutCompat llyHoroscopeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llyHoroscopeEmpty == null) {
        break missingId;
      }

      id = R.id.tvHoroscope;
      TextView tvHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscope == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Only the constellation image and the empty-state
      // container are passed on with it.
      return new LayoutConstellationHoroscopeBinding((ConstraintLayout) rootView, ivConstellation,
          llyHoroscopeEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing id is appended to the message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
