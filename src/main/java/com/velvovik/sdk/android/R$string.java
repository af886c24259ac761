/*
 * Two non-final string resource ids, each named after its hex value.
 */
package com.velvovik.sdk.android;

public final class R$string {
  public static int string_7f1300f9 = 2131951865;
  
  public static int string_7f1300ff = 2131951871;
}
