/*
 * Binds the R.layout.layout_sleep_record tree, exposing the ConstraintLayout root plus the
 * children found at cl_empty, ivSort, llySort, rvRecord and tvMore. inflate builds the tree and
 * calls bind, which checks seven ids in a fixed order and throws with the resource name of the
 * first one absent. Because ivVipBg and tvSleepRecord are among those seven, bind succeeds only if
 * they are present too, even though no field exposes them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class LayoutSleepRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found at R.id.cl_empty; a ConstraintLayout nested under the ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Found at R.id.ivSort, which is looked up separately from the llySort view held in sortLayout.
   */
  @NonNull
  public final ImageView sort;

  @NonNull
  public final LinearLayoutCompat sortLayout;

  /**
   * Found at R.id.rvRecord; bind only checks that it exists and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView more;

  /**
   * Takes only the five exposed children and the root; it does no lookups or checks of its own.
   */
  public LayoutSleepRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView sort,
      @NonNull LinearLayoutCompat sortLayout, @NonNull RecyclerView recordList,
      @NonNull TextView more) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.sort = sort;
    this.sortLayout = sortLayout;
    this.recordList = recordList;
    this.more = more;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the view returned is the layout's own root, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_sleep_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Example: if cl_empty and ivSort exist but ivVipBg does not, the break leaves id equal to
    // R.id.ivVipBg, and the exception names that view, which has no field in this class.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.ivVipBg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.llySort;
      LinearLayoutCompat sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tvSleepRecord;
      TextView tvSleepRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepRecord == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutSleepRecordBinding((ConstraintLayout) rootView, emptyLayout, sort,
          sortLayout, recordList, more);
    }
    // getResourceName turns the id that broke out of the block into its package:type/entry name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
