/*
 * Wraps a native handoff controller handle and forwards requests to native methods. Every public
 * method does nothing, or returns false, when the handle is zero. setListener links the shared
 * IHandoffCallListenerUI singleton's native handler to this controller, initializing the singleton
 * first if needed. clearListener detaches that link and then uninitializes the singleton.
 */
package us.zoom.zphone.zpbx.server

import us.zoom.proguard.StringUtils

class IHandoffCallController(private val nativeHandle: Long) {
  companion object {
    const val NULL_HANDLE = 0L
  }

  fun getNativeHandle() = nativeHandle

  /**
   * Detaches only when the singleton reports itself initialized. The native link is cleared before
   * nativeUninit releases the singleton's handler.
   */
  fun clearListener() {
    if (nativeHandle != NULL_HANDLE) {
      with(IHandoffCallListenerUI.getInstance()) {
        if (initialized()) {
          clearListenerImpl(nativeHandle)
          nativeUninit()
        }
      }
    }
  }

  fun handOffCall(callId: String?, targetNumber: String?, targetDomain: String?, handOffId: Int): Boolean {
    // A null or empty callId or targetNumber yields false with no native call. targetDomain may be
    // null and is passed through StringUtils.safeString like the other strings.
    return if (nativeHandle != NULL_HANDLE && callId != null && callId.isNotEmpty() && targetNumber != null && targetNumber.isNotEmpty()) {
      handOffCallImpl(
        nativeHandle, StringUtils.safeString(callId), StringUtils.safeString(targetNumber),
        StringUtils.safeString(targetDomain), handOffId
      )
    } else false
  }

  fun setListener() {
    if (nativeHandle != NULL_HANDLE) {
      with(IHandoffCallListenerUI.getInstance()) {
        // Short-circuit evaluation means init() runs only when the singleton is not yet
        // initialized. A zero result from init() skips registration without any log.
        if (initialized() || init() != 0L) {
          setListenerImpl(nativeHandle, mNativeHandler)
        }
      }
    }
  }

  private external fun clearListenerImpl(nativeHandler: Long)
  private external fun handOffCallImpl(nativeHandle: Long, callId: String, targetNumber: String, targetDomain: String, handOffId: Int): Boolean
  private external fun setListenerImpl(nativeHandler: Long, listenerHandler: Long)

}
