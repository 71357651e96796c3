// Stand-in for the meeting SDK facade's in-meeting service (us.zoom.sdk, not in this tree): what the
// SDK's screens ask of a running meeting. Only the member its callers name.
package us.zoom.sdk;

import us.zoom.proguard.InMeetingWhiteboardController;

public interface InMeetingService {
    /** The meeting's whiteboard controller; null when the meeting has none. */
    InMeetingWhiteboardController getInMeetingWhiteboardController();
}
