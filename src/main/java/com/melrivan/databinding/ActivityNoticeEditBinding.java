/*
 * Wraps the views of the notice-edit layout in typed fields, so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which pass the new tree to bind, or hands an already inflated tree straight to bind. bind looks
 * up seventeen ids in a fixed order and throws as soon as one is absent. It keeps five of those
 * views as fields beside the root. The binding holds only references, so each field points at a
 * view inside the tree returned by getRoot.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivityNoticeEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id cl_take, so the field name and the layout id differ.
   */
  @NonNull
  public final ConstraintLayout layoutTake;

  @NonNull
  public final AppCompatImageView ivAddBg;

  @NonNull
  public final AppCompatImageView ivTakeAddBg;

  @NonNull
  public final RecyclerView viewListMeasure;

  @NonNull
  public final RecyclerView viewListTake;

  /**
   * Stores the given views as they are. bind calls this only after every lookup has succeeded, so
   * on that path no argument is null.
   */
  public ActivityNoticeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTake, @NonNull AppCompatImageView ivAddBg,
      @NonNull AppCompatImageView ivTakeAddBg, @NonNull RecyclerView viewListMeasure,
      @NonNull RecyclerView viewListTake) {
    this.rootView = rootView;
    this.layoutTake = layoutTake;
    this.ivAddBg = ivAddBg;
    this.ivTakeAddBg = ivTakeAddBg;
    this.viewListMeasure = viewListMeasure;
    this.viewListTake = viewListTake;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so that parent still supplies the root's layout params, then
   * attaches by hand when asked. parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among rootView's descendants. id always holds the id currently being tried,
   * so a break leaves it naming the first view that was not found. For example, if cl_take and
   * iv_add_bg are found but iv_heart_line is not, the block exits at the third check and the
   * exception names iv_heart_line. Every listed id is required, including ids whose views are not
   * kept as fields.
   */
  @NonNull
  public static ActivityNoticeEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_take;
      ConstraintLayout clTake = ViewBindings.findChildViewById(rootView, id);
      if (clTake == null) {
        break missingId;
      }

      id = R.id.iv_add_bg;
      AppCompatImageView ivAddBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBg == null) {
        break missingId;
      }

      id = R.id.iv_heart_line;
      ImageView ivHeartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartLine == null) {
        break missingId;
      }

      id = R.id.iv_measure_Add;
      AppCompatImageView ivMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureAdd == null) {
        break missingId;
      }

      id = R.id.iv_measure_bg;
      AppCompatImageView ivMeasureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureBg == null) {
        break missingId;
      }

      id = R.id.iv_measure_space;
      AppCompatImageView ivMeasureSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureSpace == null) {
        break missingId;
      }

      id = R.id.iv_take_Add;
      AppCompatImageView ivTakeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAdd == null) {
        break missingId;
      }

      id = R.id.iv_take_add_bg;
      AppCompatImageView ivTakeAddBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAddBg == null) {
        break missingId;
      }

      id = R.id.iv_take_bg;
      AppCompatImageView ivTakeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeBg == null) {
        break missingId;
      }

      id = R.id.iv_take_line;
      ImageView ivTakeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeLine == null) {
        break missingId;
      }

      id = R.id.iv_take_space;
      AppCompatImageView ivTakeSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeSpace == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      AppCompatTextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_measure_add;
      AppCompatTextView tvMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureAdd == null) {
        break missingId;
      }

      id = R.id.tv_take;
      AppCompatTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_take_add;
      AppCompatTextView tvTakeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAdd == null) {
        break missingId;
      }

      id = R.id.view_list_measure;
      RecyclerView viewListMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewListMeasure == null) {
        break missingId;
      }

      id = R.id.view_list_take;
      RecyclerView viewListTake = ViewBindings.findChildViewById(rootView, id);
      if (viewListTake == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityNoticeEditBinding((ConstraintLayout) rootView, clTake, ivAddBg,
          ivTakeAddBg, viewListMeasure, viewListTake);
    }
    // Reached only through a break. It turns the numeric id into its resource name and throws a
    // NullPointerException whose message is that name appended to the StringDecoder result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
