package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the channel header: title, description, icon, the channel's kind, classification, star and end-to-end hint.
data class HeaderChannelLikeState(
    val title: String = "",
    val description: String = "",
    val channelIconId: String = "",
    val channelIconType: Int = 0,
    val isAnnouncement: Boolean = false,
    val isZccChannel: Boolean = false,
    val isRoom: Boolean = false,
    val isPublicRoom: Boolean = false,
    val isPmc: Boolean = false,
    val isSharedSpaceGeneralChannel: Boolean = false,
    val hasChatTopic: Boolean = false,
    val isChannelLockIconEnabled: Boolean = false,
    val showQrCode: Boolean = false,
    val showCopyLink: Boolean = false,
    val sharedSpaceName: String = "",
    val hasClassification: Boolean = false,
    val showDefaultClassification: Boolean = false,
    val classificationName: String = "",
    val classificationColor: Int = 0,
    val defaultClassificationName: String = "",
    val canEditClassification: Boolean = false,
    val isHeaderEditable: Boolean = true,
    val showStarButton: Boolean = false,
    val isStarred: Boolean = false,
    val oneToOneAvatarPath: String = "",
    val showE2EHint: Boolean = false,
    val e2eHintType: Int = 0,
)
