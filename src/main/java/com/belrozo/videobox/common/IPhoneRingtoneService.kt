/*
 * Forwards ringtone reads and writes through a native handle, keyed globally (CQ, SLA, SLG), by
 * extension ID, by callback extension ID, or by phone number. Every method except getNativeHandle
 * first checks the handle and returns null or false when it is 0, so a service built with a 0
 * handle makes no native calls. Phone numbers go through the same E.164 normalization in the
 * getter and the setter, so both use the same key for a given number. The bulk methods pass a
 * serialized PhoneRingtoneProtoList to and from native code as bytes.
 */
package com.belrozo.videobox.common

import com.belrozo.videobox.ptapp.PTAppProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.StringUtils

/**
 * Every native call receives nativeHandle unchanged; the value 0 means there is no native object.
 */
class IPhoneRingtoneService(private val nativeHandle: Long) {
    fun getCQGlobalRingtone(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getCQGlobalRingtoneImpl(nativeHandle)
    }

    fun getSLAGlobalRingtone(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getSLAGlobalRingtoneImpl(nativeHandle)
    }

    fun getRingtoneByExtensionId(extensionId: String?): String? {
        if (nativeHandle == 0L) {
            return null
        }
        // A null or empty extension ID returns null without calling native code.
        if (!StringUtils.isEmpty(extensionId)) {
            return getRingtoneByExtensionIDImpl(nativeHandle, StringUtils.safeString(extensionId))
        }
        return null
    }

    private external fun getRingtoneByExtensionIDImpl(nativeHandler: Long, extensionId: String): String?

    fun getCallbackRingtoneByExtensionId(extensionId: String?): String? {
        return if (nativeHandle != 0L && !StringUtils.isEmpty(extensionId)) {
            // Callback ringtones are stored under the extension ID with CQ_CALLBACK_SUFFIX
            // appended, so "ext1" becomes "ext1_cq_callback" while "ext1_cq_callback" stays as it
            // is; the match is case-sensitive.
            val callbackExtensionId = if (!extensionId!!.endsWith(CQ_CALLBACK_SUFFIX, false)) {
                extensionId + CQ_CALLBACK_SUFFIX
            } else extensionId
            getRingtoneByExtensionIDImpl(
                nativeHandle,
                StringUtils.safeString(callbackExtensionId)
            )
        } else null
    }

    fun getPhoneRingtone(phoneNumber: String?): String? {
        if (nativeHandle == 0L) {
            return null
        }
        if (StringUtils.isEmpty(phoneNumber)) {
            return null
        }
        var safeString = StringUtils.safeString(phoneNumber)
        // Numbers already in E.164 form are passed as they are; other numbers are formatted first,
        // as in setPhoneRingtone, so a lookup uses the key the setter stored under.
        if (!RestrictionChecker.isE164Format(safeString)) {
            safeString = RestrictionChecker.formatPhoneNumberAsE164(safeString)
        }
        return getPhoneRingtoneImpl(nativeHandle, safeString)
    }

    private external fun getPhoneRingtoneImpl(nativeHandler: Long, phoneNumber: String): String?

    fun getSLGGlobalRingtone(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getSLGGlobalRingtoneImpl(this.nativeHandle)
    }

    fun setCQGlobalRingtone(ringtoneId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // A null ringtoneId returns false without calling native code.
        return ringtoneId?.let { setCQGlobalRingtoneImpl(nativeHandle, it) } ?: false
    }

    fun setSLAGlobalRingtone(ringtoneId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return ringtoneId?.let { setSLAGlobalRingtoneImpl(nativeHandle, it) } ?: false
    }

    fun setSLGGlobalRingtone(ringtoneId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return ringtoneId?.let { setSLGGlobalRingtoneImpl(nativeHandle, it) } ?: false
    }

    fun setRingtoneByExtensionId(extensionId: String, ringtoneId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // Only the extension ID is checked for emptiness; an empty ringtoneId is still passed to
        // native code.
        if (StringUtils.isEmpty(extensionId)) {
            return false
        }
        var safeString = StringUtils.safeString(extensionId)
        var safeString2 = StringUtils.safeString(ringtoneId)
        return setRingtoneByExtensionIDImpl(nativeHandle, safeString, safeString2)
    }

