/*
 * Maps each drawable resource name to the int ID that Android calls taking a drawable resource ID
 * expect. Each field is a public static final compile-time constant, so nothing is computed at run
 * time. javac copies each value into every class that reads it, so a changed ID only reaches
 * callers that are recompiled against this class. The class holds no state, has no methods and
 * cannot be instantiated, so there is no call order to keep.
 */
package com.welbefen.electrical;

/**
 * Final and holding only static fields, the class serves purely as a namespace. The $ is an
 * ordinary character in the class name, so members are read as R$drawable.name. Fields are listed
 * in ascending name order, and their values also rise strictly from top to bottom, so every ID
 * here is distinct and the two orders agree throughout.
 */
public final class R$drawable {
   /**
    * Under the Android resource format an ID packs three parts into one int: the top byte is the
    * package, the next byte the resource type, and the low 16 bits the entry index. For example,
    * 2131230726 is 0x7F080006, which gives package 0x7F, type 0x08 and entry 6. Every value in
    * this class lies between 2131230726 and 2131231271 (0x7F080006 to 0x7F080227), so all share
    * the 0x7F08 prefix. Because the package byte is 0x7F, the values stay below 2^31 and remain
    * positive ints.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
   public static final int abc_action_bar_item_background_material = 2131230727;
   public static final int abc_btn_borderless_material = 2131230728;
   public static final int abc_btn_check_material = 2131230729;
   /**
    * Numeric tails such as _000 and _015 are part of the names themselves and are not indexes into
    * anything. These two entries hold the separate consecutive IDs 2131230730 and 2131230731,
    * which are entries 10 and 11.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
   public static final int abc_btn_colored_material = 2131230732;
   public static final int abc_btn_default_mtrl_shape = 2131230733;
   public static final int abc_btn_radio_material = 2131230734;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
   /**
    * The same holds for _00001 and _00012. They are entries 17 and 18 (2131230737 and 2131230738),
    * and nothing relates their IDs to the digits in the names.
    */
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
   public static final int add = 2131230810;
   /**
    * Entry indexes are not contiguous. abc_vector_test is entry 89 (2131230809) and add is entry
    * 90, but the next field, avd_hide_password, is entry 95 (2131230815). Code must therefore take
    * an ID by name from this class and never derive one by adding an offset to a neighbouring
    * constant.
    */
   public static final int avd_hide_password = 2131230815;
   public static final int avd_show_password = 2131230816;
   /**
    * The _n, _p and _selector variants of one name receive adjacent IDs, here 2131230817 to
    * 2131230819, because they sort next to each other by name.
    */
   public static final int base_action_bar_back_bg_n = 2131230817;
   public static final int base_action_bar_back_bg_p = 2131230818;
   public static final int base_action_bar_back_bg_selector = 2131230819;
   public static final int base_horization_line = 2131230820;
   public static final int bg_check_true = 2131230821;
   public static final int bg_checked_device = 2131230822;
   public static final int bg_input_login = 2131230824;
   public static final int bg_sate = 2131230827;
   /**
    * Names ending _normal, _pressed and _selector come in groups with adjacent IDs, here
    * 2131230829, 2131230830 and 2131230831. Each is its own resource, so which constant a caller
    * passes decides which drawable it receives. Nothing at this level links the three.
    */
   public static final int btn_add_normal = 2131230829;
   public static final int btn_add_pressed = 2131230830;
   public static final int btn_add_selector = 2131230831;
   /**
    * The bare name btn_ce is its own entry (2131230833) and not an alias of either variant. The
    * _false and _true variants follow it at 2131230834 and 2131230835.
    */
   public static final int btn_ce = 2131230833;
   public static final int btn_ce_false = 2131230834;
   public static final int btn_ce_true = 2131230835;
   public static final int btn_cold_normal = 2131230836;
   public static final int btn_cold_pressed = 2131230837;
   public static final int btn_cold_selector = 2131230838;
   /**
    * btn_curtain_stop and its _n and _p variants again take three consecutive IDs, 2131230839 to
    * 2131230841. The bare name sorts first, so it gets the lowest.
    */
   public static final int btn_curtain_stop = 2131230839;
   public static final int btn_curtain_stop_n = 2131230840;
   public static final int btn_curtain_stop_p = 2131230841;
   public static final int btn_cut_normal = 2131230842;
   public static final int btn_cut_pressed = 2131230843;
   public static final int btn_cut_selector = 2131230844;
   public static final int btn_dimmer_close = 2131230845;
   public static final int btn_dimmer_open = 2131230846;
   public static final int btn_dimmer_switch = 2131230847;
   public static final int btn_dry_normal = 2131230848;
   public static final int btn_dry_pressed = 2131230849;
   public static final int btn_dry_selector = 2131230850;
   public static final int btn_floor_add_normal = 2131230853;
   public static final int btn_floor_add_press = 2131230854;
   public static final int btn_floor_add_selector = 2131230855;
   public static final int btn_floor_reduce_normal = 2131230856;
   public static final int btn_floor_reduce_press = 2131230857;
   public static final int btn_floor_reduce_selector = 2131230858;
   public static final int btn_infrared_off = 2131230862;
   public static final int btn_infrared_on = 2131230863;
   public static final int btn_logout = 2131230870;
   public static final int btn_normal = 2131230874;
   public static final int btn_off = 2131230875;
   public static final int btn_off_normal = 2131230876;
   public static final int btn_off_pressed = 2131230877;
   public static final int btn_off_selector = 2131230878;
   public static final int btn_on = 2131230879;
   public static final int btn_on_normal = 2131230880;
   public static final int btn_on_pressed = 2131230881;
   public static final int btn_on_selector = 2131230882;
   public static final int btn_save_normal = 2131230890;
   public static final int btn_save_pressed = 2131230891;
   public static final int btn_save_selector = 2131230892;
   public static final int btn_sc1 = 2131230893;
   public static final int btn_selector_dialog = 2131230894;
   public static final int btn_set_normal = 2131230895;
   public static final int btn_set_pressed = 2131230896;
   public static final int btn_set_selector = 2131230897;
   public static final int btn_submit = 2131230898;
   public static final int btn_ventilate_normal = 2131230899;
   public static final int btn_ventilate_pressed = 2131230900;
   public static final int btn_ventilate_selector = 2131230901;
   public static final int btn_warm_normal = 2131230902;
   public static final int btn_warm_pressed = 2131230903;
   public static final int btn_warm_selector = 2131230904;
   public static final int button_background = 2131230905;
   /**
    * Jumps occur between groups as well as inside them. button_background at 2131230905 is entry
    * 185, while clock_normal at 2131230920 is entry 200, fifteen entries later.
    */
   public static final int clock_normal = 2131230920;
   public static final int clock_press = 2131230921;
   public static final int clock_set_seekbar = 2131230922;
   public static final int conner_center = 2131230924;
   public static final int conner_center1 = 2131230925;
   public static final int conner_left = 2131230926;
   public static final int conner_left1 = 2131230927;
   public static final int conner_right = 2131230929;
   public static final int conner_right1 = 2131230930;
   public static final int design_bottom_navigation_item_background = 2131230935;
   public static final int design_fab_background = 2131230936;
   public static final int design_ic_visibility = 2131230937;
   public static final int design_ic_visibility_off = 2131230938;
   public static final int design_password_eye = 2131230939;
   public static final int design_snackbar_background = 2131230940;
   public static final int dialog_custom_bg = 2131230941;
   public static final int enter_false = 2131230944;
   public static final int enter_right = 2131230945;
   public static final int enter_true = 2131230946;
   public static final int fktxz_btn1 = 2131230950;
   public static final int fktxz_btn2 = 2131230951;
   public static final int floor_heat_clock_selector = 2131230952;
   public static final int house_set_tab_bg = 2131230955;
   public static final int ic_delete = 2131230971;
   public static final int ic_img_error = 2131230982;
   public static final int ic_left_go_back = 2131230987;
   public static final int ic_menu = 2131230994;
   public static final int ic_mtrl_chip_checked_black = 2131230997;
   public static final int ic_mtrl_chip_checked_circle = 2131230998;
   public static final int ic_mtrl_chip_close_circle = 2131230999;
   /**
    * Each ico_ base name and its _false and _true variants form a consecutive run. For example,
    * ico_all_off, ico_all_off_false and ico_all_off_true sit at 2131231036, 2131231037 and
    * 2131231038, which are entries 316 to 318.
    */
   public static final int ico_all_off = 2131231036;
   public static final int ico_all_off_false = 2131231037;
   public static final int ico_all_off_true = 2131231038;
   public static final int ico_all_on = 2131231039;
   public static final int ico_all_on_false = 2131231040;
   public static final int ico_all_on_true = 2131231041;
   public static final int ico_brighten = 2131231042;
   public static final int ico_closed = 2131231043;
   public static final int ico_curtain_c = 2131231044;
   public static final int ico_curtain_o = 2131231045;
   public static final int ico_darken = 2131231046;
   public static final int ico_delect = 2131231047;
   public static final int ico_eating = 2131231048;
   public static final int ico_eating_false = 2131231049;
   public static final int ico_eating_true = 2131231050;
   public static final int ico_go = 2131231051;
   public static final int ico_leave = 2131231052;
   public static final int ico_leave_false = 2131231053;
   public static final int ico_leave_true = 2131231054;
   public static final int ico_msg = 2131231055;
   public static final int ico_night_up = 2131231056;
   public static final int ico_night_up_false = 2131231057;
   public static final int ico_night_up_true = 2131231058;
   public static final int ico_opened = 2131231059;
   public static final int ico_phone = 2131231060;
   public static final int ico_pwd = 2131231061;
   public static final int ico_reading = 2131231062;
   public static final int ico_reading_false = 2131231063;
   public static final int ico_reading_true = 2131231064;
   public static final int ico_receive = 2131231065;
   public static final int ico_receive_false = 2131231066;
   public static final int ico_receive_true = 2131231067;
   public static final int ico_rest = 2131231068;
   public static final int ico_rest_false = 2131231069;
   public static final int ico_rest_true = 2131231070;
   public static final int ico_seekbar_track = 2131231071;
   public static final int ico_switch = 2131231072;
   public static final int ico_switch_off = 2131231073;
   public static final int ico_switch_on = 2131231074;
   public static final int ico_switch_outline = 2131231075;
   public static final int ico_title_dot = 2131231076;
   /**
    * img_alarm_bright, img_alarm_normal and img_alarm_selector sit at 2131231081 to 2131231083.
    * The variant that sorts first by name takes the lowest ID, so _bright precedes _normal here,
    * while elsewhere _normal precedes _pressed.
    */
   public static final int img_alarm_bright = 2131231081;
   public static final int img_alarm_normal = 2131231082;
   public static final int img_alarm_selector = 2131231083;
   public static final int img_ari_conditioning = 2131231084;
   public static final int img_ari_conditioning2 = 2131231085;
   public static final int img_curtain = 2131231087;
   public static final int img_dimmer = 2131231088;
   public static final int img_dry = 2131231089;
   public static final int img_large_light = 2131231090;
   public static final int img_light = 2131231093;
   public static final int img_monitor = 2131231094;
   public static final int img_socket = 2131231095;
   public static final int img_switch = 2131231096;
   public static final int img_tv = 2131231097;
   public static final int img_vent = 2131231098;
   public static final int ioc_left_hw = 2131231101;
   public static final int layer_list_launch_brackgroud = 2131231104;
   public static final int layer_seek_bar_tmp = 2131231105;
   public static final int layer_seek_bar_win = 2131231106;
   public static final int layout_conner = 2131231107;
   public static final int left_false = 2131231108;
   public static final int left_true = 2131231109;
   public static final int line = 2131231110;
   public static final int msg_notification = 2131231118;
   public static final int mtrl_snackbar_background = 2131231119;
   public static final int mtrl_tabs_default_indicator = 2131231120;
   public static final int music_add_icon = 2131231121;
   /**
    * This group uses _press rather than _pressed as its suffix, so callers must use these exact
    * names. The IDs run 2131231122, 2131231123 and 2131231124 in name order.
    */
   public static final int music_next_normal = 2131231122;
   public static final int music_next_press = 2131231123;
   public static final int music_next_selector = 2131231124;
   public static final int music_order_play = 2131231125;
   public static final int music_pause_normal = 2131231126;
   public static final int music_pause_press = 2131231127;
   public static final int music_pause_selector = 2131231128;
   public static final int music_play_normal = 2131231129;
   public static final int music_play_press = 2131231130;
   public static final int music_play_selector = 2131231131;
   public static final int music_prev_normal = 2131231132;
   public static final int music_prev_press = 2131231133;
   public static final int music_prev_selector = 2131231134;
   public static final int music_random_play = 2131231135;
   public static final int music_reduce_icon = 2131231136;
   public static final int music_singlr_play = 2131231137;
   public static final int navigation_empty_icon = 2131231138;
   public static final int noread_msg = 2131231139;
   public static final int noread_msg_dot = 2131231140;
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
   public static final int radio_unchecked_middle = 2131231168;
   public static final int read_msg = 2131231169;
   public static final int recentle_bg = 2131231170;
   public static final int rectangle_line = 2131231172;
   public static final int rectangle_relativity = 2131231173;
   public static final int red_btn_submit = 2131231175;
   public static final int right_false = 2131231176;
   public static final int right_true = 2131231177;
   public static final int sao = 2131231178;
   public static final int search_xiala = 2131231183;
   public static final int seek_bar_tmp = 2131231184;
   public static final int seek_bar_win = 2131231185;
   public static final int seekbar_thumb_pressed = 2131231186;
   public static final int segment_background_seletor = 2131231187;
   public static final int selectable_background = 2131231190;
   /**
    * smallsao, 2131231232, is entry 512, which is 0x7F080200. The entry index has passed 255 and
    * carried into the third byte. That is still inside the 16-bit entry field, so the type byte
    * stays 0x08.
    */
   public static final int smallsao = 2131231232;
   public static final int spinner_bg = 2131231235;
   public static final int ssdk_oks_auth_follow_cb_chd = 2131231236;
   public static final int ssdk_oks_auth_follow_cb_unc = 2131231237;
   public static final int start_ajjy = 2131231241;
   public static final int start_bg = 2131231242;
   public static final int tab_bg = 2131231244;
   public static final int tab_center = 2131231245;
   public static final int tab_multi1 = 2131231246;
   public static final int tab_single1 = 2131231247;
   public static final int tooltip_frame_dark = 2131231249;
   public static final int tooltip_frame_light = 2131231250;
   public static final int tv_left = 2131231251;
   public static final int uploadpic_ratingbar_select = 2131231268;
   public static final int uploadpic_ratingbar_selector = 2131231269;
   public static final int uploadpic_ratingbar_unselect = 2131231270;
   /**
    * user_self is the highest value, 2131231271, which is entry 551 or 0x7F080227. No constant in
    * this class exceeds it.
    */
   public static final int user_self = 2131231271;

   /**
    * The private constructor blocks instantiation, so the constants are reachable only as static
    * members.
    */
   private R$drawable() {}
}
