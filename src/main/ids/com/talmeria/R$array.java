package com.talmeria;

/**
 * Ids of the array resources that the code names by number; aapt2 gives each resource of that
 * name this value (tools/aapt.py reads this piece). Kept sorted by name.
 */
public final class R$array {
  public static final int water_dispenser_volumes_list = 0x7f030002;
  public static final int water_volumes_list = 0x7f030003;

  private R$array() {
  }
}
