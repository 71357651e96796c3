/*
 * Wraps a native call-session handle and exposes read-only call statistics: VDI host and
 * thin-client addresses, send and receive codec, frequency, bandwidth, jitter, packet loss and
 * packet rate, network delay, and local and remote endpoints. Each getter reads its value through
 * a JNI call at the moment it runs, so two calls can return different figures while the session
 * changes. Every public getter checks the handle against 0 first. When it is 0, the getter returns
 * a fixed default without touching native code: false, null for strings, 0 for Int and 0f for
 * Float. The class never frees the handle, so its lifetime belongs to whoever supplied it.
 */
package us.zoom.zphone.server

class ICallSessionSummary(private val nativeHandle: Long) {
    companion object {
        private const val TAG = "ICallSessionSummary"

        /**
         * Turns a 0 handle into null, so callers can null-check instead of holding a wrapper whose
         * getters would only return defaults. For example, fromNativeHandle(0L) is null and
         * fromNativeHandle(42L) wraps 42.
         */
        fun fromNativeHandle(handle: Long): ICallSessionSummary? {
            return if (handle != 0L) {
                ICallSessionSummary(handle)
            } else {
                null
            }
        }
    }

    /**
     * Applies the same test that guards every getter, so a false result means every getter will
     * return its default.
     */
    fun hasNativeHandle(): Boolean {
        return nativeHandle != 0L
    }

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    fun isVdiClient(): Boolean {
        // The short-circuit && keeps a 0 handle from ever reaching the native call, and a missing
        // handle reads as false.
        return nativeHandle != 0L && getIsVdiClientImpl(nativeHandle)
    }

    fun getVdiHostIP(): String? {
        // A null result can mean either a 0 handle or a null returned by native code; the caller
        // cannot tell the two apart.
        return if (nativeHandle != 0L) getVdiHostIPImpl(nativeHandle) else null
    }

    fun getVdiHostPort(): Int {
        // Ports default to 0 when there is no handle, which looks the same as a native port value
        // of 0.
        return if (nativeHandle != 0L) getVdiHostPortImpl(nativeHandle) else 0
    }

    fun getVdiThinClientIP(): String? {
        return if (nativeHandle != 0L) getVdiThinClientIPImpl(nativeHandle) else null
    }

    fun getVdiThinClientPort(): Int {
        return if (nativeHandle != 0L) getVdiThinClientPortImpl(nativeHandle) else 0
    }

    fun getSendCodecType(): String? {
        return if (nativeHandle != 0L) getSendCodecTypeImpl(nativeHandle) else null
    }

    fun getSendFrequency(): Int {
        return if (nativeHandle != 0L) getSendFrequencyImpl(nativeHandle) else 0
    }

    /**
     * Float statistics default to 0f, so a 0 reading does not prove that native data was present.
     */
    fun getSendBandwidth(): Float {
        return if (nativeHandle != 0L) getSendBandwidthImpl(nativeHandle) else 0f
    }

    fun getSendJitter(): Int {
        return if (nativeHandle != 0L) getSendJitterImpl(nativeHandle) else 0
    }

    fun getSendPacketLoss(): Float {
        return if (nativeHandle != 0L) getSendPacketLossImpl(nativeHandle) else 0f
    }

    fun getSendPacketLossMax(): Float {
        return if (nativeHandle != 0L) getSendPacketLossMaxImpl(nativeHandle) else 0f
    }

    fun getSendPacketsCountPerSec(): Int {
        return if (nativeHandle != 0L) getSendPacketsCountPerSecImpl(nativeHandle) else 0
    }

    fun getReceiveCodecType(): String? {
        return if (nativeHandle != 0L) getReceiveCodecTypeImpl(nativeHandle) else null
    }

    fun getReceiveFrequency(): Int {
        return if (nativeHandle != 0L) getReceiveFrequencyImpl(nativeHandle) else 0
    }

    fun getReceiveBandwidth(): Float {
        return if (nativeHandle != 0L) getReceiveBandwidthImpl(nativeHandle) else 0f
    }

    fun getReceiveJitter(): Int {
        return if (nativeHandle != 0L) getReceiveJitterImpl(nativeHandle) else 0
    }

    fun getReceivePacketLoss(): Float {
        return if (nativeHandle != 0L) getReceivePacketLossImpl(nativeHandle) else 0f
    }

    fun getReceivePacketLossMax(): Float {
        return if (nativeHandle != 0L) getReceivePacketLossMaxImpl(nativeHandle) else 0f
    }

    fun getReceivePacketsCountPerSec(): Int {
        return if (nativeHandle != 0L) getReceivePacketsCountPerSecImpl(nativeHandle) else 0
    }

    /**
     * Network delay follows the same rule: 0 is returned without a native call when the handle is
     * 0.
     */
    fun getNetworkDelay(): Int {
        return if (nativeHandle != 0L) getNetworkDelayImpl(nativeHandle) else 0
    }

    fun getLocalIP(): String? {
        return if (nativeHandle != 0L) getLocalIPImpl(nativeHandle) else null
    }

    fun getLocalPort(): Int {
        return if (nativeHandle != 0L) getLocalPortImpl(nativeHandle) else 0
    }

    fun getRemoteIP(): String? {
        return if (nativeHandle != 0L) getRemoteIPImpl(nativeHandle) else null
    }

    fun getRemotePort(): Int {
        return if (nativeHandle != 0L) getRemotePortImpl(nativeHandle) else 0
    }

    /**
     * The external functions bind through JNI and take the handle as an argument rather than
     * reading the field, so the 0 check happens only in the public wrappers above.
     */
    private external fun getIsVdiClientImpl(handle: Long): Boolean

    private external fun getVdiHostIPImpl(handle: Long): String?

    private external fun getVdiHostPortImpl(handle: Long): Int

    private external fun getVdiThinClientIPImpl(handle: Long): String?

    private external fun getVdiThinClientPortImpl(handle: Long): Int

    private external fun getSendCodecTypeImpl(handle: Long): String?

    private external fun getSendFrequencyImpl(handle: Long): Int

    private external fun getSendBandwidthImpl(handle: Long): Float

    private external fun getSendJitterImpl(handle: Long): Int

    private external fun getSendPacketLossImpl(handle: Long): Float

    private external fun getSendPacketLossMaxImpl(handle: Long): Float

    private external fun getSendPacketsCountPerSecImpl(handle: Long): Int

    private external fun getReceiveCodecTypeImpl(handle: Long): String?

    private external fun getReceiveFrequencyImpl(handle: Long): Int

    private external fun getReceiveBandwidthImpl(handle: Long): Float

    private external fun getReceiveJitterImpl(handle: Long): Int

    private external fun getReceivePacketLossImpl(handle: Long): Float

    private external fun getReceivePacketLossMaxImpl(handle: Long): Float

    private external fun getReceivePacketsCountPerSecImpl(handle: Long): Int

    private external fun getNetworkDelayImpl(handle: Long): Int

    private external fun getLocalIPImpl(handle: Long): String?

    private external fun getLocalPortImpl(handle: Long): Int

    private external fun getRemoteIPImpl(handle: Long): String?

    private external fun getRemotePortImpl(handle: Long): Int
}
