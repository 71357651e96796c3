/*
 * Packs four one-argument functions into one class, and the kind fixed at construction picks which
 * one runs.
 */
package app.delegates

import kotlin.Unit

import actions.FontDeclarationAction
import fonts.FontFamilyDeclarationBuilder
import locale.Language
import tokenizer.TextUnitTokenizer

import org.readium.r2.shared.util.tokenizer.TextUnit

import us.zoom.proguard.a92
import us.zoom.proguard.mw0
import us.zoom.proguard.qe6
import us.zoom.proguard.xz4

class ReaderLambda(private val kind: Int) : (Any?) -> Any? {

    // Each kind selects one of the bundled lambda bodies.
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0, 1 or 2 runs the last branch, and every branch casts p1 unchecked,
        // so a wrong argument type throws ClassCastException.
        return when (kind) {
            0 -> {
                val builder = p1 as FontFamilyDeclarationBuilder
                // Kind 0 returns Unit after adding the font face.
                builder.addFontFace(FontDeclarationAction(1))
                Unit
            }
            1 -> {
                val language = p1 as Language
                TextUnitTokenizer(language, TextUnit.Sentence)
            }
            2 -> {
                qe6.q(p1 as mw0)
            }
            else -> {
                xz4.s(p1 as a92)
            }
        }
    }
}
