package com.weather;

/**
 * Style IDs are constant ints, so they are copied into callers at compile time, and callers keep
 * the old values until they are rebuilt.
 */
public final class R$style {
  public static final int C5_14 = 2132017485;
  
  public static final int C6_14 = 2132017486;
  
  public static final int C6_20_bold = 2132017487;
  
  public static final int C6_24 = 2132017488;
  
  public static final int C6_38_bold_barlow = 2132017489;
  
  public static final int C6_7_14_bold = 2132017490;
  
  public static final int CommonDialogAnimation = 2132017495;
  
  public static final int CommonDialogStyle = 2132017496;
  
  public static final int FgRipple = 2132017548;
  
  public static final int Ripple = 2132017603;
  
  /**
   * Values follow the character order of the names, not the numeric suffix. T1_40 is 2132017725
   * and T1_8 is 2132017726, so a larger suffix does not mean a larger ID.
   */
  public static final int T1_10 = 2132017713;
  
  public static final int T1_12 = 2132017714;
  
  public static final int T1_13 = 2132017715;
  
  public static final int T1_14 = 2132017716;
  
  public static final int T1_15 = 2132017717;
  
  public static final int T1_16 = 2132017718;
  
  public static final int T1_18 = 2132017719;
  
  public static final int T1_20 = 2132017720;
  
  public static final int T1_22 = 2132017721;
  
  public static final int T1_24 = 2132017722;
  
  public static final int T1_26 = 2132017723;
  
  public static final int T1_28 = 2132017724;
  
  public static final int T1_40 = 2132017725;
  
  public static final int T1_8 = 2132017726;
  
  /**
   * Adjacent values are one apart, but adding 1 to an ID reaches whatever name sorts next, which
   * may belong to another series. T1_8 (2132017726) plus 1 is T2_12 (2132017727).
   */
  public static final int T2_12 = 2132017727;
  
  public static final int T2_14 = 2132017728;
  
  public static final int T2_16 = 2132017729;
  
  public static final int T2_18 = 2132017730;
  
  public static final int T2_20 = 2132017731;
  
  public static final int T2_24 = 2132017732;
  
  public static final int T3_10 = 2132017733;
  
  public static final int T3_11 = 2132017734;
  
  public static final int T3_12 = 2132017735;
  
  public static final int T3_13 = 2132017736;
  
  public static final int T3_14 = 2132017737;
  
  public static final int T3_16 = 2132017738;
  
  public static final int T3_18 = 2132017739;
  
  public static final int T4_10 = 2132017740;
  
  public static final int T4_14 = 2132017741;
  
  public static final int T4_16 = 2132017742;
  
  public static final int T4_24 = 2132017743;
  
  public static final int T4_28 = 2132017744;
  
  public static final int T4_32 = 2132017745;
  
  public static final int T4_40 = 2132017746;
  
  public static final int T5_12 = 2132017747;
  
  public static final int T5_14 = 2132017748;
  
  public static final int T5_16 = 2132017749;
  
  public static final int T5_20 = 2132017750;
  
  public static final int T5_40 = 2132017751;
  
  public static final int T6_12 = 2132017752;
  
  public static final int T6_14 = 2132017753;
  
  public static final int T6_20 = 2132017754;
  
  /**
   * Lowercase names sort after uppercase ones, so b1 at 2132018493 comes after T6_20 at
   * 2132017754.
   */
  public static final int b1 = 2132018493;
  
  public static final int b1_1 = 2132018494;
  
  public static final int b2 = 2132018495;
  
  public static final int b2_1 = 2132018496;
  
  public static final int b3 = 2132018497;
  
  public static final int b4 = 2132018498;
  
  public static final int b5 = 2132018499;
  
  public static final int b5_1 = 2132018500;
  
  public static final int b5_2 = 2132018501;
  
  public static final int b5_3 = 2132018502;
  
  public static final int b5_4 = 2132018503;
  
  public static final int c3_line = 2132018504;
  
  public static final int red_bubble = 2132018549;
  
  public static final int switchStyle = 2132018551;
  
  public static final int switchStyle_4D6384FE = 2132018552;
  
  public static final int switchStyle_c5_4 = 2132018553;
  
  public static final int switch_b2 = 2132018554;
  
  public static final int white_11 = 2132018576;
  
  public static final int white_12 = 2132018577;
  
  public static final int white_13 = 2132018578;
  
  public static final int white_30 = 2132018579;
}
