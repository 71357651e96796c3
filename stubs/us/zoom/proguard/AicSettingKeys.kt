package us.zoom.proguard

/**
 * Stand-in for the host tools' page keys (not in this tree): the pages the host tools' main list
 * opens, each under its key, and `actions`, the route of each page that a row hands to the host.
 */
enum class AicSettingKeys(private val key: String) {
    SECURITY("security"),
    GENERAL("general"),
    CAPTION("caption"),
    PARTICIPANTS("participants"),
    AI_COMPANION("ai_companion");

    fun key(): String = key

    object Actions {
        fun securityPage(): AicSettingKeys = SECURITY
        fun generalPage(): AicSettingKeys = GENERAL
        fun captionPage(): AicSettingKeys = CAPTION
        fun participantsPage(): AicSettingKeys = PARTICIPANTS
        fun aiCompanionPage(): AicSettingKeys = AI_COMPANION
    }

    companion object {
        @JvmField
        val actions = Actions
    }
}
