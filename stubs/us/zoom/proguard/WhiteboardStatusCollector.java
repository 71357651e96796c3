package us.zoom.proguard;

import us.zoom.sdk.SDKWhiteboardStatus;

/** Stand-in for the meeting SDK's whiteboard status collector (not in this tree): takes the statuses the controller dispatches while it is set. */
public interface WhiteboardStatusCollector {
    void onStatus(SDKWhiteboardStatus status);
}
