/*
 * Maps drawable names to fixed int constants that callers read directly by field name; the class
 * holds them and does nothing else. The values increase strictly in declaration order from
 * 2131230726 to 2131231271, so all 135 fields are distinct, yet they spread over 546 numbers and
 * many integers between neighbours match no field. As static final ints with literal initialisers
 * they are compile-time constants that Java copies into reading classes. A changed value therefore
 * reaches callers only when those callers are recompiled.
 */
package com.norvivik.user;

/**
 * Final, with its only constructor private, so this class is never instantiated or extended and
 * acts purely as a holder for the static fields.
 */
public final class R$drawable {

    /**
     * Starts a contiguous run of 84 abc_ values, 2131230726 through 2131230809 (abc_vector_test).
     * Inside this run each field is exactly the previous one plus one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    public static final int abc_action_bar_item_background_material = 2131230727;

    public static final int abc_btn_borderless_material = 2131230728;

    public static final int abc_btn_check_material = 2131230729;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

    /**
     * Digits at the end of a name carry no numeric meaning. abc_btn_check_to_on_mtrl_000 is
     * 2131230730 and this _015 variant is 2131230731, just one higher, not fifteen.
     */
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
     * The first gap in the class: abc_vector_test is 2131230809 and this field is 2131230820, so
     * ten numbers in between belong to no field here. Drawables must be referenced by name, never
     * derived by offset from a neighbour.
     */
    public static final int base_horization_line = 2131230820;

    public static final int bg_check_true = 2131230821;

    public static final int bg_checked_device = 2131230822;

    public static final int bg_input_login = 2131230824;

    /**
     * The sequence jumps by 46 here, from bg_input_login at 2131230824 to 2131230870. Consecutive
     * fields in the listing can be far apart as numbers.
     */
    public static final int btn_logout = 2131230870;

    public static final int btn_sc1 = 2131230893;

    public static final int btn_selector_dialog = 2131230894;

    public static final int btn_submit = 2131230898;

    public static final int dialog_custom_bg = 2131230941;

    public static final int enter_right = 2131230945;

    public static final int fktxz_btn1 = 2131230950;

    public static final int fktxz_btn2 = 2131230951;

    public static final int ic_delete = 2131230971;

    public static final int ic_img_error = 2131230982;

    public static final int ic_left_go_back = 2131230987;

    /**
     * The widest jump in the class: ic_left_go_back is 2131230987 and this field is 2131231043,
     * leaving 55 numbers unused between them.
     */
    public static final int ico_closed = 2131231043;

    public static final int ico_go = 2131231051;

    public static final int ico_msg = 2131231055;

    public static final int ico_opened = 2131231059;

    public static final int ico_phone = 2131231060;

    public static final int ico_pwd = 2131231061;

    /**
     * ico_switch, ico_switch_off and ico_switch_on take the three consecutive values 2131231072
     * through 2131231074, so these three can be told apart only by the exact constant.
     */
    public static final int ico_switch = 2131231072;

    public static final int ico_switch_off = 2131231073;

    public static final int ico_switch_on = 2131231074;

    public static final int layout_conner = 2131231107;

    public static final int line = 2131231110;

    /**
     * Starts a contiguous run of twelve notification entries, 2131231141 through 2131231152
     * (notify_panel_notification_icon_bg), each one above the previous one.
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

    public static final int plus_dialog_car_lock = 2131231164;

    public static final int progress_bar_loading = 2131231165;

    public static final int recentle_bg = 2131231170;

    public static final int red_btn_submit = 2131231175;

    public static final int sao = 2131231178;

    public static final int search_xiala = 2131231183;

    public static final int selectable_background = 2131231190;

    /**
     * This checked/unchecked pair sits on adjacent values, 2131231236 and 2131231237, after a gap
     * of 46 from selectable_background at 2131231190.
     */
    public static final int ssdk_oks_auth_follow_cb_chd = 2131231236;

    public static final int ssdk_oks_auth_follow_cb_unc = 2131231237;

    public static final int tooltip_frame_dark = 2131231249;

    public static final int tooltip_frame_light = 2131231250;

    public static final int tv_left = 2131231251;

    /**
     * The highest value in the class. Any field added later needs a number no other field here
     * uses, or two names would share an int that code receiving only the value could not tell
     * apart.
     */
    public static final int user_self = 2131231271;

    /**
     * Declared last and private, so nothing outside this class can create an instance. Field
     * values are unaffected by where the constructor appears.
     */
    private R$drawable() {
    }
}
