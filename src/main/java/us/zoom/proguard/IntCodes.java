/*
 * Declares integer constants, one per letter in each of two series. The plain series numbers
 * lowercase a to z as 0 to 25 and uppercase A to Z as 26 to 51. The _2 series continues from 52 in
 * the same letter order but stops at uppercase K. All 89 values are distinct and lie in 0 to 88.
 */
package us.zoom.proguard;

/**
 * Fields of an interface are implicitly public, static and final, so the explicit modifiers change
 * nothing, and any class implementing the interface can use the names unqualified.
 */
public interface IntCodes {

    /**
     * The two series are interleaved in source: each lowercase plain constant is followed by its
     * _2 counterpart.
     */
    public static final int LOWER_A = 0;
    /**
     * Each lowercase _2 value is its plain value plus 52; LOWER_C is 2, so LOWER_C_2 is 54.
     */
    public static final int LOWER_A_2 = 52;
    public static final int LOWER_B = 1;
    public static final int LOWER_B_2 = 53;
    public static final int LOWER_C = 2;
    public static final int LOWER_C_2 = 54;
    public static final int LOWER_D = 3;
    public static final int LOWER_D_2 = 55;
    public static final int LOWER_E = 4;
    public static final int LOWER_E_2 = 56;
    public static final int LOWER_F = 5;
    public static final int LOWER_F_2 = 57;
    public static final int LOWER_G = 6;
    public static final int LOWER_G_2 = 58;
    public static final int LOWER_H = 7;
    public static final int LOWER_H_2 = 59;
    public static final int LOWER_I = 8;
    public static final int LOWER_I_2 = 60;
    public static final int LOWER_J = 9;
    public static final int LOWER_J_2 = 61;
    public static final int LOWER_K = 10;
    public static final int LOWER_K_2 = 62;
    public static final int LOWER_L = 11;
    public static final int LOWER_L_2 = 63;
    public static final int LOWER_M = 12;
    public static final int LOWER_M_2 = 64;
    public static final int LOWER_N = 13;
    public static final int LOWER_N_2 = 65;
    public static final int LOWER_O = 14;
    public static final int LOWER_O_2 = 66;
    public static final int LOWER_P = 15;
    public static final int LOWER_P_2 = 67;
    public static final int LOWER_Q = 16;
    public static final int LOWER_Q_2 = 68;
    public static final int LOWER_R = 17;
    public static final int LOWER_R_2 = 69;
    public static final int LOWER_S = 18;
    public static final int LOWER_S_2 = 70;
    public static final int LOWER_T = 19;
    public static final int LOWER_T_2 = 71;
    public static final int LOWER_U = 20;
    public static final int LOWER_U_2 = 72;
    public static final int LOWER_V = 21;
    public static final int LOWER_V_2 = 73;
    public static final int LOWER_W = 22;
    public static final int LOWER_W_2 = 74;
    public static final int LOWER_X = 23;
    public static final int LOWER_X_2 = 75;
    public static final int LOWER_Y = 24;
    public static final int LOWER_Y_2 = 76;
    public static final int LOWER_Z = 25;
    public static final int LOWER_Z_2 = 77;
    /**
     * Uppercase values start right after LOWER_Z at 25, so alphabet position p (A being 0) maps to
     * 26 + p; UPPER_D is 26 + 3 = 29.
     */
    public static final int UPPER_A = 26;
    /**
     * Uppercase _2 values also add 52: UPPER_A at 26 gives 78.
     */
    public static final int UPPER_A_2 = 78;
    public static final int UPPER_B = 27;
    public static final int UPPER_B_2 = 79;
    public static final int UPPER_C = 28;
    public static final int UPPER_C_2 = 80;
    public static final int UPPER_D = 29;
    public static final int UPPER_D_2 = 81;
    public static final int UPPER_E = 30;
    public static final int UPPER_E_2 = 82;
    public static final int UPPER_F = 31;
    public static final int UPPER_F_2 = 83;
    public static final int UPPER_G = 32;
    public static final int UPPER_G_2 = 84;
    public static final int UPPER_H = 33;
    public static final int UPPER_H_2 = 85;
    public static final int UPPER_I = 34;
    public static final int UPPER_I_2 = 86;
    public static final int UPPER_J = 35;
    public static final int UPPER_J_2 = 87;
    public static final int UPPER_K = 36;
    public static final int UPPER_K_2 = 88;
    /**
     * From UPPER_L onward no _2 constant exists, so UPPER_K_2 at 88 is the largest value declared.
     */
    public static final int UPPER_L = 37;
    public static final int UPPER_M = 38;
    public static final int UPPER_N = 39;
    public static final int UPPER_O = 40;
    public static final int UPPER_P = 41;
    public static final int UPPER_Q = 42;
    public static final int UPPER_R = 43;
    public static final int UPPER_S = 44;
    public static final int UPPER_T = 45;
    public static final int UPPER_U = 46;
    public static final int UPPER_V = 47;
    public static final int UPPER_W = 48;
    public static final int UPPER_X = 49;
    public static final int UPPER_Y = 50;
    public static final int UPPER_Z = 51;
}
