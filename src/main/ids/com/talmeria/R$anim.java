package com.talmeria;

/**
 * Ids of the anim resources that the code names by number; aapt2 gives each resource of that
 * name this value (tools/aapt.py reads this piece). Kept sorted by name.
 */
public final class R$anim {
  public static final int shake = 0x7f01004d;
  public static final int slide_in_left = 0x7f010053;
  public static final int slide_out_right = 0x7f010057;

  private R$anim() {
  }
}
