/*
 * Binds the my-music layout, a LinearLayout root, to a back icon, a MagicIndicator tab bar and a
 * ViewPager2 under the id vpNoise. inflate loads the layout, optionally attaches it, and passes
 * the root to bind. bind checks the three views in order and throws, naming the first missing one,
 * so every field of a returned binding is set. Nothing besides these four references is stored.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMyMusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final ViewPager2 vpNoise;

  /**
   * Assigns the references without any checks; the non-null guarantee comes from bind, not from
   * this constructor.
   */
  public FragmentMyMusicBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull MagicIndicator topBar, @NonNull ViewPager2 vpNoise) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.vpNoise = vpNoise;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached so that bind receives the layout root rather than parent;
   * addView then attaches it when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMusicBinding bind(@NonNull View rootView) {
    // On the first missing view, throws with that view's resource name.
    int id;
    // The lookups run in the order iv_back, top_bar, vpNoise, and the first null ends the block,
    // so later views are never looked up.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // This id is written vpNoise, unlike the underscore names above, and the layout must use
      // that same spelling for the lookup to succeed.
      id = R.id.vpNoise;
      ViewPager2 vpNoise = ViewBindings.findChildViewById(rootView, id);
      if (vpNoise == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of any other type.
      return new FragmentMyMusicBinding((LinearLayout) rootView, ivBack, topBar, vpNoise);
    }
    // For example, a layout without top_bar passes the iv_back check, breaks with id equal to
    // R.id.top_bar, and that full name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
