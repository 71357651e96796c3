/*
 * Sets a TypefaceSpan over the range p2 to p3 of a Spannable. The font family, weight, style and
 * synthesis are taken from p1 and resolved through the resolver of fontHolder.fonts. A result that
 * is not Immutable is wrapped in a TypefaceTracker, which is stored as the new resolvedTypefaces,
 * and the span uses the tracker's typeface. An Immutable result's value is used directly.
 */
package text.span

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.text.e2_2
import font.FontFamily
import font.FontWeight
import font.TypefaceResult
import paragraph.TypefaceResolver
import paragraph.TypefaceTracker
import style.TypefaceSpan

internal class TypefaceSpanSetter(
    val spannable: Spannable,
    val fontHolder: TypefaceResolver,
) : Function3<e2_2, Int, Int, Unit> {
    override fun invoke(
        p1: e2_2,
        p2: Int,
        p3: Int,
    ) {
        val srcSpanStyle: e2_2 = p1
        val spanStart: Int = p2
        val spanEnd: Int = p3
        val fontFamily: FontFamily? = srcSpanStyle.f
        val fontWeight: FontWeight = srcSpanStyle.c ?: FontWeight.Default
        // A missing style or synthesis falls back to the fixed values here and a missing weight to
        // FontWeight.Default, so only the family passed to resolve can be null.
        val fontStyle: Int = srcSpanStyle.d?.value ?: 0
        // default synthesis value when the span sets none
        val fontSynthesis: Int = srcSpanStyle.e?.value ?: 65535
        val fonts = fontHolder.fonts
        val result: TypefaceResult = fonts.resolver.resolve(
            fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis,
        )
        if (result !is TypefaceResult.Immutable) {
            // results that may still change are tracked in the resolved typefaces list
            val tracker = TypefaceTracker(result, fonts.resolvedTypefaces)
            fonts.resolvedTypefaces = tracker
            val typeface: Typeface = tracker.typeface as Typeface

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
            // end of the range.
            spannable.setSpan(
                TypefaceSpan(typeface),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        } else {
            spannable.setSpan(
                TypefaceSpan(result.value as Typeface),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }
}
