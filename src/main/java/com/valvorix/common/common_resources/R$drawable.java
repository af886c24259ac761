/*
 * Holds 151 drawable resource IDs as public static int fields that code passes to Android resource
 * lookups. Because they are not final, they are not compile-time constants and any code may
 * reassign them. The names form six runs: a to z, A to Z, a0 to z0, A0 to Z0, a1 to z1, and A1 to
 * U1. Read in that order the values rise strictly, so every field holds a distinct ID.
 */
package com.valvorix.common.common_resources;

public final class R$drawable {
    /**
     * A to Z start just above z: z is 2131231074 and A is 2131231077.
     */
    public static int A = 2131231077;
    /**
     * A0 to Z0 follow z0 and run from 2131231293 to 2131231337.
     */
    public static int A0 = 2131231293;
    /**
     * A1 to U1 is the last and shortest run, 21 fields with no V1 to Z1. It ends with the largest
     * ID, 2131231634 at U1.
     */
    public static int A1 = 2131231372;
    public static int B = 2131231078;
    public static int B0 = 2131231294;
    public static int B1 = 2131231375;
    /**
     * C is 2131231178, a jump of 100 from B at 2131231078, one of the gaps that keep an ID from
     * being derived from its position.
     */
    public static int C = 2131231178;
    public static int C0 = 2131231295;
    public static int C1 = 2131231376;
    public static int D = 2131231179;
    public static int D0 = 2131231297;
    public static int D1 = 2131231377;
    public static int E = 2131231208;
    public static int E0 = 2131231298;
    public static int E1 = 2131231378;
    public static int F = 2131231210;
    public static int F0 = 2131231299;
    public static int F1 = 2131231379;
    public static int G = 2131231213;
    public static int G0 = 2131231300;
    public static int G1 = 2131231380;
    public static int H = 2131231214;
    public static int H0 = 2131231301;
    public static int H1 = 2131231381;
    public static int I = 2131231215;
    public static int I0 = 2131231302;
    public static int I1 = 2131231382;
    public static int J = 2131231217;
    public static int J0 = 2131231304;
    public static int J1 = 2131231383;
    public static int K = 2131231218;
    public static int K0 = 2131231305;
    public static int K1 = 2131231384;
    public static int L = 2131231219;
    public static int L0 = 2131231306;
    public static int L1 = 2131231385;
    public static int M = 2131231220;
    public static int M0 = 2131231311;
    public static int M1 = 2131231388;
    public static int N = 2131231221;
    public static int N0 = 2131231312;
    public static int N1 = 2131231389;
    public static int O = 2131231222;
    public static int O0 = 2131231313;
    public static int O1 = 2131231390;
    public static int P = 2131231223;
    public static int P0 = 2131231314;
    public static int P1 = 2131231391;
    public static int Q = 2131231224;
    public static int Q0 = 2131231315;
    public static int Q1 = 2131231392;
    public static int R = 2131231225;
    public static int R0 = 2131231316;
    public static int R1 = 2131231393;
    public static int S = 2131231226;
    public static int S0 = 2131231317;
    public static int S1 = 2131231398;
    public static int T = 2131231227;
    public static int T0 = 2131231319;
    /**
     * The step from S1 at 2131231398 to T1 at 2131231630 is the widest gap in the file, so fields
     * with neighbouring names can still hold IDs far apart.
     */
    public static int T1 = 2131231630;
    public static int U = 2131231228;
    public static int U0 = 2131231320;
    public static int U1 = 2131231634;
    /**
     * V0 to Z0 have no matching V1 to Z1 fields, unlike the earlier letters.
     */
    public static int V = 2131231229;
    public static int V0 = 2131231321;
    public static int W = 2131231230;
    public static int W0 = 2131231327;
    public static int X = 2131231231;
    public static int X0 = 2131231328;
    public static int Y = 2131231232;
    public static int Y0 = 2131231329;
    public static int Z = 2131231234;
    public static int Z0 = 2131231337;
    /**
     * a, at 2131231007, is the smallest ID here and starts the ascending order.
     */
    public static int a = 2131231007;
    /**
     * a0 to z0 continue from 2131231238, just above Z at 2131231234.
     */
    public static int a0 = 2131231238;
    /**
     * a1 to z1 pick up at 2131231338, one above Z0.
     */
    public static int a1 = 2131231338;
    public static int b = 2131231025;
    public static int b0 = 2131231245;
    public static int b1 = 2131231339;
    public static int c = 2131231027;
    public static int c0 = 2131231249;
    public static int c1 = 2131231340;
    public static int d = 2131231028;
    public static int d0 = 2131231250;
    public static int d1 = 2131231341;
    public static int e = 2131231029;
    public static int e0 = 2131231251;
    public static int e1 = 2131231342;
    public static int f = 2131231030;
    public static int f0 = 2131231252;
    public static int f1 = 2131231343;
    public static int g = 2131231031;
    public static int g0 = 2131231253;
    public static int g1 = 2131231345;
    public static int h = 2131231032;
    public static int h0 = 2131231256;
    public static int h1 = 2131231346;
    public static int i = 2131231033;
    public static int i0 = 2131231257;
    public static int i1 = 2131231347;
    public static int j = 2131231034;
    public static int j0 = 2131231258;
    public static int j1 = 2131231348;
    public static int k = 2131231039;
    public static int k0 = 2131231264;
    public static int k1 = 2131231350;
    public static int l = 2131231042;
    public static int l0 = 2131231267;
    public static int l1 = 2131231351;
    public static int m = 2131231050;
    public static int m0 = 2131231271;
    public static int m1 = 2131231353;
    public static int n = 2131231053;
    public static int n0 = 2131231274;
    public static int n1 = 2131231354;
    public static int o = 2131231055;
    public static int o0 = 2131231275;
    public static int o1 = 2131231357;
    public static int p = 2131231056;
    public static int p0 = 2131231276;
    public static int p1 = 2131231358;
    public static int q = 2131231059;
    public static int q0 = 2131231277;
    public static int q1 = 2131231359;
    public static int r = 2131231060;
    public static int r0 = 2131231280;
    public static int r1 = 2131231360;
    public static int s = 2131231062;
    public static int s0 = 2131231281;
    public static int s1 = 2131231361;
    public static int t = 2131231063;
    public static int t0 = 2131231283;
    public static int t1 = 2131231362;
    public static int u = 2131231064;
    public static int u0 = 2131231284;
    public static int u1 = 2131231363;
    public static int v = 2131231065;
    public static int v0 = 2131231285;
    public static int v1 = 2131231364;
    public static int w = 2131231066;
    public static int w0 = 2131231286;
    public static int w1 = 2131231365;
    public static int x = 2131231067;
    public static int x0 = 2131231288;
    public static int x1 = 2131231366;
    public static int y = 2131231068;
    public static int y0 = 2131231291;
    public static int y1 = 2131231369;
    /**
     * z at 2131231074 ends the first run, so a to z stay below every uppercase and suffixed field.
     */
    public static int z = 2131231074;
    /**
     * z0, at 2131231292, sits one below A0.
     */
    public static int z0 = 2131231292;
    /**
     * z1 at 2131231371 closes the a1 to z1 run, and A1 follows at 2131231372.
     */
    public static int z1 = 2131231371;
}
