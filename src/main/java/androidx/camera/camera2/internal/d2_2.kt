/*
 * Two callbacks over a pair of stored objects. apply() wraps the completer future B in a
 * TimeoutResolver bound to the task's executor. invoke() reports a text-to-speech state's failure,
 * if any, to a player listener.
 */
package androidx.camera.camera2.internal

import com.google.common.util.concurrent.r_2
import futureops.AsyncFunction
import futureops.TimeoutResolver
import futures.CallbackFutures
import java.util.concurrent.TimeUnit
import mediautil.ListenerSet
import player.Player
import tts.TtsPlayerAdapter

class d2_2(@JvmField val p: Any, @JvmField val B: Any) : AsyncFunction<Void, Void>, ListenerSet.Event<Player.Listener> {

    override fun apply(o: Void?): r_2<Void> {
        val task = p as j1_2.g_2
        @Suppress("UNCHECKED_CAST")
        val future = B as CallbackFutures.CompleterFuture<Void>
        // 3 seconds becomes 3000 milliseconds, the limit given to the TimeoutResolver.
        val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
        val executor = task.c
        return CallbackFutures.create(TimeoutResolver(future, executor, timeoutMillis))
    }

    override fun invoke(listener: Player.Listener) {
        val state = p as org.readium.r2.navigator.media3.tts.v_2.b_2
        val adapter = B as TtsPlayerAdapter
        val current = state.a
        // Only a state whose a is a c_2.b_2 yields an error; any other state reports null to the
        // listener.
        val failure = if (current is org.readium.r2.navigator.media3.tts.v_2.c_2.b_2) current else null
        listener.onPlaybackErrorChanged(if (failure != null) adapter.toPlaybackError(failure) else null)
    }
}
