/*
 * Holds two kinds of public static constants: plain int values, all between 0 and 61 and often
 * repeated under different names, and int arrays of large ids. The class is abstract and declares
 * only static fields, so it is used through its fields and never through an instance. The scalar
 * ints are compile-time constants, so javac copies each value into every class that names it. The
 * arrays are built once, when the class is initialized, and every reader shares the same array
 * objects.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new, and nothing here needs an instance because
 * every member is static.
 */
public abstract class AttributeIds {
    /**
     * Each int below is a constant variable, so javac puts its literal value into the callers'
     * bytecode. If a number here changes, every class that reads it must be recompiled, or it
     * keeps the old value. Names are not unique keys for values: D, N, C2, R0 and c0 are all 0, so
     * a value alone cannot be traced back to one name.
     */
    public static final int A0 = 24;
    public static final int A2 = 1;
    public static final int A3 = 4;
    public static final int A4 = 1;
    public static final int A5 = 37;
    public static final int B0 = 25;
    public static final int B3 = 5;
    public static final int B4 = 2;
    public static final int B5 = 38;
    public static final int C0 = 26;
    public static final int C2 = 0;
    public static final int C3 = 6;
    public static final int C4 = 3;
    public static final int C5 = 39;
    /**
     * The single-letter names form runs of consecutive values that each restart at 0: D through J
     * count 0 to 6, N through Y count 0 to 11, l through s count 0 to 7, and v and w are 0 and 1.
     */
    public static final int D = 0;
    public static final int D0 = 27;
    public static final int D2 = 1;
    public static final int D3 = 7;
    public static final int D4 = 4;
    public static final int D5 = 40;
    public static final int E = 1;
    public static final int E0 = 28;
    public static final int E1 = 0;
    public static final int E3 = 8;
    public static final int E4 = 5;
    public static final int E5 = 41;
    public static final int F = 2;
    public static final int F0 = 29;
    public static final int F2 = 0;
    public static final int F3 = 9;
    public static final int F4 = 6;
    public static final int F5 = 42;
    public static final int G = 3;
    public static final int G0 = 30;
    public static final int G1 = 0;
    public static final int G2 = 1;
    public static final int G4 = 7;
    public static final int G5 = 43;
    public static final int H = 4;
    public static final int H0 = 31;
    public static final int H1 = 1;
    public static final int H4 = 8;
    public static final int H5 = 44;
    public static final int I = 5;
    public static final int I0 = 32;
    public static final int I1 = 2;
    public static final int I2 = 0;
    public static final int I4 = 9;
    public static final int I5 = 45;
    public static final int J = 6;
    public static final int J0 = 33;
    public static final int J1 = 3;
    public static final int J2 = 1;
    public static final int J4 = 10;
    public static final int J5 = 46;
    public static final int K0 = 34;
    public static final int K1 = 4;
    public static final int K2 = 2;
    public static final int K3 = 0;
    /**
     * Within the A4 to L4 run the values climb by one from 1 to 10, then K4 takes 12 and L4 takes
     * 14, so none of these names holds 11 or 13.
     */
    public static final int K4 = 12;
    public static final int K5 = 47;
    public static final int L0 = 35;
    public static final int L1 = 5;
    public static final int L3 = 1;
    public static final int L4 = 14;
    public static final int L5 = 48;
    public static final int M0 = 36;
    public static final int M1 = 6;
    public static final int M3 = 2;
    public static final int M5 = 49;
    public static final int N = 0;
    /**
     * N0 continues M0's run at 38. No name ending in 0 holds 37, so the sequence from A0 upward
     * has a gap there.
     */
    public static final int N0 = 38;
    public static final int N1 = 7;
    public static final int N3 = 3;
    public static final int N4 = 0;
    public static final int N5 = 50;
    public static final int O = 1;
    public static final int O0 = 39;
    public static final int O1 = 8;
    public static final int O3 = 4;
    public static final int O5 = 51;
    public static final int P = 2;
    public static final int P0 = 40;
    public static final int P1 = 9;
    public static final int P2 = 0;
    public static final int P3 = 5;
    public static final int P4 = 0;
    /**
     * P5 follows O5's 51 with 54, and no name ending in 5 holds 52 or 53. From here Q5 to W5 climb
     * by one up to 61, the largest scalar value in the class.
     */
    public static final int P5 = 54;
    public static final int Q = 3;
    public static final int Q1 = 10;
    public static final int Q2 = 1;
    public static final int Q3 = 6;
    public static final int Q4 = 1;
    public static final int Q5 = 55;
    public static final int R = 4;
    public static final int R0 = 0;
    public static final int R1 = 11;
    public static final int R2 = 2;
    public static final int R3 = 7;
    public static final int R4 = 2;
    public static final int R5 = 56;
    public static final int S = 5;
    public static final int S0 = 1;
    public static final int S1 = 12;
    public static final int S2 = 3;
    public static final int S4 = 3;
    public static final int S5 = 57;
    public static final int T = 6;
    public static final int T0 = 2;
    public static final int T1 = 13;
    public static final int T2 = 4;
    public static final int T4 = 4;
    public static final int T5 = 58;
    public static final int U = 7;
    public static final int U0 = 3;
    public static final int U1 = 14;
    public static final int U2 = 5;
    public static final int U4 = 5;
    public static final int U5 = 59;
    public static final int V = 8;
    public static final int V0 = 4;
    public static final int V1 = 15;
    public static final int V2 = 6;
    public static final int V4 = 6;
    public static final int V5 = 60;
    public static final int W = 9;
    public static final int W0 = 5;
    public static final int W1 = 16;
    public static final int W2 = 7;
    public static final int W4 = 7;
    public static final int W5 = 61;
    public static final int X = 10;
    public static final int X0 = 6;
    /**
     * X1 follows W1's 16 with 19, and no name ending in 1 takes 17 or 18.
     */
    public static final int X1 = 19;
    public static final int X2 = 8;
    public static final int X4 = 8;
    public static final int Y = 11;
    public static final int Y1 = 20;
    public static final int Y2 = 9;
    public static final int Y4 = 9;
    public static final int Y5 = 0;
    public static final int Z2 = 10;
    public static final int Z3 = 0;
    public static final int Z4 = 10;
    public static final int Z5 = 1;
    public static final int a3 = 11;
    public static final int a4 = 1;
    public static final int a5 = 11;
    public static final int a6 = 2;
    public static final int b2 = 1;
    public static final int b3 = 12;
    public static final int b4 = 2;
    public static final int b5 = 12;
    public static final int c0 = 0;
    public static final int c2 = 2;
    public static final int c3 = 13;
    public static final int c4 = 3;
    public static final int c5 = 13;
    public static final int d0 = 1;
    public static final int d2 = 3;
    public static final int d3 = 14;
    public static final int d4 = 4;
    public static final int d5 = 14;
    public static final int e0 = 2;
    public static final int e2 = 4;
    public static final int e3 = 15;
    public static final int e4 = 5;
    public static final int e5 = 15;
    public static final int f0 = 3;
    public static final int f2 = 5;
    public static final int f3 = 16;
    public static final int f4 = 6;
    public static final int f5 = 16;
    public static final int g0 = 4;
    public static final int g2 = 6;
    public static final int g3 = 17;
    public static final int g4 = 7;
    public static final int g5 = 17;
    public static final int h0 = 5;
    public static final int h1 = 0;
    public static final int h2 = 7;
    public static final int h3 = 18;
    public static final int h4 = 8;
    public static final int h5 = 18;
    public static final int i0 = 6;
    public static final int i1 = 1;
    public static final int i2 = 8;
    public static final int i3 = 19;
    public static final int i4 = 9;
    public static final int i5 = 19;
    public static final int j0 = 7;
    public static final int j3 = 20;
    public static final int j4 = 10;
    public static final int j5 = 20;
    public static final int k0 = 8;
    public static final int k2 = 0;
    public static final int k4 = 11;
    public static final int k5 = 21;
    public static final int l = 0;
    public static final int l0 = 9;
    public static final int l1 = 0;
    public static final int l2 = 1;
    public static final int l4 = 12;
    public static final int l5 = 22;
    public static final int m = 1;
    public static final int m0 = 10;
    public static final int m2 = 2;
    public static final int m4 = 13;
    public static final int m5 = 23;
    public static final int n = 2;
    public static final int n0 = 11;
    public static final int n1 = 0;
    public static final int n2 = 3;
    public static final int n4 = 14;
    public static final int n5 = 24;
    public static final int o = 3;
    public static final int o0 = 12;
    public static final int o1 = 1;
    public static final int o2 = 4;
    public static final int o4 = 15;
    public static final int o5 = 25;
    public static final int p = 4;
    public static final int p0 = 13;
    public static final int p2 = 5;
    public static final int p4 = 16;
    public static final int p5 = 26;
    public static final int q = 5;
    public static final int q0 = 14;
    public static final int q2 = 6;
    public static final int q4 = 17;
    public static final int q5 = 27;
    public static final int r = 6;
    public static final int r0 = 15;
    public static final int r2 = 7;
    public static final int r3 = 0;
    public static final int r4 = 18;
    public static final int r5 = 28;
    public static final int s = 7;
    public static final int s0 = 16;
    public static final int s1 = 0;
    public static final int s2 = 8;
    public static final int s4 = 19;
    public static final int s5 = 29;
    public static final int t0 = 17;
    public static final int t1 = 1;
    public static final int t2 = 9;
    public static final int t3 = 0;
    public static final int t4 = 20;
    public static final int t5 = 30;
    public static final int u0 = 18;
    public static final int u1 = 2;
    public static final int u4 = 21;
    public static final int u5 = 31;
    public static final int v = 0;
    public static final int v0 = 19;
    public static final int v4 = 22;
    public static final int v5 = 32;
    public static final int w = 1;
    public static final int w0 = 20;
    public static final int w2 = 0;
    public static final int w3 = 0;
    public static final int w4 = 23;
    public static final int w5 = 33;
    public static final int x0 = 21;
    public static final int x2 = 1;
    public static final int x3 = 1;
    public static final int x4 = 24;
    public static final int x5 = 34;
    public static final int y0 = 22;
    public static final int y3 = 2;
    public static final int y5 = 35;
    public static final int z0 = 23;
    public static final int z2 = 0;
    public static final int z3 = 3;
    public static final int z4 = 0;
    public static final int z5 = 36;
    /**
     * Each array field is final only as a reference. Its elements can still be written, and
     * because all readers share the one object, a write through any reference is seen by all of
     * them. Every array lists its elements in strictly ascending order with no repeats, so keep
     * that order when adding a value. Many values recur across arrays; for example, 2130968923
     * appears in a, k, K, L, f1, j1, F1, O2 and J3.
     */
    public static final int[] a = new int[]{2130968643, 2130968650, 2130968651, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968880, 2130968896, 2130968897, 2130968923, 2130969008, 2130969014, 2130969020, 2130969021, 2130969025, 2130969037, 2130969057, 2130969165, 2130969232, 2130969276, 2130969283, 2130969284, 2130969425, 2130969428, 2130969538, 2130969548};
    /**
     * The single element here is also the first element of d1 and of z1.
     */
    public static final int[] b = new int[]{16842931};
    /**
     * This value is the first element of a0 and also appears in c6.
     */
    public static final int[] c = new int[]{16843071};
    /**
     * Zero-length array: a loop over it runs no times, and reading any index, even 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] d = new int[0];
    /**
     * Five of these six values also appear in a; only 2130968762 is not found there.
     */
    public static final int[] e = new int[]{2130968643, 2130968650, 2130968762, 2130969008, 2130969428, 2130969548};
    public static final int[] f = new int[]{2130968942, 2130969043};
    public static final int[] g = new int[]{16842994, 2130968700, 2130968701, 2130969154, 2130969155, 2130969229, 2130969389, 2130969391};
    /**
     * Holds the same six values, in the same order, as T3, but the two are separate objects.
     * Arrays.equals on them gives true while == gives false, and a write to one does not reach the
     * other.
     */
    public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] i = new int[]{16842960, 16843161};
    /**
     * Its first element, 16843161, is the last element of i and the only element of U3.
     */
    public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130968923, 2130968943, 2130969144, 2130969145, 2130969419};
    public static final int[] t = new int[]{2130969413, 2130969414, 2130969416, 2130969417};
    public static final int[] u = new int[]{2130969142, 2130969143};
    public static final int[] x = new int[]{16843033, 2130969404, 2130969536, 2130969537};
    public static final int[] y = new int[]{16843074, 2130969532, 2130969533, 2130969534};
    public static final int[] z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] A = new int[]{16842804, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968906, 2130968907, 2130968908, 2130968909, 2130968911, 2130968912, 2130968913, 2130968914, 2130968965, 2130968989, 2130968997, 2130969078, 2130969147, 2130969490, 2130969518};
    /**
     * By far the longest array in the class. Most of its values come in consecutive stretches, but
     * the stretches break at several points, so an element's index cannot be worked out by
     * subtracting the first value.
     */
    public static final int[] B = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968634, 2130968674, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968703, 2130968704, 2130968716, 2130968723, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968781, 2130968782, 2130968789, 2130968820, 2130968893, 2130968894, 2130968895, 2130968898, 2130968900, 2130968916, 2130968917, 2130968920, 2130968921, 2130968922, 2130969020, 2130969036, 2130969150, 2130969151, 2130969152, 2130969153, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969254, 2130969255, 2130969256, 2130969275, 2130969277, 2130969288, 2130969290, 2130969291, 2130969292, 2130969353, 2130969354, 2130969355, 2130969356, 2130969401, 2130969402, 2130969435, 2130969501, 2130969503, 2130969504, 2130969505, 2130969507, 2130969508, 2130969509, 2130969510, 2130969513, 2130969514, 2130969550, 2130969551, 2130969552, 2130969553, 2130969580, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598};
    public static final int[] C = new int[]{2130968644, 2130968654, 2130968656, 2130969022, 2130969190, 2130969235, 2130969578};
    public static final int[] K = new int[]{2130968652, 2130968923, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130969015, 2130969246, 2130969248, 2130969249};
    public static final int[] L = new int[]{2130968652, 2130968923, 2130969049, 2130969052, 2130969054, 2130969055, 2130969058, 2130969070, 2130969071, 2130969072, 2130969077, 2130969197};
    public static final int[] M = new int[]{16843840, 2130968652, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 2130969002, 2130969359, 2130969362};
    public static final int[] Z = new int[]{2130968619};
    public static final int[] a0 = new int[]{16843071, 16843072, 2130968707, 2130968708, 2130968709, 2130968711, 2130968712, 2130968713, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817};
    /**
     * Has 41 elements, so valid indices run from 0 to 40, and reading index 41 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] b0 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968719, 2130968720, 2130968721, 2130968722, 2130968724, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968739, 2130968740, 2130968741, 2130968743, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968934, 2130969013, 2130969026, 2130969030, 2130969327, 2130969359, 2130969362, 2130969386, 2130969515, 2130969519};
    public static final int[] Q0 = new int[]{2130968718, 2130968735, 2130968736, 2130968737, 2130969357, 2130969392, 2130969393};
    public static final int[] Y0 = new int[]{2130968765, 2130968766, 2130968818, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130969193, 2130969348, 2130969350, 2130969420, 2130969538, 2130969539, 2130969549};
    public static final int[] Z0 = new int[]{2130969086, 2130969087};
    public static final int[] a1 = new int[]{16843173, 16843551, 2130968620};
    public static final int[] b1 = new int[]{16843015, 2130968698, 2130968705, 2130968706};
    public static final int[] c1 = new int[]{2130969074, 2130969418};
    public static final int[] d1 = new int[]{16842931, 2130969083, 2130969084, 2130969085, 2130969130, 2130969139, 2130969140};
    public static final int[] e1 = new int[]{2130968629, 2130968630, 2130968657, 2130968767, 2130968910, 2130969001, 2130969400, 2130969522};
    public static final int[] f1 = new int[]{2130968923, 2130968951, 2130969013, 2130969386, 2130969390};
    public static final int[] g1 = new int[]{2130968662, 2130968663};
    public static final int[] j1 = new int[]{16842766, 2130968652, 2130968653, 2130968673, 2130968923, 2130968934, 2130968958, 2130968959, 2130969013, 2130969024, 2130969192, 2130969282, 2130969327, 2130969359, 2130969362, 2130969386, 2130969575};
    /**
     * Its only element equals the first element of g1, whose second element is one higher.
     */
    public static final int[] k1 = new int[]{2130968662};
    public static final int[] m1 = new int[]{2130969066, 2130969148};
    /**
     * The six values are consecutive, so the element at index i equals 2130968990 + i; for
     * example, index 3 holds 2130968993.
     */
    public static final int[] p1 = new int[]{2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995};
    public static final int[] q1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968988, 2130968996, 2130968997, 2130968998, 2130969574};
    public static final int[] r1 = new int[]{16843017, 16843264, 2130968999};
    public static final int[] v1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] w1 = new int[]{16843173, 16844052};
    /**
     * These three values are the last three elements of K, in the same order.
     */
    public static final int[] x1 = new int[]{2130969246, 2130969248, 2130969249};
    public static final int[] y1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968897, 2130968899, 2130969196, 2130969385};
    public static final int[] z1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] A1 = new int[]{16843436, 16843437};
    /**
     * Four consecutive values, so the element at index i is 2130968645 + i. C1 below follows the
     * same pattern with five values starting at 2130969167.
     */
    public static final int[] B1 = new int[]{2130968645, 2130968646, 2130968647, 2130968648};
    public static final int[] C1 = new int[]{2130969167, 2130969168, 2130969169, 2130969170, 2130969171};
    /**
     * Its single value also appears inside u3, as that array's third element.
     */
    public static final int[] D1 = new int[]{16843296};
    public static final int[] F1 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968827, 2130968923, 2130969025, 2130969027, 2130969028, 2130969029, 2130969031, 2130969032, 2130969327, 2130969359, 2130969362, 2130969421, 2130969422};
    public static final int[] Z1 = new int[]{2130968717, 2130969357, 2130969393};
    /**
     * The last element here, 2130969601, is the largest value in any array. It is still below
     * Integer.MAX_VALUE (2147483647), so every literal in the class fits an int without a long
     * suffix.
     */
    public static final int[] a2 = new int[]{16843277, 2130968883, 2130968884, 2130968885, 2130968886, 2130969289, 2130969599, 2130969600, 2130969601};
    public static final int[] j2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969050, 2130969059, 2130969060, 2130969067, 2130969068, 2130969072};
    public static final int[] u2 = new int[]{16843237, 2130968710, 2130968719, 2130968721, 2130969327, 2130969359, 2130969362, 2130969415, 2130969421, 2130969422};
    /**
     * Same two values, in the same order, as y2 on the next line. W3 holds only the second of
     * these values.
     */
    public static final int[] v2 = new int[]{2130968705, 2130969576};
    public static final int[] y2 = new int[]{2130968705, 2130969576};
    /**
     * These two values also form the start of G3 and appear together in M, b0, j1, F1, u2 and O4.
     */
    public static final int[] B2 = new int[]{2130969359, 2130969362};
    public static final int[] E2 = new int[]{16844159, 2130969147};
    /**
     * Equals E2 with the smaller value 16842804 added in front. Ascending order therefore shifts
     * E2's elements by one: 2130969147 sits at index 1 in E2 and at index 2 here.
     */
    public static final int[] H2 = new int[]{16842804, 16844159, 2130969147};
    public static final int[] L2 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] M2 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968621, 2130968806, 2130969031, 2130969032, 2130969236, 2130969384, 2130969555};
    public static final int[] N2 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969281, 2130969423};
    public static final int[] O2 = new int[]{16842964, 16842973, 16843039, 2130968923, 2130969007, 2130969049, 2130969051, 2130969053, 2130969054, 2130969055, 2130969056, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969069, 2130969072, 2130969197};
    public static final int[] k3 = new int[]{16843126, 16843465, 2130969243};
    public static final int[] l3 = new int[]{2130969412};
    public static final int[] m3 = new int[]{16843065, 2130968746, 2130968747, 2130969004, 2130969038, 2130969039, 2130969040, 2130969041, 2130969046, 2130969149, 2130969560};
    public static final int[] n3 = new int[]{2130969577};
    public static final int[] o3 = new int[]{2130969245, 2130969251};
    public static final int[] p3 = new int[]{16842948, 16842987, 16842993, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969082, 2130969326, 2130969399, 2130969405};
    public static final int[] q3 = new int[]{2130969044};
    public static final int[] s3 = new int[]{2130968669};
    public static final int[] u3 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968755, 2130968790, 2130968888, 2130969003, 2130969033, 2130969079, 2130969286, 2130969287, 2130969351, 2130969352, 2130969424, 2130969432, 2130969582};
    /**
     * Ten values that climb by one but skip 2130968827, so the rule index = value − 2130968822
     * holds only up to index 4. Index 5 holds 2130968828.
     */
    public static final int[] v3 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832};
    public static final int[] G3 = new int[]{2130969359, 2130969362, 2130969421, 2130969422};
    public static final int[] H3 = new int[]{16842788, 16843078, 16843486, 16843487, 2130969005, 2130969006, 2130969075, 2130969076, 2130969523, 2130969524, 2130969525, 2130969529, 2130969530, 2130969531, 2130969560, 2130969561, 2130969562, 2130969563};
    public static final int[] I3 = new int[]{2130969396, 2130969397, 2130969398};
    public static final int[] J3 = new int[]{16843039, 2130968612, 2130968625, 2130968649, 2130968652, 2130968653, 2130968923, 2130969188};
    public static final int[] S3 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969276};
    public static final int[] T3 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] U3 = new int[]{16843161};
    public static final int[] V3 = new int[]{16843044, 16843045, 16843074, 2130969388, 2130969403, 2130969433, 2130969434, 2130969436, 2130969526, 2130969527, 2130969528, 2130969559, 2130969564, 2130969565};
    public static final int[] W3 = new int[]{2130969576};
    public static final int[] X3 = new int[]{16842754, 16842994, 16843087};
    /**
     * Has 25 elements that climb by one from 2130969437 but skip 2130969459. Index 21 holds
     * 2130969458 and index 22 holds 2130969460, so first value + index gives the right element
     * only through index 21.
     */
    public static final int[] Y3 = new int[]{2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969460, 2130969461, 2130969462};
    /**
     * Ends with four values that A also holds: 2130968989, 2130968997, 2130969490 and 2130969518.
     */
    public static final int[] y4 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968989, 2130968997, 2130969490, 2130969518};
    public static final int[] M4 = new int[]{2130969516};
    /**
     * Second-longest array after B. Like B, its consecutive stretches break often, so positions
     * must be counted rather than computed.
     */
    public static final int[] O4 = new int[]{16842766, 16842906, 16843088, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130969009, 2130969010, 2130969011, 2130969012, 2130969016, 2130969017, 2130969018, 2130969019, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969270, 2130969271, 2130969272, 2130969278, 2130969279, 2130969280, 2130969359, 2130969362, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969429, 2130969430, 2130969431};
    public static final int[] X5 = new int[]{16842804, 2130968932, 2130968933};
    public static final int[] b6 = new int[]{16842927, 16843072, 2130968699, 2130968763, 2130968764, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130969165, 2130969166, 2130969189, 2130969197, 2130969230, 2130969231, 2130969276, 2130969425, 2130969426, 2130969427, 2130969538, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547};
    /**
     * Holds the value of c and both leading values of a0, mixed in among its other elements in
     * ascending order.
     */
    public static final int[] c6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968652};
    public static final int[] d6 = new int[]{16842752, 16842970, 2130969247, 2130969250, 2130969520};
    public static final int[] e6 = new int[]{16842964, 2130968652, 2130968653};
    /**
     * Its single value is the first element of p3 and the second element of y1.
     */
    public static final int[] f6 = new int[]{16842948};
    /**
     * Its first value, 16842960, is also the first element of i and appears in L2 and M2.
     */
    public static final int[] g6 = new int[]{16842960, 16842994, 16842995};
}
