/*
 * Turns public-room join callbacks into UI reactions for a join-channel flow. A listener is added
 * by bindMessenger and removed by unbindMessenger, and it receives join results and forbidden-join
 * notices. A successful join may record the room and request opening its description, and a failed
 * join becomes a toast. A forbidden join becomes either a LiveData message or a dialog on the
 * front activity. Reactions are passed to postReaction, and observers read the events flow through
 * getReactionFlow.
 */
package us.zoom.zimmsg.teamchat.viewmodel

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.JoinChannelEvent
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.zmsg.ptapp.callback.ZoomPublicRoomSearchUI as PublicRoomSearchHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.dataflow.CommJumpAction
import us.zoom.zmsg.dataflow.IZMViewModel
import us.zoom.zmsg.ptapp.callback.ZoomPublicRoomSearchUI

class IMJoinChannelViewModel : ViewModel(), IZMViewModel {

    /**
     * Internal visibility lets other code in the module emit into this flow; it has no replay, so
     * events emitted while nothing collects are lost.
     */
    @Suppress("MemberVisibilityCanPrivate")
    internal val mutableEvents: MutableSharedFlow<JoinChannelEvent> = MutableSharedFlow()
    private val events: SharedFlow<JoinChannelEvent> = mutableEvents

    private val messageData: MutableLiveData<String> = MutableLiveData()
    val message: LiveData<String> = messageData

    override fun getReactionFlow(): SharedFlow<JoinChannelEvent> {
        return events
    }

    private val roomListener = object : ZoomPublicRoomSearchUI.IZoomPublicRoomSearchUIListener {

        override fun onJoinRoom(roomId: String?, errCode: Int) {
            handleJoinRoomResult(roomId, errCode)
        }

        override fun onForbidJoinRoom(roomId: String?, errCode: Int) {
            showForbidJoinRoomError(roomId, errCode)
        }

        override fun onSearchResponse(errCode: Int, fromIdx: Int, count: Int) {
        }
    }


    /**
     * Pairs with unbindMessenger, which removes the same roomListener object; neither method uses
     * inst.
     */
    override fun bindMessenger(inst: MessengerInstance) {
        PublicRoomSearchHelper.getInstance().addListener(roomListener)
    }

    override fun unbindMessenger(inst: MessengerInstance) {
        PublicRoomSearchHelper.getInstance().removeListener(roomListener)
    }


    private fun showForbidJoinRoomError(roomId: String?, errCode: Int) {
        // Null or empty room ids are ignored. Code 1 posts a message and a waiting-dialog
        // reaction, 41 and 42 show an OK dialog only when a front activity exists, and other codes
        // do nothing.
        if (roomId.isNullOrEmpty()) {
            return
        }
        when (errCode) {
            1 -> {
                // postValue lets the callback set the message from any thread, and observers
                // receive it on the main thread.
                messageData.postValue(
                    AppContextProvider.getString(
                        R.string.zm_mm_information_barries_dialog_join_channel_115072
                    )
                )
                postReaction(JoinChannelEvent.ShowWaitingDialog("WaitingMakeGroupDialog"), true)
            }

            42 -> {
                ZMActivity.getFrontActivity()?.let {
                    AlertDialogHelper.show(
                        it,
                        -1,
                        R.string.zm_deeplink_join_non_external_channel_failed_938659,
                        R.string.zm_btn_ok
                    )
                }
            }

            41 -> {
                ZMActivity.getFrontActivity()?.let {
                    AlertDialogHelper.show(
                        it,
                        -1,
                        R.string.zm_deeplink_join_invitee_internal_only_channel_failed_938659,
                        R.string.zm_btn_ok
                    )
                }
            }

            else -> { }
        }
    }

    private fun handleJoinRoomResult(roomId: String?, errCode: Int) {
        // This is posted before the room id check, so even a null or empty id produces the
        // reaction.
        postReaction(JoinChannelEvent.ShowWaitingDialog("WaitingMakeGroupDialog"), true)
        if (roomId.isNullOrEmpty()) {
            return
        }
        if (errCode == 0) {
            if (PersonalNoteHelper.isEnabled()) {
                // On success with personal notes enabled, the room id is added to the stored set,
                // or to a new set when none is stored, before the description is opened. With
                // notes disabled, nothing more happens.
                val set = PreferenceUtil.readSetValues(
                    "ZM_MM_Group_Desc_Join_First_Set",
                    null as Set<String?>?
                ) ?: mutableSetOf<String>()
                set.add(roomId)
                PreferenceUtil.saveSetValues("ZM_MM_Group_Desc_Join_First_Set", set)
                postReaction(
                    JoinChannelEvent.OpenGroupDesc(
                        CommJumpAction.GroupChat, roomId
                    ), true
                )
            }
        } else {
            // A failure posts a long toast whose text is formatted with errCode, from a coroutine
            // launched in viewModelScope.
            viewModelScope.launch {
                postReaction(
                    JoinChannelEvent.ShowToast(
                        AppContextProvider.getFormattedString(
                            R.string.zm_mm_msg_join_group_failed_59554,
                            errCode
                        ), Toast.LENGTH_LONG
                    )
                )
            }
        }
    }

}
