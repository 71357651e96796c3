/*
 * Adapts one stored object either to a future resolver that turns the torch on or to player
 * listener events. invoke() sends either the full player info or the seek-back increment, chosen
 * by p.
 */
package androidx.camera.camera2.internal

import futures.CallbackFutures
import mediautil.ListenerSet
import player.PlayerInfo
import player.Player

class j2_2(o: Any, i: Int) : CallbackFutures.Resolver<Void>, ListenerSet.Event<Player.Listener> {
    // Selects which of the merged callback bodies runs.
    @JvmField
    val p: Int = i

    @JvmField
    val B: Any = o

    override fun attach(completer: CallbackFutures.Completer<Void>): Any {
        (B as j1_2.h_2).a.j.a(completer, true)
        return "TorchOn"
    }

    override fun invoke(listener: Player.Listener) {
        when (p) {
            1 -> {
                val info = B as PlayerInfo
                listener.onPlayerInfoChanged(info)
            }
            else -> {
                val controller = B as androidx.media3.session.c0_2
                listener.onSeekBackIncrementChanged(controller.C)
            }
        }
    }
}
