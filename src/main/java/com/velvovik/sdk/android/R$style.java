/*
 * One non-final style resource id, named after its value 0x7f140508.
 */
package com.velvovik.sdk.android;

public final class R$style {
  public static int style_7f140508 = 2132018440;
}
