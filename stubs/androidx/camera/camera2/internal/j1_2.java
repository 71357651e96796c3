package androidx.camera.camera2.internal;

/**
 * Stand-in for the camera library's still-capture pipeline under its obfuscated name (the camera
 * library is not in this build; the app has no camera): a pipeline holds its steps, and the
 * post-capture step has nothing to undo without a camera.
 */
public final class j1_2 {
    private j1_2() {
    }

    /** A capture request's pipeline. */
    public static final class c_2 {
        public d_2 b = new d_2();
    }

    /** The pipeline's steps. */
    public static final class d_2 {
        public a_2 i = new a_2();
    }

    /** The post-capture step. */
    public static final class a_2 {
        public void c() {
        }
    }
}
