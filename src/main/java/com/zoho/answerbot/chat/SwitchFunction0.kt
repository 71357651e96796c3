/*
 * Returns a value computed fresh on each invoke, choosing the work by kind and casting target to
 * what that branch expects. Kind 0 calls y0_2.m with a ChatFragment's context, kind 1 builds CSS
 * text, and any other kind reads the first element of a list as a KType. A target of the wrong
 * type raises a ClassCastException.
 */
package com.zoho.answerbot.chat

import android.net.Uri
import com.zoho.desk.asap.kb.localdata.e0_2
import org.readium.r2.navigator.epub.css.FontWeight
import qa.y0_2
import kotlin.reflect.KType

/**
 * Lazily computed value chosen by [kind] and built from [target]
 */
class SwitchFunction0(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = (target as ChatFragment).requireContext()
                y0_2.m(context)
            }
            1 -> {
                val css = target as org.readium.r2.navigator.epub.css.b_2
                // Builds the list of CSS rule strings: one @font-face rule for each entry in the
                // flattened lists of css.d, with a Google Fonts import placed first when css.e is
                // not empty.
                buildList<String> {
                    // One @font-face rule per declared font face
                    val fontFaces = css.d.flatMap { it.c }.map { fontFace ->
                        val normalizeAssetUrl: (String) -> String = css::normalizeAssetUrl
                        // buildMap keeps insertion order, so a rule reads font-family, src, then
                        // the optional style and weight, e.g. @font-face { font-family: "A"; src:
                        // …; font-style: italic; }.
                        val declarations = buildMap<String, Any?> {
                            put("font-family", "\"" + fontFace.a + "\"")
                            put(
                                "src",
                                fontFace.b.map { normalizeAssetUrl(it.a) }
                                    .joinToString(", ", transform = e0_2(1) as (Any?) -> CharSequence)
                            )
                            val style = fontFace.c
                            if (style != null) {
                                put("font-style", style.name.lowercase())
                            }
                            when (val weight = fontFace.d) {
                                null -> {}
                                is h40.c_2.a_2 -> put("font-weight", (weight.a as FontWeight).a())
                                is h40.c_2.b_2 -> {
                                    val range = weight.a as ClosedRange<*>
                                    // A range weight writes both ends separated by a space, so
                                    // 300..700 gives font-weight: 300 700.
                                    put("font-weight", "${range.start} ${range.endInclusive}")
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        "@font-face { " + declarations.map { (key, value) -> "$key: $value;" }.joinToString(" ") + " }"
                    }
                    addAll(fontFaces)
                    if (css.e.isNotEmpty()) {
                        val families = css.e.joinToString(
                            "|",
                            transform = org.readium.r2.navigator.epub.css.b_2.c.p as (Any?) -> CharSequence
                        )
                        val url = Uri.parse("https://fonts.googleapis.com/css").buildUpon()
                            .appendQueryParameter("family", families).build().toString()
                        // The import is inserted at index 0 because CSS only honours @import
                        // before other rules. Several families are joined with | into one family
                        // parameter.
                        add(0, "@import url('$url');")
                    }
                }
            }
            else -> ((target as ArrayList<*>)[0] as KType).f()
        }
    }
}
