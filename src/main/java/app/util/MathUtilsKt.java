package app.util;

public final class MathUtilsKt {

    // Bit-level estimate of the cube root, refined by two Newton steps
    public static final float cubicRoot(float f) {
        float intBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3) + 709952852);
        float f2 = intBitsToFloat - (intBitsToFloat - f / (intBitsToFloat * intBitsToFloat)) * 0.33333334f;
        return f2 - (f2 - f / (f2 * f2)) * 0.33333334f;
    }

    /**
     * Weight f3 runs from f at 0 to f2 at 1. For example, lerp(10, 20, 0.25) gives 12.5.
     */
    public static final float lerp(float f, float f2, float f3) {
        return f3 * f2 + (1 - f3) * f;
    }

    /**
     * The offset is rounded, so lerpInt(0.5, 0, 3) gives 0 + round(1.5) = 2.
     */
    public static final int lerpInt(float f, int i, int i2) {
        return i + (int) Math.round((double) (i2 - i) * f);
    }

}
