package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep

import com.belrozo.videobox.confapp.ConfAppProtos

import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.DataSink
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.MeetingUIImpl

// ZmMeetingUISink forwards conference UI events to observers.
// Each handler decodes the conference info, logs it and dispatches work to the observers.
@Keep
class ZmMeetingUISink : ObservableSink<ConfStatusListener>, DataSink<MeetingUIImpl> {
    /**
     * Every handler logs under this tag, so one filter shows the whole event flow of this sink.
     */
    private val TAG = "ZmMeetingUISink"

    /**
     * Observers and the MeetingUIImpl are held apart. Event handlers reach only the observers, and
     * delegateToImpl reaches only the impl.
     */
    private val dispatcher = ZmSinkDispatcher<ConfStatusListener>("MeetingUISink")
    private val meetingUiDelegate = ImplDelegate<MeetingUIImpl>("MeetingUIImpl")

    //region Feature: 状态变化

    /**
     * Zapp 功能发生变化
     */
    fun OnToggleZappFeature(confInstBytes: ByteArray, state: Int) {
        // When decode returns null the event is dropped with no log line and no observer call.
        // Every handler in this class follows the same order: decode, then log, then dispatch.
        val confInstInfo = decode(confInstBytes)?: return
        // The log labels the state argument as isNewSwitch, so search the logs by that label.
        // Logging comes before dispatch, so the line is written even if an observer throws.
        Logger4.log(TAG, "OnToggleZappFeature called, confInstInfo=$confInstInfo, isNewSwitch=$state")

        dispatchToObservers { OnToggleZappFeature(confInstInfo, state) }

    }

