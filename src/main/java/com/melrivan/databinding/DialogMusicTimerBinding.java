/*
 * Binds the dialog_music_timer layout, exposing its root FrameLayout and four nested item
 * bindings, one per option row. bind walks the ids ll_15, ll_30, ll_60, ll_cancel and lly_menu in
 * that order, wrapping each row view with ItemDialogMusicTimerBinding.bind as soon as it is found.
 * It builds this object only when every lookup succeeds. The inflate overloads create the tree and
 * delegate to bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class DialogMusicTimerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ItemDialogMusicTimerBinding cancelLayout;

  @NonNull
  public final ItemDialogMusicTimerBinding option15Layout;

  @NonNull
  public final ItemDialogMusicTimerBinding option30Layout;

  @NonNull
  public final ItemDialogMusicTimerBinding option60Layout;

  /**
   * Arguments run 15, 30, 60, then cancel, unlike the field order; all four share one type, so a
   * swapped argument still compiles and silently binds the wrong row.
   */
  public DialogMusicTimerBinding(@NonNull FrameLayout rootView,
      @NonNull ItemDialogMusicTimerBinding option15Layout,
      @NonNull ItemDialogMusicTimerBinding option30Layout,
      @NonNull ItemDialogMusicTimerBinding option60Layout,
      @NonNull ItemDialogMusicTimerBinding cancelLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.option15Layout = option15Layout;
    this.option30Layout = option30Layout;
    this.option60Layout = option60Layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through the explicit addView
    // below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_music_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicTimerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing: if
    // ll_30 is absent, ll_15 has already been wrapped, id holds R.id.ll_30 and the exception below
    // reports that name.
    missingId: {
      id = R.id.ll_15;
      View ll15 = ViewBindings.findChildViewById(rootView, id);
      if (ll15 == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding binding_ll15 = ItemDialogMusicTimerBinding.bind(ll15);

      id = R.id.ll_30;
      View ll30 = ViewBindings.findChildViewById(rootView, id);
      if (ll30 == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding binding_ll30 = ItemDialogMusicTimerBinding.bind(ll30);

      id = R.id.ll_60;
      View ll60 = ViewBindings.findChildViewById(rootView, id);
      if (ll60 == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding binding_ll60 = ItemDialogMusicTimerBinding.bind(ll60);

      id = R.id.ll_cancel;
      View llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding binding_llCancel = ItemDialogMusicTimerBinding.bind(llCancel);

      // The menu layout is the last required view; bind throws if it is absent even after all four
      // rows were wrapped.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      return new DialogMusicTimerBinding((FrameLayout) rootView, binding_ll15, binding_ll30,
          binding_ll60, binding_llCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("", "").concat(missingId));
  }
}
