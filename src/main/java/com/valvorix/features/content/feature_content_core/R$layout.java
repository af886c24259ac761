/*
 * Holds layout resource IDs for this module as public static int fields. Each field is named after
 * the value it holds, so a name says nothing about which layout it is.
 */
package com.valvorix.features.content.feature_content_core;

public final class R$layout {
  /**
   * These fields are not final, so they are not compile-time constants; reads go through the field
   * at run time instead of being inlined.
   */
  public static int layout_7f0d0066 = 0x7f0d0066;

  public static int layout_7f0d0071 = 0x7f0d0071;

  public static int layout_7f0d00b0 = 0x7f0d00b0;

  public static int layout_7f0d00c8 = 0x7f0d00c8;

  public static int layout_7f0d00d7 = 0x7f0d00d7;

  public static int layout_7f0d00d8 = 0x7f0d00d8;

  public static int layout_7f0d00d9 = 0x7f0d00d9;

  public static int layout_7f0d00dc = 0x7f0d00dc;

  public static int layout_7f0d00f2 = 0x7f0d00f2;

  public static int layout_7f0d00ff = 0x7f0d00ff;

  public static int layout_7f0d0123 = 0x7f0d0123;

  public static int layout_7f0d0127 = 0x7f0d0127;

  public static int layout_7f0d012e = 0x7f0d012e;

  public static int layout_7f0d0139 = 0x7f0d0139;

  public static int layout_7f0d015a = 0x7f0d015a;

  public static int layout_7f0d015e = 0x7f0d015e;
}
