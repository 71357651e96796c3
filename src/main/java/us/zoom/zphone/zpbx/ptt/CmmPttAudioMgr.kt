/*
 * Tracks and switches the push-to-talk audio output among integer types 0 to 3, where 2 is a wired
 * headset and 3 is Bluetooth SCO. Headset status callbacks keep an insertion-ordered map of
 * connected devices. When both headsets are present, the map's first entry decides between them,
 * but a manual choice in manualAudioType outranks the map until it is reset to -1. Output changes
 * go through switchAudioSource, which drives ZPhoneServer or HeadsetManager, updates
 * currentAudioType and defaultAudioFlag, and notifies the registered listeners. The enable and
 * stop methods open or close the SIP phone audio device through IAudioController and then
 * recompute the preferred output.
 */
package us.zoom.zphone.zpbx.ptt

import android.os.Handler
import android.os.Looper
import headset.HeadsetManager
import us.zoom.proguard.ListenerList
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.StringUtils
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.IAudioController
import us.zoom.zphone.server.ZPhoneProfileHelper
import us.zoom.zphone.server.ZPhoneServer

object CmmPttAudioMgr {
    /**
     * Called with the new currentAudioType after each switch, and after each recomputation done by
     * updateAudioDevice.
     */
    interface PttAudioSourceTypeChangeListener : IListener2 {
        fun onAudioSourceTypeChanged(audioType: Int)
    }
    
    const val LOG_TAG = "CmmPttAudioMgr"

    private const val TYPE_EARPIECE = "EARPIECE"
    private const val TYPE_SPEAKER = "SPEAKER"
    private const val TYPE_WIRED = "WIRED"
    private const val TYPE_BLUETOOTH = "BLUETOOTH"

    /**
     * Used only by resetAudioDevice, to defer restartAudioDevice to the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set from the controller result by enablePttAudioSpeaker and cleared by stop and reset;
     * enablePttAudioDeviceAll leaves it unchanged.
     */
    private var speakerAudioOpened = false

    private var currentAudioType = 0

    /**
     * -1 means there is no manual choice; any other value makes selectPreferredAudioType return it
     * whatever headsets are connected.
     */
    private var manualAudioType = -1

    // Preserve priority, <deviceType, audioType>
    private val deviceTypeMap = mutableMapOf<String, Int>()

    /**
     * Declared after currentAudioType, so it starts true; switchAudioSource and updateAudioDevice
     * keep it equal to currentAudioType == 0.
     */
    private var defaultAudioFlag = currentAudioType == 0

    private val listeners = ListenerList()

    /**
     * 是否恢复扬声器默认
     */
    fun isDefaultAudio() = defaultAudioFlag

    /**
     * 获取当前设备扬声器类型
     */
    fun getCurrentAudioType() = currentAudioType

    fun getManualAudioType() = manualAudioType

    fun isSpeakerAudioOpened() = speakerAudioOpened

    /**
     * Applies the preferred type as an automatic switch, so manualAudioType is left as it is.
     */
    private fun calculateAudioDevice() {
        val preferDevice = selectPreferredAudioType()
        Logger.e(LOG_TAG, "calculateDevice selectPreferDevice:$preferDevice")
        switchAudioSource(preferDevice, isManual = false, isNeedOpenBT = true)
    }

    /**
     * 切换音源
     * @param targetAudioType 目标音源类型，2 为有线耳机，3 为蓝牙
     * @param isManual 是否为手动切换，手动切换时记录为 manualAudioType
     */
    fun switchAudioSource(targetAudioType: Int, isManual: Boolean = true, isNeedOpenBT: Boolean = false) {
        Logger.e(LOG_TAG, "switchAudioSource targetAudioType:$targetAudioType,isManual:$isManual,isNeedOpenBT:$isNeedOpenBT")
        // Types 0, 1 and 2 first stop any running SCO link so audio leaves Bluetooth. An unlisted
        // value touches no device but is still stored as current and sent to listeners.
        when (targetAudioType) {
            0 -> {
                stopBluetoothSco()
                ZPhoneServer.getInstance().setDefaultOutput(true)
            }
            1 -> {
                stopBluetoothSco()
                ZPhoneServer.getInstance().setDefaultOutput(false)
            }
            2 -> {
                stopBluetoothSco()
                ZPhoneServer.getInstance().setDefaultOutput(false)
            }
            3 -> {
                HeadsetManager.getInstance().startBluetoothSco()
            }
        }
        currentAudioType = targetAudioType
        if (isManual) {
            manualAudioType = targetAudioType
        }
        defaultAudioFlag = targetAudioType == 0
        notifyAudioSourceChanged()
    }

    /**
     * stop bluetooth sco
     */
    private fun stopBluetoothSco() {
        // The guard means a stop is requested only while HeadsetManager reports SCO as started.
        if (HeadsetManager.getInstance().isBluetoothScoStarted) {
            HeadsetManager.getInstance().stopBluetoothSco()
        }
    }

