package us.zoom.proguard

import us.zoom.zmsg.dataflow.CommJumpAction

/**
 * Stand-in for the join-channel screen's events (not in this tree): what the view model asks its screen to do after
 * a join: the waiting dialog (by its tag), opening the joined channel's description, or a toast.
 */
sealed class JoinChannelEvent : UIReaction() {
    class ShowWaitingDialog(val tag: String) : JoinChannelEvent()

    class OpenGroupDesc(val action: CommJumpAction, val groupId: String) : JoinChannelEvent()

    class ShowToast(val text: String?, val duration: Int) : JoinChannelEvent()
}
