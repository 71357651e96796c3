/*
 * Passes a modifier built with 100f to d1.x1_2.a when the flag check passes (flags and 17 not
 * equal to 16). Otherwise only composer.f() runs.
 */
package app.category

class SpacerItemComposable : (f1.e_2, b2.m_2, Int) -> Unit {
    override fun invoke(
        scope: f1.e_2,
        composer: b2.m_2,
        flags: Int
    ) {
        if (composer.n(flags and 1, flags and 17 != 16)) {
            d1.x1_2.a(
                androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_2.a, 100f),
                composer
            )
        } else {
            composer.f()
        }
    }
}
