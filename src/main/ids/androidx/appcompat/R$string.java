/*
 * Integer constants that name the appcompat string resources, for passing to Android resource
 * lookups. The class is final and its constructor private, so it serves only as a holder of static
 * values and is never instantiated.
 */
package androidx.appcompat;

/**
 * Every field is a static final int with a literal value, so the compiler copies each value into
 * the code that references it; editing a value here does not change callers compiled earlier.
 */
public final class R$string {
    public static final int abc_action_bar_home_description = 2131820620;
    public static final int abc_action_bar_up_description = 2131820621;
    public static final int abc_action_menu_overflow_description = 2131820622;
    public static final int abc_action_mode_done = 2131820623;
    public static final int abc_activity_chooser_view_see_all = 2131820624;
    public static final int abc_activitychooserview_choose_application = 2131820625;
    public static final int abc_capital_off = 2131820626;
    public static final int abc_capital_on = 2131820627;
    public static final int abc_menu_alt_shortcut_label = 2131820628;
    public static final int abc_menu_ctrl_shortcut_label = 2131820629;
    public static final int abc_menu_delete_shortcut_label = 2131820630;
    public static final int abc_menu_enter_shortcut_label = 2131820631;
    public static final int abc_menu_function_shortcut_label = 2131820632;
    public static final int abc_menu_meta_shortcut_label = 2131820633;
    public static final int abc_menu_shift_shortcut_label = 2131820634;
    public static final int abc_menu_space_shortcut_label = 2131820635;
    public static final int abc_menu_sym_shortcut_label = 2131820636;
    public static final int abc_prepend_shortcut_label = 2131820637;
    public static final int abc_search_hint = 2131820638;
    public static final int abc_searchview_description_clear = 2131820639;
    public static final int abc_searchview_description_query = 2131820640;
    public static final int abc_searchview_description_search = 2131820641;
    public static final int abc_searchview_description_submit = 2131820642;
    public static final int abc_searchview_description_voice = 2131820643;
    public static final int abc_shareactionprovider_share_with = 2131820644;
    public static final int abc_shareactionprovider_share_with_application = 2131820645;
    public static final int abc_toolbar_collapse_description = 2131820646;
    /**
     * This id, 2131821059, lies outside the abc_ run, so the ids cannot be derived from one
     * another by offset.
     */
    public static final int search_menu_title = 2131821059;

    /**
     * Being private, this constructor blocks instantiation from outside the class.
     */
    private R$string() {
    }
}
