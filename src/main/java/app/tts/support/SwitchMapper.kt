/*
 * Groups four single-argument mappers picked by the variant number. Variant 0 rebuilds a list
 * state from a saved two-element list. Variant 1 maps an event's state to a matching payload and
 * wraps it with the event's b field. Variants 2 and above each pass their argument to a helper.
 */
package app.tts.support

import org.readium.r2.navigator.media3.tts.n_2
import org.readium.r2.navigator.media3.tts.o_2
import org.readium.r2.navigator.media3.tts.p_2
import org.readium.r2.navigator.media3.tts.q_2
import org.readium.r2.navigator.media3.tts.v_2
import us.zoom.proguard.a72
import us.zoom.proguard.mi4
import us.zoom.proguard.xz4

class SwitchMapper(val variant: Int) : Function1<Any?, Any?> {

    constructor(navigator: n_2) : this(1)

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // Restores a list state from its saved first visible index and offset
                val list = p1 as List<*>
                // Both elements may be any Number and are truncated with toInt, so [12, 40.0]
                // gives 12 and 40. A list with fewer than two elements throws.
                LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }

            1 -> {
                val event = p1 as v_2.b_2
                val state = event.a
                // Each known state maps to exactly one payload, and the two b_2 subtypes carry
                // their a value across. Any other state throws NoWhenBranchMatchedException.
                val payload: p30.h_2 = when (state) {
                    v_2.c_2.c_3.a -> q_2.a
                    v_2.c_2.a_2.a -> o_2.a
                    is v_2.c_2.b_2 -> when (state) {
                        is v_2.c_2.b_2.a_2 -> p_2.a_2(state.a)
                        is v_2.c_2.b_2.b_3 -> p_2.b_2(state.a)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                p30.g_2(payload, event.b)
            }

            2 -> mi4.h(p1 as mi4.b_2)
            else -> xz4.r(p1 as a72)
        }
    }
}
