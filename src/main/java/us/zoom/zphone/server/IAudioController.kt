/*
 * Wraps a native audio-controller handle and forwards call muting, sound-file playback, SIP audio
 * switching, device changes, routing, voice-isolation settings and event-sink registration to
 * native methods. obtain() reads the controller from ISIPModuleCreator and yields null when no
 * creator instance or controller is available. Each method checks the handle first and returns
 * false, or returns without action, when it is 0. Event sinks go through the singleton
 * IAudioControllerEventSinkUI, which is set up on registration and released on removal.
 */
package us.zoom.zphone.server

import us.zoom.common.setting.audio.AudioSettingHelper
import us.zoom.proguard.StringUtils

class IAudioController(private val nativeHandle: Long) {

    companion object {
        /**
         *    获取 IAudioController 对象
         *
         *  @return ：返回 IAudioController
         */
        fun obtain(): IAudioController? {
            return ISIPModuleCreator.getInstance()?.getAudioController()
        }
    }

    /**
     *  静音/解除静音
     *
     *  @param muteState：true(静音) false（解除静音）
     *  @return ：true 成功 false 失败
     */
     fun muteCall(muteState: Boolean): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        return muteCallImpl(nativeHandle, muteState)
    }

    /**
     * 获取静音状态
     *
     * @return：true 静音 false 解除静音
     */
    fun isCallMuted(): Boolean {
        // A zero handle returns false, the same value as "not muted", so this result alone cannot
        // tell the two cases apart.
        if (nativeHandle == 0L) {
            return false
        }

        return isCallMutedImpl(nativeHandle)
    }

    /**
     * 播放/停止 本地音频文件
     *  @param filename：本地音频文件路径
     *  @param vtype：AudioFileType音频类型
     *  @param format：AudioFileFormat音频格式
     *  @param volume：音量
     *  @return ：true 成功 false 失败
     */
    fun playSoundFile(filename: String?, vtype: Int, format: Int, volume: Float): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // Unlike startRecordingToFile in CmmAudioRecorder, an empty name is not rejected; whatever
        // safeString returns is passed to native code.
        val safeFileName = StringUtils.safeString(filename)
        return playSoundFileImpl(nativeHandle, safeFileName, vtype, format, volume)
    }

    /**
     * 开启/关闭 SIP 音频
     *  @param enable：true(开启音频) false(关闭音频)
     *  @param incall：true 通话中/拨号中 false 振铃中
     */
    fun enableSipAudio(enable: Boolean, incall: Boolean): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return enableSIPAudioImpl(nativeHandle, enable, incall)
    }

    /**
     *  通知音频设备变更
     *
     *  @param speakerName：speaker name
     *  @param micName：mic name
     *  @return ：true 成功 false 失败
     */
    fun changeAudioDevice(speakerName: String?, micName: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // Both names go through safeString, so native code always receives non-null strings even
        // when a caller passes null.
        val safeSpeakerName = StringUtils.safeString(speakerName)
        val safeMicName = StringUtils.safeString(micName)
        return audioDeviceChangedImpl(nativeHandle, safeSpeakerName, safeMicName)
    }

    /**
     *  操作音频通道
     *
     *  @param opType ：UIAudioDeviceOperationType 操作类型
     *  @return ：true 成功 false 失败
     */
    fun operateSipPhoneAudioDevice(opType: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return operateSipPhoneAudioDeviceImpl(nativeHandle, opType)
    }

    /**
     *  设置音频路由的Guid
     *
     *  @param guid ：音频路由对应的Guid
     *  @return ：true 成功 false 失败
     */
    fun setAudioAndroidGuid (guid: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // The caller's guid is not sent directly. AudioSettingHelper resolves it first, and a null
        // or empty resolved value returns false without a native call, so the !! below is reached
        // only with a non-empty string.
        val aString = AudioSettingHelper.getInstance().resolveGuid(guid)
        return if (StringUtils.isEmptyOrNull(aString)) {
            false
        } else setAudioAndroidGuidImpl(nativeHandle, aString!!)
    }



    fun getHandle() : Long {
        return nativeHandle
    }

    /**
     * 设置事件回调
     */
    fun setEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        IAudioControllerEventSinkUI.getInstance().run {
            // Registers only if the shared sink is already initialized or init() returns nonzero;
            // otherwise the method returns silently.
            if (this.initialized() || this.init() != 0L) {
                setEventSinkImpl(nativeHandle, this.mNativeHandler)
            }
        }
    }
    /**
     * 移除事件回调
     */
    fun removeEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        IAudioControllerEventSinkUI.getInstance().run {
            // The shared sink is released right after this controller unregisters. This class
            // keeps no count of other users, unlike CmmAudioRecorder.
            if (this.initialized()) {
                removeEventSinkImpl(nativeHandle, this.mNativeHandler)
                nativeUninit()
            }
        }
    }

    /**
     * 设置个性化人声抗噪
     *
     * @param enableAudioSignature（true：使用个性化人声抗噪，false：默认为传统人声抗噪）
     * @return : true 成功 ； false 失败
     */
    fun setPersonalizedVoiceIsolation(enableAudioSignature:Boolean): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return setPersonalizedVoiceIsolationImpl(nativeHandle,enableAudioSignature)
    }

    /**
     *  删除用户的声纹（声纹用于个性化人声抗噪）
     *
     * @return : true 成功 ； false 失败
     */
    fun deletePersonalizedAudioSignature(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return deletePersonalizedAudioSignatureImpl(nativeHandle)
    }


    private external fun setEventSinkImpl(nativeHandle: Long, eventSinkHandle: Long)
    private external fun removeEventSinkImpl(nativeHandle: Long, eventSinkHandle: Long)

    private external fun muteCallImpl(nativeHandle: Long, muteState: Boolean): Boolean
    private external fun isCallMutedImpl(nativeHandle: Long): Boolean
    private external fun playSoundFileImpl(nativeHandle: Long, filename: String, vtype: Int, format: Int, volume: Float): Boolean
    private external fun audioDeviceChangedImpl (nativeHandle: Long, speakerName: String, micName: String): Boolean
    private external fun operateSipPhoneAudioDeviceImpl (nativeHandle: Long, opType: Int): Boolean
    private external fun setAudioAndroidGuidImpl (nativeHandle: Long, guid: String): Boolean
    private external fun enableSIPAudioImpl(nativeHandle: Long, enable: Boolean, incall: Boolean): Boolean

    private external fun setPersonalizedVoiceIsolationImpl(nativeHandle: Long,enableAudioSignature:Boolean): Boolean
    private external fun deletePersonalizedAudioSignatureImpl(nativeHandle: Long): Boolean

}
