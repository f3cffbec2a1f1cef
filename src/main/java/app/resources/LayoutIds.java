/*
 * Maps layout names to integer identifiers through public static final int fields, in the same two
 * forms as the drawable table. Hex literals are compile-time constants inlined into callers, while
 * blank finals are set by the static initializer when the class is initialized. Every value,
 * literal or assigned, lies between 0x7f0c0000 and 0x7f0c00d8.
 */
package app.resources;

public final class LayoutIds {


    /**
     * Literal value, so this is a compile-time constant that callers copy at compile time.
     */
    public static final int select_dialog_item_material = 0x7f0c00d5;

    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;

    /**
     * Blank final, so it is read at run time and holds 2131492887 (0x7f0c0017) once the static
     * block has run.
     */
    public static final int abc_screen_toolbar;

    public static final int notification_action_tombstone = 0x7f0c00c6;

    public static final int notification_template_part_chronometer = 0x7f0c00d2;

    public static final int abc_dialog_title_material;

    public static final int abc_action_menu_item_layout;

    public static final int abc_action_menu_layout;

    public static final int notification_action = 0x7f0c00c5;

    public static final int abc_search_view;

    public static final int abc_screen_content_include = 0x7f0c0014;

    public static final int abc_popup_menu_item_layout;

    public static final int abc_alert_dialog_title_material = 0x7f0c000a;

    public static final int abc_expanded_menu_layout;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;

    public static final int custom_dialog = 0x7f0c0021;

    public static final int abc_tooltip;

    public static final int notification_template_part_time = 0x7f0c00d3;

    public static final int abc_action_mode_close_item_material;

    public static final int abc_action_mode_bar = 0x7f0c0004;

    public static final int select_dialog_multichoice_material = 0x7f0c00d6;

    public static final int support_simple_spinner_dropdown_item;

    public static final int abc_alert_dialog_material = 0x7f0c0009;

    public static final int abc_list_menu_item_radio;

    public static final int abc_popup_menu_header_item_layout;

    public static final int abc_action_bar_title_item;

    public static final int abc_action_bar_up_container = 0x7f0c0001;

    public static final int notification_template_icon_group = 0x7f0c00ce;

    public static final int abc_select_dialog_material = 0x7f0c001a;

    public static final int abc_activity_chooser_view = 0x7f0c0006;

    public static final int abc_screen_simple_overlay_action_mode;

    public static final int abc_screen_simple;

    public static final int abc_cascading_menu_item_layout;

    public static final int abc_list_menu_item_icon;

    public static final int abc_list_menu_item_layout;

    public static final int notification_template_custom_big = 0x7f0c00cd;

    public static final int abc_list_menu_item_checkbox;

    public static final int select_dialog_singlechoice_material = 0x7f0c00d7;

    public static final int abc_search_dropdown_item_icons_2line;

    static {
        // 2131492864 is exactly 0x7f0c0000, the bottom of the block, one below
        // abc_action_bar_up_container. The assignments below follow in ascending order, each
        // setting one blank final exactly once.
        abc_action_bar_title_item = 2131492864;
        abc_action_menu_item_layout = 2131492866;
        abc_action_menu_layout = 2131492867;
        abc_action_mode_close_item_material = 2131492869;
        abc_cascading_menu_item_layout = 2131492875;
        abc_dialog_title_material = 2131492876;
        abc_expanded_menu_layout = 2131492877;
        abc_list_menu_item_checkbox = 2131492878;
        abc_list_menu_item_icon = 2131492879;
        abc_list_menu_item_layout = 2131492880;
        abc_list_menu_item_radio = 2131492881;
        abc_popup_menu_header_item_layout = 2131492882;
        abc_popup_menu_item_layout = 2131492883;
        abc_screen_simple = 2131492885;
        abc_screen_simple_overlay_action_mode = 2131492886;
        abc_screen_toolbar = 2131492887;
        abc_search_dropdown_item_icons_2line = 2131492888;
        abc_search_view = 2131492889;
        abc_tooltip = 2131492891;
        // 2131493080 is 0x7f0c0000 + 216 = 0x7f0c00d8, one past
        // select_dialog_singlechoice_material at 0x7f0c00d7, which makes it the largest identifier
        // in this class.
        support_simple_spinner_dropdown_item = 2131493080;
    }

    /**
     * Has the same effect as the default constructor Java would supply. Instances hold nothing, so
     * callers read the fields through the class name.
     */
    public LayoutIds() {
    }
}
