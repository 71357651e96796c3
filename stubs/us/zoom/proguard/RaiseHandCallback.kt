package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's raise-hand queue API (not in this tree): the native API that
 * ZmRaiseHandUniversalUINative implements, with the methods it declares.
 */
interface RaiseHandCallback {
    fun getMinRaiseHandTimeStampInGroup(confInstInfo: ConfInstInfo2, groupId: Long): ConfAppProtos.RaiseHandTimeStampInfoProto?
    fun getRaiseHandRankById(confInstInfo: ConfInstInfo2, nodeId: Long): Int
}
