package us.zoom.proguard

/** Stand-in for the meeting SDK's view-owner type (not in this tree): the type that the status views' owner interface extends; no caller names a member of it. */
interface ViewOwner
