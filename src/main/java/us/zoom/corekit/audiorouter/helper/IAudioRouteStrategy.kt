/*
 * Declares what an audio route strategy provides: a default route preference, the current device,
 * and updates as devices are added or removed. It also has an optional hook for receiving a
 * context.
 */
package us.zoom.corekit.audiorouter.helper

import us.zoom.proguard.AudioDevice
import us.zoom.proguard.AudioRouteContext

interface IAudioRouteStrategy {

  /**
   * 获取默认的路由类型
   */
  fun getDefaultRouteType(): DEFAULT_ROUTE_TYPE

  /**
   * Null is a valid result, so callers must handle the case with no current device.
   */
  fun getCurrentDevice(): AudioDevice?

  /** [isClearUserPreferredDevice] 为是否需要清掉用户已选择的设备。 */
  fun updateDeviceState(
    device: AudioDevice,
    isAdded: Boolean,
    isClearUserPreferredDevice: Boolean
  )

  /**
   * The empty default body means implementers override this only if they need the
   * AudioRouteContext.
   */
  fun attachContext(context: AudioRouteContext) {}

  enum class DEFAULT_ROUTE_TYPE {
    /** 优先选择扬声器的设备 */
    SPEAKER_FIRST,

    /** 优先选择听筒的设备 */
    EARPIECE_FIRST,
  }
}
