package us.zoom.proguard

/**
 * Stand-in for the personal-meeting top bar's title row (not in this tree): its title and what the
 * back and switch-camera buttons do.
 */
class ZmPsMenuTitleItem(
    val title: String,
    val onBackClick: () -> Unit,
    val onSwitchCamera: () -> Unit,
)
