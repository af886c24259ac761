/*
 * Integer identifiers for views of the post feature. The fields are static but not final, so they
 * can be reassigned at runtime and cannot be used as switch-case constants.
 */
package com.valvorix.features.content.feature_content_post;

public final class R$id {
   public static int viewId1 = 2131362151;
   public static int viewId10 = 2131363318;
   public static int viewId11 = 2131363338;
   public static int viewId2 = 2131362372;
   public static int viewId3 = 2131362374;
   public static int viewId4 = 2131362411;
   public static int viewId5 = 2131362458;
   public static int viewId6 = 2131362862;
   public static int viewId7 = 2131363172;
   public static int viewId8 = 2131363179;
   public static int viewId9 = 2131363316;
}
