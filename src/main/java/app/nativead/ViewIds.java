/*
 * Holds int constants used as view ids with findViewById; in this package shimmer_container and
 * fl_adplaceholder are looked up on the Activity, and the ad_ ids on the inflated
 * UnifiedNativeAdView. A lookup returns null when no view carries the id, so each value has to
 * match the id given to the view in the app's layouts, and a mismatch surfaces as a null at the
 * lookup site.
 */
package app.nativead;

public final class ViewIds {



    /**
     * As with StringIds, these compile-time constants are inlined into the classes that read them,
     * so an edited value needs those classes rebuilt as well.
     */
    public static final int action_bar = 2131361805;
    public static final int action_bar_activity_content = 2131361806;
    public static final int action_bar_container = 2131361807;
    public static final int action_bar_root = 2131361808;
    public static final int action_bar_spinner = 2131361809;
    public static final int action_bar_subtitle = 2131361810;
    public static final int action_bar_title = 2131361811;
    public static final int action_container = 2131361812;
    public static final int action_context_bar = 2131361813;
    public static final int action_divider = 2131361814;
    public static final int action_image = 2131361815;
    public static final int action_menu_divider = 2131361816;
    public static final int action_menu_presenter = 2131361817;
    public static final int action_mode_bar = 2131361818;
    public static final int action_mode_bar_stub = 2131361819;
    public static final int action_mode_close_button = 2131361820;
    public static final int action_text = 2131361821;
    public static final int actions = 2131361822;
    public static final int activity_chooser_view_content = 2131361823;
    /**
     * ad_advertiser, ad_app_icon, ad_body, ad_call_to_action, ad_headline, ad_media, ad_price,
     * ad_stars and ad_store are the nine ids populateAdView registers; headline, body,
     * call-to-action, price, store and advertiser are cast to TextView, app icon to ImageView,
     * stars to RatingBar and media to MediaView, so the views carrying them must be of those
     * types.
     */
    public static final int ad_advertiser = 2131361824;
    /**
     * The only asset view set to GONE rather than INVISIBLE when its value is missing.
     */
    public static final int ad_app_icon = 2131361825;
    public static final int ad_body = 2131361826;
    public static final int ad_call_to_action = 2131361827;
    public static final int ad_choices_container = 2131361828;
    public static final int ad_choices_container_load = 2131361829;
    /**
     * The only asset view populateAdView fills without a null check, so a failed lookup for it
     * makes every ad throw on setText.
     */
    public static final int ad_headline = 2131361831;
    /**
     * Looked up and cast to MediaView before any other registration in populateAdView.
     */
    public static final int ad_media = 2131361832;
    public static final int ad_price = 2131361833;
    /**
     * The view with this id receives setRating with the float value of i(), or is made INVISIBLE
     * when i() is null.
     */
    public static final int ad_stars = 2131361834;
    public static final int ad_store = 2131361835;
    public static final int ad_unit = 2131361836;
    public static final int ad_unit_content = 2131361837;
    public static final int add = 2131361838;
    public static final int alertTitle = 2131361840;
    public static final int async = 2131361857;
    public static final int auto = 2131361858;
    public static final int banner_container = 2131361861;
    public static final int blocking = 2131361873;
    public static final int bottom = 2131361875;
    public static final int bottom_to_top = 2131361877;
    public static final int browser_actions_header_text = 2131361879;
    public static final int browser_actions_menu_item_icon = 2131361880;
    public static final int browser_actions_menu_item_text = 2131361881;
    public static final int browser_actions_menu_items = 2131361882;
    public static final int browser_actions_menu_view = 2131361883;
    public static final int bt_container = 2131361884;
    public static final int btn_good = 2131361904;
    public static final int btn_late = 2131361907;
    public static final int btn_not_good = 2131361914;
    public static final int buttonPanel = 2131361930;
    public static final int center = 2131361947;
    public static final int checkbox = 2131361956;
    public static final int chronometer = 2131361957;
    public static final int container = 2131361963;
    public static final int content = 2131361964;
    public static final int contentPanel = 2131361965;
    public static final int coordinator = 2131361968;
    public static final int custom = 2131361972;
    public static final int customPanel = 2131361973;
    public static final int decor_content_parent = 2131361987;
    public static final int default_activity_button = 2131361988;
    public static final int design_bottom_sheet = 2131361990;
    public static final int design_menu_item_action_area = 2131361991;
    public static final int design_menu_item_action_area_stub = 2131361992;
    public static final int design_menu_item_text = 2131361993;
    public static final int design_navigation_view = 2131361994;
    public static final int edit_query = 2131362009;
    public static final int end = 2131362014;
    public static final int expand_activities_button = 2131362019;
    public static final int expanded_menu = 2131362020;
    public static final int fill = 2131362021;
    public static final int filled = 2131362025;
    public static final int fixed = 2131362027;
    /**
     * Looked up on the Activity by NativeAdLoadedListener; if it is absent the listener skips
     * inflating, and the j is held in nativeAd but not shown.
     */
    public static final int fl_adplaceholder = 2131362028;
    public static final int forever = 2131362033;
    public static final int ghost_view = 2131362038;
    public static final int gone = 2131362040;
    public static final int group_divider = 2131362043;
    public static final int home = 2131362047;
    public static final int icon = 2131362050;
    public static final int icon_group = 2131362051;
    public static final int image = 2131362054;
    public static final int info = 2131362073;
    public static final int invisible = 2131362075;
    public static final int italic = 2131362076;
    public static final int item_touch_helper_previous_elevation = 2131362077;
    public static final int ivAdsBig = 2131362078;
    public static final int labeled = 2131362090;
    public static final int largeLabel = 2131362091;
    public static final int left = 2131362100;
    public static final int left_to_right = 2131362102;
    public static final int line1 = 2131362103;
    public static final int line3 = 2131362104;
    public static final int linear = 2131362105;
    public static final int listMode = 2131362106;
    public static final int list_item = 2131362107;
    public static final int masked = 2131362115;
    public static final int message = 2131362120;
    public static final int mini = 2131362122;
    public static final int mtrl_child_content_container = 2131362125;
    public static final int mtrl_internal_children_alpha_tag = 2131362126;
    public static final int multiply = 2131362128;
    public static final int native_ad_body = 2131362129;
    public static final int native_ad_call_to_action = 2131362130;
    public static final int native_ad_icon = 2131362131;
    public static final int native_ad_icon_load = 2131362132;
    public static final int native_ad_media = 2131362133;
    public static final int native_ad_media_container = 2131362134;
    public static final int native_ad_social_context = 2131362135;
    public static final int native_ad_sponsored_label = 2131362136;
    public static final int native_ad_sponsored_label_load = 2131362137;
    public static final int native_ad_title = 2131362138;
    public static final int navigation_header_container = 2131362139;
    public static final int none = 2131362141;
    public static final int normal = 2131362142;
    public static final int notification_background = 2131362144;
    public static final int notification_main_column = 2131362145;
    public static final int notification_main_column_container = 2131362146;
    public static final int outline = 2131362148;
    public static final int packed = 2131362150;
    public static final int parallax = 2131362152;
    public static final int parent = 2131362153;
    public static final int parentPanel = 2131362154;
    public static final int parent_matrix = 2131362156;
    public static final int percent = 2131362160;
    public static final int pin = 2131362161;
    public static final int progress_circular = 2131362169;
    public static final int progress_horizontal = 2131362170;
    public static final int radial = 2131362173;
    public static final int radio = 2131362174;
    public static final int rd_msg = 2131362179;
    public static final int restart = 2131362184;
    public static final int reverse = 2131362185;
    public static final int right = 2131362187;
    public static final int right_icon = 2131362188;
    public static final int right_side = 2131362190;
    public static final int right_to_left = 2131362191;
    public static final int save_image_matrix = 2131362218;
    public static final int save_non_transition_alpha = 2131362219;
    public static final int save_scale_type = 2131362220;
    public static final int screen = 2131362222;
    public static final int scrollIndicatorDown = 2131362224;
    public static final int scrollIndicatorUp = 2131362225;
    public static final int scrollView = 2131362226;
    public static final int scrollable = 2131362228;
    public static final int search_badge = 2131362229;
    public static final int search_bar = 2131362230;
    public static final int search_button = 2131362231;
    public static final int search_close_btn = 2131362232;
    public static final int search_edit_frame = 2131362233;
    public static final int search_go_btn = 2131362234;
    public static final int search_mag_icon = 2131362235;
    public static final int search_plate = 2131362236;
    public static final int search_src_text = 2131362237;
    public static final int search_voice_btn = 2131362238;
    public static final int select_dialog_listview = 2131362239;
    public static final int selected = 2131362240;
    /**
     * Looked up on the Activity by NativeAdLoader.loadAd and cast to ShimmerFrameLayout with no
     * null check, so every Activity that calls loadAd needs a view with this id.
     */
    public static final int shimmer_container = 2131362242;
    public static final int shortcut = 2131362243;
    public static final int smallLabel = 2131362252;
    public static final int snackbar_action = 2131362253;
    public static final int snackbar_text = 2131362254;
    public static final int spacer = 2131362260;
    public static final int split_action_bar = 2131362263;
    public static final int spread = 2131362264;
    public static final int spread_inside = 2131362265;
    public static final int src_atop = 2131362267;
    public static final int src_in = 2131362268;
    public static final int src_over = 2131362269;
    public static final int start = 2131362271;
    public static final int stretch = 2131362281;
    public static final int submenuarrow = 2131362282;
    public static final int submit_area = 2131362283;
    public static final int tabMode = 2131362294;
    public static final int tag_transition_group = 2131362300;
    public static final int tag_unhandled_key_event_manager = 2131362301;
    public static final int tag_unhandled_key_listeners = 2131362302;
    public static final int text = 2131362305;
    public static final int text2 = 2131362307;
    public static final int textSpacerNoButtons = 2131362308;
    public static final int textSpacerNoTitle = 2131362309;
    public static final int text_input_password_toggle = 2131362311;
    public static final int textinput_counter = 2131362312;
    public static final int textinput_error = 2131362313;
    public static final int textinput_helper_text = 2131362314;
    public static final int time = 2131362316;
    public static final int title = 2131362317;
    public static final int titleDividerNoCustom = 2131362318;
    public static final int title_template = 2131362319;
    public static final int top = 2131362322;
    public static final int topPanel = 2131362323;
    public static final int top_to_bottom = 2131362324;
    public static final int touch_outside = 2131362326;
    public static final int transition_current_scene = 2131362329;
    public static final int transition_layout_save = 2131362330;
    public static final int transition_position = 2131362331;
    public static final int transition_scene_layoutid_cache = 2131362332;
    public static final int transition_transform = 2131362333;
    public static final int uniform = 2131362415;
    public static final int unlabeled = 2131362416;
    public static final int up = 2131362417;
    public static final int view_offset_helper = 2131362426;
    public static final int visible = 2131362432;
    public static final int wrap = 2131362440;
    public static final int wrap_content = 2131362441;

    /**
     * Every member is static; this public constructor builds an object with no state.
     */
    public ViewIds() {
    }
}
