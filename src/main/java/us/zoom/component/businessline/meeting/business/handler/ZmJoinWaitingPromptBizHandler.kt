/*
 * Keeps the top waiting-room tip in step with the waiting-room user list. Batch user status
 * changes and silent-mode changes both lead to refreshWaitingPrompt. It re-reads the list from the
 * SDK, skips states it has already shown, and then shows or removes the tip through the event bus.
 * lastUserCount and lastUser hold the last handled state. The tip's buttons open the participant
 * list or, when exactly one user is waiting, admit that user with a user command.
 */
package us.zoom.component.businessline.meeting.business.handler

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsID
import us.zoom.component.businessline.meeting.layout.common.data.MeetingTipsPosition
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.ConfUserActionListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.HostHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingBaseTipData
import us.zoom.proguard.TipEvent
import us.zoom.proguard.UserInfo
import us.zoom.proguard.WaitingRoomHelper
import us.zoom.videomeetings.R

class ZmJoinWaitingPromptBizHandler(
    private val appContext: Context,
    private val mainScope: CoroutineScope,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
) : ConfUserActionListener, ConfStatusListener {

    /**
     * Null until the first refresh that gets past the duplicate checks, so that first refresh is
     * never skipped.
     */
    private var lastUserCount: Int? = null
    private var lastUser: UserInfo? = null

    override fun registerListener() {
        sdk.getConfStatusEvents().observe(this)
    }

    override fun unregisterListener() {
        sdk.getConfStatusEvents().unobserve(this)
    }

    override fun OnBatchUserStatusChanged(
        confInstInfo: ConfInstInfo2,
        userCMD: Int,
        userIDArray: LongArray,
        uniqueUserIDArray: LongArray,
        userActionArray: IntArray,
        isMyselfArray: BooleanArray,
    ) {
        // Only instance type 1 and command 2 with at least one user ID lead to a refresh.
        if (confInstInfo.confInstType != 1) return
        if (userCMD != 2) return
        val userCount = userIDArray.size
        if (userCount == 0) return
        refreshWaitingPrompt(confInstInfo)
    }

    private fun refreshWaitingPrompt(confInstInfo: ConfInstInfo2) {
        // Checked again because OnLeavingSilentModeStatusChanged calls this method without the
        // filters above.
        if (confInstInfo.confInstType != 1) return
        if (!WaitingRoomHelper.isPromptEnabled()) return

        val userList = sdk.data()
            .users()
            .waitingRoom()
            .getUsers(confInstInfo)
        val userCount = userList.size
        // Duplicate checks apply only when the count is unchanged. Example: 3 then 3 returns
        // early, 0 then 0 returns early, and 1 then 1 returns only if it is the same user. A count
        // change such as 2 to 0 goes on and removes the tip.
        if (lastUserCount != null && userCount == lastUserCount) {
            if (userCount <= 0) {
                Logger4.info(TAG, "refreshWaitingPrompt return, userCount <= 0")
                return
            }
            if (userCount != 1) {
                Logger4.info(TAG, "refreshWaitingPrompt return, userCount >= 2")
                return
            }
            val lastUser = lastUser
            // A null lastUser lets the refresh through, because there is nothing to compare
            // against.
            if (lastUser != null) {
                val firstUser = userList[0]
                if (sdk.data().userUtils().isSameUser(firstUser, lastUser)) {
                    Logger4.info(TAG, "refreshWaitingPrompt return, same user")
                    return
                }
            }
        }
        val firstUser = userList.getOrNull(0)
        Logger4.info(TAG, "refreshWaitingPrompt called, userCount=$userCount, firstUserID=${firstUser?.userID}")
        // State is stored before the tip is shown or removed, so the next callback compares
        // against this list.
        lastUserCount = userCount
        lastUser = userList.getOrNull(0)
        if (userList.isEmpty()) {
            removeTip()
            return
        }
        showTip(confInstInfo, userList)
    }

    private fun showTip(confInstInfo: ConfInstInfo2, userList: List<UserInfo>) {
        Logger4.info(TAG, "showTip called")
        val userCount = userList.size
        val message: String
        val buttonTxt: String?
        val firstUser: UserInfo?
        when {
            // With several waiting users the message carries the count, and no admit action is
            // offered.
            userCount > 1 -> {
                firstUser = null
                message = appContext.getString(R.string.zm_waiting_room_multiple_entered_msg_153844, userCount)
                buttonTxt = null
            }
            userCount == 1 -> {
                firstUser = userList[0]
                message = appContext.getString(
                    R.string.zm_waiting_room_one_entered_msg_153844,
                    HostHelper.getDisplayName(firstUser)
                )
                buttonTxt = appContext.getString(R.string.zm_btn_admit)
            }
            else -> {
                firstUser = null
                message = ""
                buttonTxt = null
            }
        }
        // buttonTxt is a fixed label that opens the participant list. actionTxt is the admit label
        // and is null unless one user is waiting. The lambda captures firstUser when the tip is
        // built, so admit targets the user shown even if the list changes later.
        val viewParts = MeetingBaseTipData.ActionTip(
            tipId = MeetingTipsID.TIP_WAITING_ROOM_USER_UPDATED,
            message = message,
            tipPosition = MeetingTipsPosition.TOP,
            buttonTxt = appContext.getString(R.string.zm_waiting_room_entered_btn_153844),
            buttonCallback = {
                showParticipantList()
            },
            actionTxt = buttonTxt,
            action = {
                firstUser?.let { admitUser(confInstInfo, it) }
            },
        )
        eventBus.emitTipEventInScope(mainScope, TipEvent.ShowTipAction(viewParts))
    }

    private fun admitUser(confInstInfo: ConfInstInfo2, firstUser: UserInfo) {
        Logger4.info(TAG, "admitUser called")
        // Sends user command 52 for the user's ID in the given conference instance.
        ZmMeetingSDKMgr.getUserModule().getUserApi().sendUserCommand(
            confInstInfo,
            52,
            firstUser.userID
        )
    }

    private fun removeTip() {
        Logger4.info(TAG, "removeTip called")
        eventBus.emitTipEventInScope(mainScope, TipEvent.RemoveTipAction(MeetingTipsID.TIP_WAITING_ROOM_USER_UPDATED))
    }

    private fun showParticipantList() {
        Logger4.info(TAG, "showPList called")
        // Asks the UI to show the participant list feature.
        eventBus.emitFeatureDisplayEventInScope(mainScope, ZmFeatureDisplayEvent.ActionEventJ(ZmFeatureDisplayEvent.Action.SHOW))
    }

    override fun OnLeavingSilentModeStatusChanged(
        confInstInfo: ConfInstInfo2,
        userID: Long,
        isLeavingSilentMode: Boolean,
    ) {
        // Any silent-mode change for any user re-checks the list, and the duplicate checks stop
        // repeated emits.
        refreshWaitingPrompt(confInstInfo)
    }

    companion object {
        private const val TAG = "ZmJoinWaitingPromptBizHandler"
    }
}
