/*
 * Holds 217 named int constants, one per line, that give drawable images a fixed numeric identity
 * the rest of the program can pass around instead of a name. No code runs here: the class only
 * stores values. Each field is static final and set by a literal, so every field is a compile-time
 * constant. Values rise strictly from the first field to the last, so no two names share a number.
 * Callers read the fields directly, and there is no state to share and no call order to keep.
 */
package com.welbefen.com.smallappliances;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated; it
 * serves only as a namespace for the constants below, reached as R$drawable.name.
 */
public final class R$drawable {
    /**
     * Because these fields are compile-time constants, javac copies each value into every class
     * that reads it rather than loading it from here at run time. A changed number takes effect
     * only in callers that are recompiled with it. The same property lets the fields be used as
     * case labels in a switch, which compiles because every value is distinct.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    /**
     * The first 84 fields run with no gaps, from 2131230726 above to 2131230809 at
     * abc_vector_test. 2131230809 minus 2131230726 is 83, one step for each field after the first.
     */
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The run breaks here, jumping from 2131230809 to 2131230815. Code must not derive one
     * identifier from another by adding or subtracting an offset; always use the field itself.
     */
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    public static final int base_action_bar_back_bg_n = 2131230817;
    public static final int base_action_bar_back_bg_p = 2131230818;
    public static final int base_action_bar_back_bg_selector = 2131230819;
    /**
     * Another skip, from 2131230819 to 2131230821; gaps like this recur through the rest of the
     * file, so adjacency in the listing says nothing about adjacency in value.
     */
    public static final int bg_check_true = 2131230821;
    /**
     * Each of the four groups starting here has a base name followed by _false and _true forms
     * with consecutive values, for example 2131230859, 2131230860 and 2131230861. The groups are
     * separated by gaps, such as 2131230861 to 2131230864 between the home and leave groups.
     */
    public static final int btn_home_secu = 2131230859;
    public static final int btn_home_secu_false = 2131230860;
    public static final int btn_home_secu_true = 2131230861;
    public static final int btn_leave_secu = 2131230864;
    public static final int btn_leave_secu_false = 2131230865;
    public static final int btn_leave_secu_true = 2131230866;
    public static final int btn_no_secu = 2131230871;
    public static final int btn_no_secu_false = 2131230872;
    public static final int btn_no_secu_true = 2131230873;
    public static final int btn_rest_secu = 2131230884;
    public static final int btn_rest_secu_false = 2131230885;
    public static final int btn_rest_secu_true = 2131230886;
    public static final int btn_sc1 = 2131230893;
    public static final int btn_selector_dialog = 2131230894;
    public static final int btn_submit = 2131230898;
    /**
     * call_end and call_end_1 differ by one (2131230907 and 2131230908), but call_in_button skips
     * to 2131230910.
     */
    public static final int call_end = 2131230907;
    public static final int call_end_1 = 2131230908;
    public static final int call_in_button = 2131230910;
    /**
     * Seven consecutive values, 2131230935 through 2131230941, end at dialog_custom_bg; the next
     * field, dot_ydj, jumps to 2131230943.
     */
    public static final int design_bottom_navigation_item_background = 2131230935;
    public static final int design_fab_background = 2131230936;
    public static final int design_ic_visibility = 2131230937;
    public static final int design_ic_visibility_off = 2131230938;
    public static final int design_password_eye = 2131230939;
    public static final int design_snackbar_background = 2131230940;
    public static final int dialog_custom_bg = 2131230941;
    public static final int dot_ydj = 2131230943;
    public static final int fktxz_btn1 = 2131230950;
    public static final int fktxz_btn2 = 2131230951;
    /**
     * Names throughout the class are listed in ascending character order, and the values rise in
     * that same order. Sorting the fields by name or by value therefore yields the same sequence,
     * as with ic_balcony, ic_bathroom and ic_bedroom at 2131230957, 2131230958 and 2131230959.
     */
    public static final int ic_balcony = 2131230957;
    public static final int ic_bathroom = 2131230958;
    public static final int ic_bedroom = 2131230959;
    public static final int ic_delete = 2131230971;
    public static final int ic_garage = 2131230979;
    public static final int ic_img_error = 2131230982;
    public static final int ic_kitchen = 2131230984;
    public static final int ic_launcher = 2131230985;
    public static final int ic_learn = 2131230986;
    public static final int ic_left_go_back = 2131230987;
    public static final int ic_living_room = 2131230993;
    /**
     * Three consecutive values, 2131230997 to 2131230999, then ic_restaurtant jumps to 2131231008
     * and ic_warehouse to 2131231035.
     */
    public static final int ic_mtrl_chip_checked_black = 2131230997;
    public static final int ic_mtrl_chip_checked_circle = 2131230998;
    public static final int ic_mtrl_chip_close_circle = 2131230999;
    public static final int ic_restaurtant = 2131231008;
    public static final int ic_warehouse = 2131231035;
    /**
     * Within the ico_ group the values are widely spaced (2131231043, then 2131231047, then
     * 2131231051), so neighbouring names here are not neighbouring numbers.
     */
    public static final int ico_closed = 2131231043;
    public static final int ico_delect = 2131231047;
    public static final int ico_go = 2131231051;
    public static final int ico_opened = 2131231059;
    public static final int ico_switch = 2131231072;
    public static final int ico_switch_off = 2131231073;
    public static final int ico_switch_on = 2131231074;
    /**
     * icon_phone_true sorts after ico_switch_on because the underscore character comes before the
     * letter n; its value 2131231078 keeps the ascending order.
     */
    public static final int icon_phone_true = 2131231078;
    public static final int ioc_left_hw = 2131231101;
    public static final int line = 2131231110;
    /**
     * The six fields from list_curtain_online to list_sensor_online take consecutive values
     * 2131231111 to 2131231116, directly after line at 2131231110.
     */
    public static final int list_curtain_online = 2131231111;
    public static final int list_five_socket_online = 2131231112;
    public static final int list_gateway_online = 2131231113;
    public static final int list_led_online = 2131231114;
    public static final int list_sensor_offline = 2131231115;
    public static final int list_sensor_online = 2131231116;
    /**
     * mtrl_snackbar_background and mtrl_tabs_default_indicator are one apart, 2131231119 and
     * 2131231120; navigation_empty_icon then jumps to 2131231138.
     */
    public static final int mtrl_snackbar_background = 2131231119;
    public static final int mtrl_tabs_default_indicator = 2131231120;
    public static final int navigation_empty_icon = 2131231138;
    /**
     * Twelve consecutive values run from 2131231141 here to notify_panel_notification_icon_bg at
     * 2131231152.
     */
    public static final int notification_action_background = 2131231141;
    public static final int notification_bg = 2131231142;
    public static final int notification_bg_low = 2131231143;
    public static final int notification_bg_low_normal = 2131231144;
    public static final int notification_bg_low_pressed = 2131231145;
    public static final int notification_bg_normal = 2131231146;
    public static final int notification_bg_normal_pressed = 2131231147;
    public static final int notification_icon_background = 2131231148;
    public static final int notification_template_icon_bg = 2131231149;
    public static final int notification_template_icon_low_bg = 2131231150;
    public static final int notification_tile_bg = 2131231151;
    public static final int notify_panel_notification_icon_bg = 2131231152;
    /**
     * plus_dialog_car_lock and progress_bar_loading sit at 2131231164 and 2131231165, followed by
     * a jump to 2131231170.
     */
    public static final int plus_dialog_car_lock = 2131231164;
    public static final int progress_bar_loading = 2131231165;
    public static final int recentle_bg = 2131231170;
    public static final int recentle_bg_not_enable = 2131231171;
    public static final int recycler_item_selector = 2131231174;
    public static final int red_btn_submit = 2131231175;
    /**
     * sao and the four scence_panel_ fields occupy 2131231178 to 2131231182 without a gap.
     */
    public static final int sao = 2131231178;
    public static final int scence_panel_close = 2131231179;
    public static final int scence_panel_home = 2131231180;
    public static final int scence_panel_leave = 2131231181;
    public static final int scence_panel_meet = 2131231182;
    public static final int selectable_background = 2131231190;
    /**
     * The longest unbroken run after the opening block is 37 fields, from 2131231196 here to
     * smallsao at 2131231232. 2131231232 minus 2131231196 is 36.
     */
    public static final int small_add_sensor_bg = 2131231196;
    public static final int small_alarm_event_fail = 2131231197;
    public static final int small_bg_gateway_audio = 2131231198;
    public static final int small_bg_gateway_no_audio = 2131231199;
    public static final int small_ch_checked = 2131231200;
    public static final int small_ch_normal = 2131231201;
    public static final int small_circle_btn_bg = 2131231202;
    public static final int small_cur_btn_close = 2131231203;
    public static final int small_cur_btn_close_sel = 2131231204;
    public static final int small_cur_btn_open = 2131231205;
    public static final int small_cur_btn_open_sel = 2131231206;
    public static final int small_cur_btn_stop = 2131231207;
    public static final int small_cur_btn_stop_sel = 2131231208;
    public static final int small_cur_pop_close = 2131231209;
    public static final int small_del = 2131231210;
    public static final int small_dev_cur_one = 2131231211;
    public static final int small_dev_cur_two = 2131231212;
    public static final int small_dev_light_one = 2131231213;
    public static final int small_dev_light_three = 2131231214;
    public static final int small_dev_light_two = 2131231215;
    public static final int small_dev_scene_panel = 2131231216;
    public static final int small_filter = 2131231217;
    public static final int small_ipc_full = 2131231218;
    public static final int small_ipc_translate = 2131231219;
    /**
     * The small_play_ fields continue the run without a break, 2131231220 to 2131231223, followed
     * directly by small_right at 2131231224.
     */
    public static final int small_play_cancer_defence = 2131231220;
    public static final int small_play_defence = 2131231221;
    public static final int small_play_exit = 2131231222;
    public static final int small_play_ico = 2131231223;
    public static final int small_right = 2131231224;
    public static final int small_right_arrow = 2131231225;
    public static final int small_sel_chbox = 2131231226;
    public static final int small_sel_cur_close = 2131231227;
    public static final int small_sel_cur_open = 2131231228;
    public static final int small_sel_cur_stop = 2131231229;
    public static final int small_sel_edit_enable = 2131231230;
    public static final int small_sel_play_defence = 2131231231;
    /**
     * smallsao sorts after small_sel_play_defence because the underscore character precedes the
     * letter s, so both name order and value order stay intact.
     */
    public static final int smallsao = 2131231232;
    /**
     * After the unbroken small_ run, the values jump from 2131231232 to 2131231249 here.
     */
    public static final int tooltip_frame_dark = 2131231249;
    public static final int tooltip_frame_light = 2131231250;
    /**
     * This is the last and largest value, so every field in the class lies between 2131230726 and
     * 2131231275 inclusive.
     */
    public static final int wb_switch_city_normal = 2131231275;

    /**
     * Private, and the only constructor, so no instance can be created and the class offers
     * nothing but its static fields.
     */
    private R$drawable() {
    }
}
