package androidx.camera.camera2.internal;

/** Stand-in for a shrunk string helper of the meeting SDK's build (not in this tree): joins a label and a value. */
public final class y0_2 {
    private y0_2() {}

    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
