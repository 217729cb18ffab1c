/*
 * Wraps the view tree of the sleep home layout so callers reach its named children through final
 * fields instead of repeated id lookups. Both inflate overloads build the tree from
 * R.layout.layout_sleep_home and hand the root to bind. bind finds each child by id beneath the
 * root and stops at the first one that is absent, reporting it by resource name. On success, bind
 * casts the root to ConstraintLayout and passes every found view to the constructor, along with a
 * nested binding for the ad placeholder. The constructor only stores them.
 */
package com.melrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each instance holds references into one inflated tree; every field is final, is set once by the
 * constructor and is never looked up again afterwards.
 */
public final class LayoutSleepHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnStart;

  @NonNull
  public final TextView articleContent;

  @NonNull
  public final ShapeableImageView articleCover;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView setting;

  /**
   * Holds the nested binding built by LayoutNative17PlaceholderBinding.bind over the view found at
   * R.id.layout_ad_placeholder, not that view itself.
   */
  @NonNull
  public final LayoutNative17PlaceholderBinding adPlaceholder;

  @NonNull
  public final LinearLayout alarm;

  @NonNull
  public final LinearLayout article;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final LinearLayout faq;

  @NonNull
  public final LinearLayout moreFocus;

  @NonNull
  public final LinearLayout moreNoise;

  @NonNull
  public final LinearLayout moreSoothing;

  @NonNull
  public final LinearLayout music;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final LinearLayout reportTip;

  @NonNull
  public final LinearLayout weather;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView focusList;

  @NonNull
  public final RecyclerView noiseList;

  @NonNull
  public final RecyclerView soothingList;

  @NonNull
  public final TextView alarmLabel;

  @NonNull
  public final TextView reportTipLabel;

  /**
   * Kept as a plain View because bind looks it up without a narrower type, so only View methods
   * are available through this field.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView btnView;

  /**
   * Stores the given views as they are, with no checks; bind is the path that guarantees each was
   * found. The parameter order differs from the lookup order: btnView comes last here but is found
   * second in bind. A new child must therefore go into the same position in this list and in the
   * call inside bind.
   */
  public LayoutSleepHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnStart,
      @NonNull TextView articleContent, @NonNull ShapeableImageView articleCover,
      @NonNull TextView articleTitle, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView setting, @NonNull LayoutNative17PlaceholderBinding adPlaceholder,
      @NonNull LinearLayout alarm, @NonNull LinearLayout article, @NonNull LinearLayout bar,
      @NonNull LinearLayout faq, @NonNull LinearLayout moreFocus, @NonNull LinearLayout moreNoise,
      @NonNull LinearLayout moreSoothing, @NonNull LinearLayout music,
      @NonNull LinearLayout report, @NonNull LinearLayout reportTip, @NonNull LinearLayout weather,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView focusList,
      @NonNull RecyclerView noiseList, @NonNull RecyclerView soothingList,
      @NonNull TextView alarmLabel, @NonNull TextView reportTipLabel, @NonNull View redDot,
      @NonNull TextView btnView) {
    this.rootView = rootView;
    // btnView is assigned second, mirroring its lookup position rather than its parameter
    // position; the order of these assignments has no effect since the fields are independent.
    this.btnView = btnView;
    this.btnStart = btnStart;
    this.articleContent = articleContent;
    this.articleCover = articleCover;
    this.articleTitle = articleTitle;
    this.back = back;
    this.setting = setting;
    this.adPlaceholder = adPlaceholder;
    this.alarm = alarm;
    this.article = article;
    this.bar = bar;
    this.faq = faq;
    this.moreFocus = moreFocus;
    this.moreNoise = moreNoise;
    this.moreSoothing = moreSoothing;
    this.music = music;
    this.report = report;
    this.reportTip = reportTip;
    this.weather = weather;
    this.scrollView = scrollView;
    this.focusList = focusList;
    this.noiseList = noiseList;
    this.soothingList = soothingList;
    this.alarmLabel = alarmLabel;
    this.reportTipLabel = reportTipLabel;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from parent
    // without adding the view. Attaching is done separately below because inflate with
    // attachToRoot true would return the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.layout_sleep_home, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running the lookups here means a layout lacking any required id fails at inflation time
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static LayoutSleepHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this labeled block past the return statement, and id still
    // holds the id that was being tried. Example: if btn_start is found but btn_view is not, the
    // break happens with id equal to R.id.btn_view, and the exception below names that view.
    missingId: {
      id = R.id.btn_start;
      FrameLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_article_content;
      TextView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.iv_article_cover;
      ShapeableImageView articleCover = ViewBindings.findChildViewById(rootView, id);
      if (articleCover == null) {
        break missingId;
      }

      id = R.id.iv_article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.layout_ad_placeholder;
      // Looked up as a plain View because it is wrapped in its own binding next, so only its
      // presence is checked at this point.
      View adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }
      // The wrapping runs partway through the sequence, before ll_alarm and the lookups after it
      // are tried.
      LayoutNative17PlaceholderBinding binding_adPlaceholder = LayoutNative17PlaceholderBinding.bind(adPlaceholder);

      id = R.id.ll_alarm;
      LinearLayout alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.ll_more_focus;
      LinearLayout moreFocus = ViewBindings.findChildViewById(rootView, id);
      if (moreFocus == null) {
        break missingId;
      }

      id = R.id.ll_more_noise;
      LinearLayout moreNoise = ViewBindings.findChildViewById(rootView, id);
      if (moreNoise == null) {
        break missingId;
      }

      id = R.id.ll_more_soothing;
      LinearLayout moreSoothing = ViewBindings.findChildViewById(rootView, id);
      if (moreSoothing == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.ll_report_tip;
      LinearLayout reportTip = ViewBindings.findChildViewById(rootView, id);
      if (reportTip == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_focus;
      RecyclerView focusList = ViewBindings.findChildViewById(rootView, id);
      if (focusList == null) {
        break missingId;
      }

      id = R.id.rv_noise;
      RecyclerView noiseList = ViewBindings.findChildViewById(rootView, id);
      if (noiseList == null) {
        break missingId;
      }

      id = R.id.rv_soothing;
      RecyclerView soothingList = ViewBindings.findChildViewById(rootView, id);
      if (soothingList == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView alarmLabel = ViewBindings.findChildViewById(rootView, id);
      if (alarmLabel == null) {
        break missingId;
      }

      id = R.id.tv_report_tip;
      TextView reportTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportTipLabel == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise, even though every child was
      // found.
      return new LayoutSleepHomeBinding((ConstraintLayout) rootView, btnStart, articleContent,
          articleCover, articleTitle, back, setting, binding_adPlaceholder, alarm, article, bar,
          faq, moreFocus, moreNoise, moreSoothing, music, report, reportTip, weather, scrollView,
          focusList, noiseList, soothingList, alarmLabel, reportTipLabel, redDot, btnView);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, with the missing view's resource name appended
    // at the end of the message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
