package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos.UuiPListNodeKeyListProto
import com.belrozo.videobox.confapp.ConfAppProtos.UuiPListNodeKeyProto

/**
 * Stand-in for the meeting SDK's participant-list callbacks (not in this tree): the participant-list
 * sink's observer ([PListUniversalUIObserver], whose events the engine sends through
 * ZmPListUniversalUISink) with the list and dialog callbacks that no sink in this tree dispatches;
 * each is ignored unless an observer overrides it.
 */
interface PListCallback2 : PListUniversalUIObserver {
    fun showUserActionDialog(nodeKey: UuiPListNodeKeyProto, userName: String) {}
    fun showSecondaryUserActionDialog(nodeKey: UuiPListNodeKeyProto, userName: String) {}
    fun showWebinarDialog(nodeKey: UuiPListNodeKeyProto, userName: String) {}
    fun showUserDialog(nodeKey: UuiPListNodeKeyProto, userName: String) {}
    fun showMeetingDialog(confInstInfo: ConfInstInfo2) {}
    fun refreshList(confInstInfo: ConfInstInfo2) {}
    fun markListChanged(confInstInfo: ConfInstInfo2) {}
    fun onUserListAdded(confInstInfo: ConfInstInfo2, nodeKeys: UuiPListNodeKeyListProto) {}
    fun onUserListChanged(confInstInfo: ConfInstInfo2, nodeKeys: UuiPListNodeKeyListProto) {}
    fun onUserListRefreshed(confInstInfo: ConfInstInfo2, nodeKeys: UuiPListNodeKeyListProto) {}
    fun onUserListUpdated(confInstInfo: ConfInstInfo2, nodeKeys: UuiPListNodeKeyListProto) {}
    fun onUserListRemoved(confInstInfo: ConfInstInfo2, nodeKeys: UuiPListNodeKeyListProto) {}
    fun onConfInstInfoClosed(confInstInfo: ConfInstInfo2) {}
    fun onConfInstInfoReady(confInstInfo: ConfInstInfo2) {}
}
