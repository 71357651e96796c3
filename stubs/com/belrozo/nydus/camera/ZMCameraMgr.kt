package com.belrozo.nydus.camera

import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting engine's camera manager (native, not in this tree; see README): with no engine
 * there is no camera it drives, so its flashlight can be turned neither on nor off.
 */
object ZMCameraMgr {
    @JvmStatic
    fun turnOnOrOffFlashlight(isOn: Boolean): Boolean {
        Logger4.info("ZMCameraMgr", "[turnOnOrOffFlashlight] isOn:$isOn, no camera")
        return false
    }

    /** Which way a camera faces: the engine knows its cameras; none here, so unknown (-1). */
    @JvmStatic
    fun getCameraFacing(cameraId: String?): Int = -1
}
