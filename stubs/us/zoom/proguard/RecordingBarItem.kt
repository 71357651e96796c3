package us.zoom.proguard

/** Stand-in for the personal-meeting page's recording bar (not in this tree): the recording's state and its four actions. */
class RecordingBarItem(
    val isPaused: Boolean,
    val isInProgress: Boolean,
    val onPause: () -> Unit,
    val onResume: () -> Unit,
    val onStart: () -> Unit,
    val onStop: () -> Unit,
)
