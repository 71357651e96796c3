/*
 * Draws one list row for a given index. The element at that index, cast to a nullable Content,
 * goes to ContentItem together with a click wrapper built from onItemClick. A further call then
 * uses the hint colour resource and the values 10f and 5f. When the flag check fails, only
 * composer.f() runs.
 */
package app.category

import androidx.compose.material.b1_2
import app.content.ContentItem
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content
import com.zoho.desk.asap.asap_tickets.databinders.w0_2

class ContentItemComposable(
    private val items: h9.f_2,
    private val onItemClick: (Any) -> Unit) : (f1.e_2, Int, b2.m_2, Int) -> Unit {
    override fun invoke(
        scope: f1.e_2,
        index: Int,
        composer: b2.m_2,
        changed: Int
    ) {
        var flags = changed
        // When both 0x30 bits are clear, 32 or 16 is added according to composer.k(index). For
        // example, changed 0 becomes 32 or 16.
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.k(index)) 32 else 16)
        }
        // 0x91 keeps bits 1, 16 and 128, so the second argument is false only when 16 and 128 are
        // set. For example, flags 144 gives false and flags 32 gives true.
        if (composer.n(flags and 1, (flags and 0x91) != 144)) {
            val item = items.b(index) as Content?
            val function = onItemClick
            val functionChanged = composer.A(function)
            var onClick = composer.r()
            // Reuse the remembered click wrapper unless the callback changed
            if (functionChanged || onClick === b2.m_2.a_2.a) {
                onClick = w0_2(function, 2)
                composer.G(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            ContentItem(item, onClick as (Any) -> Unit, composer, 0)

            b1_2.a(
                androidx.compose.foundation.layout.p_2.j(
                    androidx.compose.foundation.layout.p_2.f(androidx.compose.ui.e_2.a_2.a, 10f),
                    0f,
                    5f,
                    0f,
                    0f,
                    13
                ),
                p3.a_2.a(composer, R.color.hint_color),
                0f,
                0f,
                composer,
                6,
                12
            )
        } else {
            composer.f()
        }
    }
}
