package com.belrozo.nydus.camera

/** Stand-in for the meeting engine's camera facing values (not in this tree), Android's lens facings. */
object ZMCameraCharacteristic {
    const val FACING_FRONT = 0
    const val FACING_BACK = 1
}
