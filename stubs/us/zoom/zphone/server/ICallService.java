package us.zoom.zphone.server;

/**
 * Stand-in for the phone engine's call service (the native engine is not rebuilt here): holds the
 * engine handle that the calls are reached through.
 */
public class ICallService {
    private final long nativeHandle;

    public ICallService(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }
}
