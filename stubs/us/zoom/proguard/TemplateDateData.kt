package us.zoom.proguard

/**
 * Stand-in for a bot card's date picker field (not in this tree; the engine's template decoder makes it), written
 * from the card's date picker view: the event and action ids a pick is sent back with, the date it shows, and
 * whether a sent pick is loading or failed.
 */
class TemplateDateData(
    val eventId: String?,
    val actionId: String?,
    var year: Int,
    var month: Int,
    var day: Int,
) {
    var isLoading: Boolean = false
    var isError: Boolean = false
}
