/*
 * View binding for the weather detail screen, whose root must be a FrameLayout. inflate inflates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind looks up 38
 * required child views by id and, only when all of them exist, hands them to the private
 * constructor, which stores them in final fields. If any lookup returns null, bind throws a
 * NullPointerException naming that view's resource, so an id removed from the layout fails at bind
 * time rather than later when a field is used. Callers read views through the public fields and
 * getRoot.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsky.melrivan.sleeptracker.R;
import com.weather.ui.widget.DayWeatherView;
import com.weather.ui.widget.WeekWeatherView;
import strings.StringDecoder;

public final class ActivityWeatherDetailBinding implements ViewBinding {
  /**
   * The inflated root, handed out by getRoot; it stays private while every child view is a public
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is non-null because the constructor is only called after each lookup in
   * bind has succeeded.
   */
  @NonNull
  public final FrameLayout actionBack;

  @NonNull
  public final ImageView actionLocation;

  @NonNull
  public final LinearLayout aqi;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final DayWeatherView dayWeatherView;

  @NonNull
  public final FrameLayout head;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivAqi;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up by R.id.iv_tom_aqi; several fields here have names that differ from their ids, so
   * search by id when editing the layout.
   */
  @NonNull
  public final ImageView ivTomorrowAqi;

  /**
   * Bound to the layout view with id icon_tomorrow_weather.
   */
  @NonNull
  public final ImageView ivTomorrowWeather;

  /**
   * Bound to the layout view with id iv_icon.
   */
  @NonNull
  public final ImageView ivWeather;

  /**
   * Bound to the layout view with id tom_aqi.
   */
  @NonNull
  public final LinearLayout layoutTomorrowAqi;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final LinearLayout titleButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAqi;

  /**
   * Bound to the layout view with id tv_location.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCurTempUnit;

  /**
   * Bound to the layout view with id humidity.
   */
  @NonNull
  public final TextView tvHumidity;

  /**
   * Bound to the layout view with id sunrise.
   */
  @NonNull
  public final TextView tvSunrise;

  /**
   * Bound to the layout view with id tv_cur_temp.
   */
  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to the layout view with id tv_tom_aqi.
   */
  @NonNull
  public final TextView tvTomorrowAqi;

  /**
   * Bound to the layout view with id tomorrow_weather.
   */
  @NonNull
  public final TextView tvTomorrowDesc;

  /**
   * Bound to the layout view with id tom_tmp_range.
   */
  @NonNull
  public final TextView tvTomorrowTemp;

  /**
   * Bound to the layout view with id alert_weather.
   */
  @NonNull
  public final TextView tvWarning;

  /**
   * Bound to the layout view with id tv_cur_temp_type.
   */
  @NonNull
  public final TextView tvWeatherDesc;

  /**
   * Bound to the layout view with id wind.
   */
  @NonNull
  public final TextView tvWind;

  @NonNull
  public final LinearLayout viewForecast24;

  @NonNull
  public final LinearLayout viewForecastFiveDay;

  @NonNull
  public final LinearLayout viewTomorrow;

  @NonNull
  public final LinearLayout warning;

  @NonNull
  public final WeekWeatherView weekWeatherView;

  /**
   * It is private, so instances only come from bind; the parameter order must match the argument
   * list of the call at the end of bind.
   */
  private ActivityWeatherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionBack,
      @NonNull ImageView actionLocation,
      @NonNull LinearLayout aqi,
      @NonNull RelativeLayout bannerAd,
      @NonNull DayWeatherView dayWeatherView,
      @NonNull FrameLayout head,
      @NonNull ImageView header,
      @NonNull ImageView ivAqi,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivTomorrowAqi,
      @NonNull ImageView ivTomorrowWeather,
      @NonNull ImageView ivWeather,
      @NonNull LinearLayout layoutTomorrowAqi,
      @NonNull MotionLayout motionLayout,
      @NonNull FrameLayout nativeAd,
      @NonNull RecyclerView recyclerNews,
      @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout titleBar,
      @NonNull LinearLayout titleButton,
      @NonNull LinearLayout toolbar,
      @NonNull TextView tvAqi,
      @NonNull TextView tvCity,
      @NonNull TextView tvCurTempUnit,
      @NonNull TextView tvHumidity,
      @NonNull TextView tvSunrise,
      @NonNull TextView tvTemp,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTomorrowAqi,
      @NonNull TextView tvTomorrowDesc,
      @NonNull TextView tvTomorrowTemp,
      @NonNull TextView tvWarning,
      @NonNull TextView tvWeatherDesc,
      @NonNull TextView tvWind,
      @NonNull LinearLayout viewForecast24,
      @NonNull LinearLayout viewForecastFiveDay,
      @NonNull LinearLayout viewTomorrow,
      @NonNull LinearLayout warning,
      @NonNull WeekWeatherView weekWeatherView) {
    // Fields are assigned straight from the arguments; no check happens here, because all the
    // checks happen in bind.
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionLocation = actionLocation;
    this.aqi = aqi;
    this.bannerAd = bannerAd;
    this.dayWeatherView = dayWeatherView;
    this.head = head;
    this.header = header;
    this.ivAqi = ivAqi;
    this.ivBack = ivBack;
    this.ivTomorrowAqi = ivTomorrowAqi;
    this.ivTomorrowWeather = ivTomorrowWeather;
    this.ivWeather = ivWeather;
    this.layoutTomorrowAqi = layoutTomorrowAqi;
    this.motionLayout = motionLayout;
    this.nativeAd = nativeAd;
    this.recyclerNews = recyclerNews;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleButton = titleButton;
    this.toolbar = toolbar;
    this.tvAqi = tvAqi;
    this.tvCity = tvCity;
    this.tvCurTempUnit = tvCurTempUnit;
    this.tvHumidity = tvHumidity;
    this.tvSunrise = tvSunrise;
    this.tvTemp = tvTemp;
    this.tvTitle = tvTitle;
    this.tvTomorrowAqi = tvTomorrowAqi;
    this.tvTomorrowDesc = tvTomorrowDesc;
    this.tvTomorrowTemp = tvTomorrowTemp;
    this.tvWarning = tvWarning;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWind = tvWind;
    this.viewForecast24 = viewForecast24;
    this.viewForecastFiveDay = viewForecastFiveDay;
    this.viewTomorrow = viewTomorrow;
    this.warning = warning;
    this.weekWeatherView = weekWeatherView;
  }

  /**
   * Returns the same root that bind received, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; adding it happens separately
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_weather_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a missing id surfaces here as the
    // NullPointerException from bind.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since it is cast to one when the binding is built.
   */
  @NonNull
  public static ActivityWeatherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup because the code after the block reads it; lookups run
      // in field order, so the earliest missing view in that order is the one reported.
      id = R.id.action_back;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      FrameLayout actionBack = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the labelled block at once, skipping every later lookup and the
      // constructor call.
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_location;
      ImageView actionLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionLocation == null) {
        break missingId;
      }

      id = R.id.aqi;
      LinearLayout aqi = ViewBindings.findChildViewById(rootView, id);
      if (aqi == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.day_weather_view;
      // Custom weather views are found like the platform ones; the layout must declare this exact
      // class or a subclass under this id.
      DayWeatherView dayWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherView == null) {
        break missingId;
      }

      id = R.id.head;
      FrameLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_aqi;
      ImageView ivAqi = ViewBindings.findChildViewById(rootView, id);
      if (ivAqi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tom_aqi;
      ImageView ivTomorrowAqi = ViewBindings.findChildViewById(rootView, id);
      if (ivTomorrowAqi == null) {
        break missingId;
      }

      id = R.id.icon_tomorrow_weather;
      ImageView ivTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tom_aqi;
      LinearLayout layoutTomorrowAqi = ViewBindings.findChildViewById(rootView, id);
      if (layoutTomorrowAqi == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.recycler_news;
      RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_button;
      LinearLayout titleButton = ViewBindings.findChildViewById(rootView, id);
      if (titleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_cur_temp_unit;
      TextView tvCurTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTempUnit == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.sunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_cur_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tom_aqi;
      TextView tvTomorrowAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowAqi == null) {
        break missingId;
      }

      id = R.id.tomorrow_weather;
      TextView tvTomorrowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowDesc == null) {
        break missingId;
      }

      id = R.id.tom_tmp_range;
      TextView tvTomorrowTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowTemp == null) {
        break missingId;
      }

      id = R.id.alert_weather;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_cur_temp_type;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.view_forecast_24;
      LinearLayout viewForecast24 = ViewBindings.findChildViewById(rootView, id);
      if (viewForecast24 == null) {
        break missingId;
      }

      id = R.id.view_forecast_five_day;
      LinearLayout viewForecastFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (viewForecastFiveDay == null) {
        break missingId;
      }

      id = R.id.view_tomorrow;
      LinearLayout viewTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (viewTomorrow == null) {
        break missingId;
      }

      id = R.id.warning;
      LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // This is the last required view; passing its check is what reaches the constructor call.
      id = R.id.week_weather_view;
      WeekWeatherView weekWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (weekWeatherView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the argument order mirrors the
      // constructor's parameter list.
      return new ActivityWeatherDetailBinding((FrameLayout) rootView, actionBack, actionLocation, aqi, bannerAd, dayWeatherView, head, header, ivAqi, ivBack, ivTomorrowAqi, ivTomorrowWeather, ivWeather, layoutTomorrowAqi, motionLayout, nativeAd, recyclerNews, scrollView, titleBar, titleButton, toolbar, tvAqi, tvCity, tvCurTempUnit, tvHumidity, tvSunrise, tvTemp, tvTitle, tvTomorrowAqi, tvTomorrowDesc, tvTomorrowTemp, tvWarning, tvWeatherDesc, tvWind, viewForecast24, viewForecastFiveDay, viewTomorrow, warning, weekWeatherView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix from StringDecoder followed by that name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