    /**
     * Priority is the manual choice, then the only connected headset, then map order when both are
     * connected, else 0. Example: manual -1, both connected, and the map holding WIRED then
     * BLUETOOTH gives 2; with an empty map it falls back to 3.
     */
    private fun selectPreferredAudioType(): Int {
        if (manualAudioType != -1) {
            return manualAudioType
        }

        if (ZPhoneServer.getInstance().isBluetoothHeadsetConnected() && !HeadsetManager.getInstance().isWiredHeadsetOn) {
            return 3
        }

        if (HeadsetManager.getInstance().isWiredHeadsetOn && !ZPhoneServer.getInstance().isBluetoothHeadsetConnected()) {
            return 2
        }

        if (ZPhoneServer.getInstance().isBluetoothHeadsetConnected() && HeadsetManager.getInstance().isWiredHeadsetOn) {
            val preferredDeviceType = getPreferredDeviceType()
            return preferredDeviceType ?: 3
        }

        return 0
    }

    private fun getPreferredDeviceType(): Int? {
        // mutableMapOf keeps insertion order, so the first key is the earliest recorded device
        // still connected; the result is null when the map is empty.
        val firstDeviceType = deviceTypeMap.keys.firstOrNull() ?: return null
        return deviceTypeMap[firstDeviceType]
    }

    fun onPttStateChanged(isConnected: Boolean) {
    }

    fun onHeadsetStatusChanged(isWiredHeadsetConnected: Boolean, isBluetoothHeadsetConnected: Boolean) {
        Logger.e(LOG_TAG, "onHeadsetStatusChanged, " +
                "wiredHeadsetConnected: ${isWiredHeadsetConnected}," +
                "bluetoothHeadsetConnected:${isBluetoothHeadsetConnected}")

        if (isWiredHeadsetConnected) {
            // Adds only missing keys, so a device already recorded keeps its earlier place in the
            // order.
            if (!deviceTypeMap.containsKey(TYPE_WIRED)) {
                deviceTypeMap[TYPE_WIRED] = 2
            }
        }

        if (isBluetoothHeadsetConnected) {
            if (!deviceTypeMap.containsKey(TYPE_BLUETOOTH)) {
                deviceTypeMap[TYPE_BLUETOOTH] = 3
            }
        }

        if (!isWiredHeadsetConnected) {
            if (deviceTypeMap.containsKey(TYPE_WIRED)) {
                deviceTypeMap.remove(TYPE_WIRED)
            }
        }

        if (!isBluetoothHeadsetConnected) {
            if (deviceTypeMap.containsKey(TYPE_BLUETOOTH)) {
                deviceTypeMap.remove(TYPE_BLUETOOTH)
            }
        }

        // The map bookkeeping above always runs; output is switched only when SIP phone is enabled
        // and the PTT conditions below hold.
        if (!CmmSIPCallManager.getInstance().isSipPhoneEnabled()) return

        if (CmmPttManager.isSupportPtt() && CmmPttManager.hasChannelWithFlag()) {
            // A recorded headset clears the manual choice and takes the output. Only one of these
            // two checks can match, because the first map entry does not change between them.
            getPreferredDeviceType()?.let {
                if (it == 3) {
                    manualAudioType = -1

                    switchAudioSource(3, isManual = false)
                }
            }

            getPreferredDeviceType()?.let {
                if (it == 2) {
                    manualAudioType = -1

                    switchAudioSource(2, isManual = false)
                }
            }

            if (getPreferredDeviceType() == null) {
                // With no headset left, a manual headset choice or no choice falls back to type 0,
                // while a manual 0 or 1 is applied again.
                when (manualAudioType) {
                    3, 2, -1 -> {
                        manualAudioType = -1

                        switchAudioSource(0, isManual = false)
                    }
                    else -> {
                        switchAudioSource(manualAudioType, isManual = false)
                    }
                }
            }

            notifyAudioSourceChanged()
        }
    }

    fun toggleAudioDevice() {
        // Goes to type 0 when it is not current and to the non-default policy when it is; either
        // switch is recorded as manual.
        switchAudioByPolicy(!defaultAudioFlag)
    }

    /**
     * When leaving type 0, headset testing is checked before the wired headset, and type 1 is the
     * last resort.
     */
    private fun switchAudioByPolicy(on: Boolean) {
        when {
            on -> {
                switchAudioSource(0)
            }
            !on && CmmPttManager.isHeadsetTestingEnabled() -> {
                switchAudioSource(3)
            }
            !on && HeadsetManager.getInstance().isWiredHeadsetOn -> {
                switchAudioSource(2)
            }
            else -> {
                switchAudioSource(1)
            }
        }
    }

