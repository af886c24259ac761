/*
 * Static, non-final layout resource identifiers for the post feature, so they cannot serve as
 * switch-case constants.
 */
package com.valvorix.features.content.feature_content_post;

public final class R$layout {
   public static int layoutId1 = 2131558668;
   public static int layoutId2 = 2131558672;
   public static int layoutId3 = 2131558674;
   public static int layoutId4 = 2131558675;
   public static int layoutId5 = 2131558694;
}
