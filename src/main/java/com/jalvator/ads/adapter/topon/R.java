package com.jalvator.ads.adapter.topon;

public final class R {

    /**
     * Holds integer IDs for layout resources. Each field is a static final int set from a literal, so
     * it is a compile-time constant: code compiled against this class copies the number into its own
     * bytecode. Editing a value here does not reach callers that were already compiled; they keep the
     * old number until they are rebuilt. An ID only works with the resource table it was generated
     * alongside.
     */
    public static final class layout {
       /**
        * Every value in this class shares the high half 0x7f0d. Only the low 16 bits tell entries
        * apart, and no two fields repeat a value. Two names with the same number would inflate the
        * same layout wherever either is used.
        */
       public static final int abc_action_bar_title_item = 0x7f0d0011;
       public static final int abc_action_bar_up_container = 0x7f0d0012;
       public static final int abc_action_menu_item_layout = 0x7f0d0013;
       public static final int abc_action_menu_layout = 0x7f0d0014;
       public static final int abc_action_mode_bar = 0x7f0d0015;
       public static final int abc_action_mode_close_item_material = 0x7f0d0016;
       public static final int abc_activity_chooser_view = 0x7f0d0017;
       public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;
       public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;
       public static final int abc_alert_dialog_material = 0x7f0d001a;
       public static final int abc_alert_dialog_title_material = 0x7f0d001b;
       public static final int abc_cascading_menu_item_layout = 0x7f0d001c;
       public static final int abc_dialog_title_material = 0x7f0d001d;
       public static final int abc_expanded_menu_layout = 0x7f0d001e;
       public static final int abc_list_menu_item_checkbox = 0x7f0d001f;
       public static final int abc_list_menu_item_icon = 0x7f0d0020;
       public static final int abc_list_menu_item_layout = 0x7f0d0021;
       public static final int abc_list_menu_item_radio = 0x7f0d0022;
       public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;
       public static final int abc_popup_menu_item_layout = 0x7f0d0024;
       public static final int abc_screen_content_include = 0x7f0d0025;
       public static final int abc_screen_simple = 0x7f0d0026;
       public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;
       public static final int abc_screen_toolbar = 0x7f0d0028;
       public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
       public static final int abc_search_view = 0x7f0d002a;
       public static final int abc_select_dialog_material = 0x7f0d002b;
       public static final int abc_tooltip = 0x7f0d002c;
       /**
        * The values are not contiguous. abc_tooltip is 0x7f0d002c and this entry is 0x7f0d0094, a gap
        * of 0x68, or 104 numbers, with no field here. Code must not derive one ID from another by
        * adding an offset. It has to use the named field.
        */
       public static final int admob_empty_layout = 0x7f0d0094;
       public static final int anythink_base_myoffer_media_ad_view = 0x7f0d0095;
       public static final int anythink_bt_container = 0x7f0d0096;
       public static final int anythink_cm_alertview = 0x7f0d0097;
       public static final int anythink_cm_feedbackview = 0x7f0d0098;
       public static final int anythink_cm_loading_layout = 0x7f0d0099;
       public static final int anythink_interstitial_loading_layout = 0x7f0d009a;
       public static final int anythink_more_offer_activity = 0x7f0d009b;
       /**
        * The sizes in these names (300x250, 320x50, 320x90, 728x90) are sorted as text. 300x250 comes
        * first and 728x90 last, so the IDs run 0x7f0d009c to 0x7f0d009f in that order.
        */
       public static final int anythink_myoffer_banner_ad_layout_300x250 = 0x7f0d009c;
       public static final int anythink_myoffer_banner_ad_layout_320x50 = 0x7f0d009d;
       public static final int anythink_myoffer_banner_ad_layout_320x90 = 0x7f0d009e;
       public static final int anythink_myoffer_banner_ad_layout_728x90 = 0x7f0d009f;
       public static final int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0d00a0;
       public static final int anythink_myoffer_banner_ad_layout_pure_picture = 0x7f0d00a1;
       public static final int anythink_myoffer_banner_ad_layout_template = 0x7f0d00a2;
       public static final int anythink_myoffer_banner_native_ad_layout_300x250 = 0x7f0d00a3;
       public static final int anythink_myoffer_banner_native_ad_layout_320x50 = 0x7f0d00a4;
       public static final int anythink_myoffer_banner_native_ad_layout_320x90 = 0x7f0d00a5;
       public static final int anythink_myoffer_banner_native_ad_layout_728x90 = 0x7f0d00a6;
       public static final int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0d00a7;
       public static final int anythink_myoffer_close_cta_button_layout = 0x7f0d00a8;
       public static final int anythink_myoffer_close_header_view = 0x7f0d00a9;
       public static final int anythink_myoffer_confirm_dialog = 0x7f0d00aa;
       public static final int anythink_myoffer_cta_button_layout = 0x7f0d00ab;
       public static final int anythink_myoffer_endcard_improve_red_packet = 0x7f0d00ac;
       public static final int anythink_myoffer_endcard_improve_rp_second_endcard = 0x7f0d00ad;
       public static final int anythink_myoffer_endcard_improve_second_endcard = 0x7f0d00ae;
       public static final int anythink_myoffer_feedback = 0x7f0d00af;
       public static final int anythink_myoffer_feedback_button = 0x7f0d00b0;
       public static final int anythink_myoffer_feedback_land = 0x7f0d00b1;
       public static final int anythink_myoffer_full_screen = 0x7f0d00b2;
       public static final int anythink_myoffer_full_screen_top_panel = 0x7f0d00b3;
       public static final int anythink_myoffer_g2c_v2_full_orientation = 0x7f0d00b4;
       public static final int anythink_myoffer_g2c_v2_gesture = 0x7f0d00b5;
       public static final int anythink_myoffer_g2c_v2_hint_text = 0x7f0d00b6;
       public static final int anythink_myoffer_g2c_v2_jump_confirm = 0x7f0d00b7;
       public static final int anythink_myoffer_g2c_v2_pic_vertify = 0x7f0d00b8;
       public static final int anythink_myoffer_g2c_v2_question_dialog = 0x7f0d00b9;
       public static final int anythink_myoffer_guide_to_click = 0x7f0d00ba;
       public static final int anythink_myoffer_half_screen_empty_info = 0x7f0d00bb;
       public static final int anythink_myoffer_half_screen_horizontal = 0x7f0d00bc;
       public static final int anythink_myoffer_half_screen_letter_vertical = 0x7f0d00bd;
       public static final int anythink_myoffer_half_screen_vertical = 0x7f0d00be;
       public static final int anythink_myoffer_include_4_element = 0x7f0d00bf;
       public static final int anythink_myoffer_include_4_element_banner = 0x7f0d00c0;
       public static final int anythink_myoffer_include_4_element_with_disclaimer = 0x7f0d00c1;
       public static final int anythink_myoffer_include_4_element_withbg = 0x7f0d00c2;
       public static final int anythink_myoffer_include_banner_video_play_fail = 0x7f0d00c3;
       public static final int anythink_myoffer_include_guide2click_container = 0x7f0d00c4;
       public static final int anythink_myoffer_include_guide2click_mask = 0x7f0d00c5;
       public static final int anythink_myoffer_include_invalid_button = 0x7f0d00c6;
       public static final int anythink_myoffer_include_splash_ad_layout_ad_label = 0x7f0d00c7;
       public static final int anythink_myoffer_include_splash_ad_layout_skip_area = 0x7f0d00c8;
       public static final int anythink_myoffer_include_video_play_fail = 0x7f0d00c9;
       public static final int anythink_myoffer_large_cta_button_layout = 0x7f0d00ca;
       public static final int anythink_myoffer_letter_full_screen = 0x7f0d00cb;
       public static final int anythink_myoffer_letter_top_layout = 0x7f0d00cc;
       public static final int anythink_myoffer_media_ad_view = 0x7f0d00cd;
       public static final int anythink_myoffer_native_player_view = 0x7f0d00ce;
       public static final int anythink_myoffer_panel_view_bottom_banner = 0x7f0d00cf;
       public static final int anythink_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d00d0;
       public static final int anythink_myoffer_panel_view_empty_info = 0x7f0d00d1;
       public static final int anythink_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d00d2;
       public static final int anythink_myoffer_panel_view_endcard_landscape = 0x7f0d00d3;
       public static final int anythink_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d00d4;
       public static final int anythink_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d00d5;
       public static final int anythink_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d00d6;
       public static final int anythink_myoffer_panel_view_full_screen_empty_info = 0x7f0d00d7;
       public static final int anythink_myoffer_panel_view_horizontal = 0x7f0d00d8;
       public static final int anythink_myoffer_panel_view_horizontal_without_icon = 0x7f0d00d9;
       public static final int anythink_myoffer_panel_view_letter = 0x7f0d00da;
       public static final int anythink_myoffer_panel_view_vertical = 0x7f0d00db;
       public static final int anythink_myoffer_panel_view_vertical_without_icon = 0x7f0d00dc;
       public static final int anythink_myoffer_scale_first = 0x7f0d00dd;
       public static final int anythink_myoffer_scale_second = 0x7f0d00de;
       public static final int anythink_myoffer_scale_third = 0x7f0d00df;
       public static final int anythink_myoffer_shake_border_thumb = 0x7f0d00e0;
       /**
        * The suffix _white marks a second name with its own ID, 0x7f0d00e2, one above the plain name's
        * 0x7f0d00e1. Each variant is a separate entry, and choosing between them is up to the caller.
        */
       public static final int anythink_myoffer_shake_text_hint = 0x7f0d00e1;
       public static final int anythink_myoffer_shake_text_hint_white = 0x7f0d00e2;
       public static final int anythink_myoffer_simple_media_ad_view = 0x7f0d00e3;
       public static final int anythink_myoffer_simple_player_banner_media_ad_view = 0x7f0d00e4;
       public static final int anythink_myoffer_simple_player_media_ad_view = 0x7f0d00e5;
       public static final int anythink_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0d00e6;
       public static final int anythink_myoffer_special_note = 0x7f0d00e7;
       public static final int anythink_myoffer_special_note_simple = 0x7f0d00e8;
       public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d00e9;
       public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d00ea;
       public static final int anythink_myoffer_splash_ad_layout_single_land = 0x7f0d00eb;
       public static final int anythink_myoffer_splash_ad_layout_single_port = 0x7f0d00ec;
       public static final int anythink_myoffer_splash_endcard = 0x7f0d00ed;
       public static final int anythink_myoffer_splash_shake_button = 0x7f0d00ee;
       public static final int anythink_myoffer_splash_shake_hint_text = 0x7f0d00ef;
       public static final int anythink_myoffer_template_left_image = 0x7f0d00f0;
       public static final int anythink_myoffer_template_left_text = 0x7f0d00f1;
       public static final int anythink_myoffer_template_text_float = 0x7f0d00f2;
       public static final int anythink_myoffer_template_top_image = 0x7f0d00f3;
       public static final int anythink_myoffer_template_top_text = 0x7f0d00f4;
       public static final int anythink_myoffer_thirdparty_full_screen = 0x7f0d00f5;
       public static final int anythink_myoffer_web_banner_ad_layout = 0x7f0d00f6;
       public static final int anythink_myoffer_web_splash_ad_layout = 0x7f0d00f7;
       public static final int anythink_order_layout_item = 0x7f0d00f8;
       public static final int anythink_order_layout_list_landscape = 0x7f0d00f9;
       public static final int anythink_order_layout_list_portrait = 0x7f0d00fa;
       public static final int anythink_playercommon_player_view = 0x7f0d00fb;
       public static final int anythink_privace_policy_layout = 0x7f0d00fc;
       public static final int anythink_reward_activity_video_templete = 0x7f0d00fd;
       public static final int anythink_reward_activity_video_templete_transparent = 0x7f0d00fe;
       public static final int anythink_reward_clickable_cta = 0x7f0d00ff;
       /**
        * The numeric suffixes such as _1302 are part of the names and are sorted as text.
        * landscape_1302 follows landscape, and portrait follows both, which gives 0x7f0d0100,
        * 0x7f0d0101 and 0x7f0d0102.
        */
       public static final int anythink_reward_end_card_layout_landscape = 0x7f0d0100;
       public static final int anythink_reward_end_card_layout_landscape_1302 = 0x7f0d0101;
       public static final int anythink_reward_end_card_layout_portrait = 0x7f0d0102;
       public static final int anythink_reward_end_card_layout_portrait_1302 = 0x7f0d0103;
       public static final int anythink_reward_end_card_more_offer_item = 0x7f0d0104;
       public static final int anythink_reward_endcard_h5 = 0x7f0d0105;
       public static final int anythink_reward_endcard_native_half_landscape = 0x7f0d0106;
       public static final int anythink_reward_endcard_native_half_portrait = 0x7f0d0107;
       public static final int anythink_reward_endcard_native_hor = 0x7f0d0108;
       public static final int anythink_reward_endcard_native_land = 0x7f0d0109;
       public static final int anythink_reward_endcard_vast = 0x7f0d010a;
       public static final int anythink_reward_layer_floor = 0x7f0d010b;
       public static final int anythink_reward_layer_floor_302 = 0x7f0d010c;
       /**
        * Here too the suffix is compared as text, so _5002010 sorts before _802, _902 and _904, and
        * its value 0x7f0d010d is below theirs. In this class a longer number in a name says nothing
        * about the order of its ID.
        */
       public static final int anythink_reward_layer_floor_5002010 = 0x7f0d010d;
       public static final int anythink_reward_layer_floor_802 = 0x7f0d010e;
       public static final int anythink_reward_layer_floor_902 = 0x7f0d010f;
       public static final int anythink_reward_layer_floor_904 = 0x7f0d0110;
       public static final int anythink_reward_layer_floor_bottom = 0x7f0d0111;
       public static final int anythink_reward_layer_floor_half_portrait = 0x7f0d0112;
       public static final int anythink_reward_more_offer_view = 0x7f0d0113;
       public static final int anythink_reward_videoend_cover = 0x7f0d0114;
       public static final int anythink_reward_videoview_item = 0x7f0d0115;
       public static final int anythink_reward_view_tag_item = 0x7f0d0116;
       public static final int anythink_same_choice_one_layout_landscape = 0x7f0d0117;
       public static final int anythink_same_choice_one_layout_portrait = 0x7f0d0118;
       public static final int anythink_splash_landscape = 0x7f0d0119;
       public static final int anythink_splash_portrait = 0x7f0d011a;
       public static final int anythink_web_load_fail_refresh = 0x7f0d011b;
       /**
        * The bigo_ad entries begin at 0x7f0d012d, after anythink_web_load_fail_refresh at 0x7f0d011b,
        * skipping 0x12 numbers. Names that share a prefix stay together only because they sort
        * together, not because they sit in a reserved block.
        */
       public static final int bigo_ad_activity_form = 0x7f0d012d;
       public static final int bigo_ad_activity_interstitial = 0x7f0d012e;
       /**
        * The gap also occurs inside one group. bigo_ad_activity_interstitial is 0x7f0d012e and this
        * entry is 0x7f0d0130, so 0x7f0d012f does not appear in this class. Counting entries from the
        * top does not give an entry's value.
        */
       public static final int bigo_ad_activity_interstitial_banner = 0x7f0d0130;
       public static final int bigo_ad_activity_interstitial_bottom_card = 0x7f0d0132;
       public static final int bigo_ad_activity_interstitial_landingpage = 0x7f0d0133;
       public static final int bigo_ad_activity_interstitial_native_center = 0x7f0d0137;
       public static final int bigo_ad_activity_interstitial_native_top = 0x7f0d0138;
       public static final int bigo_ad_activity_interstitial_percent_warning = 0x7f0d0139;
       public static final int bigo_ad_activity_interstitial_percent_warning_landscape = 0x7f0d013b;
       public static final int bigo_ad_activity_interstitial_rich_video = 0x7f0d013c;
       /**
        * The name suffix _19_29 sorts between the unsuffixed rich_video and rich_video_2. Its value
        * 0x7f0d013d sits between theirs, 0x7f0d013c and 0x7f0d013e, which keeps the order consistent.
        */
       public static final int bigo_ad_activity_interstitial_rich_video_19_29 = 0x7f0d013d;
       public static final int bigo_ad_activity_interstitial_rich_video_2 = 0x7f0d013e;
       public static final int bigo_ad_activity_interstitial_rich_video_3 = 0x7f0d0140;
       public static final int bigo_ad_activity_interstitial_rich_video_4 = 0x7f0d0142;
       public static final int bigo_ad_activity_interstitial_rich_video_5 = 0x7f0d0147;
       public static final int bigo_ad_activity_interstitial_rich_video_component_19 = 0x7f0d0148;
       public static final int bigo_ad_activity_interstitial_rich_video_component_20 = 0x7f0d0149;
       public static final int bigo_ad_activity_interstitial_rich_video_component_21 = 0x7f0d014c;
       public static final int bigo_ad_activity_interstitial_rich_video_component_22 = 0x7f0d014e;
       public static final int bigo_ad_activity_interstitial_rich_video_component_23 = 0x7f0d014f;
       public static final int bigo_ad_activity_interstitial_rich_video_component_24 = 0x7f0d0150;
       public static final int bigo_ad_activity_interstitial_rich_video_component_25 = 0x7f0d0151;
       public static final int bigo_ad_activity_interstitial_rich_video_component_26 = 0x7f0d0152;
       public static final int bigo_ad_activity_interstitial_rich_video_download_10 = 0x7f0d0153;
       public static final int bigo_ad_activity_interstitial_rich_video_download_11 = 0x7f0d0154;
       public static final int bigo_ad_activity_interstitial_rich_video_download_12 = 0x7f0d0155;
       /**
        * Entries are in string order of their names, not numeric order of their suffixes, and the IDs
        * rise in that same order. So download_10, 11 and 12 (0x7f0d0153 to 0x7f0d0155) come before
        * download_6 (0x7f0d0156). A new entry has to go where its name sorts, and its value has to fit
        * that spot.
        */
       public static final int bigo_ad_activity_interstitial_rich_video_download_6 = 0x7f0d0156;
       public static final int bigo_ad_activity_interstitial_rich_video_download_7 = 0x7f0d0157;
       public static final int bigo_ad_activity_interstitial_rich_video_download_8 = 0x7f0d0158;
       public static final int bigo_ad_activity_interstitial_rich_video_download_9 = 0x7f0d0159;
       public static final int bigo_ad_activity_interstitial_rich_video_end = 0x7f0d015a;
       public static final int bigo_ad_activity_interstitial_rich_video_end_14_15 = 0x7f0d015b;
       public static final int bigo_ad_activity_interstitial_rich_video_end_16_17 = 0x7f0d015c;
       public static final int bigo_ad_activity_interstitial_rich_video_end_18 = 0x7f0d015d;
       public static final int bigo_ad_activity_interstitial_rich_video_end_19 = 0x7f0d015e;
       public static final int bigo_ad_activity_interstitial_rich_video_end_2 = 0x7f0d015f;
       public static final int bigo_ad_activity_interstitial_rich_video_end_3 = 0x7f0d0160;
       public static final int bigo_ad_activity_interstitial_rich_video_end_4 = 0x7f0d0161;
       public static final int bigo_ad_activity_interstitial_rich_video_end_6 = 0x7f0d0162;
       public static final int bigo_ad_activity_interstitial_rich_video_end_7 = 0x7f0d0163;
       public static final int bigo_ad_activity_interstitial_rich_video_end_8 = 0x7f0d0164;
       public static final int bigo_ad_activity_interstitial_rich_video_end_9 = 0x7f0d0165;
       public static final int bigo_ad_activity_interstitial_rich_video_end_landscape = 0x7f0d0166;
       public static final int bigo_ad_activity_interstitial_rich_video_end_landscape_2 = 0x7f0d0167;
       public static final int bigo_ad_activity_interstitial_rich_video_multi_img_13 = 0x7f0d0168;
       public static final int bigo_ad_activity_interstitial_rich_video_multi_img_14 = 0x7f0d0169;
       public static final int bigo_ad_activity_interstitial_rich_video_multi_img_15 = 0x7f0d016a;
       public static final int bigo_ad_activity_interstitial_rich_video_multi_img_16 = 0x7f0d016b;
       public static final int bigo_ad_activity_interstitial_rich_video_multi_img_17 = 0x7f0d016c;
       public static final int bigo_ad_activity_interstitial_rich_video_multi_img_item_layout = 0x7f0d016d;
       public static final int bigo_ad_activity_interstitial_rich_video_multi_img_media_layout = 0x7f0d016e;
       public static final int bigo_ad_activity_interstitial_style_landscape_1 = 0x7f0d016f;
       public static final int bigo_ad_activity_interstitial_style_landscape_1_full_media = 0x7f0d0170;
       public static final int bigo_ad_activity_interstitial_style_landscape_2 = 0x7f0d0171;
       public static final int bigo_ad_activity_interstitial_style_landscape_2_full_media = 0x7f0d0172;
       public static final int bigo_ad_activity_interstitial_style_landscape_3 = 0x7f0d0173;
       public static final int bigo_ad_activity_interstitial_style_landscape_3_no_gp_element = 0x7f0d0174;
       public static final int bigo_ad_activity_interstitial_style_landscape_4 = 0x7f0d0175;
       public static final int bigo_ad_activity_interstitial_style_landscape_4_full_media = 0x7f0d0176;
       public static final int bigo_ad_activity_reward = 0x7f0d0177;
       public static final int bigo_ad_activity_webview = 0x7f0d0178;
       public static final int bigo_ad_banner_placeholder_img = 0x7f0d0179;
       public static final int bigo_ad_dialog_reward_retain = 0x7f0d017a;
       public static final int bigo_ad_download_msg = 0x7f0d017b;
       public static final int bigo_ad_download_msg_white = 0x7f0d017c;
       public static final int bigo_ad_form_content = 0x7f0d017d;
       /**
        * Each _dark name has its own ID, one above its light counterpart (0x7f0d017d and 0x7f0d017e
        * here). Passing one where the other is meant inflates the other layout without any error.
        */
       public static final int bigo_ad_form_content_dark = 0x7f0d017e;
       public static final int bigo_ad_form_fill_question = 0x7f0d017f;
       public static final int bigo_ad_form_fill_question_dark = 0x7f0d0180;
       public static final int bigo_ad_form_layout = 0x7f0d0181;
       public static final int bigo_ad_form_layout_dark = 0x7f0d0182;
       public static final int bigo_ad_form_notice_privacy = 0x7f0d0183;
       public static final int bigo_ad_form_notice_privacy_dark = 0x7f0d0184;
       public static final int bigo_ad_form_question = 0x7f0d0185;
       public static final int bigo_ad_form_question_dark = 0x7f0d0186;
       public static final int bigo_ad_form_select_question = 0x7f0d0187;
       public static final int bigo_ad_form_select_question_dark = 0x7f0d0188;
       public static final int bigo_ad_item_inter_countdown_bg = 0x7f0d0189;
       public static final int bigo_ad_item_interaction_horizontal = 0x7f0d018a;
       public static final int bigo_ad_item_interaction_vertical = 0x7f0d018b;
       public static final int bigo_ad_item_splash_countdown_bg = 0x7f0d018c;
       public static final int bigo_ad_label_layout = 0x7f0d018d;
       public static final int bigo_ad_layout_gesture_slide = 0x7f0d018e;
       public static final int bigo_ad_layout_gesture_zoom = 0x7f0d018f;
       public static final int bigo_ad_layout_ic_item = 0x7f0d0190;
       public static final int bigo_ad_layout_interstitial_ad_mark_top_left = 0x7f0d0191;
       public static final int bigo_ad_layout_interstitial_ad_warning_bottom = 0x7f0d0192;
       public static final int bigo_ad_layout_interstitial_icon_item_cta_des_style1 = 0x7f0d0193;
       public static final int bigo_ad_layout_interstitial_icon_item_cta_des_style2 = 0x7f0d0194;
       public static final int bigo_ad_layout_interstitial_icon_item_cta_style1 = 0x7f0d0195;
       public static final int bigo_ad_layout_interstitial_icon_item_cta_style2 = 0x7f0d0196;
       public static final int bigo_ad_layout_interstitial_icon_item_style = 0x7f0d0197;
       public static final int bigo_ad_layout_interstitial_icon_view_flow = 0x7f0d0198;
       public static final int bigo_ad_layout_interstitial_mid_page_loading_view = 0x7f0d0199;
       public static final int bigo_ad_layout_interstitial_mid_page_loading_view_landscape = 0x7f0d019a;
       public static final int bigo_ad_layout_interstitial_mid_page_native_fallback_view_download_info_landscape = 0x7f0d019b;
       public static final int bigo_ad_layout_interstitial_mid_page_native_fallback_view_landscape = 0x7f0d019c;
       public static final int bigo_ad_layout_interstitial_mid_page_native_view = 0x7f0d019d;
       public static final int bigo_ad_layout_interstitial_mid_page_native_view_landscape = 0x7f0d019e;
       public static final int bigo_ad_layout_interstitial_rich_video_multi_img_bottom = 0x7f0d019f;
       public static final int bigo_ad_layout_more = 0x7f0d01a0;
       public static final int bigo_ad_layout_space = 0x7f0d01a1;
       public static final int bigo_ad_layout_space_black = 0x7f0d01a2;
       public static final int bigo_ad_native_banner_medium = 0x7f0d01a3;
       public static final int bigo_ad_native_banner_small = 0x7f0d01a4;
       public static final int bigo_ad_optionview_feedback = 0x7f0d01a5;
       public static final int bigo_ad_splash_ad_label = 0x7f0d01a6;
       public static final int bigo_ad_splash_item_arrow = 0x7f0d01a7;
       public static final int bigo_ad_splash_item_click_guide = 0x7f0d01a8;
       public static final int bigo_ad_splash_item_cta = 0x7f0d01a9;
       public static final int bigo_ad_splash_item_cta_bg = 0x7f0d01aa;
       public static final int bigo_ad_splash_item_flash = 0x7f0d01ab;
       public static final int bigo_ad_splash_item_ripple = 0x7f0d01ac;
       public static final int bigo_ad_splash_item_slide = 0x7f0d01ad;
       public static final int bigo_ad_splash_style_fullscreen = 0x7f0d01ae;
       public static final int bigo_ad_splash_style_fullscreen_immersive = 0x7f0d01af;
       public static final int bigo_ad_splash_style_fullscreen_interaction = 0x7f0d01b0;
       public static final int bigo_ad_splash_style_fullscreen_interaction_immersive = 0x7f0d01b1;
       public static final int bigo_ad_splash_style_halfscreen = 0x7f0d01b2;
       public static final int bigo_ad_splash_style_halfscreen_interaction = 0x7f0d01b3;
       public static final int bigo_ad_success_submit = 0x7f0d01b4;
       public static final int bigo_ad_success_submit_dark = 0x7f0d01b5;
       public static final int bigo_ad_view_click_guide = 0x7f0d01b6;
       public static final int bigo_ad_view_click_guide_1 = 0x7f0d01b7;
       public static final int bigo_ad_view_click_guide_2 = 0x7f0d01b8;
       public static final int bigo_ad_view_click_guide_3 = 0x7f0d01b9;
       public static final int bigo_ad_view_click_guide_landscape_1 = 0x7f0d01ba;
       public static final int bigo_ad_view_click_guide_landscape_2 = 0x7f0d01bb;
       public static final int bigo_ad_view_click_guide_landscape_3 = 0x7f0d01bc;
       public static final int bigo_ad_view_slide_gesture = 0x7f0d01bd;
       public static final int browser_actions_context_menu_page = 0x7f0d01be;
       /**
        * browser_actions_context_menu_row is 0x7f0d01bf. The next entry, custom_dialog, is 0x7f0d01c7,
        * another gap of 8 numbers with no field.
        */
       public static final int browser_actions_context_menu_row = 0x7f0d01bf;
       public static final int custom_dialog = 0x7f0d01c7;
       public static final int default_loading_layout = 0x7f0d01d1;
       /**
        * This is the largest jump in the class: default_loading_layout is 0x7f0d01d1 and this entry is
        * 0x7f0d041a, a difference of 0x249, or 585. Values between the two are not defined here. A
        * lookup by raw number in that range finds no field in this class.
        */
       public static final int notification_action = 0x7f0d041a;
       public static final int notification_action_tombstone = 0x7f0d041b;
       public static final int notification_template_custom_big = 0x7f0d0422;
       public static final int notification_template_icon_group = 0x7f0d0423;
       public static final int notification_template_part_chronometer = 0x7f0d0427;
       public static final int notification_template_part_time = 0x7f0d0428;
       /**
        * offline_ads_dialog is 0x7f0d04f4 and the next entry, select_dialog_item_material, is
        * 0x7f0d04f7. Even near the end of the class, consecutive names do not have consecutive IDs.
        */
       public static final int offline_ads_dialog = 0x7f0d04f4;
       public static final int select_dialog_item_material = 0x7f0d04f7;
       public static final int select_dialog_multichoice_material = 0x7f0d04f8;
       public static final int select_dialog_singlechoice_material = 0x7f0d04f9;
       public static final int support_simple_spinner_dropdown_item = 0x7f0d04fc;
       /**
        * Last and highest entry, 0x7f0d04fe. Because every field is a constant, any of them can be a
        * case label in a switch, as can any expression built only from them. A duplicate value would
        * then make two case labels equal, which the compiler rejects.
        */
       public static final int view_ad_all_native = 0x7f0d04fe;
    }
}
