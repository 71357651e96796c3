package us.zoom.proguard

/** Stand-in for the meeting SDK's zapp title-bar action (not in this tree): the title bar's buttons. */
enum class ZappTitleBarAction { Back, Refresh, Sent, More, Opened }
