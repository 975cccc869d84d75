/*
 * Holds int constants named for menus, and the private constructor keeps the class from being
 * instantiated.
 */
package dormedor.com.amr_adapter_qumpara;

public final class R$menu {
  private R$menu() {}

  public static final int creative_debugger_displayed_ad_activity_menu = 2131623938;

  public static final int mediation_debugger_activity_menu = 2131623939;
}
