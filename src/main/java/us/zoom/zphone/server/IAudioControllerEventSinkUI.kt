/*
 * Relays audio controller events to registered listeners through one shared instance that is
 * created lazily and reached by getInstance. Each public On... method wraps a private ...Impl
 * method in a try/catch. The Impl method logs a begin line, takes the listeners from
 * mListenerList, casts each one to AudioControllerEventSink, calls the matching lowercase callback
 * and then logs an end line. The sound-play-end event also notifies CmmSIPCallManager before the
 * listeners. nativeInit and nativeUninit bind and release the native side through external
 * functions, and nativeUninit clears mNativeHandler afterwards.
 */
package us.zoom.zphone.server

import androidx.annotation.Keep
import us.zoom.proguard.IListener2 as IListener
import us.zoom.proguard.Logger4 as Logger

@Keep
class IAudioControllerEventSinkUI private constructor() : ISIPBaseListenerUI() {
    companion object {
        const val TAG = "IAudioControllerEventSinkUI"

        /**
         * With SYNCHRONIZED mode, threads that race on the first access still get the same single
         * object, and the initializer runs once.
         */
        private val INSTANCE: IAudioControllerEventSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val inst = IAudioControllerEventSinkUI()
            inst
        }

        @JvmStatic
        fun getInstance(): IAudioControllerEventSinkUI  {
            return INSTANCE
        }
    }

    /**
     * Every object in mListenerList is cast to this type before dispatch, so a registered listener
     * of another type raises ClassCastException, which the surrounding On... wrapper catches.
     */
    interface AudioControllerEventSink : IListener {
        fun onEnableSipAudio(result: Int): Unit

        fun onSipAudioQuality(audio_quality: Int): Unit

        fun onSoundPlayResult(vType: Int, handle: Int, res: Boolean): Unit

        fun onOperateSipPhoneAudioDevice(op: Int, res: Int): Unit

        fun onTalkingStatusChanged(isInTalking: Boolean): Unit

        fun onSoundPlayStart(vType: Int, handle: Int): Unit

        fun onSoundPlayEnd(handle: Int): Unit

        fun onAudioDeviceSpecialInfoUpdate(device_type: Int, special_info: Int): Unit

        fun onMuteCallResult(muteStatus: Boolean): Unit

        fun onAudioDeviceFailed(fail_reason: Int): Unit
    }

    /**
     * The empty bodies let a subclass override only the events it cares about and ignore the rest.
     */
    open class AudioControllerEventSinkAdapter: AudioControllerEventSink {

        override fun onEnableSipAudio(result: Int): Unit {}

        override fun onSipAudioQuality(audio_quality: Int): Unit {}

        override fun onSoundPlayResult(vType: Int, handle: Int, res: Boolean): Unit {}

        override fun onOperateSipPhoneAudioDevice(op: Int, res: Int): Unit {}

        override fun onTalkingStatusChanged(isInTalking: Boolean): Unit {}

        override fun onSoundPlayStart(vType: Int, handle: Int): Unit {}

        override fun onSoundPlayEnd(handle: Int): Unit {}

        override fun onAudioDeviceSpecialInfoUpdate(device_type: Int, special_info: Int): Unit {}

        override fun onMuteCallResult(muteStatus: Boolean): Unit {}

        override fun onAudioDeviceFailed(fail_reason: Int): Unit {}

    }

    /**
     * Returns the native result as is, with no check here; nativeUninit later works with the
     * handle held in mNativeHandler.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Leaves early when initialized() reports false, so nativeUninitImpl is reached only on
        // the initialized path.
        if (!initialized()) return
        nativeUninitImpl(
                mNativeHandler
        )
        // Zeroes the handle after the native release, so the field no longer holds the released
        // value.
        mNativeHandler = 0
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
    /**
     * Listeners are called in the order getAll returns them. If one throws, the loop stops, later
     * listeners miss the event and the end line is not logged.
     */
    private fun OnAudioDeviceFailedImpl(fail_reason: Int) {
        Logger.e(TAG, "OnAudioDeviceFailedImpl begin, %d", fail_reason)

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onAudioDeviceFailed(fail_reason)
        }

        Logger.e(TAG, "OnAudioDeviceFailedImpl end")
    }

    /**
     * Catches Throwable, Errors included, and passes it to the default handler with the current
     * thread. If no default handler is set, the ?.let does nothing and the exception is dropped,
     * so the caller never sees it.
     */
    fun OnAudioDeviceFailed(fail_reason: Int) {
        try {
            OnAudioDeviceFailedImpl(fail_reason)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }

    }

    /**
     * Both values go to listeners unchanged, in the same argument order.
     */
    private fun OnAudioDeviceSpecialInfoUpdateImpl(device_type: Int, special_info: Int) {
        Logger.e(TAG, "OnAudioDeviceSpecialInfoUpdateImpl begin, %d,%d", device_type, special_info)

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onAudioDeviceSpecialInfoUpdate(device_type, special_info)
        }

        Logger.e(TAG, "OnAudioDeviceSpecialInfoUpdateImpl end")
    }

    /**
     * Same guard as OnAudioDeviceFailed: a failure while dispatching goes to the default uncaught
     * handler instead of the caller.
     */
    fun OnAudioDeviceSpecialInfoUpdate(device_type: Int, special_info: Int) {
        try {
            OnAudioDeviceSpecialInfoUpdateImpl(device_type, special_info)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }

    }

    /**
     * Forwards to onEnableSipAudio; the event name and the callback name differ only in the case
     * of SIP.
     */
    private fun OnEnableSIPAudioImpl(result: Int) {
        Logger.e(TAG, "OnEnableSIPAudioImpl begin, %d", result)

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onEnableSipAudio(result)
        }

        Logger.e(TAG, "OnEnableSIPAudioImpl end")
    }

    /**
     * Same guard as the other entry points: a thrown error is handed to the default handler, if
     * one is set.
     */
    fun OnEnableSIPAudio(result: Int) {
        try {
            OnEnableSIPAudioImpl(result)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }

    }

    /**
     * The mute status is logged with %b and passed to listeners unchanged.
     */
    private fun OnMuteCallResultImpl(muteStatus: Boolean) {
        Logger.e(TAG, "OnMuteCallResultImpl begin,%b", muteStatus)

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onMuteCallResult(muteStatus)
        }

        Logger.e(TAG, "OnMuteCallResultImpl end")
    }

    /**
     * Same guard pattern, so a listener failure cannot escape into the caller.
     */
    fun OnMuteCallResult(muteStatus: Boolean) {
        try {
            OnMuteCallResultImpl(muteStatus)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    /**
     * Unlike most Impl methods, this one logs with string templates rather than format arguments;
     * the values sent on are the same.
     */
    private fun OnOperateSipPhoneAudioDeviceImpl(op: Int, res: Int) {
        Logger.e(TAG, "OnOperateSipPhoneAudioDeviceImpl begin, op:$op, res:$res")

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onOperateSipPhoneAudioDevice(op, res)
        }

        Logger.e(TAG, "OnOperateSipPhoneAudioDeviceImpl end")
    }

    /**
     * Errors raised while dispatching are routed to the default handler, if one is set.
     */
    fun OnOperateSipPhoneAudioDevice(op: Int, res: Int) {
        try {
            OnOperateSipPhoneAudioDeviceImpl(op, res)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }

    }

    /**
     * Forwards to onSipAudioQuality, so listeners implement the shorter name, not the Notification
     * name.
     */
    private fun OnSipAudioQualityNotificationImpl(audio_quality: Int) {
        Logger.e(TAG, "OnSipAudioQualityNotificationImpl begin, %d", audio_quality)

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onSipAudioQuality(audio_quality)
        }

        Logger.e(TAG, "OnSipAudioQualityNotificationImpl end")
    }

    /**
     * Same guard pattern as the other public entry points.
     */
    fun OnSipAudioQualityNotification(audio_quality: Int) {
        try {
            OnSipAudioQualityNotificationImpl(audio_quality)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }

    }

    /**
     * This is the only Impl method here that does more than notify listeners.
     */
    private fun OnSoundPlayEndImpl(handle: Int) {
        Logger.e(TAG, "OnSoundPlayEndImpl begin, vType:%d", handle)
        // CmmSIPCallManager is told first. If its onSoundPlayEnd throws, control jumps to the
        // wrapper's catch and no listener receives the event.
        val sipCallMgr = CmmSIPCallManager.getInstance()
        sipCallMgr.onSoundPlayEnd(handle)

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onSoundPlayEnd(handle)
        }

        Logger.e(TAG, "OnSoundPlayEndImpl end")
    }

    /**
     * Catches failures from both the call manager step and the listener loop.
     */
    fun OnSoundPlayEnd(handle: Int) {
        try {
            OnSoundPlayEndImpl(handle)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }

    }

    /**
     * The result flag res is passed to listeners but left out of the log line.
     */
    private fun OnSoundPlayResultImpl(vType: Int, handle: Int, res: Boolean) {
        Logger.e(TAG, "OnSoundPlayResultImpl begin, vType:%d,handle:%d", vType, handle)

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onSoundPlayResult(vType, handle, res)
        }

        Logger.e(TAG, "OnSoundPlayResultImpl end")
    }

    /**
     * Same guard pattern: a thrown error goes to the default handler rather than back to the
     * caller.
     */
    fun OnSoundPlayResult(vType: Int, handle: Int, res: Boolean) {
        try {
            OnSoundPlayResultImpl(vType, handle, res)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }

    }

    /**
     * The type and handle are passed to onSoundPlayStart in the order they arrive.
     */
    private fun OnSoundPlayStartImpl(vType: Int, handle: Int) {
        Logger.e(TAG, "OnSoundPlayStartImpl begin, vType:%d,handle:%d", vType, handle)

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onSoundPlayStart(vType, handle)
        }

        Logger.e(TAG, "OnSoundPlayStartImpl end")
    }

    /**
     * Same guard pattern as the other entry points.
     */
    fun OnSoundPlayStart(vType: Int, handle: Int) {
        try {
            OnSoundPlayStartImpl(vType, handle)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }

    }

    /**
     * The talking flag is logged with %b and forwarded unchanged.
     */
    private fun OnTalkingStatusChangedImpl(isInTalking: Boolean) {
        Logger.e(TAG, "OnTalkingStatusChangedImpl begin, %b", isInTalking)

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            val eventListener = listener as AudioControllerEventSink
            eventListener.onTalkingStatusChanged(isInTalking)
        }

        Logger.e(TAG, "OnTalkingStatusChangedImpl end")
    }

    /**
     * Same guard pattern: a failure in any listener is reported through the default uncaught
     * handler, if one is set.
     */
    fun OnTalkingStatusChanged(isInTalking: Boolean) {
        try {
            OnTalkingStatusChangedImpl(isInTalking)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                it.uncaughtException(Thread.currentThread(), e)
            }
        }

    }
}
