/*
 * Binds the layout_play_voice_button tree, a LinearLayout root containing a WaveformSeekBar with
 * id seekBar. inflate builds the tree and hands the root to bind. bind finds the seek bar and
 * stores it with the root. If the seek bar is missing, bind throws a NullPointerException whose
 * message ends with the seekBar resource name.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.melrivan.ui.widget.WaveformSeekBar;

public final class LayoutPlayVoiceButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view bound from R.id.seekBar. It is never null in a constructed binding, because
   * bind throws before construction when the view is absent.
   */
  @NonNull
  public final WaveformSeekBar waveformSeekBar;

  public LayoutPlayVoiceButtonBinding(@NonNull LinearLayout rootView,
      @NonNull WaveformSeekBar waveformSeekBar) {
    this.rootView = rootView;
    this.waveformSeekBar = waveformSeekBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayVoiceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayVoiceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here means a non-null parent only contributes layout params; the explicit
    // addView is what attaches.
    View root = inflater.inflate(R.layout.layout_play_voice_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayVoiceButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view that is missing.
    int id;
    missingId: {
      id = R.id.seekBar;
      WaveformSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Only one child is required, so this return is reached exactly when the seek bar is found.
      return new LayoutPlayVoiceButtonBinding((LinearLayout) rootView, seekBar);
    }
    String missingId2;
    missingId2 = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId2);
  }
}
