package app.livechat.tasks

/**
 * Stand-in for the live-chat SDK's time labels (the SDK's core is not in this tree), by the index
 * that the conversation list reads: a past time's band (1 minute, minutes, 1 hour, hours, yesterday,
 * days; from a week on the list shows a date) and, at 12, the unit of a chat's remaining seconds.
 */
object ChatTimeLabels {
    @JvmField
    val position = arrayOf("", "1 minute ago", " minutes", "1 hour ago", " hours", "Yesterday", " days", "", "", "", "", "", " secs")
}
