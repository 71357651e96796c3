package us.zoom.proguard

/** Stand-in for the meeting status bar's encryption label (not in this tree): its icon and text, each a resource id, null for none. */
data class EncryptionUiState(
    val iconId: Int?,
    val textId: Int?,
)
