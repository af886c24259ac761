/*
 * Holds integer layout resource constants used when inflating views. As with the ID constants, the
 * fields are static but not final.
 */
package com.valvorix.common.common_ui;

public final class R$layout {
  public static int active_bet_item = 2131558490;

  public static int base_bottom_sheet = 2131558492;

  public static int base_dialog = 2131558493;

  public static int bottom_sheet_header = 2131558495;

  public static int bottom_sheet_list = 2131558496;

  public static int bottom_sheet_loading = 2131558497;

  public static int common_loading_card = 2131558534;

  public static int home_appbar = 2131558575;

  public static int in_progress_bet_item = 2131558601;

  public static int item_list_loading_large = 2131558760;

  /**
   * IconRowBinding.inflate inflates this layout and then binds its children.
   */
  public static int pager_header_strip = 2131558927;
}
