/*
 * Wraps a native handle to query the remaining dialing part for a device UID, returning null
 * without a native call when the handle is 0 or the UID is null or empty.
 */
package us.zoom.zphone.server

import us.zoom.proguard.StringUtils

class IOneTapJoinMeetingController(private val mNativeHandler : Long) {
    fun getNativeHandle() : Long {
        return mNativeHandler
    }

    fun getOriginalRemainingDialingPart(deviceUid: String?): String? {
        if (mNativeHandler == 0L) {
            return null
        }
        if (StringUtils.isEmpty(deviceUid)) {
            return null
        }
        return getOriginalRemainingDialingPartImpl(mNativeHandler, StringUtils.safeString(deviceUid))
    }
    private external fun getOriginalRemainingDialingPartImpl(nativeHandler: Long, deviceUid: String): String
}