    /**
     * 免费会议升级
     *
     * @param result 升级结果
     */
    fun OnUpgradeThisFreeMeeting(confInstBytes: ByteArray, result: Int) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUpgradeThisFreeMeeting called, confInstInfo=$confInstInfo, result=$result")
        dispatchToObservers {
            OnUpgradeThisFreeMeeting(confInstInfo, result)
        }
    }

    /**
     * 用户确认恢复会议的通知
     */
    fun OnUserConfirmRecoverMeeting(confInstBytes: ByteArray, title: String, description: String) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUserConfirmRecoverMeeting called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers {
            OnUserConfirmRecoverMeeting(confInstInfo, title, description)
        }
    }

    /**
     * 开始存档之前需要用户确认
     *
     * @param title 标题
     * @param description 描述
     */
    fun OnUserConfirmStartArchive(confInstBytes: ByteArray, title: String, description: String) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUserConfirmStartArchive called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers {
            OnUserConfirmStartArchive(confInstInfo, title, description)
        }
    }

    /**
     * 通知 Terms of Service 和 Privacy 声明
     *
     * @param title 标题
     * @param description 描述
     */
    fun OnUserConfirmTosPrivacy(confInstBytes: ByteArray, title: String, description: String) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUserConfirmTosPrivacy called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers {
            OnUserConfirmTosPrivacy(confInstInfo, title, description)
        }
    }

    /**
     * Carries a second protobuf payload besides the conference info, unlike the other
     * archive-confirm handler, which takes plain title and description strings.
     */
    fun OnUserCustomConfirmStartArchive(confInstBytes: ByteArray, disclaimerBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        // Both payloads must parse before anything is dispatched. A disclaimer that fails to parse
        // is logged as an error and the event is dropped. Only InvalidProtocolBufferException is
        // caught here; any other exception from parseFrom reaches the caller.
        val privacy = try {
            ConfAppProtos.DisclaimerPrivacy.parseFrom(disclaimerBytes)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.logError(TAG, e, "OnUserCustomConfirmStartArchive parse disclaimer failed" )
            null
        }?: return
        // title and description are read only for the log line. Observers receive the whole
        // DisclaimerPrivacy message, not these two strings.
        val title = privacy.title
        val description = privacy.description
        Logger4.log(TAG, "OnUserCustomConfirmStartArchive called, confInstInfo=$confInstInfo, title=$title, description=$description")
        dispatchToObservers {
            OnUserCustomConfirmStartArchive(confInstInfo, privacy)
        }
    }

    //endregion


    //region Feature: 用户状态变化

    /**
     * 用户状态发生改变
     */
    fun OnUserStatusChanged(confInstBytes: ByteArray, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
        // userID, userAction and isMyself are forwarded unchanged. This sink does not filter
        // events about the local user.
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnUserStatusChanged called, confInstInfo=$confInstInfo, cmd=$cmd, userID=$userID, userAction=$userAction, isMyself=$isMyself")
        dispatchToObservers {
            OnUserStatusChanged(confInstInfo, cmd, userID, userAction, isMyself)
        }
    }

    //endregion


    //region Feature: 鉴权

    /**
     * 验证会议信息
     */
    fun OnVerifyMeetingInfo(confInstBytes: ByteArray, type: Int) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVerifyMeetingInfo called, confInstInfo=$confInstInfo, type=$type")
        dispatchToObservers {
            OnVerifyMeetingInfo(confInstInfo, type)
        }
    }

    /**
     * 验证会议信息结果
     */
    fun OnVerifyMeetingInfoResult(confInstBytes: ByteArray, type: Int, result: Int) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVerifyMeetingInfoResult called, confInstInfo=$confInstInfo, type=$type, result=$result")
        dispatchToObservers {
            OnVerifyMeetingInfoResult(confInstInfo, type, result)
        }
    }

    /**
     * 验证自己的 Guest 角色的结果
     */
    fun OnVerifyMyGuestRoleResult(confInstBytes: ByteArray, isSuccess: Boolean, isGuest: Boolean) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVerifyMyGuestRoleResult called, confInstInfo=$confInstInfo, isSuccess=$isSuccess, isGuest=$isGuest")
        dispatchToObservers {
            OnVerifyMyGuestRoleResult(confInstInfo, isSuccess, isGuest)
        }
    }

    /**
     * 告诉你密码的校验结果
     */
    fun OnVerifyPasswordResult(confInstBytes: ByteArray, success: Boolean) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVerifyPasswordResult called, confInstInfo=$confInstInfo, success=$success")
        dispatchToObservers { OnVerifyPasswordResult(confInstInfo, success) }
    }

    //endregion


    //region Feature: Video App Obj 创建和销毁

    /**
     * 当视频app聊天对象被创建时
     */
    fun OnVideoAppChatObjCreated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppChatObjCreated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnVideoAppChatObjCreated(confInstInfo) }
    }

    /**
     * 当视频app聊天对象被销毁时
     */
    fun OnVideoAppChatObjDestroyed(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppChatObjDestroyed called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnVideoAppChatObjDestroyed(confInstInfo) }
    }

    // ================================= Video App Poll =========================================

    /**
     * 当视频app投票对象被创建时
     */
    fun OnVideoAppPollObjCreated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppPollObjCreated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnVideoAppPollObjCreated(confInstInfo) }
    }

    /**
     * 当视频app投票对象被销毁时
     */
    fun OnVideoAppPollObjDestroyed(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppPollObjDestroyed called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnVideoAppPollObjDestroyed(confInstInfo) }
    }

    // ================================= Video App QA  =========================================

    /**
     * 当视频app QA对象被创建时
     */
    fun OnVideoAppQAObjCreated(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppQAObjCreated called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnVideoAppQAObjCreated(confInstInfo) }
    }

    /**
     * 当视频app QA对象被销毁时
     */
    fun OnVideoAppQAObjDestroyed(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoAppQAObjDestroyed called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnVideoAppQAObjDestroyed(confInstInfo) }
    }
    //endregion


    //region Feature: FECC

    /**
     * 收到 FECC 命令
     * command是对应的命令
     * commander是发送者的 ID
     * executive是执行者的 ID
     * receiver是接收者的 ID
     * reason命令的原因
     */
    fun OnVideoFECCCmd(
        confInstBytes: ByteArray,
        command: Int,
        commander: Long,
        executive: Long,
        receiver: Long,
        cameraIndex: Long,
        reason: Int,
        userInfo: Long
    ) {
        // A failed decode returns before the log message is built, so a dropped event costs no
        // string building.
        val confInstInfo = decode(confInstBytes)?: return

        // Every FECC argument goes into the log in declaration order, so a log line can be matched
        // field by field to the dispatched call.
        val logTips = StringBuilder("OnVideoFECCCmd called, confInstInfo=")
            .append(confInstInfo)
            .append(", command=")
            .append(command)
            .append(", commander=")
            .append(commander)
            .append(", executive=")
            .append(executive)
            .append(", receiver=")
            .append(receiver)
            .append(", cameraIndex=")
            .append(cameraIndex)
            .append(", reason=")
            .append(reason)
            .append(", userInfo=")
            .append(userInfo)
            .toString()
        Logger4.log(TAG, logTips)
        dispatchToObservers {
            OnVideoFECCCmd(confInstInfo, command, commander, executive, receiver, cameraIndex, reason, userInfo)
        }
    }

    /**
     * FECC 群组 发生改变
     * isControlled 是否是被控制
     * isAdded 是否是加入
     * userID  对方用户id
     * isSuccess 控制是否成功
     * error 失败，表示错误
     */
    fun OnVideoFECCGroupChanged(
        confInstBytes: ByteArray,
        isControlled: Boolean,
        isAdded: Boolean,
        userID: Long,
        isSuccess: Boolean,
        error: Int
    ) {
        val confInstInfo = decode(confInstBytes)?: return
        // The message is split across two literals only for line length. The logged text is one
        // line.
        Logger4.log(TAG, "OnVideoFECCGroupChanged called, confInstInfo=$confInstInfo, isControlled=$isControlled" +
                ", isAdded=$isAdded, userID=$userID, isSuccess=$isSuccess, error=$error")
        dispatchToObservers {
            OnVideoFECCGroupChanged(confInstInfo, isControlled, isAdded, userID, isSuccess, error)
        }
    }
    //endregion


    //region Feature: VideoFaceAttributeStatusChanged

    /**
     * 人脸属性状态发生变化
     */
    fun OnVideoFaceAttributeStatusChanged(confInstBytes: ByteArray, status: Int) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoFaceAttributeStatusChanged called, confInstInfo=$confInstInfo, status=$status")
        dispatchToObservers {
            OnVideoFaceAttributeStatusChanged(confInstInfo, status)
        }
    }
    //endregion


    //region Feature: 模板布局下载

    /**
     * 视频布局文件下载回调，layoutID 为布局ID，retCode为下载结果，progress表示下载进度
     */
    fun OnVideoLayoutDownload(confInstBytes: ByteArray, layoutID: String, xmlPath: String, retCode: Int, progress: Int) {
        val confInstInfo = decode(confInstBytes)?: return
        // The log includes xmlPath, so a download's file location can be traced by layoutID and
        // retCode.
        Logger4.log(TAG, "OnVideoLayoutDownload called, confInstInfo=$confInstInfo, layoutID=$layoutID, xmlPath=$xmlPath, retCode=$retCode, progress=$progress")
        dispatchToObservers {
            OnVideoLayoutDownload(confInstInfo, layoutID, xmlPath, retCode, progress)
        }
    }
    //endregion


    //region Feature: 渲染

    /**
     * 视频渲染事件
     */
    fun OnVideoRenderEvent(confInstBytes: ByteArray, type: Int, userID: Long) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnVideoRenderEvent called, confInstInfo=$confInstInfo, type=$type, userID=$userID")
        dispatchToObservers {
            OnVideoRenderEvent(confInstInfo, type, userID)
        }
    }
    //endregion


    //region Feature: Virtual Background

    /**
     * 对虚拟背景文件执行添加去重检测并获得结果
     *
     * param success 该函数执行的结果
     * param filePath 背景文件的路径
     */
    fun OnVirtualBkgndCheckDuplicateAddResult(confInstBytes: ByteArray, success: Boolean, filePath: String, sha256: String, trackid: String) {
        val confInstInfo = decode(confInstBytes)?: return
        // sha256 is passed to observers but left out of this log line. Only success, filePath and
        // trackid are written.
        val logTips = StringBuilder("OnVirtualBkgndCheckDuplicateAddResult called, confInstInfo=")
            .append(confInstInfo)
            .append(", success=")
            .append(success)
            .append(", filePath=")
            .append(filePath)
            .append(", trackid=")
            .append(trackid)
            .toString()
        Logger4.log(TAG, logTips)

        dispatchToObservers {
            OnVirtualBkgndCheckDuplicateAddResult(confInstInfo, success, filePath, sha256, trackid)
        }
    }
    //endregion


    //region Feature: 等待区域状态变化

    // ================================= Waiting Room Preset =========================================

    /**
     * 等待区域状态音频预设发生变化
     */
    fun OnWaitingRoomPresetAudioStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnWaitingRoomPresetAudioStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWaitingRoomPresetAudioStatusChanged(confInstInfo) }
    }

    /**
     * 等待区域状态视频预设发生变化
     */
    fun OnWaitingRoomPresetVideoStatusChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnWaitingRoomPresetVideoStatusChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWaitingRoomPresetVideoStatusChanged(confInstInfo) }
    }
    //endregion


    //region Feature: 网络研讨会注册和屏幕名称相关

    /**
     * 网络研讨会需要轻量注册
     */
    fun OnWebinarLiteRegRequired(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnWebinarLiteRegRequired called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWebinarLiteRegRequired(confInstInfo) }
    }

    /**
     * 网络研讨会需要输入屏幕名称
     */
    fun OnWebinarNeedInputScreenName(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnWebinarNeedInputScreenName called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWebinarNeedInputScreenName(confInstInfo) }
    }

    /**
     * 是否需要注册这个webinar
     */
    fun OnWebinarNeedRegister(confInstBytes: ByteArray, needApproval: Boolean) {
        val confInstInfo = decode(confInstBytes)?: return
        // needApproval is forwarded to observers but not written to the log.
        Logger4.log(TAG, "OnWebinarNeedRegister called, confInstInfo=$confInstInfo")
        dispatchToObservers { OnWebinarNeedRegister(confInstInfo, needApproval) }
    }
    //endregion


    //region Feature: Zoom 视频流服务开关发生变化通知

    /**
     * Zoom 视频流服务开关发生变化
     */
    fun OnZoomStreamingServiceSwitchChanged(confInstBytes: ByteArray, isNewSwitch: Boolean) {
        val confInstInfo = decode(confInstBytes)?: return
        Logger4.log(TAG, "OnZoomStreamingServiceSwitchChanged called, confInstInfo=$confInstInfo, isNewSwitch=$isNewSwitch")
        dispatchToObservers { OnZoomStreamingServiceSwitchChanged(confInstInfo, isNewSwitch) }
    }
    //endregion


    override fun <R> delegateToImpl(block: MeetingUIImpl.() -> R): R = meetingUiDelegate.delegateToImpl(block)

    /**
     * Every handler in this class calls this method. None of them uses the async variant, so a new
     * handler that needs async delivery must call dispatchToObserversAsync explicitly.
     */
    override fun dispatchToObservers(block: ConfStatusListener.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: ConfStatusListener.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    /**
     * Only the MeetingUIImpl delegate is released here. Observers registered with the dispatcher
     * stay in place.
     */
    override fun uninject() {
        meetingUiDelegate.uninject()
    }
}
