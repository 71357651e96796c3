package app.tts.controls

import androidx.compose.material.f2_2
import b2.v4_2
import com.belrozo.videobox.l6_2
import d1.x1_2
import kotlin.Unit
import kotlin.jvm.functions.Function0

/** Row of TTS buttons: previous, play/pause, stop, next, then preferences after a spacer. */
class TtsControlsRow(
    val onPrevious: Function0<Unit>,
    val onPlayPause: Function0<Unit>,
    val onStop: Function0<Unit>,
    val onNext: Function0<Unit>,
    val onPreferences: Function0<Unit>,
    val playing: Boolean
) : kotlin.jvm.functions.Function2<b2.m_2, Int, Unit> {

    override fun invoke(composer: b2.m_2, flags: Int) {
        val intValue = flags
        // When group.n returns false, the whole row is skipped and composer.f() runs instead.
        if (composer.n(intValue and 1, (intValue and 3) != 2)) {
            val measurePolicy = androidx.compose.foundation.layout.q_2.a(
                androidx.compose.foundation.layout.a_2.e,
                o2.c_2.a_2.k,
                composer,
                54
            )
            val hashCode = java.lang.Long.hashCode(composer.v())
            val localMap = composer.w()

            val baseModifier = androidx.compose.ui.e_2.a_2.a
            val materialized = androidx.compose.ui.c_2.c(baseModifier, composer)
            val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_5
            // composer.E() must not be null. Otherwise b2.g_2.b() runs and a NullPointerException
            // is thrown before any node is touched.
            if (composer.E() == null) {
                b2.g_2.b()
                throw java.lang.NullPointerException()
            }
            composer.z()
            if (composer.C()) {
                // When composer.C() is true, a new node is made from nodeFactory. Otherwise d() is
                // called instead.
                composer.t(nodeFactory)
            } else {
                composer.d()
            }
            v4_2.a(composer, measurePolicy, androidx.compose.ui.node.g_2.a_2.g_4)
            v4_2.a(composer, localMap, androidx.compose.ui.node.g_2.a_2.f_3)
            val setKeyHash = androidx.compose.ui.node.g_2.a_2.j
            // The key hash is written only when C() is true or the stored r() value differs, so an
            // unchanged hash is not rewritten.
            if (composer.C() || composer.r() != hashCode) {
                l6_2.b(hashCode, composer, hashCode, setKeyHash)
            }
            v4_2.a(composer, materialized, androidx.compose.ui.node.g_2.a_2.d_4)

            // Only the play/pause and stop icons get this 40 size modifier. Previous, next and
            // preferences use TtsControlIcons as given.
            val iconModifier = androidx.compose.foundation.layout.t_2.o(baseModifier, 40)
            f2_2.a(
                onPrevious,
                null,
                false,
                TtsControlIcons.previous,
                composer,
                24576,
                14
            )

            val playPauseContent = j2.g_2.b(
                -1342702126, PlayPauseIcon(iconModifier, playing),
                composer
            )
            f2_2.a(
                onPlayPause,
                null,
                false,
                playPauseContent,
                composer,
                24576,
                14
            )

            val stopContent = j2.g_2.b(
                -1166373869,
                StopIcon(iconModifier),
                composer
            )
            f2_2.a(
                onStop,
                null,
                false,
                stopContent,
                composer,
                24576,
                14
            )

            f2_2.a(
                onNext,
                null,
                false,
                TtsControlIcons.next,
                composer,
                24576,
                14
            )
            // An 8-wide spacer separates preferences from the four playback buttons.
            x1_2.a(androidx.compose.foundation.layout.t_2.o(baseModifier, 8), composer)
            f2_2.a(
                onPreferences,
                null,
                false,
                TtsControlIcons.preferences,
                composer,
                24576,
                14
            )
            composer.x()
        } else {
            composer.f()
        }
    }
}
