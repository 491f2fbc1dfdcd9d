/*
 * Declares named int constants and nothing else: no methods, no logic, no state that changes. Each
 * field is public static final and set from a literal, so Java treats it as a compile-time
 * constant. Code in other classes that reads one of these fields gets the value copied into its
 * own compiled output. If a value here changes, every class that uses it must be recompiled, or it
 * keeps the old number.
 */
package android.support.v7.a;

/**
 * Other code only reads these fields by name. Nothing here changes them, and they hold no
 * references to anything else.
 */
public final class h {
    /**
     * Values rise by one from this first field up to the end of this first run of names. Code that
     * walks a range of them must not assume the run goes on past it.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_button_bar_material = 2130968585;
    public static final int abc_alert_dialog_material = 2130968586;
    public static final int abc_alert_dialog_title_material = 2130968587;
    public static final int abc_dialog_title_material = 2130968588;
    public static final int abc_expanded_menu_layout = 2130968589;
    public static final int abc_list_menu_item_checkbox = 2130968590;
    public static final int abc_list_menu_item_icon = 2130968591;
    public static final int abc_list_menu_item_layout = 2130968592;
    public static final int abc_list_menu_item_radio = 2130968593;
    public static final int abc_popup_menu_header_item_layout = 2130968594;
    public static final int abc_popup_menu_item_layout = 2130968595;
    public static final int abc_screen_content_include = 2130968596;
    public static final int abc_screen_simple = 2130968597;
    public static final int abc_screen_simple_overlay_action_mode = 2130968598;
    public static final int abc_screen_toolbar = 2130968599;
    public static final int abc_search_dropdown_item_icons_2line = 2130968600;
    public static final int abc_search_view = 2130968601;
    public static final int abc_select_dialog_material = 2130968602;
    /**
     * The sequence jumps here rather than continuing from the field above. Numeric ranges spanning
     * both groups therefore include values that no field in this class holds.
     */
    public static final int notification_action = 2130968650;
    public static final int notification_action_tombstone = 2130968651;
    public static final int notification_media_action = 2130968652;
    public static final int notification_media_cancel_action = 2130968653;
    public static final int notification_template_big_media = 2130968654;
    public static final int notification_template_big_media_custom = 2130968655;
    public static final int notification_template_big_media_narrow = 2130968656;
    public static final int notification_template_big_media_narrow_custom = 2130968657;
    public static final int notification_template_custom_big = 2130968658;
    public static final int notification_template_icon_group = 2130968659;
    public static final int notification_template_lines_media = 2130968660;
    public static final int notification_template_media = 2130968661;
    public static final int notification_template_media_custom = 2130968662;
    public static final int notification_template_part_chronometer = 2130968663;
    public static final int notification_template_part_time = 2130968664;
    /**
     * One value is skipped between the field above and this one, so the notification and
     * select_dialog groups are not contiguous.
     */
    public static final int select_dialog_item_material = 2130968666;
    public static final int select_dialog_multichoice_material = 2130968667;
    public static final int select_dialog_singlechoice_material = 2130968668;
    /**
     * Two values are skipped before this field, so it does not sit next to the select_dialog group
     * in number.
     */
    public static final int support_simple_spinner_dropdown_item = 2130968671;
}
