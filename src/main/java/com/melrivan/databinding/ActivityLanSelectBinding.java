/*
 * Binds activity_lan_select. inflate builds the tree and bind finds a title TextView, a
 * RecyclerView, a confirm TextView and an included view with id layout_ad. The included view is
 * wrapped by LayoutNative1PlaceholderBinding, so its contents are reached through that nested
 * binding, and all four go with the ConstraintLayout root to the constructor. The first id that is
 * not found ends the lookup with a NullPointerException naming it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.databinding.LayoutNative1PlaceholderBinding;
import strings.StringDecoder;

public final class ActivityLanSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds the nested binding built from the layout_ad view, not the view itself.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding layoutAd;

  public ActivityLanSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvLanguage, @NonNull TextView tvConfirm, @NonNull LayoutNative1PlaceholderBinding layoutAd) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvLanguage = rvLanguage;
    this.tvConfirm = tvConfirm;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; attaching happens next and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.activity_lan_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      // Kept as a plain View, since only the nested binding below uses it.
      View layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a real view.
      LayoutNative1PlaceholderBinding binding_layoutAd = LayoutNative1PlaceholderBinding.bind(layoutAd);

      return new ActivityLanSelectBinding((ConstraintLayout) rootView, tvTitle, rvLanguage, tvConfirm, binding_layoutAd);
    }
    // With tv_title, rv_language and tv_confirm present but layout_ad absent, for example, the
    // message ends with the name of layout_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
