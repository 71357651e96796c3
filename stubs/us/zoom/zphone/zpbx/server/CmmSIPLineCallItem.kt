package us.zoom.zphone.zpbx.server

/**
 * Stand-in for the phone engine's shared-line call (the native engine is not rebuilt here): a call by its engine
 * handle; as the engine hands out none, it answers as an empty record (no id, peer or device, not switching).
 */
class CmmSIPLineCallItem(val nativeHandle: Long) {
    fun getLineCallId(): String? = null

    fun getPeerName(): String? = null

    fun getPeerNumber(): String? = null

    /** The device the call is on, one of `SwitchCallUtils`' device kinds. */
    fun getDeviceType(): Int = 0

    fun isSwitching(): Boolean = false
}
