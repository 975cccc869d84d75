/*
 * Public integer constants that identify raw resource files, so code can refer to them by id.
 */
package dormedor.com.amr_adapter_mintegral;

public final class R$raw {
  public static final int applovin_consent_flow_privacy_policy=0x7f100000;

  public static final int applovin_consent_flow_terms_of_service_and_privacy_policy=0x7f100001;

  public static final int applovin_consent_flow_unified_cmp=0x7f100002;

  public static final int omsdk_v_1_0=0x7f100007;

  /**
   * Private, which blocks creating instances.
   */
  private R$raw() {}
}
