package com.bratemex.aol.ui.dashboard.epub.domain.model

import org.readium.r2.shared.publication.Locator

/**
 * One row of the highlights table (see HighlightInsertAdapter); the style is stored by name.
 */
data class Highlight(
    val id: Long,
    val creationDate: Long?,
    val bookId: Long,
    val style: Style,
    val tint: Int,
    val href: String?,
    val type: String?,
    val title: String?,
    val totalProgression: Double,
    val locations: Locator.Locations,
    val text: Locator.Text,
    val annotation: String?
) {
    enum class Style {
        HIGHLIGHT, UNDERLINE;

        fun toDbValue(): String? = name
    }
}
