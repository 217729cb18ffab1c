/*
 * Binds the notify_pressure_normal layout and keeps five of the views it finds as public fields
 * beside the LinearLayout root. bind looks up nine children in order and stops at the first
 * missing id. Only when all nine are present does it build the object from the root, the close and
 * line images, and three text views. inflate creates the tree from the layout and always goes
 * through bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class NotifyPressureNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the view found under iv_close. Like the other view fields, it is final and set once by
   * the constructor, so it stays tied to the view tree that bind checked.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView timeDateText;

  @NonNull
  public final TextView valueContractText;

  @NonNull
  public final TextView valueDiastoleText;

  /**
   * Expects views already checked by bind. A direct call stores whatever is passed, with no check.
   */
  public NotifyPressureNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView lineImage, @NonNull TextView timeDateText,
      @NonNull TextView valueContractText, @NonNull TextView valueDiastoleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.lineImage = lineImage;
    this.timeDateText = timeDateText;
    this.valueContractText = valueContractText;
    this.valueDiastoleText = valueDiastoleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPressureNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPressureNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_pressure_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPressureNormalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.ll_add;
      // ll_add, ll_root2, rl_top and tv_logo_name are required by the check but not kept. Removing
      // one of them still breaks bind, even though no field refers to it.
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // rl_top is taken as a LinearLayout here. If that id holds a different view type, the
      // assignment fails with ClassCastException at this line instead of reporting a missing id.
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView timeDateText = ViewBindings.findChildViewById(rootView, id);
      if (timeDateText == null) {
        break missingId;
      }

      id = R.id.tv_value_contract;
      TextView valueContractText = ViewBindings.findChildViewById(rootView, id);
      if (valueContractText == null) {
        break missingId;
      }

      id = R.id.tv_value_diastole;
      TextView valueDiastoleText = ViewBindings.findChildViewById(rootView, id);
      if (valueDiastoleText == null) {
        break missingId;
      }

      // Example: if only tv_value_diastole is missing, all eight earlier lookups succeed, the
      // break leaves id at R.id.tv_value_diastole, and no binding is built.
      return new NotifyPressureNormalBinding(llRoot, closeImage, lineImage,
          timeDateText, valueContractText, valueDiastoleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
