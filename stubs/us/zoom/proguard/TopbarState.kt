package us.zoom.proguard

/**
 * Stand-in for the meeting top bar's state (not in this tree): the title, the share shown, whether the AI
 * Companion is available, the buttons at the start and at the end, and the menu open on the title. The page
 * reads it as: a back button while the start holds one, the "more" button while the end holds it; the
 * state keeps no chat message and no mini-screen button.
 */
data class TopbarState(
    val title: String = "",
    val shareInfo: String? = null,
    val isAicAvailable: Boolean = false,
    val leftItems: List<TopbarItem> = emptyList(),
    val endItems: List<TopbarItem> = emptyList(),
    val menu: TopbarMenu? = null,
) {
    fun title(): String = title

    fun shareInfo(): String? = shareInfo

    fun showBack(): Boolean = leftItems.isNotEmpty()

    fun showMore(): Boolean = endItems.any { it.tag == "btn_more" }

    fun chatMessage(): String? = null

    fun showMiniScreen(): Boolean = false
}
