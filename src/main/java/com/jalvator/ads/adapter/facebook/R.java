package com.jalvator.ads.adapter.facebook;

public final class R {

    /**
     * Each field maps a layout name to its id in the app's packaged resource table. Values must equal
     * that table, or inflating by id loads the wrong layout or fails. As static final int constants
     * they are copied into classes compiled against them, so changing a value here alone leaves those
     * callers on the old id.
     */
    public static final class layout {
        /**
         * An id packs package, type and entry: 2131558417 is 0x7F0D0011, so package 0x7F, type 0x0D,
         * entry 0x11.
         */
        public static final int abc_action_bar_title_item = 2131558417;
        public static final int abc_action_bar_up_container = 2131558418;
        public static final int abc_action_menu_item_layout = 2131558419;
        public static final int abc_action_menu_layout = 2131558420;
        public static final int abc_action_mode_bar = 2131558421;
        public static final int abc_action_mode_close_item_material = 2131558422;
        public static final int abc_activity_chooser_view = 2131558423;
        public static final int abc_activity_chooser_view_list_item = 2131558424;
        public static final int abc_alert_dialog_button_bar_material = 2131558425;
        public static final int abc_alert_dialog_material = 2131558426;
        public static final int abc_alert_dialog_title_material = 2131558427;
        public static final int abc_cascading_menu_item_layout = 2131558428;
        public static final int abc_dialog_title_material = 2131558429;
        public static final int abc_expanded_menu_layout = 2131558430;
        public static final int abc_list_menu_item_checkbox = 2131558431;
        public static final int abc_list_menu_item_icon = 2131558432;
        public static final int abc_list_menu_item_layout = 2131558433;
        public static final int abc_list_menu_item_radio = 2131558434;
        public static final int abc_popup_menu_header_item_layout = 2131558435;
        public static final int abc_popup_menu_item_layout = 2131558436;
        public static final int abc_screen_content_include = 2131558437;
        public static final int abc_screen_simple = 2131558438;
        public static final int abc_screen_simple_overlay_action_mode = 2131558439;
        public static final int abc_screen_toolbar = 2131558440;
        public static final int abc_search_dropdown_item_icons_2line = 2131558441;
        public static final int abc_search_view = 2131558442;
        public static final int abc_select_dialog_material = 2131558443;
        public static final int abc_tooltip = 2131558444;
        /**
         * Ids jump here, so none can be derived from a neighbour by adding an offset.
         */
        public static final int custom_dialog = 2131558855;
        public static final int notification_action = 2131559450;
        public static final int notification_action_tombstone = 2131559451;
        public static final int notification_template_custom_big = 2131559458;
        public static final int notification_template_icon_group = 2131559459;
        public static final int notification_template_part_chronometer = 2131559463;
        public static final int notification_template_part_time = 2131559464;
        public static final int select_dialog_item_material = 2131559671;
        public static final int select_dialog_multichoice_material = 2131559672;
        public static final int select_dialog_singlechoice_material = 2131559673;
        public static final int support_simple_spinner_dropdown_item = 2131559676;
        public static final int view_ad_all_native = 2131559678;
        public static final int view_native_banner = 2131559681;
    }

    /**
     * String ids for this package live in the same resource table as the layout ids. Resolving one
     * through the context's resources returns the text for the current locale, so the values must
     * match the packaged table exactly. As compile-time constants they are inlined into referencing
     * classes, which must be rebuilt if a value changes.
     */
    public static final class string {
        /**
         * 2131951692 is 0x7F13004C, so package 0x7F, type 0x13, entry 0x4C. The type byte differs from
         * the layout ids' 0x0D, so a string id never equals a layout id.
         */
        public static final int abc_action_bar_home_description = 2131951692;
        public static final int abc_action_bar_up_description = 2131951693;
        public static final int abc_action_menu_overflow_description = 2131951694;
        public static final int abc_action_mode_done = 2131951695;
        public static final int abc_activity_chooser_view_see_all = 2131951696;
        public static final int abc_activitychooserview_choose_application = 2131951697;
        public static final int abc_capital_off = 2131951698;
        public static final int abc_capital_on = 2131951699;
        public static final int abc_menu_alt_shortcut_label = 2131951700;
        public static final int abc_menu_ctrl_shortcut_label = 2131951701;
        public static final int abc_menu_delete_shortcut_label = 2131951702;
        public static final int abc_menu_enter_shortcut_label = 2131951703;
        public static final int abc_menu_function_shortcut_label = 2131951704;
        public static final int abc_menu_meta_shortcut_label = 2131951705;
        public static final int abc_menu_shift_shortcut_label = 2131951706;
        public static final int abc_menu_space_shortcut_label = 2131951707;
        public static final int abc_menu_sym_shortcut_label = 2131951708;
        public static final int abc_prepend_shortcut_label = 2131951709;
        public static final int abc_search_hint = 2131951710;
        public static final int abc_searchview_description_clear = 2131951711;
        public static final int abc_searchview_description_query = 2131951712;
        public static final int abc_searchview_description_search = 2131951713;
        public static final int abc_searchview_description_submit = 2131951714;
        public static final int abc_searchview_description_voice = 2131951715;
        public static final int abc_shareactionprovider_share_with = 2131951716;
        public static final int abc_shareactionprovider_share_with_application = 2131951717;
        public static final int abc_toolbar_collapse_description = 2131951718;
        /**
         * Entries are not contiguous: this block starts far past the previous one, so ids must be
         * looked up by name, never counted from another field.
         */
        public static final int common_google_play_services_enable_button = 2131953703;
        public static final int common_google_play_services_enable_text = 2131953704;
        public static final int common_google_play_services_enable_title = 2131953705;
        public static final int common_google_play_services_install_button = 2131953706;
        public static final int common_google_play_services_install_text = 2131953707;
        public static final int common_google_play_services_install_title = 2131953708;
        public static final int common_google_play_services_notification_channel_name = 2131953709;
        public static final int common_google_play_services_notification_ticker = 2131953710;
        public static final int common_google_play_services_unknown_issue = 2131953711;
        public static final int common_google_play_services_unsupported_text = 2131953712;
        public static final int common_google_play_services_update_button = 2131953713;
        public static final int common_google_play_services_update_text = 2131953714;
        public static final int common_google_play_services_update_title = 2131953715;
        public static final int common_google_play_services_updating_text = 2131953716;
        public static final int common_google_play_services_wear_update_text = 2131953717;
        public static final int common_open_on_phone = 2131953718;
        public static final int common_signin_button_text = 2131953719;
        public static final int common_signin_button_text_long = 2131953720;
        public static final int search_menu_title = 2131954037;
        public static final int status_bar_notification_info_overflow = 2131954043;
    }
}
