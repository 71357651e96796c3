/*
 * Pairs a start and end position with a label.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

internal data class LinkRange(
    val start: Int,
    val end: Int,
    val label: String
)
