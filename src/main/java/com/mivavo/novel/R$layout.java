/*
 * Lists layout names as public static final int constants, one per name, with no logic. Here,
 * unlike the id table, source order and value order agree: each value is one more than the line
 * above, from abc_action_bar_decor at 2130903040 to webtoolbar at 2130903134, ninety-five entries
 * in all. As compile-time constants, the numbers are copied into reading classes when those
 * classes are compiled.
 */
package com.mivavo.novel;

/**
 * final and stateless; entries are read as static fields and can be used as switch case labels.
 */
public final class R$layout {
    /**
     * The abc_ prefix sorts ahead of the rest, so those 24 entries take 2130903040 to 2130903063,
     * and activity_about follows at 2130903064.
     */
    public static final int abc_action_bar_decor = 2130903040;
    public static final int abc_action_bar_decor_include = 2130903041;
    public static final int abc_action_bar_decor_overlay = 2130903042;
    public static final int abc_action_bar_home = 2130903043;
    public static final int abc_action_bar_tab = 2130903044;
    public static final int abc_action_bar_tabbar = 2130903045;
    public static final int abc_action_bar_title_item = 2130903046;
    public static final int abc_action_bar_view_list_nav_layout = 2130903047;
    public static final int abc_action_menu_item_layout = 2130903048;
    public static final int abc_action_menu_layout = 2130903049;
    public static final int abc_action_mode_bar = 2130903050;
    public static final int abc_action_mode_close_item = 2130903051;
    public static final int abc_activity_chooser_view = 2130903052;
    public static final int abc_activity_chooser_view_include = 2130903053;
    public static final int abc_activity_chooser_view_list_item = 2130903054;
    public static final int abc_expanded_menu_layout = 2130903055;
    public static final int abc_list_menu_item_checkbox = 2130903056;
    public static final int abc_list_menu_item_icon = 2130903057;
    public static final int abc_list_menu_item_layout = 2130903058;
    public static final int abc_list_menu_item_radio = 2130903059;
    public static final int abc_popup_menu_item_layout = 2130903060;
    public static final int abc_screen = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    /**
     * The sixteen activity_* entries run from 2130903064 (activity_about) to 2130903079
     * (activity_store). Because the whole table is consecutive, every number from 2130903040 to
     * 2130903134 is already taken, and no new entry can reuse one of them without a collision.
     */
    public static final int activity_about = 2130903064;
    public static final int activity_book_list_under_category = 2130903065;
    public static final int activity_bookmark = 2130903066;
    public static final int activity_chapter_list = 2130903067;
    public static final int activity_feedback = 2130903068;
    public static final int activity_help = 2130903069;
    public static final int activity_infor = 2130903070;
    public static final int activity_kbrowser = 2130903071;
    public static final int activity_local = 2130903072;
    public static final int activity_logo = 2130903073;
    public static final int activity_reading = 2130903074;
    public static final int activity_search_result = 2130903075;
    public static final int activity_settings = 2130903076;
    public static final int activity_source = 2130903077;
    public static final int activity_source_category = 2130903078;
    public static final int activity_store = 2130903079;
    public static final int actnavbar = 2130903080;
    public static final int add_custom_catalog = 2130903081;
    public static final int ambilwarna_dialog = 2130903082;
    public static final int ambilwarna_pref_widget = 2130903083;
    public static final int animation_speed_dialog = 2130903084;
    public static final int authentication = 2130903085;
    public static final int book_info = 2130903086;
    public static final int book_info_pair = 2130903087;
    public static final int book_list_item = 2130903088;
    public static final int book_list_item_more = 2130903089;
    public static final int bookmark_item = 2130903090;
    public static final int bookmark_list_item = 2130903091;
    public static final int bookmarks = 2130903092;
    public static final int books_directory_fix = 2130903093;
    public static final int brightness = 2130903094;
    public static final int bug_report_view = 2130903095;
    public static final int buy_book = 2130903096;
    public static final int cancel_item = 2130903097;
    public static final int catalog_manager_item = 2130903098;
    public static final int catalog_manager_section_head = 2130903099;
    public static final int catalog_manager_view = 2130903100;
    public static final int category_list_item = 2130903101;
    public static final int chapter_list_item = 2130903102;
    public static final int color_dialog = 2130903103;
    public static final int color_preference = 2130903104;
    public static final int common_titlebar = 2130903105;
    public static final int control_panel_bottom = 2130903106;
    public static final int control_panel_bottom_flat = 2130903107;
    public static final int control_panel_floating = 2130903108;
    public static final int download_notification = 2130903109;
    public static final int edit_bookmark = 2130903110;
    public static final int error_book_reading = 2130903111;
    public static final int extra_link_item = 2130903112;
    public static final int fragment_booklist_under_category = 2130903113;
    public static final int fragment_category_list = 2130903114;
    public static final int fragment_recommend = 2130903115;
    public static final int fragment_source_category_list = 2130903116;
    public static final int fragment_source_list = 2130903117;
    public static final int library_tree_item = 2130903118;
    /**
     * main (2130903119) shares its name with the menu entry main (2131558400); the class qualifier
     * is the only thing that tells the two apart.
     */
    public static final int main = 2130903119;
    public static final int menu_item = 2130903120;
    public static final int missing_native_library = 2130903121;
    public static final int navigate = 2130903122;
    public static final int network_book = 2130903123;
    public static final int ok_cancel_buttons = 2130903124;
    public static final int opendictionary_flyout = 2130903125;
    public static final int plugin_dialog = 2130903126;
    /**
     * progress here is 2130903127, while the id table also has a progress entry at 2131296552.
     * Both compile as plain ints, so reading the wrong class type-checks but yields the other
     * number.
     */
    public static final int progress = 2130903127;
    public static final int source_category_list_item = 2130903128;
    public static final int source_list_item = 2130903129;
    public static final int style_item = 2130903130;
    /**
     * support_simple_spinner_dropdown_item sorts after style_item and so takes 2130903131, far
     * from the abc_ run at the start.
     */
    public static final int support_simple_spinner_dropdown_item = 2130903131;
    public static final int tip = 2130903132;
    public static final int toc_tree_item = 2130903133;
    /**
     * webtoolbar closes the table at 2130903134, the highest layout value.
     */
    public static final int webtoolbar = 2130903134;

    /**
     * Instances carry no fields; every entry is read through the class.
     */
    public R$layout() {
    }
}
