/*
 * b and c are the indexes, 0 and 1, into the two-element attribute array a.
 */
package com.valvorix.common.common_resources;

public final class R$styleable {
    public static int b = 0;
    public static int c = 1;
    public static int[] a = {2130969019, 2130969020};
}
