package us.zoom.zphone.zpbx.server

/**
 * Stand-in for the phone engine's location manager (the native engine is not rebuilt here): holds
 * the engine handle it is made for.
 */
class ISIPLocationMgr(val nativeHandle: Long)
