/*
 * Adapts one stored object to a future-chaining step and to player listener events. apply()
 * registers a result listener on the task's camera control. It returns that listener's future with
 * a timeout, on the task's executor. invoke() sends either a playback state or a controller state
 * to the listener, chosen by p.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.utils.executor.SequentialExecutor
import com.google.common.util.concurrent.r_2
import futureops.AsyncFunction
import futureops.TimeoutResolver
import futures.CallbackFutures
import java.util.concurrent.TimeUnit
import mediautil.ListenerSet
import player.Player
import tts.TtsPlayerAdapter

class f2_2 : AsyncFunction<Void, Void>, ListenerSet.Event<Player.Listener> {
    // Selects which of the merged callback bodies runs.
    @JvmField
    val p: Int

    @JvmField
    val B: Any

    constructor(o: Any, i: Int) {
        p = i
        B = o
    }

    /**
     * Stores only the state and fixes the selector at 1, which is the playback-state branch of
     * invoke().
     */
    constructor(adapter: TtsPlayerAdapter, state: org.readium.r2.navigator.media3.tts.v_2.b_2) {
        p = 1
        B = state
    }

    override fun apply(o: Void?): r_2<Void> {
        val task = B as j1_2.g_2
        val timeout = j1_2.g_2.f
        val executor = task.c
        val cameraControl = task.a
        val captureListener = w1_2()
        // Converts the shared nanosecond timeout to milliseconds; for example, 2,000,000,000 ns
        // gives 2000 ms.
        val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeout)
        val resultListener = j1_2.f_2(captureListener)
        cameraControl.k(resultListener)
        val removeListener = f1_2(cameraControl, resultListener)
        val sequentialExecutor: SequentialExecutor = cameraControl.c
        val future = resultListener.b
        // Once the listener's future completes, f1_2 runs with the control and the listener on the
        // control's sequential executor.
        future.delegate.addListener(removeListener, sequentialExecutor)
        return CallbackFutures.create(TimeoutResolver(future, executor, timeoutMillis))
    }

    override fun invoke(listener: Player.Listener) {
        when (p) {
            1 -> {
                val state = B as org.readium.r2.navigator.media3.tts.v_2.b_2
                listener.onPlaybackStateChanged(TtsPlayerAdapter.toPlaybackState(state.a))
            }
            else -> {
                val controller = B as androidx.media3.session.c0_2
                listener.onControllerStateChanged(controller.r)
            }
        }
    }
}
