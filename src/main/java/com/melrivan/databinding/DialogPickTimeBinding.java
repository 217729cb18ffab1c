/*
 * Binds the dialog_pick_time layout, exposing its root FrameLayout, delete and save buttons, a
 * close icon and a DateTimePicker. bind resolves five ids in order and constructs the binding only
 * when all are found; the inflate overloads produce the tree and delegate to bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogPickTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final DateTimePicker timePicker;

  /**
   * deleteButton and saveButton are both Button, so passing them in swapped order compiles and
   * wires each field to the other button.
   */
  public DialogPickTimeBinding(@NonNull FrameLayout rootView, @NonNull Button deleteButton,
      @NonNull Button saveButton, @NonNull AppCompatImageView closeIcon,
      @NonNull DateTimePicker timePicker) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.closeIcon = closeIcon;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView attaches afterwards, so attachToParent
    // true with a null parent fails.
    View root = inflater.inflate(R.layout.dialog_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickTimeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Before each search id is set to the wanted view, so after a break it names the first absent
    // one, which the exception below reports.
    missingId: {
      id = R.id.btn_delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // lly_menu must be present for bind to succeed even though the constructor takes no argument
      // for it.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.pick_time;
      DateTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new DialogPickTimeBinding((FrameLayout) rootView, deleteButton, saveButton, closeIcon,
          timePicker);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // reads as the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("", "").concat(missingId));
  }
}
