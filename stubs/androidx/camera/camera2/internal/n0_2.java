package androidx.camera.camera2.internal;

/** Stand-in for a shrunk string helper of the meeting SDK's build (not in this tree): joins four parts. */
public final class n0_2 {
    private n0_2() {}

    public static String b(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
