/*
 * Holds nineteen public, non-final static int fields named a through s. Their values rise strictly
 * in name order, from 2131558494 at a to 2131558749 at s, and no two are equal.
 */
package com.valvorix.feature.feature_profile;

public final class R$layout {
    public static int a = 2131558494;

    public static int b = 2131558512;

    public static int c = 2131558521;

    public static int d = 2131558522;

    public static int e = 2131558523;

    public static int f = 2131558524;

    public static int g = 2131558525;

    public static int h = 2131558527;

    public static int i = 2131558530;

    public static int j = 2131558531;

    public static int k = 2131558532;

    public static int l = 2131558544;

    /**
     * m is 134 above l, the widest step in the sequence.
     */
    public static int m = 2131558678;

    public static int n = 2131558679;

    public static int o = 2131558681;

    public static int p = 2131558730;

    public static int q = 2131558747;

    public static int r = 2131558748;

    public static int s = 2131558749;
}
