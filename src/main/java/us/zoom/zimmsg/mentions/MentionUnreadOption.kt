/*
 * Two states for a mention's unread handling: normal or unread.
 */
package us.zoom.zimmsg.mentions

enum class MentionUnreadOption {
	NORMAL,
	UNREAD
}
