package us.zoom.proguard

/** Stand-in for the meeting SDK's direct-share visibility state (not in this tree); no caller names a member. */
interface ShowDirectShareUiState
