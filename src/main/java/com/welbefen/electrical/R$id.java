/*
 * Gives fixed int values to view identifier names, so code can refer to a view by name rather than
 * by number. In Android, ids of this kind are what calls such as findViewById take and what
 * View.getId returns. The class holds only public static final int fields and a private
 * constructor, so it has no state, no instances and no required call order; callers read the
 * constants directly. Each field is initialized with a literal, so Java treats it as a
 * compile-time constant and copies the value into every class that uses it. A changed value
 * therefore reaches only classes compiled against the new value.
 */
package com.welbefen.electrical;

/**
 * Final and holding nothing but static constants, so the type acts purely as a namespace for ids,
 * and no subclass can add or redeclare entries under the same qualifier.
 */
public final class R$id {
    /**
     * These are constant variables, so they can serve as case labels in a switch on a view's id.
     * If two labels in one switch resolve to the same value, compilation fails, which shows up a
     * clash between ids that are used together. Android's findViewById returns null when no view
     * in the searched hierarchy has the given id, so passing the wrong constant usually fails
     * later, at the first use of the result, rather than at the lookup.
     */
    public static final int DialogLayout = 2131296258;
    /**
     * Java names are case-sensitive, so this LinearLayout and the lowercase linearLayout further
     * down are separate fields with separate values, 2131296262 and 2131296710. A slip in the
     * first letter's case still compiles and quietly selects the other id.
     */
    public static final int LinearLayout = 2131296262;
    /**
     * Likewise distinct from linearLayout1 below: 2131296263 here versus 2131296711 there.
     */
    public static final int LinearLayout1 = 2131296263;
    /**
     * Distinct from relativeLayout1 below, which differs only in case: 2131296266 here versus
     * 2131296877 there.
     */
    public static final int RelativeLayout1 = 2131296266;
    public static final int SelectHome = 2131296272;
    public static final int abc = 2131296273;
    public static final int abc_tmp = 2131296274;
    public static final int action0 = 2131296276;
    public static final int action_bar = 2131296277;
    public static final int action_bar_activity_content = 2131296278;
    public static final int action_bar_container = 2131296279;
    public static final int action_bar_root = 2131296280;
    public static final int action_bar_spinner = 2131296281;
    public static final int action_bar_subtitle = 2131296282;
    public static final int action_bar_title = 2131296283;
    public static final int action_container = 2131296284;
    public static final int action_context_bar = 2131296285;
    public static final int action_delete = 2131296286;
    public static final int action_divider = 2131296287;
    public static final int action_image = 2131296288;
    public static final int action_menu_divider = 2131296289;
    public static final int action_menu_presenter = 2131296290;
    public static final int action_mode_bar = 2131296291;
    public static final int action_mode_bar_stub = 2131296292;
    public static final int action_mode_close_button = 2131296293;
    public static final int action_text = 2131296297;
    public static final int actions = 2131296298;
    public static final int activity_chooser_view_content = 2131296299;
    public static final int activity_extend_device = 2131296300;
    public static final int activity_floor_heat = 2131296301;
    public static final int activity_heat_clock_set = 2131296302;
    public static final int add = 2131296304;
    public static final int add_temp = 2131296305;
    public static final int alertTitle = 2131296308;
    public static final int all = 2131296310;
    public static final int async = 2131296316;
    public static final int auto = 2131296317;
    public static final int blocking = 2131296326;
    public static final int bottom = 2131296328;
    public static final int bottom_line = 2131296329;
    public static final int bt_name_item = 2131296331;
    /**
     * btn1 through btn4 hold the consecutive values 2131296332 to 2131296335. Code that reaches
     * btn3 as btn1 + 2 depends on that adjacency staying the same, while reading each named
     * constant does not.
     */
    public static final int btn1 = 2131296332;
    public static final int btn2 = 2131296333;
    public static final int btn3 = 2131296334;
    public static final int btn4 = 2131296335;
    public static final int btn_add = 2131296336;
    public static final int btn_add_new_home = 2131296338;
    public static final int btn_cancle = 2131296340;
    public static final int btn_change = 2131296341;
    public static final int btn_change_device = 2131296342;
    public static final int btn_clock = 2131296343;
    public static final int btn_cold = 2131296345;
    public static final int btn_curtain_stop = 2131296347;
    public static final int btn_cut = 2131296348;
    public static final int btn_del = 2131296350;
    public static final int btn_del_device = 2131296351;
    public static final int btn_delete_new_home = 2131296352;
    public static final int btn_device = 2131296353;
    public static final int btn_device_switch = 2131296354;
    public static final int btn_dimmer_switch = 2131296355;
    public static final int btn_dry = 2131296356;
    public static final int btn_expand = 2131296357;
    public static final int btn_gateway = 2131296359;
    public static final int btn_get_verify = 2131296360;
    public static final int btn_info = 2131296364;
    public static final int btn_left = 2131296366;
    public static final int btn_loadMore = 2131296367;
    public static final int btn_login = 2131296368;
    public static final int btn_logout = 2131296369;
    public static final int btn_music_add = 2131296370;
    public static final int btn_music_open_mode = 2131296371;
    public static final int btn_music_reduce = 2131296372;
    public static final int btn_no = 2131296373;
    public static final int btn_off = 2131296375;
    public static final int btn_on = 2131296376;
    public static final int btn_right = 2131296379;
    public static final int btn_save = 2131296380;
    public static final int btn_save_change = 2131296381;
    public static final int btn_scene = 2131296382;
    public static final int btn_set = 2131296384;
    public static final int btn_submit = 2131296388;
    public static final int btn_user_manager = 2131296391;
    public static final int btn_vent = 2131296392;
    public static final int btn_warm = 2131296393;
    public static final int btn_yes = 2131296394;
    /**
     * button1 through button4 form a set separate from btn1 to btn4, with values 2131296396 to
     * 2131296399. A view tagged with btn2 (2131296333) will not match a check against button2
     * (2131296397).
     */
    public static final int button1 = 2131296396;
    public static final int button2 = 2131296397;
    public static final int button3 = 2131296398;
    public static final int button4 = 2131296399;
    public static final int buttonPanel = 2131296400;
    public static final int cancel_action = 2131296403;
    public static final int cancer = 2131296404;
    public static final int capture_container = 2131296405;
    public static final int capture_crop_view = 2131296406;
    public static final int capture_mask_bottom = 2131296407;
    public static final int capture_mask_left = 2131296408;
    public static final int capture_mask_right = 2131296409;
    public static final int capture_mask_top = 2131296410;
    public static final int capture_preview = 2131296411;
    public static final int capture_scan_line = 2131296412;
    public static final int center = 2131296414;
    public static final int chains = 2131296421;
    public static final int change_name = 2131296422;
    public static final int change_pwd = 2131296423;
    public static final int checkbox = 2131296425;
    public static final int checkedTextView1 = 2131296426;
    public static final int checked_read = 2131296427;
    public static final int chronometer = 2131296428;
    public static final int common_actionbar = 2131296435;
    public static final int container = 2131296436;
    public static final int content = 2131296437;
    public static final int contentPanel = 2131296438;
    public static final int contentTextView = 2131296439;
    public static final int coordinator = 2131296440;
    public static final int custom = 2131296443;
    public static final int customPanel = 2131296444;
    public static final int decor_content_parent = 2131296447;
    public static final int default_activity_button = 2131296448;
    public static final int del_group = 2131296450;
    public static final int del_scene = 2131296451;
    public static final int design_bottom_sheet = 2131296454;
    public static final int design_menu_item_action_area = 2131296455;
    public static final int design_menu_item_action_area_stub = 2131296456;
    public static final int design_menu_item_text = 2131296457;
    public static final int design_navigation_view = 2131296458;
    public static final int dimmer_bark = 2131296460;
    public static final int district_name = 2131296465;
    public static final int editText = 2131296477;
    public static final int edit_query = 2131296479;
    public static final int elv_content = 2131296480;
    public static final int end = 2131296482;
    public static final int end_padder = 2131296483;
    public static final int ensure = 2131296484;
    public static final int et_device_id = 2131296495;
    public static final int et_device_name = 2131296496;
    public static final int et_fqmc = 2131296499;
    public static final int et_group_name = 2131296500;
    public static final int et_input = 2131296503;
    public static final int et_msg_verify = 2131296506;
    public static final int et_name = 2131296507;
    public static final int et_new_name = 2131296508;
    public static final int et_owl_pwd = 2131296509;
    public static final int et_pwd = 2131296511;
    public static final int et_scene_name = 2131296512;
    public static final int et_type_device = 2131296514;
    public static final int et_username = 2131296515;
    public static final int ev_control = 2131296517;
    public static final int expand_activities_button = 2131296519;
    public static final int expanded_menu = 2131296521;
    public static final int family_id = 2131296523;
    public static final int family_name = 2131296524;
    public static final int fill = 2131296525;
    public static final int filled = 2131296528;
    public static final int find_pwd = 2131296529;
    public static final int fixed = 2131296532;
    public static final int forever = 2131296538;
    public static final int frag_ele = 2131296539;
    /**
     * fragment_con, fragment_container and fragment_container2 are three separate ids: 2131296540,
     * 2131296541 and 2131296542. Code that places a fragment into one of them targets only the
     * view carrying that exact value.
     */
    public static final int fragment_con = 2131296540;
    public static final int fragment_container = 2131296541;
    public static final int fragment_container2 = 2131296542;
    public static final int gateway_info = 2131296544;
    public static final int ghost_view = 2131296545;
    public static final int gridview = 2131296549;
    public static final int group_divider = 2131296550;
    public static final int header_ib_button = 2131296557;
    public static final int header_layout_buttonlayout = 2131296558;
    public static final int header_layout_leftview_container = 2131296559;
    public static final int header_layout_middleview_container = 2131296560;
    public static final int header_layout_rightview_container = 2131296561;
    public static final int header_title = 2131296563;
    public static final int home = 2131296573;
    public static final int house_id = 2131296576;
    public static final int house_info = 2131296577;
    public static final int house_name = 2131296578;
    public static final int icon = 2131296580;
    public static final int icon_group = 2131296581;
    public static final int id_layout = 2131296582;
    public static final int ima_old_pwd = 2131296589;
    public static final int image = 2131296590;
    /**
     * imageView and imageView1 are distinct: 2131296591 versus 2131296592. A numeric suffix names
     * a different id, not an alias of the unsuffixed one.
     */
    public static final int imageView = 2131296591;
    public static final int imageView1 = 2131296592;
    public static final int imageView2 = 2131296593;
    public static final int imageView3 = 2131296594;
    public static final int img_device = 2131296601;
    public static final int img_expand = 2131296602;
    public static final int img_load = 2131296603;
    public static final int img_notification = 2131296604;
    public static final int img_register = 2131296605;
    public static final int imgbtn_scan = 2131296606;
    public static final int info = 2131296607;
    public static final int italic = 2131296609;
    public static final int item_cbx = 2131296610;
    public static final int item_touch_helper_previous_elevation = 2131296611;
    public static final int iv_add = 2131296612;
    public static final int iv_add_family = 2131296613;
    public static final int iv_click = 2131296615;
    public static final int iv_clickandshake = 2131296616;
    public static final int iv_dot = 2131296622;
    public static final int iv_enter_rignt = 2131296623;
    public static final int iv_ggleft = 2131296624;
    public static final int iv_ggright = 2131296625;
    public static final int iv_ico_go = 2131296628;
    public static final int iv_join_family = 2131296630;
    public static final int iv_msg = 2131296633;
    public static final int iv_picture = 2131296638;
    public static final int iv_scren = 2131296646;
    public static final int iv_select = 2131296647;
    public static final int iv_switch = 2131296649;
    public static final int labeled = 2131296653;
    public static final int largeLabel = 2131296654;
    public static final int layout_add = 2131296658;
    public static final int layout_add_family = 2131296659;
    public static final int layout_base = 2131296662;
    public static final int layout_click = 2131296664;
    public static final int layout_clickandshake = 2131296665;
    public static final int layout_electric = 2131296666;
    public static final int layout_ertype = 2131296667;
    public static final int layout_estate = 2131296668;
    public static final int layout_fq = 2131296670;
    public static final int layout_group_switch = 2131296671;
    public static final int layout_jdgl = 2131296674;
    public static final int layout_km = 2131296675;
    public static final int layout_left = 2131296676;
    public static final int layout_multi = 2131296677;
    public static final int layout_name = 2131296678;
    public static final int layout_push = 2131296680;
    public static final int layout_root = 2131296682;
    public static final int layout_single = 2131296686;
    public static final int layout_tab = 2131296687;
    public static final int layout_title = 2131296688;
    public static final int layout_top = 2131296689;
    public static final int left = 2131296691;
    public static final int line1 = 2131296696;
    public static final int line3 = 2131296697;
    public static final int line_owl = 2131296703;
    public static final int line_repetition = 2131296704;
    public static final int line_scenario = 2131296705;
    public static final int line_title = 2131296708;
    /**
     * Pairs with LinearLayout near the top; the two differ only in the case of the first letter.
     * Because both compile, a case slip in a lookup points at the other id instead of producing an
     * error.
     */
    public static final int linearLayout = 2131296710;
    public static final int linearLayout1 = 2131296711;
    public static final int list = 2131296714;
    public static final int listMode = 2131296715;
    public static final int listView = 2131296716;
    public static final int list_item = 2131296720;
    public static final int ll_behind = 2131296723;
    public static final int lv_channel = 2131296737;
    public static final int lv_content = 2131296738;
    public static final int lv_device = 2131296739;
    /**
     * lv_device2 (2131296740) is its own id, next to lv_device (2131296739). A lookup with one
     * never finds a view declared with the other.
     */
    public static final int lv_device2 = 2131296740;
    public static final int lv_house = 2131296741;
    public static final int lv_msg_text = 2131296743;
    public static final int lv_msg_time = 2131296744;
    public static final int lv_msg_type = 2131296745;
    public static final int lv_scene_device = 2131296746;
    public static final int main_bottom = 2131296748;
    public static final int manage_gateway = 2131296750;
    public static final int manage_gateway_name = 2131296751;
    public static final int manage_house = 2131296752;
    public static final int manage_house_name = 2131296753;
    public static final int masked = 2131296754;
    public static final int media_actions = 2131296755;
    public static final int message = 2131296758;
    public static final int mini = 2131296762;
    public static final int msg = 2131296767;
    public static final int mtrl_child_content_container = 2131296768;
    public static final int mtrl_internal_children_alpha_tag = 2131296769;
    public static final int multiply = 2131296770;
    public static final int mylistview = 2131296772;
    public static final int navigation_header_container = 2131296774;
    public static final int next_music = 2131296780;
    public static final int none = 2131296781;
    public static final int normal = 2131296782;
    public static final int notification_background = 2131296783;
    public static final int notification_main_column = 2131296784;
    public static final int notification_main_column_container = 2131296785;
    public static final int outline = 2131296791;
    public static final int packed = 2131296792;
    public static final int parallax = 2131296793;
    public static final int parent = 2131296794;
    public static final int parentPanel = 2131296795;
    public static final int parent_matrix = 2131296797;
    public static final int pb_loadMore = 2131296802;
    public static final int per_info = 2131296803;
    public static final int pin = 2131296815;
    public static final int play_music = 2131296816;
    public static final int plus_car_lock_btn_link = 2131296819;
    public static final int plus_car_lock_cancel = 2131296820;
    public static final int plus_car_lock_message = 2131296821;
    public static final int plus_car_lock_message_link = 2131296822;
    public static final int plus_car_lock_sure = 2131296823;
    public static final int plus_car_lock_title = 2131296824;
    public static final int prev_music = 2131296828;
    public static final int progress_circular = 2131296832;
    public static final int progress_horizontal = 2131296833;
    public static final int pwd_layout = 2131296834;
    public static final int radio = 2131296843;
    public static final int reduce_temp = 2131296851;
    public static final int rel_add = 2131296852;
    public static final int rel_end_time = 2131296855;
    public static final int rel_fragment = 2131296856;
    public static final int rel_start_time = 2131296872;
    public static final int relativeLayout = 2131296876;
    /**
     * Lowercase counterpart of RelativeLayout1 near the top: 2131296877 versus 2131296266.
     */
    public static final int relativeLayout1 = 2131296877;
    public static final int request_msg = 2131296878;
    public static final int right = 2131296881;
    public static final int right_icon = 2131296883;
    public static final int right_side = 2131296884;
    public static final int save_image_matrix = 2131296895;
    public static final int save_non_transition_alpha = 2131296896;
    public static final int save_scale_type = 2131296897;
    public static final int scene_img = 2131296900;
    public static final int screen = 2131296901;
    public static final int scrollIndicatorDown = 2131296903;
    public static final int scrollIndicatorUp = 2131296904;
    public static final int scrollView = 2131296905;
    public static final int scrollView1 = 2131296906;
    public static final int scrollable = 2131296907;
    public static final int search_badge = 2131296908;
    public static final int search_bar = 2131296909;
    public static final int search_button = 2131296910;
    public static final int search_close_btn = 2131296911;
    public static final int search_edit_frame = 2131296912;
    public static final int search_go_btn = 2131296913;
    public static final int search_mag_icon = 2131296914;
    public static final int search_plate = 2131296915;
    public static final int search_src_text = 2131296916;
    public static final int search_voice_btn = 2131296917;
    public static final int sect_name = 2131296918;
    public static final int sect_number = 2131296919;
    public static final int seek_temp = 2131296920;
    public static final int seek_warm = 2131296921;
    public static final int seek_win = 2131296922;
    public static final int select_dialog_listview = 2131296931;
    public static final int selected = 2131296932;
    public static final int shortcut = 2131296934;
    public static final int smallLabel = 2131296939;
    public static final int snackbar_action = 2131296940;
    public static final int snackbar_text = 2131296941;
    public static final int sp_group_select = 2131296944;
    public static final int sp_image_select = 2131296945;
    public static final int spacer = 2131296948;
    public static final int spinner_fqbh = 2131296949;
    public static final int split_action_bar = 2131296951;
    public static final int spread = 2131296952;
    public static final int spread_inside = 2131296953;
    public static final int src_atop = 2131296955;
    public static final int src_in = 2131296956;
    public static final int src_over = 2131296957;
    public static final int start = 2131296960;
    public static final int status_bar_latest_event_content = 2131296969;
    public static final int stretch = 2131296971;
    public static final int submenuarrow = 2131296972;
    public static final int submit_area = 2131296973;
    public static final int swipe_list = 2131296976;
    public static final int tabMode = 2131296977;
    public static final int tag_transition_group = 2131296985;
    public static final int tag_unhandled_key_event_manager = 2131296986;
    public static final int tag_unhandled_key_listeners = 2131296987;
    public static final int text = 2131296991;
    public static final int text2 = 2131296992;
    public static final int textSpacerNoButtons = 2131296993;
    public static final int textSpacerNoTitle = 2131296994;
    /**
     * textView and textView1 are distinct ids, 2131296996 and 2131296997. As elsewhere in this
     * table, the suffix marks a separate entry, not an index into a range.
     */
    public static final int textView = 2131296996;
    public static final int textView1 = 2131296997;
    public static final int textView3 = 2131296999;
    public static final int textView4 = 2131297000;
    public static final int textView_group_name = 2131297004;
    public static final int text_agreement = 2131297005;
    public static final int text_device_name = 2131297009;
    public static final int text_device_type = 2131297010;
    public static final int text_dry = 2131297011;
    public static final int text_end_time = 2131297012;
    public static final int text_indoor_temp = 2131297013;
    public static final int text_input_password_toggle = 2131297014;
    public static final int text_mode = 2131297015;
    public static final int text_play_mode = 2131297017;
    public static final int text_pm25 = 2131297018;
    public static final int text_pwd = 2131297019;
    public static final int text_room_dry = 2131297020;
    public static final int text_room_tmp = 2131297021;
    /**
     * text_seek, text_seek2 and text_seek_v share a prefix but hold three separate values:
     * 2131297022, 2131297023 and 2131297024.
     */
    public static final int text_seek = 2131297022;
    public static final int text_seek2 = 2131297023;
    public static final int text_seek_v = 2131297024;
    public static final int text_start_time = 2131297025;
    public static final int text_target_temp = 2131297026;
    public static final int text_temp = 2131297027;
    public static final int text_title = 2131297028;
    public static final int text_win = 2131297031;
    public static final int textinput_counter = 2131297032;
    public static final int textinput_error = 2131297033;
    public static final int textinput_helper_text = 2131297034;
    public static final int time = 2131297035;
    public static final int title = 2131297038;
    public static final int titleDividerNoCustom = 2131297039;
    public static final int title_template = 2131297040;
    public static final int toolbar = 2131297042;
    public static final int toolbar_right = 2131297043;
    public static final int toolbar_title = 2131297044;
    public static final int top = 2131297045;
    public static final int topPanel = 2131297046;
    public static final int top_back_btn = 2131297047;
    public static final int touch_outside = 2131297050;
    public static final int transition_current_scene = 2131297053;
    public static final int transition_layout_save = 2131297054;
    public static final int transition_position = 2131297055;
    public static final int transition_scene_layoutid_cache = 2131297056;
    public static final int transition_transform = 2131297057;
    public static final int tv_ID = 2131297059;
    public static final int tv_add_device = 2131297064;
    public static final int tv_add_text = 2131297065;
    public static final int tv_alarm = 2131297066;
    public static final int tv_ans = 2131297068;
    public static final int tv_answer = 2131297069;
    public static final int tv_answer_text = 2131297070;
    public static final int tv_basic_info = 2131297072;
    public static final int tv_bcf = 2131297073;
    public static final int tv_bg = 2131297074;
    public static final int tv_channel = 2131297086;
    public static final int tv_channel_name = 2131297087;
    public static final int tv_channel_number = 2131297088;
    public static final int tv_ck = 2131297089;
    public static final int tv_click = 2131297090;
    public static final int tv_clickandshake = 2131297091;
    public static final int tv_content = 2131297098;
    public static final int tv_date = 2131297100;
    public static final int tv_del_device = 2131297102;
    public static final int tv_device_id = 2131297103;
    public static final int tv_device_name = 2131297104;
    public static final int tv_ertype = 2131297107;
    public static final int tv_estate_name = 2131297109;
    public static final int tv_fq = 2131297115;
    public static final int tv_fq_fh = 2131297116;
    public static final int tv_gg = 2131297117;
    public static final int tv_house_id = 2131297119;
    public static final int tv_housecode = 2131297121;
    public static final int tv_id_device = 2131297123;
    public static final int tv_jdgl = 2131297129;
    public static final int tv_list_name = 2131297132;
    public static final int tv_lock = 2131297133;
    public static final int tv_lock_text = 2131297134;
    public static final int tv_long = 2131297135;
    public static final int tv_mark_item = 2131297137;
    public static final int tv_message = 2131297138;
    public static final int tv_multi = 2131297139;
    public static final int tv_name = 2131297143;
    public static final int tv_name_item = 2131297146;
    public static final int tv_new_name = 2131297148;
    public static final int tv_option_item = 2131297161;
    public static final int tv_push_text = 2131297172;
    public static final int tv_read_msg_text = 2131297173;
    public static final int tv_read_msg_time = 2131297174;
    public static final int tv_read_msg_title = 2131297175;
    public static final int tv_sectnumber = 2131297181;
    public static final int tv_sector = 2131297182;
    public static final int tv_shake = 2131297189;
    public static final int tv_single = 2131297193;
    public static final int tv_temperature = 2131297196;
    public static final int tv_time = 2131297198;
    public static final int tv_time_text = 2131297201;
    public static final int tv_title = 2131297202;
    public static final int tv_type = 2131297206;
    public static final int tv_un_bind = 2131297207;
    public static final int tv_user_item = 2131297209;
    public static final int tv_user_lab = 2131297210;
    public static final int tv_username = 2131297212;
    public static final int tv_ydj = 2131297220;
    public static final int tv_ydj_fh = 2131297221;
    public static final int tv_yjd = 2131297222;
    public static final int txt_name = 2131297231;
    public static final int txt_title = 2131297232;
    public static final int uniform = 2131297237;
    public static final int unlabeled = 2131297238;
    public static final int up = 2131297239;
    public static final int update_title = 2131297240;
    public static final int user_delete_text = 2131297242;
    public static final int version_describe = 2131297243;
    public static final int version_name = 2131297244;
    public static final int version_size = 2131297245;
    public static final int version_time = 2131297246;
    public static final int view1 = 2131297249;
    public static final int view_jdgl = 2131297250;
    public static final int view_line = 2131297251;
    public static final int view_multi = 2131297252;
    public static final int view_offset_helper = 2131297253;
    public static final int view_pager = 2131297255;
    public static final int view_single = 2131297256;
    public static final int visible = 2131297258;
    /**
     * wrap and wrap_content are separate ids, 2131297264 and 2131297265, so a check against one
     * does not match a view that carries the other.
     */
    public static final int wrap = 2131297264;
    public static final int wrap_content = 2131297265;
    public static final int yjd_title = 2131297270;

    /**
     * Private and empty, so no code outside the class can create an instance. Since every member
     * is static, an instance would carry nothing anyway.
     */
    private R$id() {
    }
}
