package app.tts.controls

import b2.m_2
import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsViewModel
import kotlin.jvm.functions.Function0

/**
 * Shows the controls bar only while controlsVisible is true. When hidden, the panel emits only an
 * empty branch.
 */
fun TtsControlsPanel(
    controller: TtsViewModel,
    onPreferences: Function0<Unit>,
    modifier: androidx.compose.ui.e_2,
    composer: m_2,
    flags: Int
) {
    val group = composer.D(-1101456469)
    // Bits tell which parameters changed since the last composition.
    val dirty = (if (group.s(controller)) 4 else 2) or flags or
            (if (group.s(onPreferences)) 32 else 16) or
            (if (group.A(modifier)) 256 else 128)
    // When group.n returns false, controller is not read, and f() is called instead of composing.
    if (group.n(dirty and 1, (dirty and 147) != 146)) {
        // Both states are read on every pass, but only visibleState decides whether the bar is
        // shown.
        val visibleState = om.g_2.a(controller.controlsVisible, group)
        val playingState = om.g_2.a(controller.isPlaying, group)
        if (visibleState.value as Boolean) {
            group.B(60737769)
            val playing = playingState.value as Boolean
            val changed = group.A(playingState) or group.s(controller)
            var cached: Any? = group.r()
            val empty = m_2.a_2.a
            // A callback is rebuilt only when controller or the playing state object changed, or
            // when the slot still holds the empty marker. Otherwise the stored instance is reused.
            if (changed || cached === empty) {
                cached = TtsControlsRowState(controller, playingState)
                group.G(cached)
            }
            val onPlayPause = cached as Function0<Unit>
            // Slots are read with r() in sequence. Reordering these blocks would hand one
            // callback's stored value to another.
            var changedRef = group.s(controller)
            var cachedRef = group.r()
            if (changedRef || cachedRef === empty) {
                cachedRef = StopReference(0, controller, TtsViewModel::class.java, "stop", "stop()V", 0)
                group.G(cachedRef)
            }
            val onStop = cachedRef as Function0<Unit>
            changedRef = group.s(controller)
            cachedRef = group.r()
            if (changedRef || cachedRef === empty) {
                cachedRef = PreviousReference(0, controller, TtsViewModel::class.java, "previous", "previous()V", 0)
                group.G(cachedRef)
            }
            val onPrevious = cachedRef as Function0<Unit>
            changedRef = group.s(controller)
            cachedRef = group.r()
            if (changedRef || cachedRef === empty) {
                cachedRef = NextReference(0, controller, TtsViewModel::class.java, "next", "next()V", 0)
                group.G(cachedRef)
            }
            TtsControlsBar(
                playing,
                onPlayPause,
                onStop,
                onPrevious,
                cachedRef as Function0<Unit>,
                onPreferences,
                modifier,
                group,
                (dirty shl 12) and 4128768
            )
        } else {
            group.B(59389207)
        }
        group.W(false)
    } else {
        group.f()
    }


    // When group.Y() yields a scope, it gets a restart lambda that recomposes the panel with the
    // same arguments.
    val scope = group.Y()
    if (scope != null) {
        scope.d = { restarted, _ ->
            TtsControlsPanel(controller, onPreferences, modifier, restarted as m_2, flags)
            kotlin.Unit
        }
    }
}

fun TtsControlsBar(
    isPlaying: Boolean,
    onPlayPause: Function0<Unit>,
    onStop: Function0<Unit>,
    onPrevious: Function0<Unit>,
    onNext: Function0<Unit>,
    onPreferences: Function0<Unit>,
    modifier: androidx.compose.ui.e_2,
    composer: m_2,
    flags: Int
) {
    val group = composer.D(-485610440)
    var dirty: Int

    // A parameter's bits are computed only when the caller left them at zero. Mask 6 covers
    // isPlaying, 48 onPlayPause, and so on up to 1572864 for modifier.
    if ((flags and 6) == 0) {
        dirty = (if (group.i(isPlaying)) 4 else 2) or flags
    } else {
        dirty = flags
    }

    if ((flags and 48) == 0) {
        dirty = dirty or (if (group.s(onPlayPause)) 32 else 16)
    }

    if ((flags and 384) == 0) {
        dirty = dirty or (if (group.s(onStop)) 256 else 128)
    }

    if ((flags and 3072) == 0) {
        dirty = dirty or (if (group.s(onPrevious)) 2048 else 1024)
    }

    if ((flags and 24576) == 0) {
        dirty = dirty or (if (group.s(onNext)) 16384 else 8192)
    }

    if ((flags and 196608) == 0) {
        dirty = dirty or (if (group.s(onPreferences)) 131072 else 65536)
    }

    val checked = if ((flags and 1572864) == 0) {
        dirty or (if (group.A(modifier)) 1048576 else 524288)
    } else {
        dirty
    }

    if (group.n(checked and 1, (checked and 599187) != 599186)) {
        androidx.compose.material.b0_2.a(
            modifier,
            null,
            0L,
            0.0f,
            j2.g_2.b(
                874371995,
                TtsControlsRow(
                    onPrevious,
                    onPlayPause,
                    onStop,
                    onNext,
                    onPreferences,
                    isPlaying
                ),
                group
            ),
            group,
            (checked shr 18 and 14) or 1572864,
            62
        )
    } else {
        group.f()
    }

    val scope = group.Y()
    if (scope != null) {
        // Restart lambda recomposes the bar with the same arguments and the original flags.
        scope.d = { restarted, _ ->
            TtsControlsBar(isPlaying, onPlayPause, onStop, onPrevious, onNext, onPreferences, modifier, restarted as m_2, flags)
            kotlin.Unit
        }
    }
}
