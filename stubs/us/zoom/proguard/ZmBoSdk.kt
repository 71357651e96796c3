package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.sink.bo.ZmBOControlSink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmBOUniversalUiSink

/**
 * Stand-in for the meeting SDK's break-out rooms access (not in this tree): the engine's break-out controller and
 * data ([ZmBoController], [ZmBoData]) and the two sinks that carry the engine's break-out events to the page (its
 * room events are the universal-UI sink's, its control events the control sink's).
 */
class ZmBoSdk {
    fun api(): ZmBoSdk = this
    fun bo(): ZmBoSdk = this
    fun controller(): ZmBoController = ZmBoController
    fun data(): ZmBoData = ZmBoData
    fun events(): ZmBoSdk = this
    fun boRoomEvents(): ObservableSink<BoUniversalUiObserver> = ZmBOUniversalUiSink
    fun boControlEvents(): ObservableSink<ZmBOControlObserver> = ZmBOControlSink
}

/**
 * Stand-in for the engine's break-out controller (not in this tree). **Engine stand-in**: break-out rooms are run by
 * the engine, which is not here: no session is under way (status 0, no start or countdown time), no settings are held
 * (null), no request is taken (false).
 */
object ZmBoController {
    fun getStatus(): Int = 0
    fun getStartTime(): Long = 0L
    fun getCountdownStartTime(): Long = 0L
    fun canEditWhileStart(): Boolean = false
    fun getConfigs(): ByteArray? = null
    fun getDefaultConfigs(): ByteArray? = null
    fun applyConfigs(configs: ByteArray): Boolean = false
    fun createRooms(request: ByteArray): Boolean = false
    fun addRooms(names: List<String>, isTemplate: Boolean): Boolean = false
    fun removeRooms(roomIds: List<Int>): Boolean = false
    fun renameRoom(roomId: Int, name: String, isTemplate: Boolean): Boolean = false
    fun joinRoom(roomId: Int): Boolean = false
    fun moveUsersToRoom(joinIndexes: List<Long>, roomId: Int): Boolean = false
    fun moveUsersToMainSession(joinIndexes: List<Long>, all: Boolean, notify: Boolean): Boolean = false
    fun broadcastMessage(toAll: Boolean, message: String): Boolean = false
    fun start(): Boolean = false
    fun stop(): Boolean = false
}

/**
 * Stand-in for the engine's break-out data (not in this tree). **Engine stand-in**: with no engine there are no rooms,
 * no users to assign and no room one is in; lists come back as none (null) and nothing may be broadcast.
 */
object ZmBoData {
    fun getRoomCount(): Long = 0L
    fun getRoomList(start: Int, count: Int): ByteArray? = null
    fun getUserList(unassigned: Boolean, roomId: Int, start: Int, count: Int): ByteArray? = null
    fun getUnassignedUserCount(): Long = 0L
    fun getPreCreateUserCount(containAttendee: Boolean, needToBeBuild: Boolean): Long = 0L
    fun getCurrentRoomId(): Int = 0
    fun canBroadcast(): Boolean = false
    fun needShowAttendeeMustAcceptInvitationTip(): Boolean = false
    fun dismissAttendeeMustAcceptInvitationTip() {}
}

/** Stand-in for the engine's break-out state questions (not in this tree): with no engine one is in no room, nothing is built yet, and one is neither host nor co-host. */
object ZmBoStatusHelper {
    fun isInBoRoom(): Boolean = false
    fun needToBeBuild(): Boolean = ZmBoController.getStatus() == 0
    fun isHost(): Boolean = false
    fun isCoHost(): Boolean = false
}

/** Stand-in for the SDK's break-out feature switch (not in this tree): the new break-out flow is the engine's option, off without it. */
object ZmBoFeatureHelper {
    fun isNewBoEnabled(): Boolean = false
}
