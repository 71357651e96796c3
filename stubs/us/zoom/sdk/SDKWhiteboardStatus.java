// Stand-in for the meeting SDK facade's whiteboard status (us.zoom.sdk, not in this tree): the status
// its callers name, the whiteboard having stopped.
package us.zoom.sdk;

public enum SDKWhiteboardStatus {
    SDKWhiteboardStatus_Stopped
}
