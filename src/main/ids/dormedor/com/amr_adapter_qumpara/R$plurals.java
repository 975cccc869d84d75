/*
 * Holds int constants named for plural strings, reached statically because the private constructor
 * blocks instantiation.
 */
package dormedor.com.amr_adapter_qumpara;

public final class R$plurals {
  private R$plurals() {}

  public static final int al_exo_controls_fastforward_by_amount_description = 2131689476;

  public static final int al_exo_controls_rewind_by_amount_description = 2131689477;

  public static final int mtrl_badge_content_description = 2131689478;
}
