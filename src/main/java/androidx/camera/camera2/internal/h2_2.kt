/*
 * Adapts one stored object to three callback interfaces. attach() finishes a pre-capture step,
 * optionally turning on the torch first. consume() passes a sample to the extractor's outputs, and
 * invoke() sends either an is-playing flag or a device volume to a player listener.
 */
package androidx.camera.camera2.internal

import futures.CallbackFutures
import mediautil.DataBuffer
import mediautil.ListenerSet
import player.Player
import queue.ReorderingQueue
import reader.PayloadReader
import tracks.TrackExtractor
import tts.TtsPlayerAdapter

class h2_2 : CallbackFutures.Resolver<Void>, ReorderingQueue.Consumer, ListenerSet.Event<Player.Listener> {
    // Selects which of the merged callback bodies runs.
    @JvmField
    val p: Int

    @JvmField
    val B: Any

    constructor(o: Any, i: Int) {
        p = i
        B = o
    }

    constructor(adapter: TtsPlayerAdapter, state: org.readium.r2.navigator.media3.tts.v_2.b_2) {
        // Fixes the selector at 2, the is-playing branch of invoke().
        p = 2
        B = state
    }

    override fun attach(completer: CallbackFutures.Completer<Void>): Any {
        val task = B as j1_2.g_2
        // When task.e.a() is false, completes at once without touching the torch; otherwise it
        // calls m(true) first and then completes.
        if (!task.e.a()) {
            completer.set(null)
        } else {
            androidx.camera.core.h1_2.a("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
            task.a.m(true)
            completer.set(null)
        }
        // The returned string only labels this resolver; it is not the future's value.
        return "EnableTorchInternal"
    }

    override fun consume(timeUs: Long, buffer: DataBuffer) {
        PayloadReader.consume(timeUs, buffer, (B as TrackExtractor).outputs)
    }

    override fun invoke(listener: Player.Listener) {
        when (p) {
            2 -> {
                val state = B as org.readium.r2.navigator.media3.tts.v_2.b_2
                listener.onIsPlayingChanged(TtsPlayerAdapter.isPlaying(state))
            }
            else -> {
                val controller = B as androidx.media3.session.c0_2
                listener.onDeviceVolumeChanged(controller.t, controller.u)
            }
        }
    }
}
