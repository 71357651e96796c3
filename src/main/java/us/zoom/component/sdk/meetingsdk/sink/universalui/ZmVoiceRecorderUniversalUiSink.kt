/*
 * Forwards voice-recorder UI events to every registered observer, tagging each event with
 * conference-instance info. Each public event method logs its name and any arguments, builds a
 * ConfInstInfo2 through mainConfInstInfo, then calls dispatchToObservers with a lambda that
 * invokes the matching observer method. Registration, removal and both dispatch paths all go to
 * one ZmSinkDispatcher held by this object. Because the type is an object, there is a single
 * observer set for the process.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.VoiceRecorderUiObserver

/**
 * Broadcast surface for voice-recorder UI signals. Observers register via
 * [VoiceRecorderUiObserver]; each event is forwarded to every registered observer.
 */
@Keep
object ZmVoiceRecorderUniversalUiSink : ObservableSink<VoiceRecorderUiObserver> {

    /**
     * Serves both as the log tag for every event and as the name given to the dispatcher.
     */
    private const val TAG = "ZmVoiceRecorderUniversalUiSink"

    /**
     * All four ObservableSink overrides forward here, so observers registered through this object
     * share this single dispatcher.
     */
    private val delegate = ZmSinkDispatcher<VoiceRecorderUiObserver>(TAG)

    override fun observe(observer: VoiceRecorderUiObserver) = delegate.observe(observer)

    override fun unobserve(observer: VoiceRecorderUiObserver) = delegate.unobserve(observer)

    override fun dispatchToObservers(block: (VoiceRecorderUiObserver) -> Unit) =
        delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: (VoiceRecorderUiObserver) -> Unit) =
        delegate.dispatchToObserversAsync(block)

    fun activeWindow() {
        Logger4.log(TAG, "[activeWindow]")
        // Built once before dispatch, so every observer receives the same ConfInstInfo2 instance
        // for this one event.
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.activeWindow(cd)
        }
    }

    fun enterMinimizedWindowMode() {
        Logger4.log(TAG, "[enterMinimizedWindowMode]")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.enterMinimizedWindowMode(cd)
        }
    }

    fun onDetectedMeetingAndStop() {
        Logger4.log(TAG, "[onDetectedMeetingAndStop]")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.onDetectedMeetingAndStop(cd)
        }
    }

    fun onRecordEnableStatusChange(enabled: Boolean) {
        // Arguments are written into the log line before dispatch, so a call such as
        // onRecordEnableStatusChange(true) logs enabled=true.
        Logger4.log(TAG, "[onRecordEnableStatusChange] enabled=$enabled")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.onRecordEnableStatusChange(cd, enabled)
        }
    }

    fun onRecordStatusChange(paused: Boolean) {
        Logger4.log(TAG, "[onRecordStatusChange] paused=$paused")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.onRecordStatusChange(cd, paused)
        }
    }

    /**
     * The volume is passed through unchanged with no range check here. Any limits that observers
     * expect must be kept by the caller.
     */
    fun onShowAudioLevel(volume: Int) {
        Logger4.log(TAG, "[onShowAudioLevel] volume=$volume")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.onShowAudioLevel(cd, volume)
        }
    }

    /**
     * Width and height are forwarded as given. A zero or negative size is not filtered here.
     */
    fun onWindowSizeChange(width: Int, height: Int) {
        Logger4.log(TAG, "[onWindowSizeChange] width=$width height=$height")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.onWindowSizeChange(cd, width, height)
        }
    }

    fun openMyNotesSettings() {
        Logger4.log(TAG, "[openMyNotesSettings]")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.openMyNotesSettings(cd)
        }
    }

    /**
     * Overloaded with the Int version below. A call with no argument reaches observers through
     * their single-parameter method, and one with a type reaches their two-parameter method.
     */
    fun openSystemAudioSetting() {
        Logger4.log(TAG, "[openSystemAudioSetting] no-arg")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.openSystemAudioSetting(cd)
        }
    }

    fun openSystemAudioSetting(type: Int) {
        Logger4.log(TAG, "[openSystemAudioSetting] type=$type")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.openSystemAudioSetting(cd, type)
        }
    }

    fun openSystemShare(link: String, text: String, imgUrl: String) {
        // Only the lengths of link, text and imgUrl are logged, not their contents. For example, a
        // 20-character link appears as linkLen=20.
        Logger4.log(
            TAG,
            "[openSystemShare] linkLen=${link.length} textLen=${text.length} imgUrlLen=${imgUrl.length}"
        )
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.openSystemShare(cd, link, text, imgUrl)
        }
    }

    fun openZoomAudioSetting() {
        Logger4.log(TAG, "[openZoomAudioSetting]")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.openZoomAudioSetting(cd)
        }
    }

    fun openZoomSetting() {
        Logger4.log(TAG, "[openZoomSetting]")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.openZoomSetting(cd)
        }
    }

    /**
     * The flag is passed straight through. Deciding how to restart is left to the observers.
     */
    fun restartVoiceNotes(restartWithRecordMeeting: Boolean) {
        Logger4.log(TAG, "[restartVoiceNotes] restartWithRecordMeeting=$restartWithRecordMeeting")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.restartVoiceNotes(cd, restartWithRecordMeeting)
        }
    }

    fun retryAudioDevice() {
        Logger4.log(TAG, "[retryAudioDevice]")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.retryAudioDevice(cd)
        }
    }

    fun showReportWindow() {
        Logger4.log(TAG, "[showReportWindow]")
        val cd = mainConfInstInfo()
        dispatchToObservers { obs ->
            obs.showReportWindow(cd)
        }
    }

    /**
     * Returns a new ConfInstInfo2 on every call, always constructed with 1. Every event from this
     * sink therefore carries the same constructor argument, whoever the caller is.
     */
    private fun mainConfInstInfo(): ConfInstInfo2 = ConfInstInfo2(1)
}
