/*
 * Gives each drawable name a fixed int id as a public static final compile-time constant, so code
 * refers to an image by field name instead of by raw number. There is no mutable state and no
 * method, so no call order applies, and the private constructor leaves the class usable only
 * through its static fields. Because the values are constant expressions, javac copies them into
 * every class that reads them, so a changed value reaches a caller only after that caller is
 * recompiled. The shown ids all share the upper half 0x7f08 and differ only in the low 16 bits,
 * but their order in the file is not numeric order.
 */
package com.welbefen.called;

/** Drawable resource ids. */
public final class R$drawable {
  /**
   * The abc_ block is the one long run here that climbs by exactly one per line, from 0x7f080006
   * here to 0x7f080059 at abc_vector_test, so a value inside it can be checked against its
   * neighbours; elsewhere adjacent lines often jump or go backwards.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_material = 0x7f08002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  public static final int abc_list_focused_holo = 0x7f080030;
  public static final int abc_list_longpressed_holo = 0x7f080031;
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  public static final int abc_list_selector_holo_light = 0x7f080039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  public static final int abc_ratingbar_material = 0x7f08003d;
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  public static final int abc_seekbar_track_material = 0x7f080046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_search_material = 0x7f080058;
  public static final int abc_vector_test = 0x7f080059;
  /**
   * The run breaks here: abc_vector_test holds 0x7f080059 and this id is 0x7f08005f, so no field
   * in this class names 0x7f08005a through 0x7f08005e, and looking one of them up by value finds
   * nothing here.
   */
  public static final int avd_hide_password = 0x7f08005f;
  public static final int avd_show_password = 0x7f080060;
  public static final int base_action_bar_back_bg_n = 0x7f080061;
  public static final int base_action_bar_back_bg_p = 0x7f080062;
  public static final int base_action_bar_back_bg_selector = 0x7f080063;
  /**
   * Each of the four _secu groups (home, leave, no, rest) is a base name followed by _false and
   * _true on three consecutive ids, for example 0x7f08008b, 0x7f08008c and 0x7f08008d here; code
   * that picks a variant by a boolean still has to name the field, since nothing here computes one
   * id from another.
   */
  public static final int btn_home_secu = 0x7f08008b;
  public static final int btn_home_secu_false = 0x7f08008c;
  public static final int btn_home_secu_true = 0x7f08008d;
  public static final int btn_leave_secu = 0x7f080090;
  public static final int btn_leave_secu_false = 0x7f080091;
  public static final int btn_leave_secu_true = 0x7f080092;
  public static final int btn_no_secu = 0x7f080097;
  public static final int btn_no_secu_false = 0x7f080098;
  public static final int btn_no_secu_true = 0x7f080099;
  public static final int btn_rest_secu = 0x7f0800a4;
  public static final int btn_rest_secu_false = 0x7f0800a5;
  public static final int btn_rest_secu_true = 0x7f0800a6;
  /**
   * Logs and debuggers often show these ids in decimal: 0x7f080109 is 0x7f080000 plus 0x109, that
   * is 2131230720 plus 265, giving 2131230985.
   */
  public static final int ic_launcher = 0x7f080109;
  public static final int ic_left_go_back = 0x7f08010b;
  public static final int icon_phone_true = 0x7f080166;
  /**
   * Callers must match these scence_ names exactly as spelled; their four ids, 0x7f0801cb to
   * 0x7f0801ce, sit well above the notification_ group that follows.
   */
  public static final int scence_panel_close = 0x7f0801cb;
  public static final int scence_panel_home = 0x7f0801cc;
  public static final int scence_panel_leave = 0x7f0801cd;
  public static final int scence_panel_meet = 0x7f0801ce;
  /**
   * Numeric order reverses here: this id, 0x7f0801a5, is lower than scence_panel_meet above it at
   * 0x7f0801ce, and the notification_ and notify_ fields then run consecutively up to 0x7f0801b0
   * at notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 0x7f0801a5;
  public static final int notification_bg = 0x7f0801a6;
  public static final int notification_bg_low = 0x7f0801a7;
  public static final int notification_bg_low_normal = 0x7f0801a8;
  public static final int notification_bg_low_pressed = 0x7f0801a9;
  public static final int notification_bg_normal = 0x7f0801aa;
  public static final int notification_bg_normal_pressed = 0x7f0801ab;
  public static final int notification_icon_background = 0x7f0801ac;
  public static final int notification_template_icon_bg = 0x7f0801ad;
  public static final int notification_template_icon_low_bg = 0x7f0801ae;
  public static final int notification_tile_bg = 0x7f0801af;
  public static final int notify_panel_notification_icon_bg = 0x7f0801b0;
  /**
   * The car_lock fields are listed orange before green, while green holds the lower id, 0x7f0800c5
   * against 0x7f0800c6; the same mismatch between listing order and numeric order recurs in pairs
   * below, such as vol_on and vol_off, so position in the file says nothing about which value is
   * larger.
   */
  public static final int car_lock_orange_bg = 0x7f0800c6;
  public static final int car_lock_green_bg = 0x7f0800c5;
  public static final int plus_dialog_car_lock = 0x7f0801bc;
  public static final int progress_bar_loading = 0x7f0801bd;
  public static final int red_btn_submit = 0x7f0801c7;
  public static final int dialog_custom_bg = 0x7f0800dd;
  public static final int ic_img_error = 0x7f080106;
  public static final int bg_check_true = 0x7f080065;
  public static final int selectable_background = 0x7f0801d6;
  public static final int tooltip_frame_dark = 0x7f080211;
  public static final int tooltip_frame_light = 0x7f080212;
  public static final int title_tab_selector = 0x7f080210;
  public static final int sao = 0x7f0801ca;
  public static final int btn_sc1 = 0x7f0800ad;
  public static final int btn_selector_dialog = 0x7f0800ae;
  public static final int dot_ydj = 0x7f0800df;
  public static final int ic_living_room = 0x7f080111;
  /**
   * The call_ fields fill every value from 0x7f0800bb to 0x7f0800c2 in no listed order; call_end
   * and call_end_1 appear far apart in the file yet hold the adjacent ids 0x7f0800bb and
   * 0x7f0800bc.
   */
  public static final int call_red_circle = 0x7f0800bf;
  public static final int call_in_button = 0x7f0800be;
  public static final int call_vol_button = 0x7f0800c2;
  public static final int call_speaker_button = 0x7f0800c0;
  public static final int call_unlock_button = 0x7f0800c1;
  public static final int call_end_button = 0x7f0800bd;
  public static final int ico_opened = 0x7f080153;
  public static final int ico_closed = 0x7f080143;
  /**
   * Each on/off pair here holds adjacent ids with the off variant one lower: vol_off is 0x7f080229
   * and vol_on 0x7f08022a, speaker_off 0x7f080201 and speaker_on 0x7f080202.
   */
  public static final int vol_on = 0x7f08022a;
  public static final int vol_off = 0x7f080229;
  public static final int speaker_on = 0x7f080202;
  public static final int speaker_off = 0x7f080201;
  public static final int ic_restaurtant = 0x7f080120;
  public static final int ic_balcony = 0x7f0800ed;
  public static final int ic_bedroom = 0x7f0800ef;
  public static final int ic_kitchen = 0x7f080108;
  public static final int ic_warehouse = 0x7f08013b;
  public static final int smallsao = 0x7f080200;
  public static final int ic_garage = 0x7f080103;
  public static final int ic_bathroom = 0x7f0800ee;
  public static final int recentle_bg_not_enable = 0x7f0801c3;
  public static final int fktxz_btn1 = 0x7f0800e6;
  public static final int fktxz_btn2 = 0x7f0800e7;
  public static final int recentle_bg = 0x7f0801c2;
  public static final int recycler_item_selector = 0x7f0801c6;
  public static final int ico_delect = 0x7f080147;
  /**
   * ico_switch, ico_switch_off and ico_switch_on hold 0x7f080160, 0x7f080161 and 0x7f080162, so
   * off sits numerically between the plain name and on even though on is listed first.
   */
  public static final int ico_switch = 0x7f080160;
  public static final int ico_switch_on = 0x7f080162;
  public static final int ico_switch_off = 0x7f080161;
  public static final int ioc_left_hw = 0x7f08017d;
  public static final int ico_go = 0x7f08014b;
  public static final int line = 0x7f080186;
  public static final int small_ipc_translate = 0x7f0801f3;
  public static final int small_right = 0x7f0801f8;
  public static final int ic_delete = 0x7f0800fb;
  public static final int call_end = 0x7f0800bb;
  public static final int control_bg = 0x7f0800d4;
  public static final int conner_top = 0x7f0800d3;
  public static final int conner_bottom = 0x7f0800cb;
  public static final int small_circle_btn_bg = 0x7f0801e2;
  public static final int small_play_cancer_defence = 0x7f0801f4;
  public static final int small_play_defence = 0x7f0801f5;
  public static final int small_sel_play_defence = 0x7f0801ff;
  public static final int small_sel_edit_enable = 0x7f0801fe;
  public static final int small_add_sensor_bg = 0x7f0801dc;
  public static final int btn_submit = 0x7f0800b2;
  public static final int conner_radius = 0x7f0800d0;
  public static final int layout_conner = 0x7f080183;
  /**
   * small_ch_checked has 0x7f0801e0 and small_ch_normal 0x7f0801e1, while small_sel_chbox at
   * 0x7f0801fa lies elsewhere in the small_ range; ids within the small_ prefix interleave across
   * unrelated names.
   */
  public static final int small_ch_normal = 0x7f0801e1;
  public static final int small_ch_checked = 0x7f0801e0;
  public static final int small_sel_chbox = 0x7f0801fa;
  /**
   * The list_ fields are consecutive from 0x7f080187 to 0x7f08018c, with curtain lowest and
   * sensor_online highest, although the listing starts with gateway.
   */
  public static final int list_gateway_online = 0x7f080189;
  public static final int list_five_socket_online = 0x7f080188;
  public static final int list_led_online = 0x7f08018a;
  public static final int list_curtain_online = 0x7f080187;
  public static final int list_sensor_offline = 0x7f08018b;
  public static final int list_sensor_online = 0x7f08018c;
  /**
   * The open, stop and close selectors here take 0x7f0801fb to 0x7f0801fd, and the small_cur_btn_
   * fields below with their _sel variants take 0x7f0801e3 to 0x7f0801e8; no field is defined in
   * terms of another, so renumbering one leaves the others unchanged.
   */
  public static final int small_sel_cur_open = 0x7f0801fc;
  public static final int small_sel_cur_stop = 0x7f0801fd;
  public static final int small_sel_cur_close = 0x7f0801fb;
  public static final int small_cur_btn_open = 0x7f0801e5;
  public static final int small_cur_btn_close = 0x7f0801e3;
  public static final int small_cur_btn_stop = 0x7f0801e7;
  public static final int small_cur_btn_open_sel = 0x7f0801e6;
  public static final int small_cur_btn_close_sel = 0x7f0801e4;
  public static final int small_cur_btn_stop_sel = 0x7f0801e8;
  public static final int small_dev_cur_one = 0x7f0801eb;
  public static final int small_dev_cur_two = 0x7f0801ec;
  public static final int small_dev_light_three = 0x7f0801ee;
  public static final int small_dev_light_two = 0x7f0801ef;
  public static final int small_dev_light_one = 0x7f0801ed;
  public static final int small_dev_scene_panel = 0x7f0801f0;
  public static final int small_bg_gateway_no_audio = 0x7f0801df;
  public static final int small_bg_gateway_audio = 0x7f0801de;
  public static final int small_ipc_full = 0x7f0801f2;
  public static final int small_play_exit = 0x7f0801f6;
  public static final int small_play_ico = 0x7f0801f7;
  public static final int small_cur_pop_close = 0x7f0801e9;
  /**
   * This wb_ field holds 0x7f08022b, the highest value in the class, one above vol_on.
   */
  public static final int wb_switch_city_normal = 0x7f08022b;
  public static final int small_alarm_event_fail = 0x7f0801dd;
  public static final int unlocking = 0x7f080222;
  public static final int unlocking1 = 0x7f080223;
  public static final int canll_in = 0x7f0800c3;
  public static final int canll_in_1 = 0x7f0800c4;
  public static final int call_end_1 = 0x7f0800bc;
  public static final int small_del = 0x7f0801ea;
  public static final int small_right_arrow = 0x7f0801f9;
  public static final int small_filter = 0x7f0801f1;
  public static final int ic_learn = 0x7f08010a;
  /**
   * The mtrl_, navigation_ and design_ fields near the end keep ids of their own, such as the
   * consecutive 0x7f0800d7 to 0x7f0800dc for the design_ group, and are referenced the same way as
   * any other field here.
   */
  public static final int mtrl_snackbar_background = 0x7f08018f;
  public static final int mtrl_tabs_default_indicator = 0x7f080190;
  public static final int navigation_empty_icon = 0x7f0801a2;
  public static final int design_bottom_navigation_item_background = 0x7f0800d7;
  public static final int design_fab_background = 0x7f0800d8;
  public static final int design_ic_visibility = 0x7f0800d9;
  public static final int design_ic_visibility_off = 0x7f0800da;
  public static final int design_password_eye = 0x7f0800db;
  public static final int design_snackbar_background = 0x7f0800dc;
  /**
   * The three ic_mtrl_chip fields run 0x7f080115 to 0x7f080117, which places them numerically
   * between ic_living_room at 0x7f080111 and ic_restaurtant at 0x7f080120 even though they close
   * the listing.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f080115;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080116;
  public static final int ic_mtrl_chip_close_circle = 0x7f080117;

  /**
   * This private no-argument constructor is the only constructor, so no code outside the class can
   * create an instance; every field is static and is read through the class name.
   */
  private R$drawable() {}
}
