package com.belrozo.videobox.conference.jni.confinst

import com.belrozo.videobox.confapp.CmmConfAppMgr
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.CmmUserList
import us.zoom.proguard.ConfAudioObj
import us.zoom.proguard.InterpretationObj
import us.zoom.proguard.Logger4
import us.zoom.proguard.SignInterpretationObj

/**
 * Stand-in for the engine's conference instance (the engine is not here): the user on this device
 * among its participants; user commands need the engine, so none is carried out, and each is logged.
 */
class IConfInst(private val userList: CmmUserList) {
    fun getMyself(): CmmUser? = userList.getMyself()

    /** The meeting's language and sign interpretation: none without the engine. */
    val interpretationObj: InterpretationObj? = null

    val signInterpretationObj: SignInterpretationObj? = null

    fun isMyself(userId: Long): Boolean = userList.getMyself()?.getNodeId() == userId

    /** Why this device leaves, and the answers to the meeting's join disclaimers: they go to the engine, so each is logged. */
    fun notifyConfLeaveReason(reason: String, byUser: Boolean) {
        Logger4.info("IConfInst", "[notifyConfLeaveReason] $reason, $byUser: no engine")
    }

    fun agreeOnZoomJoinDisclaimer() {
        Logger4.info("IConfInst", "[agreeOnZoomJoinDisclaimer] no engine")
    }

    fun agreeMeetingConnectorGuestJoinDisclaimer(agree: Boolean) {
        Logger4.info("IConfInst", "[agreeMeetingConnectorGuestJoinDisclaimer] $agree: no engine")
    }

    fun agreeInternalMMRModeGuestJoinDisclaimer(agree: Boolean) {
        Logger4.info("IConfInst", "[agreeInternalMMRModeGuestJoinDisclaimer] $agree: no engine")
    }

    /** The instance's audio: none is connected without the engine. */
    fun getAudioObj(): ConfAudioObj? = null

    /** The engine's manager of the meeting's apps: none without the engine. */
    fun getConfAppMgr(): CmmConfAppMgr? = null

    fun handleUserCmd(cmd: Int, userId: Long): Boolean {
        Logger4.info("IConfInst", "[handleUserCmd] no engine for command $cmd of user $userId")
        return false
    }
}
