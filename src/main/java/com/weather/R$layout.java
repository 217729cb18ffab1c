package com.weather;

/**
 * Layout IDs are inlined into callers like the view IDs, and their values ascend with the names.
 */
public final class R$layout {
  public static final int activity_weather_detail = 2131558547;
  
  public static final int dialog_loading_view = 2131558906;
  
  public static final int dialog_location_choose = 2131558907;
  
  public static final int item_common_toolbar_pop = 2131559012;
  
  public static final int layout_common_toolbar_pop = 2131559137;
}
