package us.zoom.component.businessline.meeting.singleprocess

import us.zoom.component.businessline.meeting.ZmMeetingService

internal open class ZmMeetingServiceForSP : ZmMeetingService() {
    companion object {
        private const val TAG = "ZmMeetingServiceForSP"
    }
    /**
     * Left empty so this service never ends the hosting process; subclasses inherit this.
     */
    override fun killProcess() {
        // ignore this behaviour by removing the super.killProcess()
    }
}
