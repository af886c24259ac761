/*
 * Holds seventy color resource IDs as public static int fields that code passes to Android
 * resource lookups. The fields are not final, so they are not compile-time constants: they cannot
 * label switch cases, and any code may reassign them. Read in the name order a to z, then A to Z,
 * then a0 to r0, the values rise strictly from 2131099722 to 2131100783, so no two fields share an
 * ID.
 */
package com.valvorix.common.common_resources;

public final class R$color {
    /**
     * The uppercase run picks up where the lowercase one ends: z is 2131099895 and A is
     * 2131099896, and A to Z rise to 2131100714 at Z.
     */
    public static int A = 2131099896;
    public static int B = 2131099915;
    public static int C = 2131099917;
    public static int D = 2131099918;
    public static int E = 2131099919;
    public static int F = 2131099921;
    public static int G = 2131099922;
    public static int H = 2131099923;
    public static int I = 2131099924;
    public static int J = 2131099925;
    public static int K = 2131099926;
    public static int L = 2131099927;
    public static int M = 2131099928;
    public static int N = 2131099933;
    public static int O = 2131099935;
    public static int P = 2131099937;
    public static int Q = 2131099970;
    public static int R = 2131099971;
    public static int S = 2131099972;
    public static int T = 2131099978;
    public static int U = 2131100418;
    public static int V = 2131100419;
    public static int W = 2131100420;
    public static int X = 2131100421;
    public static int Y = 2131100423;
    public static int Z = 2131100714;
    public static int a = 2131099722;
    /**
     * The digit-suffixed names a0 through r0 continue above Z, starting at 2131100717.
     */
    public static int a0 = 2131100717;
    public static int b = 2131099723;
    public static int b0 = 2131100724;
    public static int c = 2131099724;
    public static int c0 = 2131100726;
    public static int d = 2131099728;
    public static int d0 = 2131100727;
    public static int e = 2131099757;
    public static int e0 = 2131100729;
    public static int f = 2131099758;
    public static int f0 = 2131100732;
    public static int g = 2131099761;
    public static int g0 = 2131100737;
    public static int h = 2131099763;
    public static int h0 = 2131100738;
    public static int i = 2131099766;
    public static int i0 = 2131100741;
    public static int j = 2131099796;
    public static int j0 = 2131100742;
    public static int k = 2131099808;
    public static int k0 = 2131100743;
    public static int l = 2131099868;
    public static int l0 = 2131100768;
    public static int m = 2131099881;
    public static int m0 = 2131100769;
    public static int n = 2131099882;
    public static int n0 = 2131100770;
    public static int o = 2131099883;
    public static int o0 = 2131100771;
    public static int p = 2131099884;
    public static int p0 = 2131100772;
    public static int q = 2131099885;
    public static int q0 = 2131100775;
    public static int r = 2131099886;
    public static int r0 = 2131100783;
    public static int s = 2131099887;
    public static int t = 2131099888;
    public static int u = 2131099889;
    public static int v = 2131099890;
    public static int w = 2131099891;
    public static int x = 2131099893;
    public static int y = 2131099894;
    /**
     * The values skip numbers, for example 2131099728 at d and then 2131099757 at e, so an ID
     * cannot be worked out from a field's place in the order.
     */
    public static int z = 2131099895;
}
