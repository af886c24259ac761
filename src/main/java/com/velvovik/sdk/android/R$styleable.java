/*
 * One non-final int array whose single element, 2130968725, is 0x7f040095 as in its name.
 */
package com.velvovik.sdk.android;

public final class R$styleable {
  public static int[] styleable_7f040095 = new int[] { 2130968725 };
}
