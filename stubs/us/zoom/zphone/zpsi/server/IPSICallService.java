package us.zoom.zphone.zpsi.server;

import us.zoom.zphone.server.ICallService;

/**
 * Stand-in for the desk-phone integration's call service base (not in this tree): the engine's call
 * service as each integration's call service reaches its calls through it.
 */
public abstract class IPSICallService extends ICallService {

    protected IPSICallService(long nativeHandle) {
        super(nativeHandle);
    }

    public abstract long getCallItemByIndex(int index);

    public abstract long getCallItemByCallId(String callID);

    public abstract void setListener();

    public abstract void removeListener();

    /** Stops the integration's call service: the engine's to stop, so nothing runs without it. */
    public void stop() {
    }
}
