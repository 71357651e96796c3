package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's renderer session of a meeting's videos (not in this tree), made
 * with the engine's video configuration. The native renderer is not rebuilt: it is the plain
 * [KeySession], which makes no renderer.
 */
class KeyRendererDelegate(val config: VideoConfig) : KeySession()
