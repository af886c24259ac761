/*
 * Holds 117 public static int fields and nothing else; none is final, so any code can reassign
 * them at run time. Taking the names in the order a–z, A–Z, a0–z0, A0–Z0 and then a1–m1 gives
 * strictly rising values, from 2131361845 at a to 2131363386 at m1, and no value repeats. Every
 * value fits in a positive int, below Integer.MAX_VALUE of 2147483647.
 */
package com.valvorix.feature.feature_profile;

public final class R$id {
    /**
     * The uppercase run starts just above z (2131362422 against 2131362411) and climbs to Z at
     * 2131362800.
     */
    public static int A = 2131362422;

    /**
     * A0 continues upward from z0 (2131363136 against 2131363052), and the run ends at Z0 with
     * 2131363253.
     */
    public static int A0 = 2131363136;

    public static int B = 2131362424;

    public static int B0 = 2131363139;

    public static int C = 2131362425;

    public static int C0 = 2131363176;

    public static int D = 2131362427;

    public static int D0 = 2131363184;

    public static int E = 2131362437;

    public static int E0 = 2131363185;

    public static int F = 2131362439;

    public static int F0 = 2131363187;

    public static int G = 2131362440;

    public static int G0 = 2131363191;

    public static int H = 2131362441;

    public static int H0 = 2131363192;

    public static int I = 2131362447;

    public static int I0 = 2131363193;

    public static int J = 2131362448;

    public static int J0 = 2131363194;

    public static int K = 2131362451;

    public static int K0 = 2131363196;

    public static int L = 2131362452;

    public static int L0 = 2131363200;

    public static int M = 2131362455;

    public static int M0 = 2131363201;

    public static int N = 2131362457;

    public static int N0 = 2131363223;

    public static int O = 2131362460;

    public static int O0 = 2131363224;

    public static int P = 2131362461;

    public static int P0 = 2131363230;

    public static int Q = 2131362462;

    public static int Q0 = 2131363232;

    public static int R = 2131362501;

    public static int R0 = 2131363238;

    public static int S = 2131362502;

    public static int S0 = 2131363239;

    public static int T = 2131362503;

    public static int T0 = 2131363244;

    public static int U = 2131362504;

    public static int U0 = 2131363245;

    public static int V = 2131362506;

    public static int V0 = 2131363249;

    public static int W = 2131362508;

    public static int W0 = 2131363250;

    public static int X = 2131362509;

    public static int X0 = 2131363251;

    public static int Y = 2131362512;

    public static int Y0 = 2131363252;

    /**
     * Z sits 288 above Y's 2131362512, the widest step inside the uppercase run.
     */
    public static int Z = 2131362800;

    public static int Z0 = 2131363253;

    /**
     * The smallest value in the class; the lowercase run climbs from here to z at 2131362411.
     */
    public static int a = 2131361845;

    /**
     * a0 opens the next run at 2131362837, above Z, and z0 closes it at 2131363052.
     */
    public static int a0 = 2131362837;

    /**
     * The last run, a1 through m1, starts just above Z0 at 2131363255 and ends with the largest
     * value in the class at m1.
     */
    public static int a1 = 2131363255;

    public static int b = 2131361944;

    public static int b0 = 2131362838;

    public static int b1 = 2131363256;

    public static int c = 2131361963;

    public static int c0 = 2131362864;

    public static int c1 = 2131363257;

    public static int d = 2131361978;

    public static int d0 = 2131362869;

    public static int d1 = 2131363258;

    public static int e = 2131361979;

    public static int e0 = 2131362870;

    public static int e1 = 2131363260;

    public static int f = 2131361987;

    public static int f0 = 2131362871;

    public static int f1 = 2131363267;

    public static int g = 2131362017;

    public static int g0 = 2131362872;

    public static int g1 = 2131363268;

    public static int h = 2131362039;

    public static int h0 = 2131362873;

    public static int h1 = 2131363269;

    public static int i = 2131362045;

    public static int i0 = 2131362881;

    public static int i1 = 2131363297;

    public static int j = 2131362119;

    public static int j0 = 2131362910;

    public static int j1 = 2131363349;

    public static int k = 2131362147;

    public static int k0 = 2131362916;

    public static int k1 = 2131363367;

    public static int l = 2131362150;

    /**
     * l0 is 92 above k0, the widest step within the a0–z0 run.
     */
    public static int l0 = 2131363008;

    public static int l1 = 2131363383;

    public static int m = 2131362160;

    public static int m0 = 2131363029;

    public static int m1 = 2131363386;

    public static int n = 2131362164;

    public static int n0 = 2131363030;

    public static int o = 2131362181;

    public static int o0 = 2131363031;

    public static int p = 2131362230;

    public static int p0 = 2131363032;

    public static int q = 2131362236;

    public static int q0 = 2131363033;

    public static int r = 2131362238;

    public static int r0 = 2131363034;

    public static int s = 2131362239;

    public static int s0 = 2131363042;

    public static int t = 2131362240;

    public static int t0 = 2131363045;

    public static int u = 2131362294;

    public static int u0 = 2131363046;

    public static int v = 2131362305;

    public static int v0 = 2131363047;

    public static int w = 2131362370;

    public static int w0 = 2131363048;

    public static int x = 2131362375;

    public static int x0 = 2131363050;

    public static int y = 2131362409;

    public static int y0 = 2131363051;

    public static int z = 2131362411;

    public static int z0 = 2131363052;
}
