/*
 * Holds a table of named int constants and nothing else: every field is public, static, final and
 * set to a literal whose upper sixteen bits are 0x7f09, and no method reads or changes them. Names
 * run in character-code order, capitals first, and the values rise strictly with that order, so no
 * two fields share a value. Because each field is a compile-time constant, the Java compiler
 * copies its value into any class that reads it, so a changed value only reaches other classes
 * once they are recompiled.
 */
package com.welbefen.called;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; the fields are reached through the class name alone.
 */
public final class R$id {
    /**
     * The smallest value in the table; 0x7f090002 is 2131296258 in decimal, which is what a log or
     * debugger printing this int as a plain number will show.
     */
    public static final int DialogLayout = 0x7f090002;
    /**
     * Capitalised names come before all lowercase ones because the ordering is by character code,
     * where 'L' sorts before 'a'; the value still rises, from 0x7f090002 to 0x7f090007.
     */
    public static final int LinearLayout1 = 0x7f090007;
    /**
     * The value jumps from 0x7f090007 to 0x7f090015 here, so the table has holes; code must not
     * derive one constant from another by adding an offset, since many in-between numbers belong
     * to no field.
     */
    public static final int action_bar = 0x7f090015;
    public static final int action_bar_activity_content = 0x7f090016;
    public static final int action_bar_container = 0x7f090017;
    public static final int action_bar_root = 0x7f090018;
    public static final int action_bar_spinner = 0x7f090019;
    public static final int action_bar_subtitle = 0x7f09001a;
    public static final int action_bar_title = 0x7f09001b;
    public static final int action_container = 0x7f09001c;
    public static final int action_context_bar = 0x7f09001d;
    public static final int action_delete = 0x7f09001e;
    public static final int action_divider = 0x7f09001f;
    public static final int action_image = 0x7f090020;
    public static final int action_menu_divider = 0x7f090021;
    public static final int action_menu_presenter = 0x7f090022;
    public static final int action_mode_bar = 0x7f090023;
    public static final int action_mode_bar_stub = 0x7f090024;
    public static final int action_mode_close_button = 0x7f090025;
    /**
     * After action_mode_close_button at 0x7f090025 the values skip 0x26 to 0x28, another hole: a
     * field's position in the list does not give its low bits.
     */
    public static final int action_text = 0x7f090029;
    public static final int actions = 0x7f09002a;
    public static final int activity_chooser_view_content = 0x7f09002b;
    public static final int add = 0x7f090030;
    public static final int alertTitle = 0x7f090034;
    public static final int all = 0x7f090036;
    public static final int arrow = 0x7f09003a;
    public static final int async = 0x7f09003c;
    public static final int auto = 0x7f09003d;
    public static final int blocking = 0x7f090046;
    public static final int bootom2 = 0x7f090047;
    public static final int bottom = 0x7f090048;
    /**
     * The btn_ entries are spread from 0x7f090050 to 0x7f090086 with gaps between most of them, so
     * a range check such as between btn_add and btn_unlock would also admit numbers no field
     * holds.
     */
    public static final int btn_add = 0x7f090050;
    public static final int btn_change = 0x7f090055;
    public static final int btn_close = 0x7f090058;
    public static final int btn_defence = 0x7f09005d;
    public static final int btn_device_switch = 0x7f090062;
    public static final int btn_expand = 0x7f090065;
    public static final int btn_finger = 0x7f090066;
    public static final int btn_hang_off = 0x7f090069;
    public static final int btn_hang_on = 0x7f09006a;
    public static final int btn_home_secu = 0x7f09006b;
    public static final int btn_leave_secu = 0x7f09006d;
    public static final int btn_no_secu = 0x7f090076;
    public static final int btn_reset = 0x7f090079;
    public static final int btn_rest_secu = 0x7f09007a;
    public static final int btn_save = 0x7f09007c;
    public static final int btn_speaker_off = 0x7f090082;
    public static final int btn_speaker_on = 0x7f090083;
    public static final int btn_submit = 0x7f090084;
    public static final int btn_sure = 0x7f090085;
    public static final int btn_unlock = 0x7f090086;
    public static final int buttonPanel = 0x7f090090;
    public static final int cancer = 0x7f090094;
    /**
     * The eight capture_ constants occupy the unbroken run 0x7f090095 to 0x7f09009c; that run is
     * an observation about these literals, not a rule that holds across the table, so it should
     * not be relied on when adding or renaming an entry.
     */
    public static final int capture_container = 0x7f090095;
    public static final int capture_crop_view = 0x7f090096;
    public static final int capture_mask_bottom = 0x7f090097;
    public static final int capture_mask_left = 0x7f090098;
    public static final int capture_mask_right = 0x7f090099;
    public static final int capture_mask_top = 0x7f09009a;
    public static final int capture_preview = 0x7f09009b;
    public static final int capture_scan_line = 0x7f09009c;
    public static final int center = 0x7f09009e;
    public static final int ch_alarm = 0x7f0900a1;
    public static final int ch_info = 0x7f0900a2;
    public static final int ch_time = 0x7f0900a3;
    public static final int chains = 0x7f0900a5;
    public static final int checkbox = 0x7f0900a9;
    public static final int chronometer = 0x7f0900ac;
    public static final int circle_close = 0x7f0900ad;
    public static final int circle_open = 0x7f0900ae;
    public static final int circle_stop = 0x7f0900af;
    public static final int common_actionbar = 0x7f0900b3;
    public static final int container = 0x7f0900b4;
    public static final int content = 0x7f0900b5;
    public static final int contentPanel = 0x7f0900b6;
    public static final int coordinator = 0x7f0900b8;
    public static final int custom = 0x7f0900bb;
    public static final int customPanel = 0x7f0900bc;
    public static final int decor_content_parent = 0x7f0900bf;
    public static final int default_activity_button = 0x7f0900c0;
    public static final int del_dev = 0x7f0900c1;
    /**
     * design_bottom_sheet through design_navigation_view form another unbroken run, 0x7f0900c6 to
     * 0x7f0900ca, which follows a gap of four unused numbers after del_dev at 0x7f0900c1.
     */
    public static final int design_bottom_sheet = 0x7f0900c6;
    public static final int design_menu_item_action_area = 0x7f0900c7;
    public static final int design_menu_item_action_area_stub = 0x7f0900c8;
    public static final int design_menu_item_text = 0x7f0900c9;
    public static final int design_navigation_view = 0x7f0900ca;
    public static final int edit_query = 0x7f0900df;
    public static final int end = 0x7f0900e2;
    public static final int ensure = 0x7f0900e4;
    /**
     * et_btn1 to et_btn3 are consecutive (0xe7, 0xe8, 0xe9 in the low part), but the next et_
     * field, et_code, jumps to 0xec, so a numeric suffix in a name does not predict the value of
     * the next name.
     */
    public static final int et_btn1 = 0x7f0900e7;
    public static final int et_btn2 = 0x7f0900e8;
    public static final int et_btn3 = 0x7f0900e9;
    public static final int et_code = 0x7f0900ec;
    public static final int et_dev_name = 0x7f0900ee;
    public static final int et_device_id = 0x7f0900ef;
    public static final int et_fig_name = 0x7f0900f1;
    public static final int et_fqmc = 0x7f0900f3;
    public static final int et_input = 0x7f0900f7;
    public static final int et_name = 0x7f0900fb;
    public static final int et_pass = 0x7f0900fe;
    /**
     * This is the first value past 0x7f0900ff, so the low part now needs three hex digits;
     * comparisons must use the whole int, since 0x7f090101 is larger than every earlier entry even
     * though its last two digits are small.
     */
    public static final int et_ssid = 0x7f090101;
    public static final int ev_control = 0x7f090105;
    public static final int expand_activities_button = 0x7f090107;
    public static final int expand_list = 0x7f090108;
    public static final int expanded_menu = 0x7f090109;
    public static final int fill = 0x7f09010d;
    public static final int filled = 0x7f090110;
    public static final int fixed = 0x7f090114;
    public static final int footer_pb = 0x7f090118;
    public static final int footer_tv = 0x7f090119;
    public static final int forever = 0x7f09011a;
    public static final int fragment_con = 0x7f09011c;
    public static final int fragment_container = 0x7f09011d;
    public static final int fragment_container2 = 0x7f09011e;
    public static final int fragment_dv = 0x7f09011f;
    public static final int ghost_view = 0x7f090121;
    public static final int group_divider = 0x7f090126;
    /**
     * The header_ constants fill 0x7f09012c to 0x7f090133 with no hole, eight values for eight
     * names, while home, the next field, jumps to 0x7f09013d.
     */
    public static final int header = 0x7f09012c;
    public static final int header_ib_button = 0x7f09012d;
    public static final int header_layout_buttonlayout = 0x7f09012e;
    public static final int header_layout_leftview_container = 0x7f09012f;
    public static final int header_layout_middleview_container = 0x7f090130;
    public static final int header_layout_rightview_container = 0x7f090131;
    public static final int header_pb = 0x7f090132;
    public static final int header_title = 0x7f090133;
    public static final int home = 0x7f09013d;
    public static final int icon = 0x7f090144;
    public static final int icon_group = 0x7f090145;
    public static final int image = 0x7f09014e;
    public static final int img_device = 0x7f090159;
    public static final int img_expand = 0x7f09015a;
    public static final int info = 0x7f09015f;
    public static final int italic = 0x7f090161;
    public static final int item_cbx = 0x7f090162;
    public static final int item_touch_helper_previous_elevation = 0x7f090163;
    public static final int iv_back = 0x7f090166;
    public static final int iv_close = 0x7f090169;
    public static final int iv_dev = 0x7f09016d;
    public static final int iv_home = 0x7f090172;
    public static final int iv_ic = 0x7f090173;
    public static final int iv_icon = 0x7f090175;
    public static final int iv_leave = 0x7f090177;
    public static final int iv_meet = 0x7f090178;
    public static final int iv_play = 0x7f09017f;
    public static final int iv_pre = 0x7f090180;
    public static final int iv_qr = 0x7f090181;
    public static final int iv_record = 0x7f090182;
    public static final int iv_red = 0x7f090183;
    public static final int iv_scene_checked = 0x7f090184;
    public static final int iv_scene_ico = 0x7f090185;
    public static final int iv_select = 0x7f090187;
    public static final int labeled = 0x7f09018d;
    public static final int largeLabel = 0x7f09018e;
    public static final int layout_base = 0x7f090196;
    public static final int layout_group_switch = 0x7f09019f;
    public static final int layout_progress = 0x7f0901a7;
    public static final int left = 0x7f0901b3;
    /**
     * line1 is 0x7f0901b8 and line3 is 0x7f0901b9: the names skip a number but the values do not,
     * and no field is called line2, so names cannot be used to compute values.
     */
    public static final int line1 = 0x7f0901b8;
    public static final int line3 = 0x7f0901b9;
    public static final int line_btn2 = 0x7f0901ba;
    public static final int line_btn3 = 0x7f0901bb;
    public static final int line_control = 0x7f0901bc;
    public static final int line_icon = 0x7f0901bd;
    public static final int line_no_car = 0x7f0901be;
    public static final int line_text = 0x7f0901c2;
    public static final int line_time = 0x7f0901c3;
    public static final int list = 0x7f0901ca;
    public static final int listMode = 0x7f0901cb;
    /**
     * list_alarm through list_pass are six consecutive values, 0x1cd to 0x1d2 in the low part,
     * while list and listMode above sit at 0x1ca and 0x1cb with 0x1cc left unused.
     */
    public static final int list_alarm = 0x7f0901cd;
    public static final int list_car = 0x7f0901ce;
    public static final int list_dev = 0x7f0901cf;
    public static final int list_item = 0x7f0901d0;
    public static final int list_lock = 0x7f0901d1;
    public static final int list_pass = 0x7f0901d2;
    public static final int ll_footer = 0x7f0901d6;
    public static final int ll_header = 0x7f0901d8;
    public static final int lv_car = 0x7f0901e0;
    public static final int lv_scenes = 0x7f0901eb;
    public static final int masked = 0x7f0901f2;
    public static final int message = 0x7f0901f6;
    public static final int middle = 0x7f0901f9;
    public static final int mini = 0x7f0901fa;
    public static final int modify_name = 0x7f0901fb;
    public static final int monitor_name = 0x7f0901fc;
    public static final int msg = 0x7f0901ff;
    /**
     * The low part crosses from 0x1ff (msg) to 0x200 here; the value is still larger than every
     * earlier one, which keeps the strict rise across the table.
     */
    public static final int mtrl_child_content_container = 0x7f090200;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090201;
    public static final int multiply = 0x7f090202;
    public static final int navigation_header_container = 0x7f090206;
    public static final int none = 0x7f09020d;
    public static final int normal = 0x7f09020e;
    public static final int notification_background = 0x7f09020f;
    public static final int notification_main_column = 0x7f090210;
    public static final int notification_main_column_container = 0x7f090211;
    public static final int outline = 0x7f090217;
    public static final int packed = 0x7f090218;
    public static final int parallax = 0x7f090219;
    public static final int parent = 0x7f09021a;
    public static final int parentPanel = 0x7f09021b;
    public static final int parent_matrix = 0x7f09021d;
    public static final int pin = 0x7f09022f;
    /**
     * The six plus_car_lock_ entries run 0x233 to 0x238 with no hole, and pop_sel continues the
     * run at 0x239.
     */
    public static final int plus_car_lock_btn_link = 0x7f090233;
    public static final int plus_car_lock_cancel = 0x7f090234;
    public static final int plus_car_lock_message = 0x7f090235;
    public static final int plus_car_lock_message_link = 0x7f090236;
    public static final int plus_car_lock_sure = 0x7f090237;
    public static final int plus_car_lock_title = 0x7f090238;
    public static final int pop_sel = 0x7f090239;
    public static final int progress_circular = 0x7f090240;
    public static final int progress_horizontal = 0x7f090241;
    public static final int radio = 0x7f09024b;
    public static final int recycle_icon = 0x7f090250;
    public static final int rel_bg = 0x7f090255;
    public static final int rel_do = 0x7f090256;
    public static final int rel_icon = 0x7f090259;
    public static final int rel_lock_bg = 0x7f09025a;
    public static final int rel_pass = 0x7f09025b;
    /**
     * rel_sel_alarm to rel_sel_sensor take eleven consecutive values, 0x25c to 0x266;
     * rel_sel_sense sorts before rel_sel_sense1 because a name that is a prefix of another sorts
     * first, and its value is one lower accordingly.
     */
    public static final int rel_sel_alarm = 0x7f09025c;
    public static final int rel_sel_ipc = 0x7f09025d;
    public static final int rel_sel_room1 = 0x7f09025e;
    public static final int rel_sel_room2 = 0x7f09025f;
    public static final int rel_sel_room3 = 0x7f090260;
    public static final int rel_sel_sense = 0x7f090261;
    public static final int rel_sel_sense1 = 0x7f090262;
    public static final int rel_sel_sense2 = 0x7f090263;
    public static final int rel_sel_sense3 = 0x7f090264;
    public static final int rel_sel_sense4 = 0x7f090265;
    public static final int rel_sel_sensor = 0x7f090266;
    public static final int rel_ssid = 0x7f090267;
    public static final int rel_surface = 0x7f090269;
    public static final int rel_switch = 0x7f09026a;
    public static final int rel_video = 0x7f09026b;
    public static final int right = 0x7f090271;
    public static final int right_icon = 0x7f090273;
    public static final int right_side = 0x7f090274;
    public static final int rlyt_video_area = 0x7f09027b;
    public static final int save_image_matrix = 0x7f09027f;
    public static final int save_non_transition_alpha = 0x7f090280;
    public static final int save_scale_type = 0x7f090281;
    public static final int screen = 0x7f090285;
    public static final int scrollIndicatorDown = 0x7f090287;
    public static final int scrollIndicatorUp = 0x7f090288;
    public static final int scrollView = 0x7f090289;
    public static final int scrollable = 0x7f09028b;
    /**
     * The ten search_ constants are consecutive, 0x28c to 0x295, yet sel_time after them jumps to
     * 0x29b, leaving 0x296 to 0x29a unused.
     */
    public static final int search_badge = 0x7f09028c;
    public static final int search_bar = 0x7f09028d;
    public static final int search_button = 0x7f09028e;
    public static final int search_close_btn = 0x7f09028f;
    public static final int search_edit_frame = 0x7f090290;
    public static final int search_go_btn = 0x7f090291;
    public static final int search_mag_icon = 0x7f090292;
    public static final int search_plate = 0x7f090293;
    public static final int search_src_text = 0x7f090294;
    public static final int search_voice_btn = 0x7f090295;
    public static final int sel_time = 0x7f09029b;
    public static final int select_dialog_listview = 0x7f0902a3;
    public static final int selected = 0x7f0902a4;
    public static final int selector_text = 0x7f0902a5;
    public static final int shortcut = 0x7f0902a6;
    public static final int smallLabel = 0x7f0902ab;
    public static final int snackbar_action = 0x7f0902ac;
    public static final int snackbar_text = 0x7f0902ad;
    public static final int space_left = 0x7f0902b2;
    public static final int space_right = 0x7f0902b3;
    public static final int spacer = 0x7f0902b4;
    public static final int split_action_bar = 0x7f0902b7;
    public static final int spread = 0x7f0902b8;
    public static final int spread_inside = 0x7f0902b9;
    public static final int src_atop = 0x7f0902bb;
    public static final int src_in = 0x7f0902bc;
    public static final int src_over = 0x7f0902bd;
    public static final int start = 0x7f0902c0;
    public static final int stretch = 0x7f0902cb;
    public static final int submenuarrow = 0x7f0902cc;
    public static final int submit_area = 0x7f0902cd;
    public static final int surface_view = 0x7f0902ce;
    public static final int tabMode = 0x7f0902d1;
    public static final int tab_title = 0x7f0902d6;
    public static final int tag_transition_group = 0x7f0902d9;
    public static final int tag_unhandled_key_event_manager = 0x7f0902da;
    public static final int tag_unhandled_key_listeners = 0x7f0902db;
    public static final int talk_bcf = 0x7f0902dc;
    public static final int talk_home = 0x7f0902dd;
    public static final int talk_js = 0x7f0902de;
    public static final int text = 0x7f0902df;
    public static final int text2 = 0x7f0902e0;
    public static final int textSpacerNoButtons = 0x7f0902e1;
    public static final int textSpacerNoTitle = 0x7f0902e2;
    /**
     * textView_group_name precedes text_alarm because 'V' has a lower character code than '_'; its
     * value 0x2ec still lies between textSpacerNoTitle at 0x2e2 and text_alarm at 0x2ee, with
     * 0x2ed unused.
     */
    public static final int textView_group_name = 0x7f0902ec;
    public static final int text_alarm = 0x7f0902ee;
    public static final int text_car = 0x7f0902ef;
    public static final int text_car_code = 0x7f0902f0;
    public static final int text_device_name = 0x7f0902f1;
    public static final int text_device_type = 0x7f0902f2;
    public static final int text_input_password_toggle = 0x7f0902f6;
    public static final int text_notice = 0x7f0902f8;
    public static final int textinput_counter = 0x7f090308;
    public static final int textinput_error = 0x7f090309;
    public static final int textinput_helper_text = 0x7f09030a;
    public static final int time = 0x7f09030b;
    public static final int tip = 0x7f09030c;
    public static final int title = 0x7f09030e;
    public static final int titleDividerNoCustom = 0x7f09030f;
    public static final int title_template = 0x7f090310;
    public static final int toolbar = 0x7f090312;
    public static final int toolbar_right = 0x7f090313;
    public static final int toolbar_title = 0x7f090314;
    public static final int top = 0x7f090315;
    public static final int topPanel = 0x7f090316;
    public static final int top_back_btn = 0x7f090317;
    public static final int top_title = 0x7f090318;
    public static final int touch_outside = 0x7f09031a;
    /**
     * transition_current_scene to transition_transform run without a hole, 0x31d to 0x321, after a
     * gap of two numbers following touch_outside at 0x31a.
     */
    public static final int transition_current_scene = 0x7f09031d;
    public static final int transition_layout_save = 0x7f09031e;
    public static final int transition_position = 0x7f09031f;
    public static final int transition_scene_layoutid_cache = 0x7f090320;
    public static final int transition_transform = 0x7f090321;
    public static final int tv_alarm = 0x7f09032a;
    public static final int tv_bg = 0x7f090332;
    public static final int tv_big_time = 0x7f090333;
    public static final int tv_car_estate = 0x7f09033a;
    public static final int tv_car_number = 0x7f09033b;
    public static final int tv_change = 0x7f09033d;
    public static final int tv_defence = 0x7f09034d;
    public static final int tv_empty = 0x7f090352;
    public static final int tv_estate = 0x7f090354;
    public static final int tv_estate_name = 0x7f090355;
    public static final int tv_id = 0x7f090362;
    public static final int tv_ipc_name = 0x7f090366;
    public static final int tv_lastupdate_time = 0x7f09036b;
    public static final int tv_name = 0x7f090377;
    public static final int tv_new = 0x7f09037b;
    public static final int tv_no_car = 0x7f09037d;
    public static final int tv_note = 0x7f09037e;
    public static final int tv_note2 = 0x7f09037f;
    public static final int tv_room_name = 0x7f090398;
    /**
     * tv_room_name and its three numbered variants take 0x398 to 0x39b in order, and tv_scene_name
     * then continues at 0x39c.
     */
    public static final int tv_room_name1 = 0x7f090399;
    public static final int tv_room_name2 = 0x7f09039a;
    public static final int tv_room_name3 = 0x7f09039b;
    public static final int tv_scene_name = 0x7f09039c;
    /**
     * tv_sense, tv_sense1 to tv_sense4 and tv_sensor hold six consecutive values, 0x39f to 0x3a4;
     * tv_sensor lands after tv_sense4 because the digit '4' sorts before 's'.
     */
    public static final int tv_sense = 0x7f09039f;
    public static final int tv_sense1 = 0x7f0903a0;
    public static final int tv_sense2 = 0x7f0903a1;
    public static final int tv_sense3 = 0x7f0903a2;
    public static final int tv_sense4 = 0x7f0903a3;
    public static final int tv_sensor = 0x7f0903a4;
    public static final int tv_time = 0x7f0903ae;
    public static final int tv_time_begin = 0x7f0903af;
    public static final int tv_time_end = 0x7f0903b0;
    public static final int tv_type = 0x7f0903b6;
    /**
     * The nine txt_ constants fill 0x3c8 to 0x3d0 with no hole.
     */
    public static final int txt_add = 0x7f0903c8;
    public static final int txt_car_code = 0x7f0903c9;
    public static final int txt_lock = 0x7f0903ca;
    public static final int txt_lock_state = 0x7f0903cb;
    public static final int txt_man_dev = 0x7f0903cc;
    public static final int txt_man_room = 0x7f0903cd;
    public static final int txt_man_scene = 0x7f0903ce;
    public static final int txt_name = 0x7f0903cf;
    public static final int txt_title = 0x7f0903d0;
    public static final int uniform = 0x7f0903d5;
    public static final int unlabeled = 0x7f0903d6;
    public static final int up = 0x7f0903d7;
    public static final int video_view = 0x7f0903df;
    public static final int view_line = 0x7f0903e3;
    public static final int view_offset_helper = 0x7f0903e5;
    public static final int visible = 0x7f0903ea;
    public static final int vp_appliance = 0x7f0903eb;
    /**
     * wrap_content ends the table with 0x7f0903f1, decimal 2131297265, the largest value; every
     * value lies between that and 0x7f090002, so all are positive ints and none comes near
     * overflowing.
     */
    public static final int wrap = 0x7f0903f0;
    public static final int wrap_content = 0x7f0903f1;

    /**
     * Private and empty, so no instance can be created; nothing in the class needs one since every
     * member is static.
     */
    private R$id() {
    }
}
