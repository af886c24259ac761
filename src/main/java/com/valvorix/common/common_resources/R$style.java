/*
 * Six style resource IDs, a to f, in ascending order, held like the sibling classes as
 * reassignable statics.
 */
package com.valvorix.common.common_resources;

public final class R$style {
    public static int a = 2132017487;
    public static int b = 2132017663;
    public static int c = 2132017664;
    public static int d = 2132017666;
    public static int e = 2132017669;
    public static int f = 2132018026;
}
