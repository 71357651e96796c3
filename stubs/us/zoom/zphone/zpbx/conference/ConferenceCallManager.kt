package us.zoom.zphone.zpbx.conference

import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallRemoteMemberProto

/**
 * Stand-in for the phone's merged-call (conference) manager, which tracks the phone engine's merged
 * calls (the engine is not rebuilt here): it hears the engine's merge events first; with no engine
 * there are no merged calls to track, so the events change nothing.
 */
class ConferenceCallManager private constructor() {

    companion object {
        private val instance = ConferenceCallManager()

        @JvmStatic
        fun getInstance(): ConferenceCallManager = instance
    }

    fun onCallRemoteMergerEvent(callId: String, event: Int, remoteMember: CmmSIPCallRemoteMemberProto?, eventFlag: Int) {}

    fun onMergeCallHostChanged(isOk: Boolean, oldHostCallId: String, newHostCallId: String) {}

    fun onMergeCallResult(isOk: Boolean, srcCallId: String, dstCallId: String) {}
}
