/*
 * Main meeting activity subclass for single-process mode that adds only a log tag.
 */
package us.zoom.component.businessline.meeting.singleprocess

import us.zoom.component.businessline.meeting.ZmMainMeetingActivity

class ZmMainMeetingActivityForSP : ZmMainMeetingActivity() {
    companion object {
        private const val TAG = "ZmMainMeetingActivityForSP"
    }
}
