package us.zoom.proguard

/**
 * Stand-in for a bot card's text area field (not in this tree; the engine's template decoder makes it), written from
 * the card's text area view: its label, value and placeholder, its line mode and length limits, and the event and
 * action ids that an edit is sent back with.
 */
class TemplateTextAreaItem(
    val label: String?,
    val value: String?,
    val placeholder: String?,
    val isMultiLine: Boolean,
    val maxLength: Int,
    val inputType: Int,
    val eventId: String?,
    val actionId: String?,
)
