/*
 * Maps string names to public static final int constants, seventy-seven entries valued from
 * 2131427328 (abc_action_mode_done) to 2131427404 (faild_back), with no methods or state. The
 * listing is alphabetical while the values are not. Several names, such as action_search,
 * list_author and help, also appear in the id table with unrelated numbers, so the enclosing class
 * decides which value a reference gets.
 */
package com.mivavo.novel;

/**
 * final with only static constants, which javac inlines into readers when those readers are
 * compiled.
 */
public final class R$string {
    /**
     * The thirteen abc_ entries occupy 2131427328 to 2131427340 out of listing order, with
     * abc_action_mode_done lowest and abc_shareactionprovider_share_with highest. app_name and
     * action_settings follow at 2131427341 and 2131427342.
     */
    public static final int abc_action_bar_home_description = 2131427329;
    public static final int abc_action_bar_up_description = 2131427330;
    public static final int abc_action_menu_overflow_description = 2131427331;
    public static final int abc_action_mode_done = 2131427328;
    public static final int abc_activity_chooser_view_see_all = 2131427338;
    public static final int abc_activitychooserview_choose_application = 2131427337;
    public static final int abc_searchview_description_clear = 2131427334;
    public static final int abc_searchview_description_query = 2131427333;
    public static final int abc_searchview_description_search = 2131427332;
    public static final int abc_searchview_description_submit = 2131427335;
    public static final int abc_searchview_description_voice = 2131427336;
    public static final int abc_shareactionprovider_share_with = 2131427340;
    public static final int abc_shareactionprovider_share_with_application = 2131427339;
    public static final int about = 2131427399;
    /**
     * act_nav_local, act_nav_bookmark, act_nav_store and act_nav_setting run 2131427386 to
     * 2131427389, the same relative order as btnLocal to btnSetting in the id table.
     */
    public static final int act_nav_bookmark = 2131427387;
    public static final int act_nav_local = 2131427386;
    public static final int act_nav_setting = 2131427389;
    public static final int act_nav_store = 2131427388;
    public static final int action_search = 2131427384;
    public static final int action_settings = 2131427342;
    public static final int add_brightness = 2131427370;
    public static final int add_font = 2131427368;
    public static final int app_name = 2131427341;
    public static final int bookmark_goto = 2131427364;
    public static final int brightness = 2131427362;
    public static final int category = 2131427376;
    public static final int category_list_after_num = 2131427380;
    public static final int category_list_navigate = 2131427378;
    public static final int category_list_pre_num = 2131427379;
    public static final int directory = 2131427359;
    public static final int empty_string = 2131427390;
    public static final int faild_back = 2131427404;
    public static final int feedback_contact_hint = 2131427400;
    public static final int feedback_content_hint = 2131427401;
    public static final int font = 2131427361;
    public static final int help = 2131427395;
    /**
     * The list_* strings repeat the id table's pattern of a label one below its value:
     * list_author_label is 2131427344 and list_author is 2131427345, and the same holds for
     * category, newest_chapter and introd. list_book_name sits at 2131427343 and list_more_label
     * closes the set at 2131427354.
     */
    public static final int list_author = 2131427345;
    public static final int list_author_label = 2131427344;
    public static final int list_book_name = 2131427343;
    public static final int list_category = 2131427349;
    public static final int list_category_label = 2131427348;
    public static final int list_introd = 2131427353;
    public static final int list_introd_label = 2131427352;
    public static final int list_more_label = 2131427354;
    public static final int list_newest_chapter = 2131427351;
    public static final int list_newest_chapter_label = 2131427350;
    public static final int list_sperator_after_author = 2131427346;
    public static final int list_status = 2131427347;
    public static final int loading = 2131427385;
    public static final int menu_more = 2131427371;
    public static final int menu_night = 2131427363;
    public static final int next_charpter = 2131427366;
    public static final int pre_charpter = 2131427365;
    public static final int ratio = 2131427357;
    public static final int read_setting_progress = 2131427360;
    public static final int recommend = 2131427375;
    public static final int reduce_brightness = 2131427369;
    public static final int reduce_font = 2131427367;
    public static final int remain_prompt = 2131427358;
    /**
     * settings_check_version 2131427391 through settings_help 2131427394 are consecutive, and
     * 2131427395 goes to help. settings_feedback, settings_clear_cache and settings_exit continue
     * at 2131427396 to 2131427398, with about next at 2131427399.
     */
    public static final int settings_about = 2131427392;
    public static final int settings_check_version = 2131427391;
    public static final int settings_clear_cache = 2131427397;
    public static final int settings_exit = 2131427398;
    public static final int settings_feedback = 2131427396;
    public static final int settings_help = 2131427394;
    public static final int settings_support = 2131427393;
    public static final int show_directory = 2131427356;
    public static final int start_read = 2131427355;
    /**
     * store_menu_item1 to store_menu_item3 hold 2131427372 to 2131427374, followed by recommend,
     * category and top at 2131427375 to 2131427377.
     */
    public static final int store_menu_item1 = 2131427372;
    public static final int store_menu_item2 = 2131427373;
    public static final int store_menu_item3 = 2131427374;
    public static final int submit = 2131427402;
    public static final int succeed_back = 2131427403;
    public static final int title_activity_bookmark = 2131427382;
    public static final int title_activity_chapter_list = 2131427381;
    public static final int title_activity_setting = 2131427383;
    public static final int top = 2131427377;

    public R$string() {
    }
}
