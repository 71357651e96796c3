package us.zoom.zphone.zpbx.server

import android.text.TextUtils
import us.zoom.proguard.StringUtils

/**
 * Wraps a native service object through its handle. Every public method checks for a zero handle
 * first and returns a neutral result (false, STATE_NONE or 3) without calling native code.
 */
class IMeetingIntegrationService(nativeHandle: Long) {

    /**
     * Zero means there is no native object. It is fixed at construction, so the zero checks below
     * are the only guard.
     */
    private val nativeHandle: Long = nativeHandle

    companion object {
        const val STATE_NONE = 0
    }

    // 反初始化服务
    // Uninitialize service
    fun uninit() {
        if (nativeHandle != 0L) {
            val iMeetingIntegrationServiceListenerUI =
                IMeetingIntegrationServiceListenerUI.instance
            // An uninitialized listener was never registered by setListener, so there is nothing
            // to remove.
            if (iMeetingIntegrationServiceListenerUI.initialized()) {
                // The listener is detached from the native service before its own native side is
                // released. This keeps the service from holding a callback handle that has already
                // been torn down.
                removeListenerImpl(
                    nativeHandle,
                    iMeetingIntegrationServiceListenerUI.mNativeHandler
                )
                iMeetingIntegrationServiceListenerUI.nativeUninit()
            }
        }
    }

    // 获取 native 句柄
    // Get native handle
    fun getNativeHandle() : Long {
        return nativeHandle
    }

    // 转移到会议
    // callId: 通话 ID
    // Transfer to meeting
    // callId: Call ID
    fun transferToMeeting(callId: String?) : Int {
        // Both an empty callId and a zero handle return the same code 3, so a caller cannot tell
        // them apart.
        if (TextUtils.isEmpty(callId) || nativeHandle == 0L) {
            return 3
        } else {
            return transferToMeetingImpl(nativeHandle, StringUtils.safeString(callId))
        }
    }

    // 开始会议
    // callId: 通话 ID
    // Start meeting
    // callId: Call ID
    fun startMeeting(callId : String?) : Boolean {
        // Unlike transfer, join and invite, callId is not checked for emptiness here, so an empty
        // value reaches native code.
        if (nativeHandle == 0L) {
            return false
        } else {
            return startMeetingImpl(nativeHandle, StringUtils.safeString(callId))
        }
    }

