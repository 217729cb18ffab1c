/*
 * Holds typed references to the views of the fragment_sleep_my_record layout: the root
 * ConstraintLayout, the clVip and llyVip containers, a RecyclerView, and nested bindings for the
 * emptyPage and noPermission children. bind checks eight ids in order, turning the two included
 * views into their own bindings as it goes. It throws a NullPointerException naming the first id
 * not found. ivVip, tv_vip and tvVipTip must exist for bind to succeed, but they are not stored.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class FragmentSleepMyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * Built by LayoutCommonNoContent2Binding.bind from the emptyPage child, not the raw view.
   */
  @NonNull
  public final LayoutCommonNoContent2Binding emptyPage;

  @NonNull
  public final LinearLayoutCompat llyVip;

  /**
   * Built by LayoutRecordPermissionBinding.bind from the noPermission child, not the raw view.
   */
  @NonNull
  public final LayoutRecordPermissionBinding noPermission;

  @NonNull
  public final RecyclerView rvRecord;

  public FragmentSleepMyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVip, @NonNull LayoutCommonNoContent2Binding emptyPage,
      @NonNull LinearLayoutCompat llyVip, @NonNull LayoutRecordPermissionBinding noPermission,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.emptyPage = emptyPage;
    this.llyVip = llyVip;
    this.noPermission = noPermission;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The root is added to parent below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepMyRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing one. If every view through
    // rvRecord exists but tv_vip does not, the message names tv_vip and tvVipTip is never looked
    // up.
    missingId: {
      id = R.id.clVip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.emptyPage;
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // emptyPage is wrapped right after it is found, before any later id is checked, so this
      // nested bind has already run even when a later lookup fails.
      LayoutCommonNoContent2Binding binding_emptyPage = LayoutCommonNoContent2Binding.bind(emptyPage);

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llyVip;
      LinearLayoutCompat llyVip = ViewBindings.findChildViewById(rootView, id);
      if (llyVip == null) {
        break missingId;
      }

      id = R.id.noPermission;
      View noPermission = ViewBindings.findChildViewById(rootView, id);
      if (noPermission == null) {
        break missingId;
      }
      LayoutRecordPermissionBinding binding_noPermission = LayoutRecordPermissionBinding.bind(noPermission);

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      AppCompatTextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only once all eight lookups pass.
      return new FragmentSleepMyRecordBinding((ConstraintLayout) rootView, clVip,
          binding_emptyPage, llyVip, binding_noPermission, rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
