/*
 * Fans out push-to-talk microphone and side-button events to the registered listeners. Each
 * perform method logs, calls the matching callback on every listener, and logs again.
 * PttGetMicEventSinkAdapter gives empty defaults so a listener can override only the events it
 * needs. All listeners sit in one ListenerList held by this object; adding replaces an equal entry
 * instead of duplicating it, and clearListeners drops them all at once.
 */
package us.zoom.zphone.zpbx.ptt

import us.zoom.proguard.ListenerList
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger

/**
 * PTT 获取麦克风相关事件的分发者，回调所有已注册的监听者
 */
object PTTGetMicEventSink {
    /**
     * Covers side-button presses, finger touch, a countdown (onTick with the remaining
     * milliseconds, then onTickFinish), and the results of getting or releasing the microphone.
     */
    interface IP2TGetMicEventSink : IListener2 {
        fun onSideButtonUp()
        fun onSideButtonDown()
        fun onFingerDown()
        fun onTick(leftUntilMs: Long)
        fun onTickFinish()
        fun onGetMicFailed()
        fun onGetMicSuccess()
        fun onReleaseMicSuccess()
        fun onMicFrequentlyError()
    }

    /**
     * Every body is empty and the class is open, so subclasses override only the callbacks they
     * use.
     */
    open class PttGetMicEventSinkAdapter : IP2TGetMicEventSink {
        override fun onSideButtonUp() {
        }
        override fun onSideButtonDown() {
        }
        override fun onFingerDown() {
        }
        override fun onTick(leftUntilMs: Long) {
        }
        override fun onTickFinish() {
        }
        override fun onGetMicFailed() {
        }
        override fun onGetMicSuccess() {
        }
        override fun onReleaseMicSuccess() {
        }
        override fun onMicFrequentlyError() {
        }
    }

    const val LOG_TAG = "PTTGetMicEventSink"

    private val listeners = ListenerList()

    fun addListener(listener: IP2TGetMicEventSink?) {
        // Null is ignored. Any entry equal by equals() is removed first, so listeners that compare
        // equal are kept only once.
        if (listener == null) return
        val tempList = listeners.getAll()
        for (l in tempList) {
            if (l == listener) {
                removeListener(listener)
            }
        }
        listeners.add(listener)
    }

    fun removeListener(listener: IP2TGetMicEventSink?) {
        // Null is ignored, matching addListener.
        if (listener == null) return
        listeners.remove(listener)
    }

    fun clearListeners() {
        // Removes every listener, whichever caller registered it.
        listeners.clear()
    }

    fun performOnTickListener(leftUntilMs: Long) {
        Logger.e(LOG_TAG, "performOnTickListener begin")
        for (l in listeners.getAll()) {
            // The cast holds because addListener accepts only this interface; leftUntilMs is
            // passed on unchanged.
            val listener = l as IP2TGetMicEventSink
            listener.onTick(leftUntilMs)
        }
        Logger.e(LOG_TAG, "performOnTickListener end")
    }

    fun performOnFingerDownListener() {
        Logger.e(LOG_TAG, "performOnFingerDownListener begin")
        for (l in listeners.getAll()) {
            val listener = l as IP2TGetMicEventSink
            listener.onFingerDown()
        }
        Logger.e(LOG_TAG, "performOnFingerDownListener end")
    }

    fun performOnTickFinishListener() {
        Logger.e(LOG_TAG, "performOnTickFinishListener begin")
        for (l in listeners.getAll()) {
            val listener = l as IP2TGetMicEventSink
            listener.onTickFinish()
        }
        Logger.e(LOG_TAG, "performOnTickFinishListener end")
    }

    fun performOnGetMicSuccess() {
        Logger.e(LOG_TAG, "performOnGetMicSuccess begin")
        for (l in listeners.getAll()) {
            val listener = l as IP2TGetMicEventSink
            listener.onGetMicSuccess()
        }
        Logger.e(LOG_TAG, "performOnGetMicSuccess end")
    }

    fun performOnGetMicFailed() {
        Logger.e(LOG_TAG, "performOnGetMicFailed begin")
        for (l in listeners.getAll()) {
            val listener = l as IP2TGetMicEventSink
            listener.onGetMicFailed()
        }
        Logger.e(LOG_TAG, "performOnGetMicFailed end")
    }

    fun performOnSideButtonDown() {
        // The log lines carry the callback name rather than this method's name.
        Logger.e(LOG_TAG, "onSideButtonDown begin")
        for (l in listeners.getAll()) {
            val listener = l as IP2TGetMicEventSink
            listener.onSideButtonDown()
        }
        Logger.e(LOG_TAG, "onSideButtonDown end")
    }

    fun performOnMicFrequentlyErrorListener() {
        Logger.e(LOG_TAG, "performOnMicFrequentlyErrorListener begin")
        for (l in listeners.getAll()) {
            val listener = l as IP2TGetMicEventSink
            listener.onMicFrequentlyError()
        }
        Logger.e(LOG_TAG, "performOnMicFrequentlyErrorListener end")
    }

    fun performOnReleaseMicSuccess() {
        Logger.e(LOG_TAG, "performOnReleaseMicSuccess begin")
        for (l in listeners.getAll()) {
            val listener = l as IP2TGetMicEventSink
            listener.onReleaseMicSuccess()
        }
        Logger.e(LOG_TAG, "performOnReleaseMicSuccess end")
    }

    fun performOnSideButtonUp() {
        Logger.e(LOG_TAG, "onSideButtonUp begin")
        // Same dispatch as the other perform methods, here for the button release.
        for (l in listeners.getAll()) {
            val listener = l as IP2TGetMicEventSink
            listener.onSideButtonUp()
        }
        Logger.e(LOG_TAG, "onSideButtonUp end")
    }
}
