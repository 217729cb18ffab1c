package com.weather;

/**
 * Drawable resource IDs, one static final int per drawable, each field named after its resource.
 * The fields are compile-time constants, so javac copies the values into every class that reads
 * them. A changed value here only reaches callers that are recompiled with it. Being constants,
 * they can also serve as switch case labels. The values must match the resource table packaged
 * with the app. A mismatched ID makes Resources.getDrawable throw Resources.NotFoundException or
 * load a different drawable.
 */
public final class R$drawable {
    /**
     * Each ID follows the Android 0xPPTTEEEE layout: a package byte, a type byte, then a 16-bit
     * entry index. For example, 2131231002 is 0x7F08011A: package 0x7F, type 0x08, entry 0x011A =
     * 282. Every field in this class has type byte 0x08, so (id >>> 16) & 0xFF is 8 for all of
     * them. The package byte 0x7F keeps the sign bit clear, so every value is a positive int.
     */
    public static final int ai_doctor_btn_normal = 2131231002;
    /**
     * Entry indices rise with the resource name in alphabetical order. Adding or renaming a
     * drawable can therefore shift the IDs of every later name. Treat these numbers as valid
     * within one build only. An ID persisted in preferences or saved state can name a different
     * drawable after an update, so store the name and resolve it again instead.
     */
    public static final int b1_1_normal = 2131231365;
    public static final int b1_alpha_gray_50 = 2131231366;
    /**
     * IDs are not contiguous: b1_alpha_gray_50 is 2131231366 and b1_normal is 2131231369. Never
     * loop over a numeric range assuming every integer in it is one of these fields.
     */
    public static final int b1_normal = 2131231369;
    public static final int b1_normal_23 = 2131231370;
    public static final int b1_normal_50 = 2131231371;
    public static final int b1_normal_radius10 = 2131231372;
    public static final int b2_1_normal = 2131231375;
    public static final int b2_normal = 2131231376;
    public static final int b3_normal = 2131231377;
    public static final int b3_normal_30 = 2131231378;
    public static final int b4_normal = 2131231379;
    public static final int b5_1_normal = 2131231380;
    public static final int b5_2_normal = 2131231381;
    public static final int b5_3_normal = 2131231382;
    public static final int b5_4_normal = 2131231383;
    public static final int b5_normal = 2131231384;
    public static final int b6_1_disenable = 2131231385;
    public static final int b6_2_normal = 2131231386;
    public static final int b6_2_press = 2131231387;
    public static final int bg_1164e0_r10_ripple = 2131231390;
    public static final int bg_1164eo_ripple = 2131231391;
    public static final int bg_ai_doctor_consult = 2131231395;
    public static final int bg_ai_doctor_home_tip = 2131231396;
    public static final int bg_ai_doctor_prompts = 2131231397;
    public static final int bg_bottom_radius10_resident = 2131231401;
    public static final int bg_bottom_radius12_c1 = 2131231402;
    public static final int bg_c7_blue_radius_10 = 2131231410;
    public static final int bg_dialog_city_item = 2131231414;
    public static final int bg_dialog_city_item_normal = 2131231415;
    public static final int bg_dialog_city_item_pressed = 2131231416;
    public static final int bg_f35064_r10_ripple = 2131231417;
    public static final int bg_f35064_ripple = 2131231418;
    public static final int bg_fc_weather = 2131231419;
    public static final int bg_left_bottom_radius10_resident = 2131231431;
    public static final int bg_left_radius10_resident = 2131231432;
    public static final int bg_left_radius14_c1_1 = 2131231433;
    public static final int bg_left_radius16_c1 = 2131231434;
    public static final int bg_left_radius20_c2 = 2131231435;
    public static final int bg_left_radius8_c5 = 2131231436;
    public static final int bg_left_top_radius10_resident = 2131231437;
    public static final int bg_measure_add = 2131231447;
    public static final int bg_notify_daily_paper_bar_chart = 2131231449;
    public static final int bg_oval_283a63 = 2131231452;
    public static final int bg_oval_4160ed = 2131231453;
    public static final int bg_oval_6cffdc = 2131231454;
    public static final int bg_oval_c1 = 2131231461;
    public static final int bg_oval_c2 = 2131231462;
    public static final int bg_oval_c4 = 2131231464;
    public static final int bg_oval_c5_5 = 2131231466;
    public static final int bg_oval_ffdf6e = 2131231468;
    public static final int bg_oval_notify_c2 = 2131231469;
    public static final int bg_oval_red = 2131231470;
    public static final int bg_oval_red_stroke = 2131231471;
    public static final int bg_oval_stroke_1dp = 2131231474;
    public static final int bg_oval_t1 = 2131231475;
    public static final int bg_oval_t5 = 2131231476;
    public static final int bg_oval_t7_stroke_4dp = 2131231477;
    public static final int bg_oval_translucent50 = 2131231479;
    public static final int bg_oval_white = 2131231480;
    public static final int bg_oval_white10 = 2131231481;
    public static final int bg_oval_white20_stroke = 2131231482;
    public static final int bg_oval_white30 = 2131231483;
    public static final int bg_oval_white5 = 2131231484;
    public static final int bg_oval_white50 = 2131231485;
    public static final int bg_oval_white8 = 2131231486;
    public static final int bg_oval_white80 = 2131231487;
    public static final int bg_oval_white90 = 2131231488;
    public static final int bg_radius10_black60 = 2131231496;
    public static final int bg_radius10_black70 = 2131231497;
    public static final int bg_radius10_c1 = 2131231498;
    public static final int bg_radius10_c2_borders = 2131231500;
    public static final int bg_radius10_c5 = 2131231503;
    public static final int bg_radius10_c5_6 = 2131231504;
    public static final int bg_radius10_ffad1e = 2131231507;
    public static final int bg_radius10_notify_c2 = 2131231508;
    public static final int bg_radius10_red = 2131231509;
    public static final int bg_radius10_trans20 = 2131231511;
    public static final int bg_radius10_white = 2131231512;
    public static final int bg_radius10_white15 = 2131231513;
    public static final int bg_radius10_white20 = 2131231514;
    public static final int bg_radius10_white90 = 2131231515;
    public static final int bg_radius11_t6 = 2131231517;
    public static final int bg_radius12_14a19c = 2131231518;
    public static final int bg_radius12_232f5f = 2131231519;
    public static final int bg_radius12_black50 = 2131231521;
    public static final int bg_radius12_c1 = 2131231522;
    public static final int bg_radius12_c1_1 = 2131231525;
    public static final int bg_radius12_c2 = 2131231526;
    public static final int bg_radius12_c3 = 2131231527;
    public static final int bg_radius12_c4 = 2131231528;
    public static final int bg_radius12_c5_3 = 2131231530;
    public static final int bg_radius12_c5_4 = 2131231531;
    public static final int bg_radius12_notify_c3 = 2131231532;
    public static final int bg_radius12_t7 = 2131231533;
    public static final int bg_radius12_trans50 = 2131231534;
    public static final int bg_radius12_trans60 = 2131231535;
    public static final int bg_radius12_white = 2131231536;
    public static final int bg_radius12_white10 = 2131231537;
    public static final int bg_radius12_white20 = 2131231538;
    public static final int bg_radius12_white30 = 2131231539;
    public static final int bg_radius12_white90 = 2131231540;
    public static final int bg_radius14_black30 = 2131231544;
    public static final int bg_radius14_black60 = 2131231545;
    public static final int bg_radius14_c1 = 2131231546;
    public static final int bg_radius14_c1_1 = 2131231547;
    public static final int bg_radius14_c2 = 2131231548;
    public static final int bg_radius14_c2_borders = 2131231549;
    public static final int bg_radius14_c5 = 2131231550;
    public static final int bg_radius14_c5_6 = 2131231551;
    public static final int bg_radius14_notify_c1 = 2131231556;
    public static final int bg_radius14_notify_c2 = 2131231557;
    public static final int bg_radius14_notify_c5 = 2131231558;
    public static final int bg_radius14_trans5 = 2131231561;
    public static final int bg_radius14_white = 2131231562;
    public static final int bg_radius14_white10 = 2131231563;
    public static final int bg_radius14_white20 = 2131231564;
    public static final int bg_radius16_c1 = 2131231569;
    public static final int bg_radius16_c1_1 = 2131231570;
    public static final int bg_radius16_c2 = 2131231571;
    public static final int bg_radius16_c3 = 2131231572;
    public static final int bg_radius16_c5 = 2131231573;
    public static final int bg_radius16_c5_borders = 2131231574;
    public static final int bg_radius16_c7_blue_deep = 2131231575;
    public static final int bg_radius16_notify_c1 = 2131231577;
    public static final int bg_radius16_notify_c5 = 2131231578;
    public static final int bg_radius16_white10 = 2131231582;
    public static final int bg_radius16_white20 = 2131231583;
    public static final int bg_radius18_c1_1 = 2131231584;
    public static final int bg_radius18_c5 = 2131231586;
    public static final int bg_radius18_c5_6 = 2131231587;
    public static final int bg_radius18_c6_5 = 2131231588;
    public static final int bg_radius20_c4 = 2131231592;
    public static final int bg_radius20_trans_borders_c4 = 2131231593;
    public static final int bg_radius20_white = 2131231594;
    public static final int bg_radius20_white80 = 2131231595;
    public static final int bg_radius20_white90 = 2131231596;
    public static final int bg_radius21_d1511a = 2131231597;
    public static final int bg_radius22_11396d = 2131231599;
    public static final int bg_radius22_c1 = 2131231600;
    public static final int bg_radius22_c5 = 2131231601;
    public static final int bg_radius22_fc = 2131231602;
    public static final int bg_radius22_t1 = 2131231604;
    public static final int bg_radius22_weather = 2131231605;
    public static final int bg_radius23_c2 = 2131231606;
    public static final int bg_radius24_c1 = 2131231607;
    public static final int bg_radius24_c1_1 = 2131231608;
    public static final int bg_radius24_c1_1_start = 2131231609;
    public static final int bg_radius24_c2 = 2131231610;
    public static final int bg_radius24_c3 = 2131231612;
    public static final int bg_radius24_c5 = 2131231613;
    public static final int bg_radius24_c5_5 = 2131231614;
    public static final int bg_radius24_c5_6 = 2131231615;
    public static final int bg_radius24_c5_8 = 2131231616;
    public static final int bg_radius24_c5_stroke1 = 2131231617;
    public static final int bg_radius24_c62b28 = 2131231618;
    public static final int bg_radius24_t2_stroke1 = 2131231619;
    public static final int bg_radius24_white = 2131231620;
    public static final int bg_radius24_white10 = 2131231621;
    public static final int bg_radius24_white20 = 2131231622;
    public static final int bg_radius24_white5 = 2131231623;
    public static final int bg_radius24_white50 = 2131231624;
    public static final int bg_radius26_c5 = 2131231625;
    public static final int bg_radius26_c5_4 = 2131231626;
    public static final int bg_radius26_white80 = 2131231627;
    public static final int bg_radius27_c5_6 = 2131231628;
    public static final int bg_radius27_stroke2_c5 = 2131231629;
    public static final int bg_radius28_c2 = 2131231630;
    public static final int bg_radius28_c2_borders = 2131231631;
    public static final int bg_radius30_3e3e3e_trans50 = 2131231632;
    public static final int bg_radius30_c2 = 2131231633;
    public static final int bg_radius30_c5 = 2131231634;
    public static final int bg_radius30_c7_1 = 2131231635;
    public static final int bg_radius30_c7_3 = 2131231636;
    public static final int bg_radius30_c7_5 = 2131231637;
    public static final int bg_radius30_c7_6 = 2131231638;
    public static final int bg_radius30_d1511a = 2131231639;
    public static final int bg_radius30_db8a10 = 2131231640;
    public static final int bg_radius30_t7 = 2131231641;
    public static final int bg_radius30_white10 = 2131231643;
    public static final int bg_radius32_c2 = 2131231644;
    public static final int bg_radius40_dark_dialog = 2131231646;
    public static final int bg_radius44_white20 = 2131231649;
    public static final int bg_radius45_trans90 = 2131231650;
    public static final int bg_radius4_20_red_title = 2131231651;
    public static final int bg_radius4_c2 = 2131231652;
    public static final int bg_radius4_c5 = 2131231653;
    public static final int bg_radius4_notify_c2 = 2131231654;
    public static final int bg_radius50_c3 = 2131231656;
    public static final int bg_radius50_c5 = 2131231657;
    public static final int bg_radius50_t6 = 2131231661;
    public static final int bg_radius5_c5 = 2131231662;
    public static final int bg_radius60_40_dark_dialog = 2131231663;
    public static final int bg_radius6_c1 = 2131231664;
    public static final int bg_radius6_c2 = 2131231665;
    public static final int bg_radius6_c5_5 = 2131231667;
    public static final int bg_radius8_a18354_30_stroke1 = 2131231669;
    public static final int bg_radius8_c1 = 2131231670;
    public static final int bg_radius8_c2 = 2131231671;
    public static final int bg_radius8_c5 = 2131231672;
    public static final int bg_radius8_gradient_0e9ae3_c99a7f = 2131231673;
    public static final int bg_radius8_notify_c2 = 2131231674;
    public static final int bg_radius8_white = 2131231677;
    public static final int bg_radius8_white20 = 2131231678;
    public static final int bg_radius8_white5 = 2131231679;
    public static final int bg_radius9_c1_1 = 2131231680;
    public static final int bg_right_radius10_resident2 = 2131231688;
    public static final int bg_right_radius14_c1 = 2131231689;
    public static final int bg_right_radius20_c2 = 2131231690;
    public static final int bg_seekbar_thumb = 2131231692;
    public static final int bg_seekbar_thumb_noise = 2131231693;
    public static final int bg_smoke = 2131231697;
    public static final int bg_squall = 2131231698;
    public static final int bg_stroke_radius28_white10 = 2131231708;
    public static final int bg_thunderstorm = 2131231711;
    public static final int bg_top_radius10_resident = 2131231713;
    public static final int bg_top_radius12_c1 = 2131231714;
    public static final int bg_top_radius12_trans50 = 2131231715;
    public static final int bg_top_radius16_c1 = 2131231716;
    public static final int bg_top_radius16_c1_1 = 2131231717;
    public static final int bg_top_radius16_c5 = 2131231718;
    public static final int bg_top_radius16_c7_blue = 2131231719;
    public static final int bg_top_radius20_c1 = 2131231720;
    public static final int bg_top_radius24_c1 = 2131231721;
    public static final int bg_top_radius24_c1_1 = 2131231722;
    public static final int bg_top_radius24_notify_per_bg = 2131231723;
    public static final int bg_top_radius30_c1 = 2131231725;
    public static final int bg_trans_trans50 = 2131231728;
    /**
     * The bg_weather_ names do not map one-to-one onto the ic_weather_ names. bg_weather_alert and
     * bg_weather_push have no ic_weather_ counterpart, and ic_weather_normal has no bg_weather_
     * one. bg_weather_broken_cloud and ic_weather_broken_clouds also differ by a trailing s.
     * Building one name from the other and passing it to Resources.getIdentifier therefore fails
     * for these cases, and getIdentifier returns 0 for a name it cannot find.
     */
    public static final int bg_weather_alert = 2131231733;
    public static final int bg_weather_broken_cloud = 2131231734;
    public static final int bg_weather_clear = 2131231735;
    public static final int bg_weather_dust = 2131231736;
    public static final int bg_weather_few_cloud = 2131231737;
    public static final int bg_weather_fog = 2131231738;
    public static final int bg_weather_haze = 2131231739;
    public static final int bg_weather_moon_clear = 2131231740;
    public static final int bg_weather_moon_few_cloud = 2131231741;
    public static final int bg_weather_moon_fog = 2131231742;
    public static final int bg_weather_moon_shower_rain = 2131231743;
    public static final int bg_weather_push = 2131231744;
    public static final int bg_weather_rain = 2131231745;
    public static final int bg_weather_scattered_cloud = 2131231746;
    public static final int bg_weather_shower_rain = 2131231747;
    public static final int bg_weather_snow = 2131231748;
    public static final int bg_weather_squall = 2131231749;
    public static final int bg_weather_thunderstorm = 2131231750;
    public static final int bg_weather_tornado = 2131231751;
    public static final int btn_add_heart_rate = 2131231885;
    public static final int btn_add_pressure = 2131231886;
    public static final int btn_add_sugar = 2131231887;
    public static final int btn_c5_5 = 2131231888;
    public static final int btn_c5_normal = 2131231889;
    public static final int btn_c6_normal = 2131231890;
    public static final int btn_c7_4_blue = 2131231891;
    public static final int btn_c7_blue = 2131231892;
    public static final int btn_go = 2131231897;
    public static final int btn_take_normal = 2131231905;
    public static final int btn_white = 2131231906;
    public static final int btn_white_20 = 2131231907;
    /**
     * c1_normal_right_radius50 (2131231909) and c1_normal_right_radius50_rtl (2131231910) are two
     * separate IDs. Nothing in this class picks between them, so the caller must reference the one
     * it wants by name.
     */
    public static final int c1_normal_right_radius50 = 2131231909;
    public static final int c1_normal_right_radius50_rtl = 2131231910;
    public static final int color_c1_1 = 2131231912;
    public static final int ic_ad_bg = 2131232096;
    public static final int ic_air_quality_1 = 2131232098;
    public static final int ic_air_quality_2 = 2131232099;
    public static final int ic_air_quality_3 = 2131232100;
    public static final int ic_air_quality_4 = 2131232101;
    public static final int ic_air_quality_5 = 2131232102;
    public static final int ic_closed_black = 2131232113;
    public static final int ic_get_up = 2131232115;
    public static final int ic_location_colourful = 2131232121;
    public static final int ic_logo = 2131232122;
    public static final int ic_reposition = 2131232137;
    public static final int ic_warn = 2131232141;
    /**
     * Each ic_weather_ condition from here on has a _big sibling whose ID is one higher, e.g.
     * ic_weather_clear 2131232144 and ic_weather_clear_big 2131232145. This only holds because the
     * two names sort next to each other. Reference the _big field by name rather than adding 1 to
     * the small one.
     */
    public static final int ic_weather_broken_clouds = 2131232142;
    public static final int ic_weather_broken_clouds_big = 2131232143;
    public static final int ic_weather_clear = 2131232144;
    public static final int ic_weather_clear_big = 2131232145;
    public static final int ic_weather_dust = 2131232146;
    public static final int ic_weather_dust_big = 2131232147;
    public static final int ic_weather_few_clouds = 2131232148;
    public static final int ic_weather_few_clouds_big = 2131232149;
    public static final int ic_weather_fog = 2131232150;
    public static final int ic_weather_fog_big = 2131232151;
    public static final int ic_weather_haze = 2131232152;
    public static final int ic_weather_haze_big = 2131232153;
    public static final int ic_weather_moon_clear = 2131232154;
    public static final int ic_weather_moon_clear_big = 2131232155;
    public static final int ic_weather_moon_few_clouds = 2131232156;
    public static final int ic_weather_moon_few_clouds_big = 2131232157;
    public static final int ic_weather_moon_fog = 2131232158;
    public static final int ic_weather_moon_fog_big = 2131232159;
    public static final int ic_weather_moon_shower_rain = 2131232160;
    public static final int ic_weather_moon_shower_rain_big = 2131232161;
    /**
     * ic_weather_normal is the only ic_weather_ entry without a _big sibling. Code that swaps a
     * condition's icon for its _big variant needs its own choice for this one.
     */
    public static final int ic_weather_normal = 2131232162;
    public static final int ic_weather_rain = 2131232163;
    public static final int ic_weather_rain_big = 2131232164;
    public static final int ic_weather_scattered_clouds = 2131232165;
    public static final int ic_weather_scattered_clouds_big = 2131232166;
    public static final int ic_weather_shower_rain = 2131232167;
    public static final int ic_weather_shower_rain_big = 2131232168;
    public static final int ic_weather_snow = 2131232169;
    public static final int ic_weather_snow_big = 2131232170;
    public static final int ic_weather_squall = 2131232171;
    public static final int ic_weather_squall_big = 2131232172;
    public static final int ic_weather_thunderstorm = 2131232173;
    public static final int ic_weather_thunderstorm_big = 2131232174;
    public static final int ic_weather_tornado = 2131232175;
    public static final int ic_weather_tornado_big = 2131232176;
    /**
     * icon_close follows ic_weather_tornado_big directly, 2131232176 then 2131232177. The icon_
     * group therefore starts right after the weather icons, and a range check on the weather IDs
     * must stop at 2131232176.
     */
    public static final int icon_close = 2131232177;
    public static final int icon_day = 2131232178;
    public static final int icon_drop_down = 2131232179;
    public static final int icon_humidity = 2131232180;
    public static final int icon_line_arrow_left_small = 2131232181;
    public static final int icon_line_arrow_right_small = 2131232182;
    public static final int icon_location = 2131232183;
    public static final int icon_more = 2131232184;
    public static final int icon_sunrise = 2131232185;
    public static final int icon_wind = 2131232186;
    /**
     * The layer_ entries sit between icon_wind (2131232186) and layer_b6_1_normal (2131232202). As
     * elsewhere, a gap in the numbers carries no meaning for code that reads these fields.
     */
    public static final int layer_b6_1_normal = 2131232202;
    public static final int layer_b6_2_new = 2131232203;
    public static final int layer_b6_2_normal = 2131232204;
    public static final int layer_b6_2_normal_min = 2131232205;
    public static final int layer_c1 = 2131232206;
    public static final int layer_radius24_c1 = 2131232219;
    public static final int layer_raidus30_c5 = 2131232220;
    public static final int native_2_btn = 2131232544;
    public static final int ripple_c1 = 2131232571;
    public static final int ripple_c1_mask = 2131232572;
    public static final int ripple_c1_mask_radius49 = 2131232573;
    public static final int ripple_c2_mask = 2131232574;
    public static final int ripple_c2_mask_radius10 = 2131232575;
    public static final int ripple_c2_mask_radius12 = 2131232576;
    public static final int ripple_c2_mask_radius14 = 2131232577;
    public static final int ripple_c2_mask_radius16 = 2131232578;
    public static final int ripple_c3_mask = 2131232579;
    public static final int ripple_c4_mask = 2131232580;
    public static final int ripple_c4_mask_oval = 2131232581;
    public static final int ripple_c4_mask_radius45 = 2131232594;
    public static final int ripple_c4_mask_radius49 = 2131232595;
    public static final int ripple_c5_8_mask_oval = 2131232598;
    public static final int ripple_half_mask = 2131232602;
    public static final int ripple_radius6_c2 = 2131232603;
    public static final int sel_ai_doctor_confirm_bg = 2131232614;
    public static final int sel_b1 = 2131232615;
    public static final int sel_b1_1 = 2131232616;
    public static final int sel_b1_c6 = 2131232617;
    public static final int sel_b2 = 2131232618;
    public static final int sel_b2_1 = 2131232619;
    public static final int sel_b3 = 2131232620;
    public static final int sel_b4 = 2131232621;
    public static final int sel_b5 = 2131232622;
    public static final int sel_b5_1 = 2131232623;
    public static final int sel_b5_2 = 2131232624;
    public static final int sel_b5_3 = 2131232625;
    public static final int sel_b5_4 = 2131232626;
    public static final int sel_btn_c6 = 2131232628;
    public static final int sel_btn_go = 2131232629;
    public static final int sel_c2_c4 = 2131232630;
    public static final int sel_c2_c5_radius14 = 2131232631;
    public static final int sel_c5_t7_radius40 = 2131232632;
    public static final int sel_check_background = 2131232633;
    public static final int sel_check_foreground = 2131232634;
    public static final int sel_constellation = 2131232636;
    public static final int sel_radius30_c5_c2 = 2131232641;
    public static final int sel_subscribe = 2131232642;
    public static final int sel_take_waiting = 2131232649;
    public static final int shortcut_weather = 2131232719;
    public static final int svg_ad = 2131232732;
    public static final int svg_ad2 = 2131232733;
    public static final int svg_ad3 = 2131232734;
    public static final int svg_correct = 2131232813;
    public static final int svg_drink_water2 = 2131232821;
    public static final int svg_icon_confirm = 2131232881;
    public static final int svg_music_adopt_0 = 2131232943;
    public static final int svg_music_adopt_1 = 2131232944;
    public static final int svg_water = 2131233056;
    /**
     * thumb_off, thumb_on and thumb_selector are separate IDs, and so are track_off, track_on and
     * track_selector. Code that sets the switch drawables must pass the _selector field if it
     * wants both states. Passing an _on or _off field fixes a single look.
     */
    public static final int thumb_off = 2131233069;
    public static final int thumb_on = 2131233070;
    public static final int thumb_selector = 2131233071;
    public static final int track_off = 2131233074;
    public static final int track_on = 2131233075;
    /**
     * track_selector, 2131233076 = 0x7F080934, is the highest ID here, entry 2356. Every value in
     * this class lies between 0x7F08011A and 0x7F080934.
     */
    public static final int track_selector = 2131233076;
}
