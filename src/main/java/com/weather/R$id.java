package com.weather;

/**
 * Each constant identifies one view. These are compile-time constants, so javac copies them into
 * every class that reads them, and a changed value only reaches code compiled after the change.
 */
public final class R$id {
  /**
   * Values rise with the alphabetical order of the names, from action_back at 2131361850 to wind
   * at 2131365132. No two are equal, so each can serve as a distinct switch case label.
   */
  public static final int action_back = 2131361850;
  
  public static final int action_close = 2131361858;
  
  public static final int action_location = 2131361863;
  
  public static final int alert_weather = 2131361942;
  
  public static final int aqi = 2131362345;
  
  public static final int banner_ad = 2131362359;
  
  /**
   * city_name_1 and city_name_2 differ by one, as do icon_1/icon_2 and item_city_1/item_city_2,
   * but each numbered pair still names two separate views.
   */
  public static final int city_name_1 = 2131362479;
  
  public static final int city_name_2 = 2131362480;
  
  public static final int day_title = 2131362591;
  
  public static final int day_weather_view = 2131362592;
  
  public static final int head = 2131362863;
  
  public static final int humidity = 2131362874;
  
  public static final int humidity_line = 2131362875;
  
  public static final int ic_humidity = 2131362876;
  
  public static final int ic_wind = 2131362877;
  
  public static final int icon_1 = 2131362879;
  
  public static final int icon_2 = 2131362880;
  
  public static final int icon_tomorrow_weather = 2131362894;
  
  public static final int item_city_1 = 2131363039;
  
  public static final int item_city_2 = 2131363040;
  
  public static final int iv_aqi = 2131363154;
  
  public static final int iv_cur_temp_type = 2131363207;
  
  public static final int iv_icon = 2131363253;
  
  public static final int iv_tom_aqi = 2131363395;
  
  public static final int iv_toolbar_bg = 2131363397;
  
  public static final int line = 2131363453;
  
  public static final int lly_body = 2131363626;
  
  public static final int lottie_pro = 2131363648;
  
  public static final int native_ad = 2131363903;
  
  public static final int recycler_news = 2131364043;
  
  public static final int scroll_view = 2131364124;
  
  public static final int sunrise = 2131364244;
  
  public static final int switch_compat = 2131364251;
  
  public static final int tom_aqi = 2131364316;
  
  public static final int tom_title = 2131364317;
  
  public static final int tom_tmp_range = 2131364318;
  
  public static final int tomorrow_weather = 2131364319;
  
  public static final int toolbar = 2131364320;
  
  public static final int top = 2131364324;
  
  public static final int tv_aqi = 2131364492;
  
  public static final int tv_cur_temp = 2131364563;
  
  public static final int tv_cur_temp_type = 2131364564;
  
  public static final int tv_cur_temp_unit = 2131364565;
  
  public static final int tv_location = 2131364672;
  
  public static final int tv_name = 2131364707;
  
  public static final int tv_next_title = 2131364721;
  
  public static final int tv_sub_tips = 2131364836;
  
  public static final int tv_title = 2131364866;
  
  public static final int tv_tom_aqi = 2131364872;
  
  public static final int view_forecast_24 = 2131364990;
  
  public static final int view_forecast_five_day = 2131364991;
  
  public static final int view_tomorrow = 2131365080;
  
  public static final int warning = 2131365106;
  
  public static final int week_weather_view = 2131365127;
  
  public static final int wind = 2131365132;
}
