package com.talmeria;

/**
 * Ids of the style resources that the code names by number; aapt2 gives each resource of that
 * name this value (tools/aapt.py reads this piece). Kept sorted by name.
 */
public final class R$style {
  public static final int AppTheme_OneTaskPageTheme = 0x7f120153;
  public static final int BottomSheetDialogTheme = 0x7f120114;
  public static final int ShareDialogAnimation = 0x7f120115;
  public static final int StyleFullScreenDialog = 0x7f120162;

  private R$style() {
  }
}
