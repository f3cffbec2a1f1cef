/*
 * Holds integer identifiers for drawable resources as public static final fields, so other code
 * can name a drawable instead of writing its raw number. The fields come in two forms. Those given
 * a hex literal are compile-time constants that the compiler copies into any class reading them.
 * Blank finals get their values from the static initializer when the class is first initialized,
 * and those values lie in the same 0x7f08xxxx block, interleaved with the literal ones. There is
 * no instance state and no method, so callers need no particular order of calls.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed. No constructor is written, so Java supplies an implicit
 * public no-argument one, but an instance carries no data and every field is read through the
 * class name.
 */
public final class DrawableIds {


    /**
     * Blank final, so this is not a constant expression. A reader loads it at run time after the
     * static block has set it to 2131230746 (0x7f080000 + 26 = 0x7f08001a). It also cannot serve
     * as a switch case label, unlike the literal-initialized fields.
     */
    public static final int abc_edit_text_material;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_text_select_handle_middle_mtrl_light;

    /**
     * Initialized with a literal, so this is a compile-time constant. Classes compiled against it
     * keep 0x7f08001c inline, so a changed value here only reaches them once they are recompiled.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001c;

    public static final int abc_ic_ab_back_material;

    /**
     * The notification_ entries sit near the top of the range, from 0x7f0800f3 to 0x7f080106, well
     * above every abc_ value in this class.
     */
    public static final int notification_bg = 0x7f0800f4;

    public static final int notification_tile_bg = 0x7f080106;

    public static final int abc_text_select_handle_left_mtrl_light;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080041;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080061;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080043;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080012;

    public static final int notification_bg_low = 0x7f0800f5;

    public static final int notification_bg_low_normal = 0x7f0800f6;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080060;

    public static final int tooltip_frame_light = 0x7f08010a;

    public static final int abc_text_select_handle_left_mtrl_dark;

    public static final int abc_ic_clear_material = 0x7f08001d;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int notification_icon_background = 0x7f080100;

    public static final int abc_vector_test = 0x7f08005b;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004e;

    public static final int abc_text_select_handle_middle_mtrl_dark;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080044;

    public static final int abc_action_bar_item_background_material = 0x7f080007;

    public static final int abc_ic_go_search_api_material = 0x7f08001f;

    public static final int btn_checkbox_checked_mtrl = 0x7f08005e;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080042;

    public static final int notification_bg_normal_pressed = 0x7f0800f9;

    public static final int notification_bg_normal = 0x7f0800f8;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080063;

    public static final int abc_item_background_holo_light = 0x7f08002f;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

    public static final int abc_cab_background_top_material;

    public static final int tooltip_frame_dark = 0x7f080109;

    public static final int abc_list_focused_holo = 0x7f080032;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080039;

    public static final int abc_textfield_search_material;

    public static final int abc_list_pressed_holo_light = 0x7f080035;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080011;

    public static final int notification_action_background = 0x7f0800f3;

    public static final int abc_ic_menu_overflow_material = 0x7f080022;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_dialog_material_background;

    public static final int abc_ic_star_half_black_16dp = 0x7f08002a;

    /**
     * Paired with abc_btn_switch_to_on_mtrl_00001 at 0x7f080013, one below this entry's
     * 0x7f080014.
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080014;

    public static final int abc_ratingbar_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_text_select_handle_right_mtrl_dark;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080065;

    public static final int abc_text_select_handle_right_mtrl_light;

    public static final int abc_btn_borderless_material;

    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_ic_search_api_material = 0x7f080026;

    public static final int btn_radio_off_mtrl = 0x7f080062;

    public static final int abc_list_selector_holo_light = 0x7f08003b;

    public static final int abc_control_background_material = 0x7f080018;

    public static final int abc_ratingbar_indicator_material;

    public static final int notification_bg_low_pressed = 0x7f0800f7;

    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_seekbar_thumb_material;

    public static final int abc_switch_thumb_material;

    /**
     * Blank final like the other fields without a literal; its value, 2131230736 (0x7f080010),
     * comes from the static block.
     */
    public static final int abc_btn_radio_material_anim;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080045;

    public static final int abc_list_pressed_holo_dark = 0x7f080034;

    public static final int abc_ic_star_half_black_36dp = 0x7f08002b;

    public static final int abc_text_cursor_material;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005f;

    public static final int abc_popup_background_mtrl_mult;

    public static final int btn_radio_on_mtrl = 0x7f080064;

    public static final int abc_list_divider_material = 0x7f080030;

    public static final int abc_btn_check_material_anim;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_ab_share_pack_mtrl_alpha;

