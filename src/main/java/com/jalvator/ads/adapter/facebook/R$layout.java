package com.jalvator.ads.adapter.facebook;

/**
 * Each field maps a layout name to its id in the app's packaged resource table. Values must equal
 * that table, or inflating by id loads the wrong layout or fails. As static final int constants
 * they are copied into classes compiled against them, so changing a value here alone leaves those
 * callers on the old id.
 */
public final class R$layout {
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
