package us.zoom.zmsg.ptapp.jnibean;

/**
 * Stand-in for the team chat engine's file bean (not in this tree): a front on one message file the native messaging
 * engine holds, reached by its handle. The engine is not rebuilt and hands out no files.
 */
public class ZoomFile {

    private final long nativeHandle;

    public ZoomFile(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }
}
