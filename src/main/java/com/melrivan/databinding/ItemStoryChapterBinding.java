/*
 * Inflates or binds the item_story_chapter layout and confirms that its four expected child views
 * exist before wrapping the ConstraintLayout root. Both inflate overloads end in bind. bind checks
 * the ids in a fixed order and throws on the first one that is absent. Only the root is kept, and
 * getRoot returns it.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.appsky.melrivan.sleeptracker.R;

public final class ItemStoryChapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemStoryChapterBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemStoryChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind can cast it. The parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_story_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryChapterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing id. For
    // example, if iv_icon is found but iv_icon_anim is not, id ends as R.id.iv_icon_anim and the
    // exception names that resource.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_anim;
      LottieAnimationView ivIconAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAnim == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemStoryChapterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.decode's result followed by the resource name, so it reports
    // the first missing view in check order.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
