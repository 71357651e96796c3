package us.zoom.proguard

/** Stand-in for the meeting SDK's scaffold content mode (not in this tree): where a scaffold's content stands, filling a page or on a bottom sheet. */
enum class ContentMode { Page, BottomSheet }
