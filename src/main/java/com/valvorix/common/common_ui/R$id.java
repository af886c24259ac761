/*
 * Holds integer view ID constants that bindings pass to ViewBindings.findChildViewById to find
 * child views of an inflated layout. The fields are public static but not final, so any value can
 * be reassigned at run time, and readers see whatever is stored when they look it up.
 */
package com.valvorix.common.common_ui;

public final class R$id {
  public static int mainContainer = 2131363200;

  public static int mainContent = 2131363202;

  public static int menuButton = 2131363267;

  public static int messageText = 2131363307;

  public static int moreButton = 2131363309;

  public static int moreIcon = 2131363310;

  public static int moreText = 2131363311;

  public static int nameText = 2131363318;

  public static int actionButton = 2131361884;

  /**
   * IconRowBinding.bind looks this ID up first and stores the match as arrowStart. It then looks
   * up secondIconId as icon, thirdIconId as arrowEnd and labelId as label, so the field names here
   * do not match those roles.
   */
  public static int firstIconId = 2131361965;

  public static int secondIconId = 2131361966;

  public static int bottomContentContainer = 2131362019;

  public static int bottomSheetContainer = 2131362031;

  public static int bottomSheetContent = 2131362035;

  public static int bottomSheetHandle = 2131362036;

  public static int bottomSheetTitle = 2131362037;

  public static int buttonContainer = 2131362089;

  public static int contentContainer = 2131362136;

  public static int contentTitle = 2131362150;

  public static int counterText = 2131362159;

  public static int dateText = 2131362180;

  public static int descriptionText = 2131362199;

  public static int dividerView = 2131362219;

  public static int thirdIconId = 2131362359;

  public static int headerContainer = 2131362721;

  public static int labelId = 2131362770;

  public static int iconView = 2131362850;

  public static int imageContainer = 2131362911;

  public static int imageView = 2131362916;

  public static int itemContainer = 2131363008;

  public static int itemTitle = 2131363039;

  public static int listContainer = 2131363102;

  public static int listTitle = 2131363103;

  public static int loadingView = 2131363129;
}