    // 通过 pmiLink 加入会议
    // callId: 通话 ID
    // pmiLinkName: pmiLink 名称
    // pwd: 会议密码
    // Join meeting by pmiLink
    // callId: Call ID
    // pmiLinkName: pmiLink name
    // pwd: Meeting password
    fun joinMeetingByPMILink(callId : String?, pmiLinkName : String?, pwd : String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            if (StringUtils.isEmptyOrNull(callId)) {
                return false
            }
            return joinMeetingByPMILinkImpl(
                nativeHandle,
                StringUtils.safeString(callId),
                StringUtils.safeString(pmiLinkName),
                StringUtils.safeString(pwd)
            )
        }
    }

    // 获取会议状态
    // Get meeting status
    fun getMeetingState() : Int {
        if (nativeHandle == 0L) {
            // With no native object, the state reads as STATE_NONE rather than failing.
            return STATE_NONE
        } else {
            return getMeetingStateImpl(nativeHandle)
        }
    }

    // 升级成为会议
    // callId: 通话 ID
    // meetingNum: 会议号
    // pwd: 会议密码
    // Upgrade to meeting
    // callId: Call ID
    // meetingNum: Meeting number
    // pwd: Meeting password
    fun upgradeToMeeting(callId: String?, meetingNum: Long, pwd: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            // An empty callId is rejected before native code is called, even when meetingNum and
            // pwd are valid.
            if (TextUtils.isEmpty(callId)) return false
            return upgradeToMeetingImpl(
                nativeHandle,
                StringUtils.safeString(callId),
                meetingNum,
                StringUtils.safeString(pwd)
            )
        }
    }

    // 通知会议结束
    // meetingId: 会议id
    // Notify meeting end
    // meetingId: Meeting ID
    fun notifyMeetingEnded(meetingId: Long): Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            return notifyMeetingEndedImpl(nativeHandle, meetingId)
        }
    }

    // 加入会议
    // callId: 通话 ID
    // meetingNum: 会议号
    // pwd: 会议密码
    // videoOption: 视频选项
    // meetingType: 会议类型
    // Join meeting
    // callId: Call ID
    // meetingNum: Meeting number
    // pwd: Meeting password
    // videoOption: Video option
    // meetingType: Meeting type
    fun joinMeeting(callId: String?, meetingNum: Long, pwd: String?, videoOption: Int, meetingType: Int) : Boolean {
        // callId is not checked for emptiness here, so an empty value is passed through to native
        // code.
        if (nativeHandle == 0L) {
            return false
        } else {
            return joinMeetingImpl(
                nativeHandle,
                StringUtils.safeString(callId),
                meetingNum,
                StringUtils.safeString(pwd),
                videoOption,
                meetingType
            )
        }
    }

    // 通知会议开关音频
    // isOn: 是否开启
    // Notify meeting to turn on/off audio
    // isOn: Whether to turn on
    fun notifyMeetingToTurnOnOffAudio(isOn : Boolean) : Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            return notifyMeetingToTurnOnOffAudioImpl(nativeHandle, isOn)
        }
    }

    // 是否在当前会议中
    // meetingNum: 会议号
    // Is in current meeting
    // meetingNum: Meeting number
    fun isInCurrentMeeting(meetingNum : Long) : Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            return isInCurrentMeetingImpl(nativeHandle, meetingNum)
        }
    }

    // 会议是否以 E2E 加密
    // Is meeting E2E encrypted
    fun isMeetingE2EEEnabled() : Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            return isMeetingE2EEEnabledImpl(nativeHandle)
        }
    }

    // 对端是否支持 pmiLink
    // callId: 通话 ID
    // Is peer support pmiLink name
    // callId: Call ID
    fun isPeerSupportPMILinkName(callId: String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            // callId is non-null by signature and is forwarded as is, without the emptiness check
            // the invite methods apply.
            return isPeerSupportPMILinkNameImpl(nativeHandle, callId)
        }
    }

    // 根据会议 ID 邀请加入会议
    // callId: 通话 ID
    // meetingNum: 会议号
    // pwd: 会议密码
    // Invite to meeting by meeting ID
    // callId: Call ID
    // meetingNum: Meeting number
    // pwd: Meeting password
    fun inviteToMeetingByMeetingID(callId: String?, meetingNum: Long, pwd: String?, type: Int) : Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            if (StringUtils.isEmptyOrNull(callId)) {
                return false
            }
            return inviteToMeetingByMeetingIDImpl(
                nativeHandle,
                callId!!,
                meetingNum,
                StringUtils.safeString(pwd),
                type
            )
        }
    }

    // 根据 PMILink 邀请加入会议
    // callId: 通话 ID
    // pmiLinkName: pmiLink 名称
    // pwd: 会议密码
    // Invite to meeting by PMILink name
    // callId: Call ID
    // pmiLinkName: pmiLink name
    // pwd: Meeting password
    fun inviteToMeetingByPMILinkName(callId: String?, pmiLinkName : String?, pwd : String?) : Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            if (StringUtils.isEmptyOrNull(callId)) {
                return false
            }
            return inviteToMeetingByPMILinkNameImpl(
                nativeHandle,
                callId!!,
                StringUtils.safeString(pmiLinkName),
                StringUtils.safeString(pwd)
            )
        }
    }

    // 发送会议取消邀请结果
    // callId: 通话 ID
    // result: 结果
    // Send cancel meeting result
    // callId: Call ID
    // result: Result
    fun sendCancelMeetingResult(callId: String?, result : Int) : Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            return if (StringUtils.isEmptyOrNull(callId)) {
                false
            } else {
                sendCancelMeetingResultImpl(
                    nativeHandle,
                    StringUtils.safeString(callId),
                    result
                )
            }
        }
    }

    // 停止当前会议
    // Stop current meeting
    fun stopCurrentMeet() : Boolean {
        if (nativeHandle == 0L) {
            return false
        } else {
            return stopCurrentMeetImpl(nativeHandle)
        }
    }

    // 设置监听
    // Set listener
    fun setListener() {
        if (nativeHandle == 0L) return
        val iMeetingIntegrationServiceListenerUI = IMeetingIntegrationServiceListenerUI.instance
        // initialized() short-circuits the check, so init() runs only when the listener is not yet
        // set up. A zero result from init() is treated as failure and no callback handle is
        // registered.
        if (iMeetingIntegrationServiceListenerUI.initialized() || iMeetingIntegrationServiceListenerUI.init() != 0L) {
            setListenerImpl(nativeHandle, iMeetingIntegrationServiceListenerUI.mNativeHandler)
        }
    }

    /**
     * Native bindings. Each takes the service handle first and is reached only through the guarded
     * public wrappers above.
     */
    private external fun transferToMeetingImpl(nativeHandle : Long, callId : String) : Int
    private external fun startMeetingImpl(nativeHandle: Long, callId : String) : Boolean
    private external fun joinMeetingByPMILinkImpl(nativeHandle: Long, callId: String, pmiLinkName: String, pwd: String) : Boolean
    private external fun getMeetingStateImpl(nativeHandle: Long) : Int
    private external fun upgradeToMeetingImpl(nativeHandle: Long, calId: String, meetingNum: Long, pwd: String) : Boolean
    private external fun notifyMeetingEndedImpl(nativeHandle: Long, meetingId: Long) : Boolean
    private external fun joinMeetingImpl(nativeHandle: Long, calId: String, meetingNum: Long, pwd: String, videoOption: Int, meetingType: Int) : Boolean
    private external fun notifyMeetingToTurnOnOffAudioImpl(nativeHandle: Long, isOn : Boolean) : Boolean
    private external fun isInCurrentMeetingImpl(nativeHandle: Long, meetingNum: Long) : Boolean
    /**
     * callbackHandler is the listener's native handler, and the same value must later be passed to
     * removeListenerImpl.
     */
    private external fun setListenerImpl(nativeHandler : Long, callbackHandler : Long)
    private external fun removeListenerImpl(nativeHandler: Long, callbackHandler: Long)
    private external fun isMeetingE2EEEnabledImpl(nativeHandle : Long) : Boolean
    private external fun isPeerSupportPMILinkNameImpl(nativeHandle : Long, callId : String) : Boolean
    private external fun inviteToMeetingByMeetingIDImpl(nativeHandle: Long, callId: String, meetingNum : Long, pwd : String, type : Int) : Boolean
    private external fun inviteToMeetingByPMILinkNameImpl(nativeHandle: Long, callId: String, pmiLinkName: String, pwd : String) : Boolean
    private external fun sendCancelMeetingResultImpl(nativeHandle: Long, callId: String, result : Int) : Boolean
    private external fun stopCurrentMeetImpl(nativeHandle: Long) : Boolean
}
