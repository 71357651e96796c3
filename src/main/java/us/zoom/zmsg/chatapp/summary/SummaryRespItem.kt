package us.zoom.zmsg.chatapp.summary

/**
 * Response item selected by the user in the Summary Action BottomSheet, serialized as a JSON string.
 *
 * @property menuKey Key of the parent menu.
 * @property action Key of the selected sub-menu item.
 */
data class SummaryRespItem(
    val menuKey: String,
    val action: String
)
