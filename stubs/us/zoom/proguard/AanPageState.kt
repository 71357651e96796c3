package us.zoom.proguard

/**
 * Stand-in for the share viewer's source-picker state (not in this tree), as its page controller builds it: whether
 * the picker is open, the shown source, the sources' count, rows and picked index, and the picker's callbacks.
 */
data class AanPageState(
    val enabled: Boolean = false,
    val current: ShareSourceItem? = null,
    val sourceCount: Int = 0,
    val items: List<ShareSourceItem> = emptyList(),
    val selectedIndex: Int = -1,
    val onToggle: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onSourceSelected: (Int) -> Unit = {},
)
