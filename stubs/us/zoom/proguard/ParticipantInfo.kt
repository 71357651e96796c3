package us.zoom.proguard

/** Stand-in for the meeting SDK's list entry of the caption settings (not in this tree): a language shown as a row. */
data class ParticipantInfo(
    val id: Int,
    val avatarUrl: String,
    val displayName: String?,
    val showStatusBadge: Boolean,
)
