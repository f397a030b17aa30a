/*
 * Holds int constants that this package passes to Context.getString as string resource ids;
 * admob_native, email_feedback and Title_email are the ones read in these files. Each value must
 * equal the id the app's resources were built with, because getString throws
 * Resources.NotFoundException for an id it does not know.
 */
package app.nativead;

public final class StringIds {


    /**
     * Because these are static final int literals, javac copies the values into every class that
     * reads them, so changing one here takes effect only after those classes are recompiled too.
     */
    public static final int abc_action_bar_home_description = 2131755009;
    public static final int abc_action_bar_up_description = 2131755010;
    public static final int abc_action_menu_overflow_description = 2131755011;
    public static final int abc_action_mode_done = 2131755012;
    public static final int abc_activity_chooser_view_see_all = 2131755013;
    public static final int abc_activitychooserview_choose_application = 2131755014;
    public static final int abc_capital_off = 2131755015;
    public static final int abc_capital_on = 2131755016;
    public static final int abc_font_family_body_1_material = 2131755017;
    public static final int abc_font_family_body_2_material = 2131755018;
    public static final int abc_font_family_button_material = 2131755019;
    public static final int abc_font_family_caption_material = 2131755020;
    public static final int abc_font_family_display_1_material = 2131755021;
    public static final int abc_font_family_display_2_material = 2131755022;
    public static final int abc_font_family_display_3_material = 2131755023;
    public static final int abc_font_family_display_4_material = 2131755024;
    public static final int abc_font_family_headline_material = 2131755025;
    public static final int abc_font_family_menu_material = 2131755026;
    public static final int abc_font_family_subhead_material = 2131755027;
    public static final int abc_font_family_title_material = 2131755028;
    public static final int abc_menu_alt_shortcut_label = 2131755029;
    public static final int abc_menu_ctrl_shortcut_label = 2131755030;
    public static final int abc_menu_delete_shortcut_label = 2131755031;
    public static final int abc_menu_enter_shortcut_label = 2131755032;
    public static final int abc_menu_function_shortcut_label = 2131755033;
    public static final int abc_menu_meta_shortcut_label = 2131755034;
    public static final int abc_menu_shift_shortcut_label = 2131755035;
    public static final int abc_menu_space_shortcut_label = 2131755036;
    public static final int abc_menu_sym_shortcut_label = 2131755037;
    public static final int abc_prepend_shortcut_label = 2131755038;
    public static final int abc_search_hint = 2131755039;
    public static final int abc_searchview_description_clear = 2131755040;
    public static final int abc_searchview_description_query = 2131755041;
    public static final int abc_searchview_description_search = 2131755042;
    public static final int abc_searchview_description_submit = 2131755043;
    public static final int abc_searchview_description_voice = 2131755044;
    public static final int abc_shareactionprovider_share_with = 2131755045;
    public static final int abc_shareactionprovider_share_with_application = 2131755046;
    public static final int abc_toolbar_collapse_description = 2131755047;
    public static final int admob_app_id = 2131755049;
    public static final int admob_banner = 2131755050;
    public static final int admob_full = 2131755051;
    /**
     * Read by NativeAdLoader.loadAd as the second argument of the loader builder; that lookup sits
     * outside any try block, so an unknown id throws out of loadAd.
     */
    public static final int admob_native = 2131755052;
    public static final int appbar_scrolling_view_behavior = 2131755055;
    public static final int bottom_sheet_behavior = 2131755057;
    public static final int character_counter_content_description = 2131755076;
    public static final int character_counter_pattern = 2131755077;
    public static final int common_google_play_services_unknown_issue = 2131755080;
    public static final int confirm_close = 2131755081;
    public static final int confirm_exit = 2131755083;
    /**
     * Read by RateHelper.checkAndShowRate together with Title_email to build the RateDialog; there
     * a failed lookup is caught and the Activity is finished instead of showing the dialog.
     */
    public static final int email_feedback = 2131755100;

    public static final int fab_transformation_scrim_behavior = 2131755103;
    public static final int fab_transformation_sheet_behavior = 2131755104;
    public static final int good_5_stars = 2131755116;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755123;
    public static final int install_app_ads = 2131755124;
    public static final int message_dialog_feed_back = 2131755133;
    public static final int mtrl_chip_close_icon_content_description = 2131755136;
    public static final int no = 2131755139;
    public static final int not_good = 2131755141;
    public static final int password_toggle_content_description = 2131755148;
    public static final int path_password_eye = 2131755149;
    public static final int path_password_eye_mask_strike_through = 2131755150;
    public static final int path_password_eye_mask_visible = 2131755151;
    public static final int path_password_strike_through = 2131755152;
    public static final int rate_app = 2131755158;
    public static final int rate_msg = 2131755159;
    public static final int remind_later = 2131755162;

    public static final int s1 = 2131755176;
    public static final int s2 = 2131755177;
    public static final int s3 = 2131755178;
    public static final int s4 = 2131755179;
    public static final int s5 = 2131755180;
    public static final int s6 = 2131755181;
    public static final int s7 = 2131755182;
    public static final int search_menu_title = 2131755184;
    public static final int status_bar_notification_info_overflow = 2131755211;
    public static final int title_dialog_feed_back = 2131755222;
    public static final int yes = 2131755264;
    public static final int exit_app = 2131755102;
    /**
     * Second string passed to the RateDialog constructor, after email_feedback.
     */
    public static final int Title_email = 2131755008;

    /**
     * Every member is static, so an instance made through this public constructor carries no data.
     */
    public StringIds() {
    }
}
