package us.zoom.proguard

/** Stand-in for the meeting SDK's conference-UI message handler type (not in this tree): only a type, no caller names a member. */
interface IConfUIMsgHandler
