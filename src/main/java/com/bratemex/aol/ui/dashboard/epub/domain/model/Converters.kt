package com.bratemex.aol.ui.dashboard.epub.domain.model

import org.json.JSONObject
import org.readium.r2.shared.publication.Locator

/**
 * Column converters of the highlights table: STYLE holds the style's name, TEXT a JSON object.
 */
object Converters {
    @JvmStatic
    fun toStyle(value: String?): Highlight.Style = Highlight.Style.valueOf(value!!)

    @JvmStatic
    fun toText(value: String?): Locator.Text = Locator.Text.fromJSON(value?.let { JSONObject(it) })
}
