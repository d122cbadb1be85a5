/*
 * Name-to-int table. Every value lies between 2131296257 and 2131296633, and no two are equal.
 * Reading the fields in declaration order, which is also the order the names sort by character
 * code, gives strictly increasing values. Most fields carry their value inline; 22 blank finals
 * get theirs in the static block at the end. Nothing in the class computes anything.
 */
package app.resources;

/**
 * The class is final, and all its members are static, so no instance is needed to read them.
 */
public final class IdRes {

    /**
     * Uppercase names come first because character-code order puts 'A' to 'Z' before 'a' to 'z'.
     * For example, TOP_START at 2131296267 precedes accessibility_action_clickable_span at
     * 2131296268.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * An inline-valued field like this one is a constant variable. Code that reads it gets the
     * value fixed when that code is built, and reading it does not initialize IdRes. Changing such
     * a value means rebuilding those readers.
     */
    public static final int TOP_END = 2131296266;
    public static final int TOP_START = 2131296267;
    public static final int accessibility_action_clickable_span = 2131296268;
    /**
     * Numbered entries sort as text, not as numbers. _0 is 2131296269 and _1 is 2131296270, then
     * _10 through _19 take 2131296271 to 2131296280 before _2 gets 2131296281.
     */
    public static final int accessibility_custom_action_0 = 2131296269;
    public static final int accessibility_custom_action_1 = 2131296270;
    public static final int accessibility_custom_action_10 = 2131296271;
    public static final int accessibility_custom_action_11 = 2131296272;
    public static final int accessibility_custom_action_12 = 2131296273;
    public static final int accessibility_custom_action_13 = 2131296274;
    public static final int accessibility_custom_action_14 = 2131296275;
    public static final int accessibility_custom_action_15 = 2131296276;
    public static final int accessibility_custom_action_16 = 2131296277;
    public static final int accessibility_custom_action_17 = 2131296278;
    public static final int accessibility_custom_action_18 = 2131296279;
    public static final int accessibility_custom_action_19 = 2131296280;
    /**
     * _2 follows _19 because '1' is less than '2' at the first differing character. _20 comes next
     * at 2131296282, and _9 ends the run at 2131296300.
     */
    public static final int accessibility_custom_action_2 = 2131296281;
    public static final int accessibility_custom_action_20 = 2131296282;
    public static final int accessibility_custom_action_21 = 2131296283;
    public static final int accessibility_custom_action_22 = 2131296284;
    public static final int accessibility_custom_action_23 = 2131296285;
    public static final int accessibility_custom_action_24 = 2131296286;
    public static final int accessibility_custom_action_25 = 2131296287;
    public static final int accessibility_custom_action_26 = 2131296288;
    public static final int accessibility_custom_action_27 = 2131296289;
    public static final int accessibility_custom_action_28 = 2131296290;
    public static final int accessibility_custom_action_29 = 2131296291;
    public static final int accessibility_custom_action_3 = 2131296292;
    public static final int accessibility_custom_action_30 = 2131296293;
    public static final int accessibility_custom_action_31 = 2131296294;
    public static final int accessibility_custom_action_4 = 2131296295;
    public static final int accessibility_custom_action_5 = 2131296296;
    public static final int accessibility_custom_action_6 = 2131296297;
    public static final int accessibility_custom_action_7 = 2131296298;
    public static final int accessibility_custom_action_8 = 2131296299;
    public static final int accessibility_custom_action_9 = 2131296300;
    /**
     * A name sorts before any longer name it is a prefix of, so action_bar at 2131296301 precedes
     * action_bar_activity_content at 2131296302.
     */
    public static final int action_bar = 2131296301;
    public static final int action_bar_activity_content = 2131296302;
    public static final int action_bar_container = 2131296303;
    public static final int action_bar_root = 2131296304;
    public static final int action_bar_spinner = 2131296305;
    public static final int action_bar_subtitle = 2131296306;
    public static final int action_bar_title = 2131296307;
    public static final int action_container = 2131296308;
    public static final int action_context_bar = 2131296309;
    public static final int action_divider = 2131296310;
    public static final int action_image = 2131296311;
    public static final int action_menu_divider = 2131296312;
    public static final int action_menu_presenter = 2131296313;
    public static final int action_mode_bar = 2131296314;
    public static final int action_mode_bar_stub = 2131296315;
    public static final int action_mode_close_button = 2131296316;
    public static final int action_text = 2131296317;
    /**
     * actions (2131296318) comes after every action_ name because '_' (code 95) sorts before 's'
     * (115).
     */
    public static final int actions = 2131296318;
    public static final int activity_chooser_view_content = 2131296319;
    public static final int add = 2131296320;
    public static final int alertTitle = 2131296321;
    public static final int async = 2131296325;
    public static final int auto = 2131296326;
    public static final int blocking = 2131296331;
    public static final int bottom = 2131296332;
    public static final int buttonPanel = 2131296346;
    /**
     * This blank final is declared without a value and set once in the static block to 2131296347.
     * That still falls between buttonPanel at 2131296346 and center at 2131296349.
     */
    public static final int cancel_button;
    public static final int center = 2131296349;
    public static final int checkbox = 2131296354;
    public static final int checked = 2131296355;
    public static final int chip = 2131296356;
    public static final int chip_group = 2131296357;
    public static final int chronometer = 2131296358;
    public static final int clear_text = 2131296359;
    /**
     * This one is also set in the static block, to 2131296367. As a blank final it is not a
     * constant expression, so it cannot be a switch case label, while inline-valued fields such as
     * container can.
     */
    public static final int confirm_button;
    public static final int container = 2131296369;
    public static final int content = 2131296371;
    public static final int contentPanel = 2131296372;
    public static final int coordinator = 2131296373;
    public static final int custom = 2131296374;
    public static final int customPanel = 2131296375;
    public static final int cut = 2131296376;
    public static final int date_picker_actions = 2131296377;
    public static final int decor_content_parent = 2131296378;
    public static final int default_activity_button = 2131296379;
    public static final int design_bottom_sheet = 2131296380;
    public static final int design_menu_item_action_area = 2131296381;
    /**
     * The _stub entry follows design_menu_item_action_area because it extends that name. Its
     * value, 2131296382, and the next field's value are both assigned in the static block.
     */
    public static final int design_menu_item_action_area_stub;
    public static final int design_menu_item_text;
    public static final int design_navigation_view = 2131296384;
    public static final int dialog_button = 2131296385;
    public static final int dropdown_menu = 2131296390;
    public static final int edit_query = 2131296391;
    public static final int end = 2131296392;
    public static final int expand_activities_button = 2131296398;
    /**
     * expand_activities_button (2131296398) precedes expanded_menu (2131296399) because '_' sorts
     * below 'e'.
     */
    public static final int expanded_menu = 2131296399;
    public static final int fade = 2131296400;
    public static final int fill = 2131296401;
    public static final int filled = 2131296404;
    public static final int filter_chip = 2131296405;
    public static final int fixed = 2131296407;
    public static final int forever = 2131296410;
    public static final int ghost_view = 2131296413;
    public static final int ghost_view_holder = 2131296414;
    public static final int group_divider = 2131296417;
    public static final int home = 2131296420;
    public static final int icon = 2131296422;
    public static final int icon_group = 2131296423;
    public static final int image = 2131296425;
    public static final int info = 2131296430;
    public static final int italic = 2131296432;
    public static final int item_touch_helper_previous_elevation = 2131296433;
    public static final int labeled = 2131296438;
    public static final int largeLabel = 2131296439;
    public static final int left = 2131296443;
    public static final int line1 = 2131296444;
    public static final int line3 = 2131296445;
    public static final int listMode = 2131296446;
    /**
     * list_item comes after listMode because 'M' (77) sorts before '_' (95), so uppercase letters
     * also rank below the underscore.
     */
    public static final int list_item = 2131296447;
    public static final int masked = 2131296450;
    public static final int message = 2131296451;
    public static final int mini = 2131296453;
    /**
     * This starts a cluster of blank finals. Among the month_ and mtrl_calendar_ names, only
     * month_navigation_bar, mtrl_calendar_frame, mtrl_calendar_main_pane,
     * mtrl_calendar_selection_frame and mtrl_calendar_text_input_frame carry inline values.
     */
    public static final int month_grid;
    public static final int month_navigation_bar = 2131296455;
    public static final int month_navigation_fragment_toggle;
    public static final int month_navigation_next;
    public static final int month_navigation_previous;
    public static final int month_title;
    public static final int mtrl_calendar_day_selector_frame;
    /**
     * Two lines below, days_of_week (2131296462) follows day_selector_frame (2131296461) because
     * 'day_' comes before 'days' on '_' versus 's'.
     */
    public static final int mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = 2131296463;
    public static final int mtrl_calendar_main_pane = 2131296464;
    /**
     * This gets 2131296465 in the static block, between main_pane at 2131296464 and
     * selection_frame at 2131296466, so the increasing order holds across inline and
     * block-assigned fields alike.
     */
    public static final int mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = 2131296466;
    public static final int mtrl_calendar_text_input_frame = 2131296467;
    public static final int mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag;
    /**
     * The picker entries from here to title_text are all inline and run from 2131296472 to
     * 2131296480 with no value reused.
     */
    public static final int mtrl_picker_fullscreen = 2131296472;
    public static final int mtrl_picker_header = 2131296473;
    public static final int mtrl_picker_header_selection_text = 2131296474;
    public static final int mtrl_picker_header_title_and_selection = 2131296475;
    public static final int mtrl_picker_header_toggle = 2131296476;
    public static final int mtrl_picker_text_input_date = 2131296477;
    public static final int mtrl_picker_text_input_range_end = 2131296478;
    public static final int mtrl_picker_text_input_range_start = 2131296479;
    public static final int mtrl_picker_title_text = 2131296480;
    public static final int multiply = 2131296481;
    public static final int navigation_header_container = 2131296483;
    public static final int none = 2131296486;
    public static final int normal = 2131296487;
    public static final int notification_background = 2131296488;
    public static final int notification_main_column = 2131296489;
    public static final int notification_main_column_container = 2131296490;
    public static final int off = 2131296492;
    public static final int on = 2131296493;
    public static final int outline = 2131296494;
    public static final int parallax = 2131296496;
    public static final int parentPanel = 2131296498;
    /**
     * parentPanel precedes parent_matrix because 'P' ranks below '_', giving 2131296498 and then
     * 2131296499.
     */
    public static final int parent_matrix = 2131296499;
    public static final int password_toggle = 2131296500;
    public static final int pin = 2131296503;
    public static final int progress_circular = 2131296505;
    public static final int progress_horizontal = 2131296506;
    public static final int radio = 2131296507;
    public static final int right = 2131296512;
    public static final int right_icon = 2131296513;
    public static final int right_side = 2131296514;
    public static final int rounded = 2131296515;
    public static final int save_non_transition_alpha = 2131296520;
    public static final int save_overlay_view = 2131296521;
    public static final int scale = 2131296522;
    public static final int screen = 2131296523;
    public static final int scrollIndicatorDown = 2131296525;
    public static final int scrollIndicatorUp = 2131296526;
    public static final int scrollView = 2131296527;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView all come before scrollable because
     * uppercase 'I' and 'V' rank below lowercase 'a'. The four run from 2131296525 to 2131296528.
     */
    public static final int scrollable = 2131296528;
    public static final int search_badge = 2131296529;
    public static final int search_bar = 2131296530;
    public static final int search_button = 2131296531;
    public static final int search_close_btn = 2131296532;
    public static final int search_edit_frame = 2131296533;
    public static final int search_go_btn = 2131296534;
    public static final int search_mag_icon = 2131296535;
    public static final int search_plate = 2131296536;
    public static final int search_src_text = 2131296537;
    public static final int search_voice_btn = 2131296538;
    public static final int select_dialog_listview = 2131296539;
    public static final int selected = 2131296540;
    public static final int shortcut = 2131296541;
    public static final int slide = 2131296546;
    public static final int smallLabel = 2131296547;
    /**
     * snackbar_action and snackbar_text are blank finals whose block values, 2131296548 and
     * 2131296549, sit just after smallLabel's 2131296547.
     */
    public static final int snackbar_action;
    public static final int snackbar_text;
    public static final int spacer = 2131296556;
    public static final int split_action_bar = 2131296557;
    public static final int src_atop = 2131296560;
    public static final int src_in = 2131296561;
    public static final int src_over = 2131296562;
    public static final int start = 2131296564;
    public static final int stretch = 2131296567;
    public static final int submenuarrow = 2131296568;
    public static final int submit_area = 2131296569;
    public static final int tabMode = 2131296571;
    public static final int tag_accessibility_actions = 2131296572;
    public static final int tag_accessibility_clickable_spans = 2131296573;
    public static final int tag_accessibility_heading = 2131296574;
    public static final int tag_accessibility_pane_title = 2131296575;
    public static final int tag_screen_reader_focusable = 2131296576;
    public static final int tag_transition_group = 2131296577;
    public static final int tag_unhandled_key_event_manager = 2131296578;
    public static final int tag_unhandled_key_listeners = 2131296579;
    public static final int test_checkbox_android_button_tint = 2131296580;
    public static final int test_checkbox_app_button_tint = 2131296581;
    public static final int text = 2131296582;
    public static final int text2 = 2131296583;
    /**
     * The text names are ordered text, text2, textSpacer, text_input_ and then textinput_, because
     * '2' (50) < 'S' (83) < '_' (95) < 'i' (105).
     */
    public static final int textSpacerNoButtons = 2131296585;
    public static final int textSpacerNoTitle = 2131296586;
    public static final int text_input_end_icon = 2131296590;
    public static final int text_input_start_icon = 2131296591;
    /**
     * The three textinput_ fields are blank finals set to 2131296592 through 2131296594,
     * continuing past text_input_start_icon at 2131296591.
     */
    public static final int textinput_counter;
    public static final int textinput_error;
    public static final int textinput_helper_text;
    public static final int time = 2131296595;
    public static final int title = 2131296596;
    public static final int titleDividerNoCustom = 2131296597;
    public static final int title_template = 2131296598;
    public static final int top = 2131296600;
    public static final int topPanel = 2131296601;
    public static final int touch_outside = 2131296602;
    public static final int transition_current_scene = 2131296603;
    public static final int transition_layout_save = 2131296604;
    public static final int transition_position = 2131296605;
    public static final int transition_scene_layoutid_cache = 2131296606;
    public static final int transition_transform = 2131296607;
    public static final int unchecked = 2131296620;
    public static final int uniform = 2131296621;
    public static final int unlabeled = 2131296622;
    public static final int up = 2131296623;
    /**
     * This is the last blank final; its block value, 2131296626, lies between up at 2131296623 and
     * visible at 2131296630.
     */
    public static final int view_offset_helper;
    public static final int visible = 2131296630;
    /**
     * wrap_content holds the largest value, 2131296633. Any name sorting after it would need a
     * larger value to keep the ascending order.
     */
    public static final int wrap_content = 2131296633;

    static {
        // The assignments follow the declaration order of the blank finals, so the block also
        // reads as ascending values, from 2131296347 here to 2131296626 at the end.
        cancel_button = 2131296347;
        confirm_button = 2131296367;
        design_menu_item_action_area_stub = 2131296382;
        design_menu_item_text = 2131296383;
        month_grid = 2131296454;
        month_navigation_fragment_toggle = 2131296456;
        month_navigation_next = 2131296457;
        month_navigation_previous = 2131296458;
        month_title = 2131296459;
        mtrl_calendar_day_selector_frame = 2131296461;
        mtrl_calendar_days_of_week = 2131296462;
        mtrl_calendar_months = 2131296465;
        mtrl_calendar_year_selector_frame = 2131296468;
        mtrl_card_checked_layer_id = 2131296469;
        mtrl_child_content_container = 2131296470;
        mtrl_internal_children_alpha_tag = 2131296471;
        snackbar_action = 2131296548;
        snackbar_text = 2131296549;
        textinput_counter = 2131296592;
        textinput_error = 2131296593;
        textinput_helper_text = 2131296594;
        view_offset_helper = 2131296626;
    }
}
