/*
 * Shows a label that reads "See Less" while expandedState is true and "See More" otherwise. It
 * passes the label and the red colour resource to j8_2.b.
 */
package app.category

import androidx.compose.material.j8_2
import com.bratemex.aol.R
import d1.t1_2

class SeeMoreButton(
    private val expandedState: b2.x1_2<Boolean>
) : (t1_2, b2.m_2, Int) -> Unit {

    override fun invoke(
        scope: t1_2,
        composer: b2.m_2,
        flags: Int
    ) {
        // flags and 17 keeps bits 1 and 16, so the second argument is false only when the result
        // is exactly 16. For example, flags 16 gives false, and 0 or 17 gives true.
        if (composer.n(flags and 1, flags and 17 != 16)) {
            val label =
                if (expandedState.value) "See Less" else "See More"

            j8_2.b(
                label,
                null,
                p3.a_2.a(
                    composer,
                    R.color.red
                ),
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131066
            )
        } else {
            composer.f()
        }
    }
}
