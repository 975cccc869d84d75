/*
 * Holds static final int constants named for raw resources, and the private constructor keeps the
 * class from being instantiated.
 */
package dormedor.com.amr_adapter_qumpara;

public final class R$raw {
  private R$raw() {}

  public static final int applovin_consent_flow_privacy_policy = 2131755008;

  public static final int applovin_consent_flow_terms_of_service_and_privacy_policy = 2131755009;

  public static final int applovin_consent_flow_unified_cmp = 2131755010;

  public static final int omsdk_v_1_0 = 2131755015;
}
