/*
 * Receives ASR events through Indicate_OnASREvent, logs them and re-delivers them to every
 * registered ASRRecognizerObserver from the main looper. Registration, removal and fan-out all go
 * to one ZmSinkDispatcher built with TAG.
 */
package us.zoom.component.sdk.messagesdk.sink.message

import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ASRRecognizerObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmASRRecognizerUISink : ObservableSink<ASRRecognizerObserver> {

    private const val TAG = "ZmASRRecognizerUISink"

    private val delegate = ZmSinkDispatcher<ASRRecognizerObserver>(
        TAG
    )

    override fun observe(observer: ASRRecognizerObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: ASRRecognizerObserver) {
        delegate.unobserve(observer)
    }

    fun Indicate_OnASREvent(
        chatType: Int,
        type: Int,
        level: Int,
        status: Int,
        content: String?,
        languageId: Int
    ) {
        Logger4.log(TAG, "Indicate_OnASREvent called, type=$type, content=$content, status=$status")
        // Observers are always notified on the main thread
        Handler(Looper.getMainLooper()).post {
            dispatchToObservers { observer: ASRRecognizerObserver ->
                observer.onASREvent(chatType, type, level, status, content, languageId)
            }
        }
    }

    override fun dispatchToObservers(block: (ASRRecognizerObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (ASRRecognizerObserver) -> Unit) {
        delegate.dispatchToObserversAsync(block)
    }
}
