package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's ZmAppServiceUIImpl (not in this tree): what the app side injects
 * into ZmAppServiceUISink; the sink asks it nothing yet.
 */
interface ZmAppServiceUIImpl
