/*
 * Holds six public static int values; none is final, so any code can reassign them.
 */
package com.valvorix.common.common_strings;

public final class R$plurals {
	public static int a = 2131820550;
	public static int b = 2131820553;
	public static int c = 2131820554;
	public static int d = 2131820555;
	public static int e = 2131820556;
	public static int f = 2131820558;
}
