/*
 * Enumerates three audio route kinds, one of them UNKNOWN.
 */
package us.zoom.corekit.audiorouter.helper

/**
 * 对应音频路由的类型
 */
enum class AUDIO_ROUTER_TYPE {
   UNKNOWN,
   NORMAL_AUDIO_ROUTER,
   CS_AUDIO_ROUTER
}
