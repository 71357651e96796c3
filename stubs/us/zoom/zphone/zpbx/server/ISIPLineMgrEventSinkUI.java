package us.zoom.zphone.zpbx.server;

import us.zoom.proguard.SIPLineStatus;

/**
 * Stand-in for the phone engine's line manager sink (the native engine is not rebuilt here): the line events a
 * listener that SIPLineManager holds may override; with no engine no event arrives.
 */
public class ISIPLineMgrEventSinkUI {

    /** A line event listener: each callback ignored unless overridden. */
    public interface SimpleEventSink {
        default void OnRegisterResult(String line_id, SIPLineStatus reg_result) { }
    }

    /** A listener of a line's status changes: ignored unless overridden. */
    public static class SimpleSIPLineListener implements SimpleEventSink {
        public void onLineStatusChanged(String lineId, SIPLineStatus status) { }
    }
}
