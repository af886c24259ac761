/*
 * Holds integer menu resource constants for item and header menus, stored in static, non-final
 * fields.
 */
package com.valvorix.common.common_ui;

public final class R$menu {
  public static int active_bet_item_menu = 2131689474;

  public static int favourite_header_menu = 2131689475;

  public static int in_progress_bet_item_menu = 2131689476;

  public static int player_full_item_menu = 2131689477;

  public static int player_item_menu = 2131689478;

  public static int result_bet_item_menu = 2131689479;
}