    fun addListener(listener: PttAudioSourceTypeChangeListener) {
        // Any entry that is the same instance is dropped first, so adding a listener twice never
        // doubles its callbacks.
        val tempList = listeners.getAll()
        for (l in tempList) {
            if (l === listener) {
                removeListener(listener)
            }
        }
        listeners.add(listener)
    }

    fun removeListener(listener: PttAudioSourceTypeChangeListener?) {
        listeners.remove(listener)
    }

    private fun notifyAudioSourceChanged() {
        for (l in listeners.getAll()) {
            // The cast holds because addListener accepts only this interface.
            val listener = l as PttAudioSourceTypeChangeListener
            listener.onAudioSourceTypeChanged(currentAudioType)
        }
    }

    fun enablePttAudioDeviceAll(): Boolean {
        // Returns false with no state change if no audio controller is available.
        val audioController = IAudioController.obtain() ?: return false
        val isSuccess = audioController.operateSipPhoneAudioDevice(4)
        if (isSuccess) {
            CmmPttManager.syncSpeakerState(isOpen = true)

            calculateAudioDevice()
        }
        Logger.e(LOG_TAG, "enablePttAudioDeviceAll,isSuccess:$isSuccess")
        return isSuccess
    }

    fun stopPttAudioDeviceAll(): Boolean {
        // Audio is not closed while a call exists or while the profile token is non-empty; reading
        // the token blocks.
        val isCallExists = CmmSIPCallManager.getInstance().isCallExists()
        val isCompliantUser = !StringUtils.isEmptyOrNull(ZPhoneProfileHelper.getScpProfileTokenBlocking())
        Logger.e(LOG_TAG, "stopPttAudioDeviceAll,isCallExists:$isCallExists,isCompliantUser:$isCompliantUser ")
        if (isCallExists || isCompliantUser) {
            return false
        }

        val audioController = IAudioController.obtain() ?: return false
        val isSuccess = audioController.operateSipPhoneAudioDevice(5)
        if (isSuccess) {
            speakerAudioOpened = false
            CmmPttManager.syncSpeakerState(isOpen = false)
        }
        Logger.e(LOG_TAG, "stopPttAudioDeviceAll,isSuccess:$isSuccess,isSpeakerAudioOpened:$speakerAudioOpened")
        return isSuccess
    }

    fun enablePttAudioSpeaker(): Boolean {
        Logger.e(LOG_TAG, "enablePttAudioSpeaker,isSpeakerAudioOpened:$speakerAudioOpened")
        // If the speaker is already open, this returns success without calling the controller.
        if (speakerAudioOpened) return true

        val audioController = IAudioController.obtain() ?: return false
        val isSuccess = audioController.operateSipPhoneAudioDevice(3)
        // The flag mirrors the controller result, so a failure leaves it false.
        speakerAudioOpened = isSuccess
        if (isSuccess) {
            CmmPttManager.syncSpeakerState(isOpen = true)

            calculateAudioDevice()
        }
        Logger.e(LOG_TAG, "enablePttAudioSpeaker,isSuccess:$isSuccess")
        return isSuccess
    }

    fun updateAudioDevice() {
        // Recomputes state only and makes no device call, so the actual output may differ until
        // the next switch.
        currentAudioType = selectPreferredAudioType()
        defaultAudioFlag = currentAudioType == 0
        notifyAudioSourceChanged()
    }

    fun releaseAudioIfIdle() {
        // Acts only when no channel is joined; stopPttAudioDeviceAll may still refuse and leave
        // audio open.
        if (CmmPttManager.getJoinedChannelIds().isEmpty()) {
            CmmPttManager.stopPtt()

            stopPttAudioDeviceAll()
        }
    }
    /**
     * 设置 speakerAudioOpened 标志位, true:扬声器已经打开, false:扬声器未打开
     */
    fun setSpeakerAudioOpened(flag: Boolean) {
        speakerAudioOpened = flag
    }

    /**
     * 重置音频设备
     */
    fun resetAudioDevice() {
        Logger.e(LOG_TAG, "resetAudioDevice")
        val server = ZPhoneServer.getInstance()
        // Clearing the map and the speaker flag happens at once. The device restart runs later on
        // the main thread, so manualAudioType keeps its value until then.
        deviceTypeMap.clear()
        mainHandler.post { restartAudioDevice(server) }
        speakerAudioOpened = false
    }

    fun resetSpeakerAudioOpened() {
        speakerAudioOpened = false
    }

    private fun restartAudioDevice(server: ZPhoneServer) {
        // Switching to type 1 stops SCO if HeadsetManager reports it as started; the later check
        // relies on the server's own isBTStarted. manualAudioType is cleared last, because
        // isManual = false would not clear it.
        switchAudioSource(1, isManual = false)

        val isBTStarted = server.isBTStarted()

        Logger.e(LOG_TAG, "resetAudioDevice, isBTStarted:%b", isBTStarted)
        if (isBTStarted) {
            HeadsetManager.getInstance().stopBluetoothSco()
        }
        manualAudioType = -1
    }
}
