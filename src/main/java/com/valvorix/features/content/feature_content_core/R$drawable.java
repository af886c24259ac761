/*
 * Holds drawable resource IDs for this module as public static int fields.
 */
package com.valvorix.features.content.feature_content_core;

public final class R$drawable {
  public static int drawable_7f080281 = 0x7f080281;

  public static int drawable_7f0802a1 = 0x7f0802a1;

  public static int drawable_7f0802a2 = 0x7f0802a2;
}
