/*
 * Holds named int constants, one per colour entry, that callers read directly by field name. No
 * method computes or changes them. The values rise strictly in declaration order, from 2131099648
 * (CommonBackgroundDisable) to 2131099896 (ykm_fkyq_tv), so every field is distinct. The 155
 * fields still cover a span of 249 numbers, which leaves gaps between some neighbours. Each field
 * is a static final int set from a literal, so Java treats it as a compile-time constant and
 * copies the value into every class that reads it; a value edited here reaches those callers only
 * after they are recompiled.
 */
package com.norvivik.user;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a namespace for the static fields.
 */
public final class R$color {

    /**
     * The lowest value in the class. The six mixed-case names here take the first six consecutive
     * numbers, 2131099648 through 2131099653, before the abc_ group begins, because uppercase
     * names sort ahead of lowercase ones in this ordering.
     */
    public static final int CommonBackgroundDisable = 2131099648;

    public static final int CommonSubmit = 2131099649;

    public static final int CommonSubmitPress = 2131099650;

    public static final int GrayBlack = 2131099651;

    public static final int GrayWhite = 2131099652;

    public static final int OrangeRed = 2131099653;

    /**
     * The abc_ entries from here to abc_tint_switch_track form one unbroken run of 24 values,
     * 2131099654 through 2131099677. Within this run each field is exactly one above the previous
     * one, but that adjacency is not promised anywhere else in the class.
     */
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

    public static final int activity_main_bg = 2131099680;

    public static final int ajb_orange = 2131099681;

    public static final int ajb_yellow = 2131099682;

    public static final int ajb_yellow_dark = 2131099683;

    public static final int ajbyhxy = 2131099684;

    public static final int background = 2131099685;

    public static final int background_floating_material_dark = 2131099686;

    public static final int background_floating_material_light = 2131099687;

    public static final int background_material_dark = 2131099688;

    public static final int background_material_light = 2131099689;

    /**
     * Numbering skips here: background_material_light above is 2131099689 and black is 2131099692,
     * so 2131099690 and 2131099691 match no field in this class. Colours must therefore be
     * referenced by name, never reached by adding an offset to a neighbouring constant.
     */
    public static final int black = 2131099692;

    public static final int black_one = 2131099693;

    public static final int black_title = 2131099694;

    public static final int blue = 2131099695;

    public static final int bright_foreground_dark = 2131099697;

    public static final int bright_foreground_disabled_material_dark = 2131099698;

    public static final int bright_foreground_disabled_material_light = 2131099699;

    public static final int bright_foreground_inverse_material_dark = 2131099700;

    public static final int bright_foreground_inverse_material_light = 2131099701;

    public static final int bright_foreground_material_dark = 2131099702;

    public static final int bright_foreground_material_light = 2131099703;

    public static final int button_material_dark = 2131099706;

    public static final int button_material_light = 2131099707;

    public static final int colorAccent = 2131099713;

    public static final int colorPrimary = 2131099714;

    public static final int colorPrimaryDark = 2131099715;

    public static final int commom_textcolor_secondary = 2131099723;

    public static final int contentTextColorHighlight = 2131099724;

    public static final int contentTextColorPrimary = 2131099725;

    public static final int contentTextColorPrimaryDark = 2131099726;

    public static final int contentTextColorSecondary = 2131099727;

    public static final int contentTextColorSecondaryLight = 2131099728;

    public static final int dark_grey = 2131099729;

    public static final int darkblue = 2131099730;

    public static final int darkgreen = 2131099731;

    public static final int darkorange = 2131099732;

    public static final int darkpurple = 2131099733;

    public static final int darkred = 2131099734;

    /**
     * Another gap: darkred is 2131099734 and this field is 2131099748, a jump of 14. Names that
     * sit next to each other in the listing can be far apart numerically.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099748;

    public static final int dim_foreground_disabled_material_light = 2131099749;

    public static final int dim_foreground_material_dark = 2131099750;

    public static final int dim_foreground_material_light = 2131099751;

    public static final int dimgray = 2131099752;

    /**
     * The private constructor sits between field declarations, but its position has no effect.
     * Each constant is fixed by its own literal, not by where it is declared.
     */
    private R$color() {
    }

    /**
     * The ascending sequence continues past the constructor, picking up at 2131099757 after
     * dimgray's 2131099752.
     */
    public static final int error_color_material_dark = 2131099757;

    public static final int error_color_material_light = 2131099758;

    public static final int family = 2131099759;

    public static final int fktxz_sc1 = 2131099760;

    public static final int fktxz_sc2 = 2131099761;

    public static final int foreground = 2131099762;

    public static final int foreground_material_dark = 2131099763;

    public static final int foreground_material_light = 2131099764;

    public static final int gray = 2131099765;

    public static final int gray2 = 2131099766;

    public static final int gray3 = 2131099767;

    public static final int gray_66 = 2131099769;

    public static final int gray_jtjd = 2131099771;

    public static final int gray_xzaftv = 2131099772;

    public static final int green = 2131099773;

    public static final int grey = 2131099774;

    public static final int help_bg = 2131099776;

    public static final int highlighted_text_material_dark = 2131099777;

    public static final int highlighted_text_material_light = 2131099778;

    public static final int login_edittext_hintcolor = 2131099782;

    public static final int main_bg_grey = 2131099783;

    public static final int main_text_grey = 2131099784;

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
     * The largest jump in the class: material_grey_900 is 2131099796 and this field is 2131099823,
     * which leaves 26 numbers in between that belong to no field.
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

    public static final int qjms = 2131099838;

    public static final int red = 2131099840;

    public static final int reflection_default_to = 2131099841;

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

    public static final int tab_select_false = 2131099859;

    public static final int tab_select_true = 2131099860;

    public static final int textColorPrimary = 2131099861;

    public static final int text_black = 2131099862;

    public static final int text_color_white = 2131099865;

    public static final int title_text_color = 2131099866;

    public static final int tooltip_background_dark = 2131099867;

    public static final int tooltip_background_light = 2131099868;

    public static final int transparent = 2131099869;

    public static final int transparent_bg = 2131099871;

    public static final int transparent_half2 = 2131099873;

    /**
     * The sequence skips from transparent_half2 at 2131099873 to 2131099890 here, so 16 numbers go
     * unused before the closing run of consecutive values.
     */
    public static final int userinfo_bg = 2131099890;

    public static final int userinfo_ydjzz = 2131099891;

    public static final int white = 2131099893;

    public static final int windowBackground = 2131099894;

    public static final int yes = 2131099895;

    /**
     * The highest value in the class. A new field must take a number not already used above,
     * because two fields with the same value could not be told apart by code that receives only
     * the int.
     */
    public static final int ykm_fkyq_tv = 2131099896;
}
