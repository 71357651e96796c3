/*
 * Picks one of four mappers by variant. Variant 0 only type-checks its argument and returns Unit.
 * Variant 1 returns an utterance record's e, falling back to d when e is null. Variants 2 and
 * above delegate to helpers.
 */
package app.tts.support

import h1.b1_2
import org.readium.r2.navigator.media3.tts.n_2
import us.zoom.proguard.aj_2
import us.zoom.proguard.o02
import us.zoom.proguard.qe6
import us.zoom.proguard.xz4

class TtsItemMapper(val variant: Int) : Function1<Any?, Any?> {

    constructor(i: Int, result: MeasureResult) : this(0)

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                p1 as b1_2.c_2
                Unit
            }

            1 -> {
                val utterance = p1 as n_2.d_2
                utterance.e ?: utterance.d
            }

            2 -> qe6.u(p1 as aj_2)
            else -> xz4.x(p1 as o02)
        }
    }
}
