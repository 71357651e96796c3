package us.zoom.proguard

/**
 * Stand-in for the personal-meeting page's bottom-bar states (not in this tree): the full bar, the
 * mini bar, the recording bar and the floating bar shown over other apps.
 */
sealed class BottomBarState {
    class Default(
        val isRecording: Boolean,
        val deleteItem: BottomBarItem?,
        val leftItem: BottomBarItem,
        val rightItem: BottomBarItem,
    ) : BottomBarState()

    class Mini(val leftItem: BottomBarItem, val onExpand: () -> Unit) : BottomBarState()

    class Recording(val item: RecordingBarItem) : BottomBarState()

    class FloatingBar(
        val isRecordingOn: Boolean,
        val title: String,
        val elapsedSeconds: Long,
        val isConfReady: Boolean,
        val audioLevels: List<Int>,
        val descriptionRes: Int,
        val leftItem: BottomBarItem,
    ) : BottomBarState()
}
