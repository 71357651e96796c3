/*
 * Keeps SharedSpacesUICallback listeners in a ListenerList through addListener and removeListener;
 * the interface gives no default bodies, so an implementer must define all thirteen callbacks.
 */
package us.zoom.zmsg.ptapp.callback

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList

/**
 * Stand-in for the messaging engine's shared spaces sink (not in this tree): holds the screens' listeners. The engine
 * is not rebuilt, so no shared space event reaches them.
 */
class SharedSpaceHelperUI {
    interface SharedSpacesUICallback : IListener2 {
        fun NotiftySharedSpaceCreated(reqId: Int, resultInfo: IMProtos.SharedSpacesResultInfo?)
        fun NotifySharedSpaceDeleted(reqId: Int, resultInfo: IMProtos.SharedSpaceDeletedInfo?)
        fun NotifySharedSpacePropertyUpdate(reqId: Int, resultInfo: IMProtos.SharedSpacesResultInfo?)
        fun NotifySharedSpaceDataUpdated(updateInfo: IMProtos.SharedSpaceDataUpatedInfo?, isFull: Boolean)
        fun NotifySharedSpaceMemeberDataUpdated(updateInfo: IMProtos.SharedSpaceMemberDataUpdateInfo?, isFull: Boolean)
        fun NotifySharedSpaceMemberQuit(result: Long, memberQuitInfo: IMProtos.SharedSpaceMemberQuitInfo?)
        fun NotifySharedSpaceChannelDataUpdated(updateInfo: IMProtos.SharedSpaceChannelDataUpdateInfo?, isFull: Boolean)
        fun NotifySharedSpaceTranferToNewOwner(result: Long, transferResultInfo: IMProtos.SharedSpaceTransferResultInfo?)
        fun NotifySharedSpaceAssignMemberRole(result: Long, assignRoleInfo: IMProtos.SharedSpaceAssignRoleInfo?)
        fun NotifyChannelsUpdateInSharedSpace(result: Int, channelUpdateInfo: IMProtos.SharedSpaceChannelUpdateInfo?)
        fun NotifySharedSpaceChannelSortDataUpdated(sortDataInfo: IMProtos.SharedSpaceChannelSortDataInfo?)
        fun NotifySharedSpaceChannelSortDataReady(readySpaceList: MutableList<String>?)
        fun NotifyMembersUpdateInSharedSpace(result: Int, memberUpdateInfo: IMProtos.SharedSpaceMemberUpdateInfo?)
    }

    private val listeners = ListenerList()

    fun addListener(listener: SharedSpacesUICallback) = listeners.add(listener)

    fun removeListener(listener: SharedSpacesUICallback) = listeners.remove(listener)
}