    public static final int abc_cab_background_internal_bg;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_btn_radio_material;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_tab_indicator_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080038;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002c;

    public static final int abc_ic_voice_search_api_material = 0x7f08002d;

    public static final int abc_btn_colored_material;

    public static final int notify_panel_notification_icon_bg = 0x7f080107;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080037;

    public static final int abc_list_selector_holo_dark = 0x7f08003a;

    public static final int abc_btn_check_material;

    public static final int notification_template_icon_low_bg = 0x7f080105;

    public static final int abc_list_longpressed_holo = 0x7f080033;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_item_background_holo_dark = 0x7f08002e;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080036;

    public static final int abc_ic_star_black_36dp = 0x7f080028;

    public static final int notification_template_icon_bg = 0x7f080104;

    public static final int abc_ic_star_black_16dp = 0x7f080027;

    public static final int abc_seekbar_track_material;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080013;

    public static final int abc_ic_star_black_48dp = 0x7f080029;

    static {
        // Assigns each blank final exactly once, in ascending numeric order. Java rejects the
        // class if a blank final is left unset or assigned twice. Another class that reads one of
        // these fields triggers class initialization, which runs this block before the read.
        // Example: 2131230726 is 0x7f080000 (2131230720) plus 6, that is 0x7f080006, one below
        // abc_action_bar_item_background_material at 0x7f080007.
        abc_ab_share_pack_mtrl_alpha = 2131230726;
        abc_btn_borderless_material = 2131230728;
        abc_btn_check_material = 2131230729;
        abc_btn_check_material_anim = 2131230730;
        // 2131230733 is 0x7f08000d, directly after abc_btn_check_to_on_mtrl_015 at 0x7f08000c,
        // showing how run-time and literal values interleave.
        abc_btn_colored_material = 2131230733;
        abc_btn_default_mtrl_shape = 2131230734;
        abc_btn_radio_material = 2131230735;
        abc_btn_radio_material_anim = 2131230736;
        abc_cab_background_internal_bg = 2131230741;
        abc_cab_background_top_material = 2131230742;
        abc_cab_background_top_mtrl_alpha = 2131230743;
        abc_dialog_material_background = 2131230745;
        abc_edit_text_material = 2131230746;
        abc_ic_ab_back_material = 2131230747;
        abc_ic_commit_search_api_mtrl_alpha = 2131230750;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
        abc_ic_menu_cut_mtrl_alpha = 2131230753;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
        abc_ic_menu_selectall_mtrl_alpha = 2131230756;
        abc_ic_menu_share_mtrl_alpha = 2131230757;
        abc_list_divider_mtrl_alpha = 2131230769;
        abc_menu_hardkey_panel_mtrl_mult = 2131230780;
        abc_popup_background_mtrl_mult = 2131230781;
        abc_ratingbar_indicator_material = 2131230782;
        abc_ratingbar_material = 2131230783;
        abc_ratingbar_small_material = 2131230784;
        abc_seekbar_thumb_material = 2131230790;
        abc_seekbar_tick_mark_material = 2131230791;
        abc_seekbar_track_material = 2131230792;
        abc_spinner_mtrl_am_alpha = 2131230793;
        abc_spinner_textfield_background_material = 2131230794;
        abc_switch_thumb_material = 2131230795;
        abc_switch_track_mtrl_alpha = 2131230796;
        abc_tab_indicator_material = 2131230797;
        // 2131230799 is 0x7f08004f, directly after abc_tab_indicator_mtrl_alpha at 0x7f08004e.
        // abc_tab_indicator_material two lines up is 0x7f08004d.
        abc_text_cursor_material = 2131230799;
        abc_text_select_handle_left_mtrl_dark = 2131230800;
        abc_text_select_handle_left_mtrl_light = 2131230801;
        abc_text_select_handle_middle_mtrl_dark = 2131230802;
        abc_text_select_handle_middle_mtrl_light = 2131230803;
        abc_text_select_handle_right_mtrl_dark = 2131230804;
        abc_text_select_handle_right_mtrl_light = 2131230805;
        abc_textfield_activated_mtrl_alpha = 2131230806;
        abc_textfield_default_mtrl_alpha = 2131230807;
        abc_textfield_search_activated_mtrl_alpha = 2131230808;
        abc_textfield_search_default_mtrl_alpha = 2131230809;
        // The last and largest value set here, 2131230810 = 0x7f080000 + 90 = 0x7f08005a, sits
        // just below abc_vector_test at 0x7f08005b.
        abc_textfield_search_material = 2131230810;
    }

}
