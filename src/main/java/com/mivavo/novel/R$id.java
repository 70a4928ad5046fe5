/*
 * Gathers identifier names as public static final int constants, one field per name, with no
 * methods and no state beyond these fixed values. Each field is a compile-time constant, so javac
 * copies its number into every class that reads it, and such a reader keeps the old number until
 * it is itself recompiled. Fields are listed in alphabetical order of name while their values are
 * not, so neighbours in the source are often far apart in value. All 316 values fall between
 * 2131296256 (normal) and 2131296571 (action_search).
 */
package com.mivavo.novel;

/**
 * Declared final, so no subclass can add or hide entries. Reading an entry is a plain static field
 * access, and because every value is a constant expression it can also serve as a case label in a
 * switch.
 */
public final class R$id {
    /**
     * The action_bar family spans 2131296282 to 2131296294 but not in listed order: action_bar is
     * 2131296287, while action_bar_activity_content, listed next, is the lowest at 2131296282.
     * split_action_bar (2131296289), top_action_bar (2131296291) and up (2131296292) sit inside
     * the same span under unrelated names.
     */
    public static final int action_bar = 2131296287;
    public static final int action_bar_activity_content = 2131296282;
    public static final int action_bar_container = 2131296286;
    public static final int action_bar_overlay_layout = 2131296290;
    public static final int action_bar_root = 2131296285;
    public static final int action_bar_subtitle = 2131296294;
    public static final int action_bar_title = 2131296293;
    public static final int action_context_bar = 2131296288;
    public static final int action_menu_divider = 2131296283;
    public static final int action_menu_presenter = 2131296284;
    /**
     * action_mode_bar_stub (2131296307) is one below action_mode_bar (2131296308), while
     * action_mode_close_button sits apart at 2131296295.
     */
    public static final int action_mode_bar = 2131296308;
    public static final int action_mode_bar_stub = 2131296307;
    public static final int action_mode_close_button = 2131296295;
    /**
     * action_search and action_settings hold the two highest values in the class, 2131296571 and
     * 2131296570, although they appear near the top of the list.
     */
    public static final int action_search = 2131296571;
    public static final int action_settings = 2131296570;
    public static final int activity_chooser_view_content = 2131296296;
    /**
     * The sixteen add_custom_catalog entries fill the consecutive run 2131296379 to 2131296394
     * with no gap. The run begins at add_custom_catalog_title_group (2131296379) and ends at
     * add_custom_catalog_buttons (2131296394), so any number inside it is already taken.
     */
    public static final int add_custom_catalog_buttons = 2131296394;
    public static final int add_custom_catalog_error = 2131296393;
    public static final int add_custom_catalog_summary = 2131296391;
    public static final int add_custom_catalog_summary_example = 2131296392;
    public static final int add_custom_catalog_summary_group = 2131296389;
    public static final int add_custom_catalog_summary_label = 2131296390;
    public static final int add_custom_catalog_title = 2131296382;
    public static final int add_custom_catalog_title_example = 2131296383;
    public static final int add_custom_catalog_title_group = 2131296379;
    public static final int add_custom_catalog_title_label = 2131296380;
    public static final int add_custom_catalog_title_star = 2131296381;
    public static final int add_custom_catalog_url = 2131296387;
    public static final int add_custom_catalog_url_example = 2131296388;
    public static final int add_custom_catalog_url_group = 2131296384;
    public static final int add_custom_catalog_url_label = 2131296385;
    public static final int add_custom_catalog_url_star = 2131296386;
    public static final int all_books = 2131296460;
    /**
     * always, never, ifRoom, withText and collapseActionView are scattered through the
     * alphabetical list yet share the consecutive values 2131296265 to 2131296269, with never
     * lowest and collapseActionView highest.
     */
    public static final int always = 2131296267;
    /**
     * The ten ambilwarna entries take 2131296395 to 2131296404, directly after the
     * add_custom_catalog run ends at 2131296394; ambilwarna_dialogView is lowest and
     * ambilwarna_pref_widget_kotak highest.
     */
    public static final int ambilwarna_cursor = 2131296399;
    public static final int ambilwarna_dialogView = 2131296395;
    public static final int ambilwarna_pref_widget_kotak = 2131296404;
    public static final int ambilwarna_state = 2131296401;
    public static final int ambilwarna_target = 2131296400;
    public static final int ambilwarna_viewContainer = 2131296396;
    public static final int ambilwarna_viewHue = 2131296398;
    public static final int ambilwarna_viewSatBri = 2131296397;
    public static final int ambilwarna_warnaBaru = 2131296403;
    public static final int ambilwarna_warnaLama = 2131296402;
    public static final int animation_speed_slider = 2131296405;
    /**
     * The authentication entries cover 2131296406 to 2131296414 except 2131296412, which belongs
     * to network_authentication_error further down, so the two prefixes interleave in value though
     * not in the listing.
     */
    public static final int authentication_buttons = 2131296414;
    public static final int authentication_error = 2131296413;
    public static final int authentication_password = 2131296411;
    public static final int authentication_password_label = 2131296410;
    public static final int authentication_subtitle = 2131296406;
    public static final int authentication_unencrypted_warning = 2131296407;
    public static final int authentication_username = 2131296409;
    public static final int authentication_username_label = 2131296408;
    /**
     * beginning, middle and end take 2131296273, 2131296274 and 2131296275, right after none at
     * 2131296272. The lowest stretch, 2131296256 to 2131296281, is taken entirely by short
     * unprefixed names such as normal, listMode, showHome, dialog, clickRemove, onDown and home.
     */
    public static final int beginning = 2131296273;
    public static final int bookListUnderCategory = 2131296329;
    /**
     * book_authors through book_title, together with the book_info_* and file_* entries, fill
     * 2131296415 to 2131296436 without a gap. book_info_root is first at 2131296415, the file_*
     * group sits at 2131296430 to 2131296434, and book_info_key and book_info_value close the run
     * at 2131296435 and 2131296436.
     */
    public static final int book_authors = 2131296423;
    public static final int book_cover = 2131296420;
    public static final int book_detail_covert = 2131296340;
    public static final int book_detail_covert_part = 2131296339;
    public static final int book_info_annotation_body = 2131296429;
    public static final int book_info_annotation_title = 2131296428;
    public static final int book_info_button_edit = 2131296418;
    public static final int book_info_button_open = 2131296417;
    public static final int book_info_button_panel = 2131296416;
    public static final int book_info_button_reload = 2131296419;
    public static final int book_info_key = 2131296435;
    public static final int book_info_root = 2131296415;
    public static final int book_info_title = 2131296421;
    public static final int book_info_value = 2131296436;
    public static final int book_language = 2131296427;
    public static final int book_series = 2131296424;
    public static final int book_series_index = 2131296425;
    public static final int book_tags = 2131296426;
    public static final int book_title = 2131296422;
    /**
     * The bookmark* camel-case names and the bookmark_item_* names together fill 2131296451 to
     * 2131296458, with bookmark_item_icon lowest and bookmarkIntrod highest. bookmark_list_view
     * (2131296333) and bookmark_text_editor (2131296501) lie elsewhere, so a shared prefix does
     * not imply a shared range.
     */
    public static final int bookmarkChapter = 2131296457;
    public static final int bookmarkIcon = 2131296454;
    public static final int bookmarkIntrod = 2131296458;
    public static final int bookmarkName = 2131296455;
    public static final int bookmarkTime = 2131296456;
    public static final int bookmark_item_booktitle = 2131296453;
    public static final int bookmark_item_icon = 2131296451;
    public static final int bookmark_item_text = 2131296452;
    public static final int bookmark_list_view = 2131296333;
    public static final int bookmark_text_editor = 2131296501;
    public static final int books_directory_fix_buttons = 2131296464;
    public static final int books_directory_fix_directory = 2131296463;
    public static final int books_directory_fix_text = 2131296462;
    public static final int bottom_navigate = 2131296334;
    public static final int bottom_row = 2131296549;
    public static final int brightness_slider = 2131296466;
    public static final int brightness_text = 2131296465;
    /**
     * The four btn entries run btnLocal 2131296375, btnBookmark 2131296376, btnStore 2131296377
     * and btnSetting 2131296378. That order differs from their alphabetical listing and ends just
     * before the add_custom_catalog run.
     */
    public static final int btnBookmark = 2131296376;
    public static final int btnLocal = 2131296375;
    public static final int btnSetting = 2131296378;
    public static final int btnStore = 2131296377;
    public static final int buy_book_buttons = 2131296471;
    public static final int buy_book_text = 2131296470;
    /**
     * cancel_button (2131296544) is one above ok_button (2131296543) and one below top_row
     * (2131296545), apart from cancel_item and cancel_report that follow it in the listing.
     */
    public static final int cancel_button = 2131296544;
    public static final int cancel_item_summary = 2131296473;
    public static final int cancel_item_title = 2131296472;
    public static final int cancel_report = 2131296469;
    /**
     * The six catalog_manager entries are consecutive from 2131296474 (item_checkbox) to
     * 2131296479 (section_head_title), with item_title one below item_subtitle.
     */
    public static final int catalog_manager_item_checkbox = 2131296474;
    public static final int catalog_manager_item_drag_icon = 2131296478;
    public static final int catalog_manager_item_icon = 2131296475;
    public static final int catalog_manager_item_subtitle = 2131296477;
    public static final int catalog_manager_item_title = 2131296476;
    public static final int catalog_manager_section_head_title = 2131296479;
    public static final int category_book_list = 2131296359;
    public static final int category_foucs_iv = 2131296371;
    /**
     * category_list_name, textView1, category_list_totalNum, textView2 and textView3 interleave as
     * 2131296480 to 2131296484, so the textView entries sit between the category_list ones in
     * value.
     */
    public static final int category_list_name = 2131296480;
    public static final int category_list_totalNum = 2131296482;
    public static final int category_list_view = 2131296509;
    public static final int category_rl = 2131296370;
    public static final int chapter_list_view = 2131296335;
    public static final int chapter_name = 2131296485;
    public static final int checkbox = 2131296304;
    public static final int clickRemove = 2131296276;
    public static final int closeButton = 2131296569;
    public static final int collapseActionView = 2131296269;
    /**
     * color_box, color_red, color_green and color_blue follow one another from 2131296486 to
     * 2131296489, and color_preference_widget and color_preference_title continue at 2131296490
     * and 2131296491.
     */
    public static final int color_blue = 2131296489;
    public static final int color_box = 2131296486;
    public static final int color_green = 2131296488;
    public static final int color_preference_title = 2131296491;
    public static final int color_preference_widget = 2131296490;
    public static final int color_red = 2131296487;
    public static final int default_activity_button = 2131296299;
    public static final int dialog = 2131296270;
    public static final int disableHome = 2131296264;
    /**
     * The download_notification entries run icon 2131296497, progress_text 2131296498, title
     * 2131296499 and progress_bar 2131296500.
     */
    public static final int download_notification_icon = 2131296497;
    public static final int download_notification_progress_bar = 2131296500;
    public static final int download_notification_progress_text = 2131296498;
    public static final int download_notification_title = 2131296499;
    public static final int dropdown = 2131296271;
    public static final int edit_query = 2131296315;
    public static final int end = 2131296275;
    public static final int error_book_reading_buttons = 2131296503;
    public static final int error_book_reading_text = 2131296502;
    public static final int expand_activities_button = 2131296297;
    public static final int expanded_menu = 2131296303;
    public static final int extra_link_divider = 2131296505;
    public static final int extra_link_title = 2131296504;
    public static final int feedback_contact_edit = 2131296337;
    public static final int feedback_content_edit = 2131296336;
    public static final int file_info_title = 2131296430;
    public static final int file_name = 2131296431;
    public static final int file_size = 2131296433;
    public static final int file_time = 2131296434;
    public static final int file_type = 2131296432;
    public static final int flingRemove = 2131296277;
    public static final int help = 2131296328;
    public static final int home = 2131296281;
    public static final int homeAsUp = 2131296261;
    public static final int icon = 2131296301;
    public static final int ifRoom = 2131296266;
    public static final int image = 2131296298;
    /**
     * Each infor_*_label value is one less than its partner: infor_author_label is 2131296342 and
     * infor_author is 2131296343, and the same holds for category, newest_chapter and introd. The
     * whole infor_* set spans 2131296341 (infor_title) to 2131296353.
     */
    public static final int infor_author = 2131296343;
    public static final int infor_author_label = 2131296342;
    public static final int infor_category = 2131296347;
    public static final int infor_category_label = 2131296346;
    public static final int infor_introd = 2131296353;
    public static final int infor_introd_label = 2131296352;
    public static final int infor_newest_chapter = 2131296349;
    public static final int infor_newest_chapter_label = 2131296348;
    public static final int infor_show_directory = 2131296351;
    public static final int infor_sperator_after_author = 2131296344;
    public static final int infor_start_read = 2131296350;
    public static final int infor_status = 2131296345;
    public static final int infor_title = 2131296341;
    public static final int lastRead = 2131296331;
    public static final int lastReadLine = 2131296332;
    public static final int lastRead_rl = 2131296330;
    public static final int left_icon = 2131296310;
    /**
     * library_tree_item_icon, library_tree_item_status, library_tree_item_name and
     * library_tree_item_childrenlist hold 2131296514 to 2131296517 in that order.
     */
    public static final int library_tree_item_childrenlist = 2131296517;
    public static final int library_tree_item_icon = 2131296514;
    public static final int library_tree_item_name = 2131296516;
    public static final int library_tree_item_status = 2131296515;
    public static final int listMode = 2131296257;
    /**
     * list_* mirrors infor_*: list_author_label at 2131296439 precedes list_author at 2131296440
     * by one, and the same holds for category, newest_chapter and introd. The set runs from
     * list_book_icon at 2131296437 to list_load_pgb at 2131296450.
     */
    public static final int list_author = 2131296440;
    public static final int list_author_label = 2131296439;
    public static final int list_book_icon = 2131296437;
    public static final int list_book_name = 2131296438;
    public static final int list_category = 2131296444;
    public static final int list_category_label = 2131296443;
    public static final int list_introd = 2131296448;
    public static final int list_introd_label = 2131296447;
    public static final int list_item = 2131296300;
    public static final int list_load_btn = 2131296449;
    public static final int list_load_pgb = 2131296450;
    public static final int list_newest_chapter = 2131296446;
    public static final int list_newest_chapter_label = 2131296445;
    public static final int list_sperator_after_author = 2131296441;
    public static final int list_status = 2131296442;
    public static final int main_view = 2131296358;
    public static final int middle = 2131296274;
    public static final int native_library_missing_buttons = 2131296519;
    public static final int native_library_missing_text = 2131296518;
    public static final int navbarRadioGroup = 2131296374;
    public static final int navigation_slider = 2131296521;
    public static final int navigation_text = 2131296520;
    /**
     * The net_error entries are not contiguous: net_error_ll2 2131296506, net_error 2131296507,
     * net_error_tv 2131296508 and net_error_ll 2131296510, with category_list_view taking
     * 2131296509 between them.
     */
    public static final int net_error = 2131296507;
    public static final int net_error_ll = 2131296510;
    public static final int net_error_ll2 = 2131296506;
    public static final int net_error_tv = 2131296508;
    public static final int network_authentication_error = 2131296412;
    /**
     * The network_book entries fill 2131296522 to 2131296542 without a gap, starting at
     * network_book_root. Their digit suffixes do not follow value order: button2 is 2131296524
     * while button0 is 2131296528, and panel1 (2131296523) comes before panel0 (2131296526).
     */
    public static final int network_book_authors = 2131296534;
    public static final int network_book_button0 = 2131296528;
    public static final int network_book_button1 = 2131296529;
    public static final int network_book_button2 = 2131296524;
    public static final int network_book_button3 = 2131296525;
    public static final int network_book_button_panel0 = 2131296526;
    public static final int network_book_button_panel1 = 2131296523;
    public static final int network_book_catalog = 2131296538;
    public static final int network_book_cover = 2131296531;
    public static final int network_book_description = 2131296540;
    public static final int network_book_description_title = 2131296539;
    public static final int network_book_extra_links = 2131296542;
    public static final int network_book_extra_links_title = 2131296541;
    public static final int network_book_info_title = 2131296532;
    public static final int network_book_left_spacer = 2131296527;
    public static final int network_book_right_spacer = 2131296530;
    public static final int network_book_root = 2131296522;
    public static final int network_book_series_index = 2131296536;
    public static final int network_book_series_title = 2131296535;
    public static final int network_book_tags = 2131296537;
    public static final int network_book_title = 2131296533;
    public static final int never = 2131296265;
    /**
     * preButton, nextButton, refreshButton and closeButton run 2131296566 to 2131296569, just
     * below action_settings and action_search at the top of the range.
     */
    public static final int nextButton = 2131296567;
    public static final int none = 2131296272;
    public static final int normal = 2131296256;
    public static final int ok_button = 2131296543;
    public static final int onDown = 2131296278;
    public static final int onLongPress = 2131296280;
    public static final int onMove = 2131296279;
    public static final int opendictionary_article_view = 2131296548;
    public static final int opendictionary_open_button = 2131296547;
    public static final int opendictionary_title_label = 2131296546;
    public static final int pager = 2131296365;
    public static final int plugin_dialog_checkbox = 2131296551;
    public static final int plugin_dialog_text = 2131296550;
    public static final int preButton = 2131296566;
    public static final int progress = 2131296552;
    public static final int progress_circular = 2131296313;
    public static final int progress_horizontal = 2131296314;
    public static final int radio = 2131296306;
    public static final int recommend_book_list = 2131296511;
    public static final int recommend_foucs_iv = 2131296369;
    public static final int recommend_ll = 2131296367;
    public static final int recommend_rl = 2131296368;
    public static final int refreshButton = 2131296568;
    public static final int report_text = 2131296467;
    public static final int right_container = 2131296311;
    public static final int right_icon = 2131296312;
    public static final int root_view = 2131296357;
    /**
     * search_bar through search_voice_btn occupy 2131296316 to 2131296326, with submit_area at
     * 2131296324 among them and edit_query just below at 2131296315. search_results lies apart at
     * 2131296461.
     */
    public static final int search_badge = 2131296317;
    public static final int search_bar = 2131296316;
    public static final int search_button = 2131296318;
    public static final int search_close_btn = 2131296323;
    public static final int search_edit_frame = 2131296319;
    public static final int search_go_btn = 2131296325;
    public static final int search_mag_icon = 2131296320;
    public static final int search_plate = 2131296321;
    public static final int search_results = 2131296461;
    public static final int search_src_text = 2131296322;
    public static final int search_voice_btn = 2131296326;
    public static final int send_report = 2131296468;
    /**
     * The five settings_* entries run check_version 2131296360, about 2131296361, help 2131296362,
     * feedback 2131296363 and exit 2131296364, separate from action_settings at 2131296570.
     */
    public static final int settings_about = 2131296361;
    public static final int settings_check_version = 2131296360;
    public static final int settings_exit = 2131296364;
    public static final int settings_feedback = 2131296363;
    public static final int settings_help = 2131296362;
    public static final int shortcut = 2131296305;
    public static final int showCustom = 2131296263;
    public static final int showHome = 2131296260;
    public static final int showTitle = 2131296262;
    public static final int sourceCategoryList = 2131296366;
    public static final int source_category_go = 2131296554;
    public static final int source_category_list_name = 2131296553;
    public static final int source_category_list_view = 2131296512;
    public static final int source_go = 2131296556;
    public static final int source_list_name = 2131296555;
    public static final int source_list_view = 2131296513;
    public static final int split_action_bar = 2131296289;
    public static final int style_item_color = 2131296557;
    public static final int style_item_edit_button = 2131296559;
    public static final int style_item_title = 2131296558;
    public static final int submit_area = 2131296324;
    public static final int submit_button = 2131296338;
    public static final int tabMode = 2131296258;
    public static final int textView1 = 2131296481;
    public static final int textView2 = 2131296483;
    public static final int textView3 = 2131296484;
    public static final int this_book = 2131296459;
    public static final int tip_buttons = 2131296562;
    public static final int tip_checkbox = 2131296561;
    public static final int tip_text = 2131296560;
    public static final int title = 2131296302;
    public static final int title_container = 2131296309;
    /**
     * titlebar_return_rl, titlebar_return_iv, titlebar_name and titlebar_search_rl take 2131296492
     * to 2131296495 in that order.
     */
    public static final int titlebar_name = 2131296494;
    public static final int titlebar_return_iv = 2131296493;
    public static final int titlebar_return_rl = 2131296492;
    public static final int titlebar_search_rl = 2131296495;
    public static final int toc_tree_item_icon = 2131296563;
    public static final int toc_tree_item_text = 2131296564;
    public static final int tools_plate = 2131296496;
    public static final int top_action_bar = 2131296291;
    public static final int top_foucs_iv = 2131296373;
    public static final int top_navigate = 2131296327;
    public static final int top_rl = 2131296372;
    public static final int top_row = 2131296545;
    public static final int up = 2131296292;
    public static final int useLogo = 2131296259;
    /**
     * webProgressBar, webView and webview_toolbar are consecutive at 2131296354 to 2131296356, but
     * webview_toolbar_ll lies far off at 2131296565.
     */
    public static final int webProgressBar = 2131296354;
    public static final int webView = 2131296355;
    public static final int webview_toolbar = 2131296356;
    public static final int webview_toolbar_ll = 2131296565;
    public static final int withText = 2131296268;

    /**
     * The public no-argument constructor creates an object with no instance fields; every entry is
     * reached through the class itself.
     */
    public R$id() {
    }
}
