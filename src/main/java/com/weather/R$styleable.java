package com.weather;

/**
 * Each int[] lists attribute IDs in ascending order. Each plain int next to it is a position in
 * that array, named after the array with the attribute appended. The two must change together, or
 * reads land on the wrong attribute.
 */
public final class R$styleable {
  public static final int CommonB11_1_b11_1_Select_color = 0;
  
  public static final int CommonB11_1_b11_1_check_color = 1;
  
  public static final int CommonB11_1_b11_1_round = 2;
  
  public static final int CommonB11_1_b11_1_select = 3;
  
  public static final int CommonB11_1_b11_1_unSelect_color = 4;
  
  public static final int CommonB11_1_b11_1_unSelect_stroke = 5;
  
  /**
   * There are six entries, so valid indices run 0 to 5. CommonB11_1_b11_1_unSelect_stroke = 5
   * selects 2130968711.
   */
  public static final int[] CommonB11_1 = new int[] { 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711 };
  
  public static final int barCharts_barShowNumber = 0;
  
  public static final int barCharts_borderColor = 1;
  
  public static final int barCharts_borderStyle = 2;
  
  public static final int barCharts_bottomTextSpace = 3;
  
  public static final int barCharts_dataBarChartRound = 4;
  
  public static final int barCharts_dataIsShow = 5;
  
  public static final int barCharts_dataTextColor = 6;
  
  public static final int barCharts_dataTextSize = 7;
  
  public static final int barCharts_dataTextStyle = 8;
  
  public static final int barCharts_descriptionTextColor = 9;
  
  public static final int barCharts_descriptionTextSize = 10;
  
  public static final int barCharts_descriptionTextStyle = 11;
  
  public static final int barCharts_isClickAnimation = 12;
  
  public static final int barCharts_isDrawLeftLine = 13;
  
  public static final int barCharts_isShowBottomLabel = 14;
  
  public static final int barCharts_labelTextColor = 15;
  
  public static final int barCharts_labelTextSize = 16;
  
  public static final int barCharts_labelTextStyle = 17;
  
  public static final int barCharts_leftMaxValue = 18;
  
  public static final int barCharts_leftMinValue = 19;
  
  public static final int barCharts_leftShowNumber = 20;
  
  public static final int barCharts_leftTextSpace = 21;
  
  public static final int barCharts_lineColor = 22;
  
  public static final int barCharts_rightTextSpace = 23;
  
  public static final int barCharts_tipsBgColor = 24;
  
  /**
   * barCharts_title = 25 picks barCharts[25], which is 2130970221.
   */
  public static final int barCharts_title = 25;
  
  public static final int barCharts_titleTextColor = 26;
  
  public static final int barCharts_titleTextSize = 27;
  
  public static final int barCharts_topTextSpace = 28;
  
  /**
   * There are twenty-nine entries with indices 0 to 28, and barCharts_topTextSpace is the last.
   * final fixes only the array reference, so an element written at runtime changes what every
   * later reader sees.
   */
  public static final int[] barCharts = new int[] { 
      2130968747, 2130968768, 2130968771, 2130968783, 2130969088, 2130969089, 2130969091, 2130969092, 2130969093, 2130969118, 
      2130969119, 2130969120, 2130969377, 2130969378, 2130969383, 2130969435, 2130969436, 2130969437, 2130969517, 2130969518, 
      2130969519, 2130969520, 2130969526, 2130969887, 2130970220, 2130970221, 2130970233, 2130970235, 2130970250 };
  
  public static final int pieCharts_backColor = 0;
  
  public static final int pieCharts_circleStrokeWidth = 1;
  
  public static final int pieCharts_pieLineColor = 2;
  
  /**
   * There are three entries, and pieCharts_pieLineColor = 2 is the last, reading 2130969824.
   */
  public static final int[] pieCharts = new int[] { 2130968715, 2130968886, 2130969824 };
  
  public static final int radarCharts_classNumber = 0;
  
  public static final int radarCharts_dataBackColor = 1;
  
  public static final int radarCharts_itemTextColor = 2;
  
  public static final int radarCharts_itemTextSize = 3;
  
  public static final int radarCharts_polygonNumber = 4;
  
  public static final int radarCharts_showNumber = 5;
  
  public static final int[] radarCharts = new int[] { 2130968896, 2130969087, 2130969417, 2130969418, 2130969838, 2130969965 };
}
