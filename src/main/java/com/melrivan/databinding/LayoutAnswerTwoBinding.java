/*
 * Binds the answer two layout, a LinearLayout root, to an edit text, an image view, an inner
 * linear layout and a bold text view. inflate inflates the layout, may attach it, and passes it to
 * bind. bind checks five ids in order and throws on the first that is missing. Field names differ
 * from the ids: questionInput is et_question, adImage is iv_ad, goLayout is ll_go and adText is
 * tv_ad.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutAnswerTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText questionInput;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final LinearLayout goLayout;

  @NonNull
  public final BoldTextView adText;

  public LayoutAnswerTwoBinding(@NonNull LinearLayout rootView, @NonNull EditText questionInput,
      @NonNull AppCompatImageView adImage, @NonNull LinearLayout goLayout,
      @NonNull BoldTextView adText) {
    this.rootView = rootView;
    this.questionInput = questionInput;
    this.adImage = adImage;
    this.goLayout = goLayout;
    this.adText = adText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
    // follows below only when asked.
    View root = inflater.inflate(R.layout.layout_answer_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_go;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      BoldTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // tv_go is checked last and must exist, yet it is not passed on, so no field exposes it.
      id = R.id.tv_go;
      BoldTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Argument order follows the constructor: et_question, iv_ad, ll_go, tv_ad. Swapping two
      // views of the same type would compile but bind the wrong views.
      return new LayoutAnswerTwoBinding((LinearLayout) rootView, etQuestion, ivAd, llGo, tvAd);
    }
    // If et_question is present but iv_ad is missing, id is R.id.iv_ad here and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
