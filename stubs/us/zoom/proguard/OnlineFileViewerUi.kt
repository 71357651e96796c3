package us.zoom.proguard

/** Stand-in for the meeting SDK's online file viewer UI type (not in this tree). */
interface OnlineFileViewerUi
