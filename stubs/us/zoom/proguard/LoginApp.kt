package us.zoom.proguard

/** Stand-in for the meeting SDK's sign-in app type (not in this tree). */
interface LoginApp
