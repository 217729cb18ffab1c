/*
 * Binds the snore detection screen, whose root is a NestedScrollView holding two RecyclerViews.
 * inflate creates the tree from R.layout.activity_snore_ai_detect, and bind looks up
 * R.id.rvOtherFile and then R.id.rvSnoreFile. The field names differ from the ids (otherFileList
 * for rvOtherFile, snoreFileList for rvSnoreFile), so match them to the layout by the ids in bind.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;

public final class ActivitySnoreAiDetectBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView otherFileList;

  @NonNull
  public final RecyclerView snoreFileList;

  public ActivitySnoreAiDetectBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView otherFileList, @NonNull RecyclerView snoreFileList) {
    this.rootView = rootView;
    this.otherFileList = otherFileList;
    this.snoreFileList = snoreFileList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnoreAiDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it after inflating
   * with attachToRoot false.
   */
  @NonNull
  public static ActivitySnoreAiDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_snore_ai_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnoreAiDetectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // rvOtherFile is checked first, so if both lists are absent the exception names rvOtherFile.
    missingId: {
      id = R.id.rvOtherFile;
      RecyclerView otherFileList = ViewBindings.findChildViewById(rootView, id);
      if (otherFileList == null) {
        break missingId;
      }

      id = R.id.rvSnoreFile;
      RecyclerView snoreFileList = ViewBindings.findChildViewById(rootView, id);
      if (snoreFileList == null) {
        break missingId;
      }

      return new ActivitySnoreAiDetectBinding((NestedScrollView) rootView, otherFileList,
          snoreFileList);
    }
    // Converts the id left by the failed lookup into its full resource name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
