/*
 * Reads the fields of one call log entry from native code through the handle given at
 * construction. Every getter checks the handle first. When the handle is 0, the getter returns a
 * fallback without calling native code: null for strings, false for isAnonymous, and EMPTY_INT or
 * -1 for ints. Otherwise it passes the handle to the matching external function.
 */
package us.zoom.zphone.zpbx.history

class CmmCallLogEntity(private val nativeHandle: Long) {
    companion object {

        private const val TAG = "CmmCallLogEntity"
        /**
         * Fallback returned by getExtLevel and getForwardType when the handle is 0.
         */
        private const val EMPTY_INT = 0
    }

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    fun getEid(): String? {
        return if (nativeHandle == 0L) null else getEidImpl(nativeHandle)
    }


    fun getName(): String? {
        return if (nativeHandle == 0L) null else getNameImpl(nativeHandle)
    }

    fun isAnonymous(): Boolean {
        // The && short-circuits, so isAnonymousImpl is never called with a 0 handle and the result
        // is false.
        return nativeHandle != 0L && isAnonymousImpl(nativeHandle)
    }

    fun getAid(): String? {
        return if (nativeHandle == 0L) null else getAidImpl(nativeHandle)
    }

    fun getNumber(): String? {
        return if (nativeHandle == 0L) null else getNumberImpl(nativeHandle)
    }


    fun getExtNumber(): String? {
        return if (nativeHandle == 0L) null else getExtNumberImpl(nativeHandle)
    }

    fun getExtLevel(): Int {
        return if (nativeHandle == 0L) EMPTY_INT else getExtLevelImpl(nativeHandle)
    }

    fun getLocation(): String? {
        return if (nativeHandle == 0L) null else getLocationImpl(nativeHandle)
    }

    fun getJid(): String? {
        return if (nativeHandle == 0L) null else getJidImpl(nativeHandle)
    }

    fun getNumberType(): Int {
        // Uses -1, not EMPTY_INT, as the fallback, so a 0 from this getter can only come from
        // native code.
        return if (nativeHandle == 0L) -1 else getNumberTypeImpl(nativeHandle)
    }

    fun getForwardType(): Int {
        return if (nativeHandle == 0L) EMPTY_INT else getForwardTypeImpl(nativeHandle)
    }

    fun getPartnerAccountId(): String? {
        return if (nativeHandle == 0L) null else getPartnerAccountIdImpl(nativeHandle)
    }

    fun getPhoneNumber(): String? {
        return if (nativeHandle == 0L) null else getPhoneNumberImpl(nativeHandle)
    }


    /**
     * These JNI bindings take the handle as an explicit argument; the native library behind them
     * must be loaded before any getter reaches them, or the call throws UnsatisfiedLinkError.
     */
    private external fun getEidImpl(nativeHandle: Long): String?

    private external fun getNameImpl(nativeHandle: Long): String?
    private external fun isAnonymousImpl(nativeHandle: Long): Boolean
    private external fun getAidImpl(nativeHandle: Long): String?
    private external fun getNumberImpl(nativeHandle: Long): String?
    private external fun getExtNumberImpl(nativeHandle: Long): String?
    private external fun getExtLevelImpl(nativeHandle: Long): Int
    private external fun getLocationImpl(nativeHandle: Long): String?
    private external fun getJidImpl(nativeHandle: Long): String?
    private external fun getNumberTypeImpl(nativeHandle: Long): Int
    private external fun getForwardTypeImpl(nativeHandle: Long): Int
    private external fun getPartnerAccountIdImpl(nativeHandle: Long): String?
    private external fun getPhoneNumberImpl(nativeHandle: Long): String?

}