    fun setCallbackRingtoneByExtensionId(extensionId: String, ringtoneId: String): Boolean {
        if (nativeHandle == 0L || StringUtils.isEmpty(extensionId)) {
            return false
        }
        var callbackExtensionId = extensionId
        // Uses the same suffix rule as getCallbackRingtoneByExtensionId, so a value stored here
        // can be read back through that method.
        if (!callbackExtensionId.endsWith(CQ_CALLBACK_SUFFIX, false)) {
            callbackExtensionId = callbackExtensionId + CQ_CALLBACK_SUFFIX
        }
        var safeString = StringUtils.safeString(callbackExtensionId)
        var safeString2 = StringUtils.safeString(ringtoneId)
        return setRingtoneByExtensionIDImpl(nativeHandle, safeString, safeString2)
    }

    private external fun setRingtoneByExtensionIDImpl(nativeHandler: Long, extensionId: String, ringtoneId: String): Boolean

    fun setPhoneRingtone(phoneNumber: String?, ringtoneId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        if (StringUtils.isEmpty(phoneNumber)) {
            return false
        }
        var safeString = StringUtils.safeString(phoneNumber)
        // Uses the same normalization as getPhoneRingtone so that both methods meet on one key.
        if (!RestrictionChecker.isE164Format(safeString)) {
            safeString = RestrictionChecker.formatPhoneNumberAsE164(safeString)
        }
        return setPhoneRingtoneImpl(nativeHandle, safeString, StringUtils.safeString(ringtoneId))
    }

    private external fun setPhoneRingtoneImpl(nativeHandler: Long, number: String, ringtoneId: String): Boolean

    fun getAllPhoneRingtone(): List<PTAppProtos.PhoneRingtoneProto?>? {
        if (nativeHandle == 0L) {
            return null
        }
        // Native code returns serialized list bytes. Null or empty bytes give null rather than an
        // empty list, so callers cannot tell an empty store from a failure.
        val allPhoneRingtoneImpl = getAllPhoneRingtoneImpl(this.nativeHandle)
        try {
            if (allPhoneRingtoneImpl != null) {
                if (allPhoneRingtoneImpl.isNotEmpty()) {
                    return PTAppProtos.PhoneRingtoneProtoList.parseFrom(allPhoneRingtoneImpl).getPhoneListList()
                }
            }
        } catch (e: InvalidProtocolBufferException) {
            // If the bytes cannot be parsed, the error is logged and the method falls through to
            // return null.
            Logger.error(TAG, e, "getAllPhoneRingtone")
        }
        return null
    }

    private external fun getAllPhoneRingtoneImpl(nativeHandler: Long): ByteArray?

    fun setAllPhoneRingtone(phoneRingtoneProtoList: PTAppProtos.PhoneRingtoneProtoList?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // A null list or one with no entries returns false and is never sent to native code.
        return if (phoneRingtoneProtoList == null || phoneRingtoneProtoList.getPhoneListCount() <= 0) {
            false
        } else setAllPhoneRingtoneImpl(this.nativeHandle, phoneRingtoneProtoList.toByteArray())
    }

    private external fun getCQGlobalRingtoneImpl(nativeHandler: Long): String?

    private external fun setCQGlobalRingtoneImpl(nativeHandler: Long, ringtone: String): Boolean

    /**
     * Exposes the raw handle, including 0 when no native object is present.
     */
    fun getNativeHandle(): Long {
        return nativeHandle
    }

    private external fun getSLAGlobalRingtoneImpl(nativeHandler: Long): String?

    private external fun getSLGGlobalRingtoneImpl(nativeHandler: Long): String?

    private external fun setAllPhoneRingtoneImpl(nativeHandler: Long, data: ByteArray?): Boolean

    private external fun setSLAGlobalRingtoneImpl(nativeHandler: Long, ringtone: String): Boolean

    private external fun setSLGGlobalRingtoneImpl(nativeHandler: Long, ringtone: String): Boolean

    companion object {
        private const val TAG: String = "IPhoneRingtoneService"
        /**
         * Holds the value 0, the same value that the methods compare nativeHandle against.
         */
        const val NO_HANDLE: Int = 0
        /**
         * Appended to an extension ID to form the key for its callback ringtone.
         */
        const val CQ_CALLBACK_SUFFIX: String = "_cq_callback"
    }
}
