package us.zoom.proguard

/** Stand-in for the meeting SDK's request-captions dialog state (not in this tree): the texts and state its builder sets. */
data class RequestCaptionDialogData(
    val isVisible: Boolean,
    val title: String,
    val message: String,
    val sendButtonText: String,
    val cancelButtonText: String,
    val processing: Boolean,
)
