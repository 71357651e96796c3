package us.zoom.proguard

/**
 * Stand-in for one of the meeting SDK's AI-interpreter settings as the engine hands it (not in this
 * tree): its title, the choices and the chosen one; its display name is the chosen choice's.
 */
data class AiInterpreterSettingOption(
    val title: String,
    val choices: List<String>,
    val selectedIndex: Int,
) {
    val displayName: String?
        get() = choices.getOrNull(selectedIndex)
}
