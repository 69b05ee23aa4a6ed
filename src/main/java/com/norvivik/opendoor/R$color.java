/*
 * Maps each color resource name to the fixed int ID that Android's resource system assigns it, so
 * code can pass a constant such as R$color.white to a color lookup instead of a string. Every
 * member is a static final int constant; the class holds no other state and no behavior, and its
 * private constructor blocks instances. IDs follow the platform's 0xPPTTEEEE packing: the first
 * value, 2131099648, is 0x7F060000, which is package 0x7F, type 0x06 for colors here, and entry 0.
 * Because the fields are compile-time constants, javac copies their values into every class that
 * reads them, so a changed ID reaches those classes only when they are recompiled.
 */
package com.norvivik.opendoor;

public final class R$color {
    /**
     * In this listing IDs rise in plain ASCII order of the names, so the capitalised names take
     * the lowest entries: CommonBackgroundDisable is entry 0 and OrangeRed is entry 5, ahead of
     * every lowercase name.
     */
    public static final int CommonBackgroundDisable = 2131099648;
    public static final int CommonSubmit = 2131099649;
    public static final int CommonSubmitPress = 2131099650;
    public static final int GrayBlack = 2131099651;
    public static final int GrayWhite = 2131099652;
    public static final int OrangeRed = 2131099653;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
    public static final int abc_background_cache_hint_selector_material_light = 2131099655;
    public static final int abc_btn_colored_borderless_text_material = 2131099656;
    public static final int abc_btn_colored_text_material = 2131099657;
    public static final int abc_color_highlight_material = 2131099658;
    public static final int abc_hint_foreground_material_dark = 2131099659;
    public static final int abc_hint_foreground_material_light = 2131099660;
    public static final int abc_input_method_navigation_guard = 2131099661;
    public static final int abc_primary_text_disable_only_material_dark = 2131099662;
    public static final int abc_primary_text_disable_only_material_light = 2131099663;
    public static final int abc_primary_text_material_dark = 2131099664;
    public static final int abc_primary_text_material_light = 2131099665;
    public static final int abc_search_url_text = 2131099666;
    public static final int abc_search_url_text_normal = 2131099667;
    public static final int abc_search_url_text_pressed = 2131099668;
    public static final int abc_search_url_text_selected = 2131099669;
    public static final int abc_secondary_text_material_dark = 2131099670;
    public static final int abc_secondary_text_material_light = 2131099671;
    public static final int abc_tint_btn_checkable = 2131099672;
    public static final int abc_tint_default = 2131099673;
    public static final int abc_tint_edittext = 2131099674;
    public static final int abc_tint_seek_thumb = 2131099675;
    public static final int abc_tint_spinner = 2131099676;
    public static final int abc_tint_switch_track = 2131099677;
    public static final int accent_material_dark = 2131099678;
    public static final int accent_material_light = 2131099679;
    /**
     * The values jump here from 2131099679 to 2131099682, so two entries in the color table have
     * no field in this class; the IDs are not contiguous, and one color ID should never be
     * computed from another by adding an offset.
     */
    public static final int ajb_yellow = 2131099682;
    public static final int ajb_yellow_dark = 2131099683;
    public static final int ajbyhxy = 2131099684;
    public static final int background = 2131099685;
    public static final int background_floating_material_dark = 2131099686;
    public static final int background_floating_material_light = 2131099687;
    public static final int background_material_dark = 2131099688;
    public static final int background_material_light = 2131099689;
    /**
     * black is 2131099692, three past the previous field's 2131099689; gaps like this recur
     * throughout, so the number of fields here is not the size of the color table.
     */
    public static final int black = 2131099692;
    public static final int black_title = 2131099694;
    public static final int blue = 2131099695;
    public static final int bright_foreground_disabled_material_dark = 2131099698;
    public static final int bright_foreground_disabled_material_light = 2131099699;
    public static final int bright_foreground_inverse_material_dark = 2131099700;
    public static final int bright_foreground_inverse_material_light = 2131099701;
    public static final int bright_foreground_material_dark = 2131099702;
    public static final int bright_foreground_material_light = 2131099703;
    public static final int button_material_dark = 2131099706;
    public static final int button_material_light = 2131099707;
    public static final int click_exit_btn_text_style = 2131099712;
    public static final int colorAccent = 2131099713;
    public static final int colorPrimary = 2131099714;
    public static final int colorPrimaryDark = 2131099715;
    public static final int contentTextColorHighlight = 2131099724;
    public static final int contentTextColorPrimary = 2131099725;
    public static final int contentTextColorPrimaryDark = 2131099726;
    public static final int contentTextColorSecondary = 2131099727;
    public static final int contentTextColorSecondaryLight = 2131099728;
    public static final int darkblue = 2131099730;
    public static final int darkgreen = 2131099731;
    public static final int darkorange = 2131099732;
    public static final int darkpurple = 2131099733;
    public static final int darkred = 2131099734;
    public static final int dim_foreground_disabled_material_dark = 2131099748;
    public static final int dim_foreground_disabled_material_light = 2131099749;
    public static final int dim_foreground_material_dark = 2131099750;
    public static final int dim_foreground_material_light = 2131099751;
    public static final int error_color_material_dark = 2131099757;
    public static final int error_color_material_light = 2131099758;
    public static final int foreground = 2131099762;
    public static final int foreground_material_dark = 2131099763;
    public static final int foreground_material_light = 2131099764;
    public static final int gray = 2131099765;
    public static final int gray_66 = 2131099769;
    public static final int green = 2131099773;
    public static final int highlighted_text_material_dark = 2131099777;
    public static final int highlighted_text_material_light = 2131099778;
    public static final int material_blue_grey_800 = 2131099785;
    public static final int material_blue_grey_900 = 2131099786;
    public static final int material_blue_grey_950 = 2131099787;
    public static final int material_deep_teal_200 = 2131099788;
    public static final int material_deep_teal_500 = 2131099789;
    public static final int material_grey_100 = 2131099790;
    public static final int material_grey_300 = 2131099791;
    public static final int material_grey_50 = 2131099792;
    public static final int material_grey_600 = 2131099793;
    public static final int material_grey_800 = 2131099794;
    public static final int material_grey_850 = 2131099795;
    public static final int material_grey_900 = 2131099796;
    /**
     * The step from material_grey_900 at 2131099796 to this field at 2131099823 is 27, the widest
     * jump in the class.
     */
    public static final int notification_action_color_filter = 2131099823;
    public static final int notification_icon_bg_color = 2131099824;
    public static final int orange = 2131099826;
    public static final int primary_dark_material_dark = 2131099829;
    public static final int primary_dark_material_light = 2131099830;
    public static final int primary_material_dark = 2131099831;
    public static final int primary_material_light = 2131099832;
    public static final int primary_text_default_material_dark = 2131099833;
    public static final int primary_text_default_material_light = 2131099834;
    public static final int primary_text_disabled_material_dark = 2131099835;
    public static final int primary_text_disabled_material_light = 2131099836;
    public static final int purple = 2131099837;
    public static final int red = 2131099840;
    public static final int ripple_material_dark = 2131099842;
    public static final int ripple_material_light = 2131099843;
    public static final int scrop_bg = 2131099844;
    public static final int secondary_text_default_material_dark = 2131099845;
    public static final int secondary_text_default_material_light = 2131099846;
    public static final int secondary_text_disabled_material_dark = 2131099847;
    public static final int secondary_text_disabled_material_light = 2131099848;
    public static final int silver = 2131099849;
    public static final int switch_thumb_disabled_material_dark = 2131099851;
    public static final int switch_thumb_disabled_material_light = 2131099852;
    public static final int switch_thumb_material_dark = 2131099853;
    public static final int switch_thumb_material_light = 2131099854;
    public static final int switch_thumb_normal_material_dark = 2131099855;
    public static final int switch_thumb_normal_material_light = 2131099856;
    public static final int textColorPrimary = 2131099861;
    public static final int tooltip_background_dark = 2131099867;
    public static final int tooltip_background_light = 2131099868;
    /**
     * white is entry 245, because 2131099893 − 2131099648 = 245; windowBackground, one higher at
     * entry 246, is the largest color ID declared.
     */
    public static final int white = 2131099893;
    public static final int windowBackground = 2131099894;

    /**
     * Private and empty, so the class cannot be instantiated and serves only as a namespace for
     * the constants above.
     */
    private R$color() {
    }
}
