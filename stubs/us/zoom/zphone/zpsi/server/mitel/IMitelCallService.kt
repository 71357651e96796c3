package us.zoom.zphone.zpsi.server.mitel

import us.zoom.zphone.zpsi.server.IPSICallService

/**
 * Stand-in for the desk-phone integration's call service (the native engine is not rebuilt here):
 * with no engine there are no call items and no sink to attach.
 */
class IMitelCallService(nativeHandle: Long) : IPSICallService(nativeHandle) {

    override fun getCallItemByIndex(index: Int): Long = 0L

    override fun getCallItemByCallId(callID: String?): Long = 0L

    override fun setListener() {}

    override fun removeListener() {}
}
