package us.zoom.proguard;

import us.zoom.sdk.SDKWhiteboardStatus;

/** Stand-in for the meeting SDK's whiteboard status listener (not in this tree): hears each status the controller dispatches. */
public interface WhiteboardStatusListener {
    void onStatusChanged(SDKWhiteboardStatus status);
}
