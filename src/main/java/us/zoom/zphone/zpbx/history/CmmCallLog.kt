/*
 * Wraps a native call-log record referenced by a Long handle fixed at construction. Every property
 * copies the handle, returns a default when it is 0, and otherwise calls the matching private JNI
 * function. Plain values are returned as they are. Byte arrays are parsed as protobuf messages and
 * converted. Returned native pointers are wrapped in CmmCallLogEntity or CmmCallRecording, with 0
 * mapped to null. The class keeps no state besides the handle.
 */
package us.zoom.zphone.zpbx.history

import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.CallLogConverter
import us.zoom.proguard.CallLogOriginalCaller
import us.zoom.proguard.Logger4
import us.zoom.zphone.zpbx.CmmSIPCallHistoryEmergencyInfoBean

class CmmCallLog(mNativeHandler: Long) {
    companion object {
        const val TAG = "CmmCallLog"
    }

    /**
     * Never reassigned, so a log built with 0 returns defaults from every property and never
     * reaches native code.
     */
    val nativeHandleImpl: Long = mNativeHandler

    /**
     * These are resolved through JNI; their names and signatures must stay matched to the native
     * implementation. Each takes the handle explicitly instead of reading the field.
     */
    private external fun getVersionImpl(nativeHandle: Long): Int
    private external fun getVoicemailIDImpl(nativeHandle: Long): String?

    private external fun isBlockedAggrImpl(nativeHandle: Long): Boolean
    private external fun isDeletePendingImpl(nativeHandle: Long): Boolean
    private external fun isE2EEncryptedImpl(nativeHandle: Long): Boolean
    private external fun isEmergencyCallImpl(nativeHandle: Long): Boolean
    private external fun isEnableFXOImpl(nativeHandle: Long): Boolean
    private external fun isMissedCallImpl(nativeHandle: Long): Boolean
    private external fun isMonitorCallImpl(nativeHandle: Long): Boolean
    private external fun isNormalCallImpl(nativeHandle: Long): Boolean
    private external fun isParkCallImpl(nativeHandle: Long): Boolean
    private external fun isParkedAggrImpl(nativeHandle: Long): Boolean
    private external fun isRestrictedCallImpl(nativeHandle: Long): Boolean
    private external fun isSLAImpl(nativeHandle: Long): Boolean
    private external fun isSLGImpl(nativeHandle: Long): Boolean
    private external fun isSupportLocationImpl(nativeHandle: Long): Boolean
    private external fun isThreatCallImpl(nativeHandle: Long): Boolean
    private external fun isTrashImpl(nativeHandle: Long): Boolean
    private external fun getAttestLevelImpl(nativeHandle: Long): Int
    private external fun getCallIDImpl(nativeHandle: Long): String?
    private external fun getCallSummaryIDImpl(nativeHandle: Long): String?
    private external fun getCallSummaryStateImpl(nativeHandle: Long): Int
    private external fun getCallTypeImpl(nativeHandle: Long): Int
    private external fun getConnectTypeImpl(nativeHandle: Long): Int
    /**
     * Returns serialized protobuf bytes, as getOriginalCallerImpl does, while getFromImpl,
     * getOperatorInfoImpl, getRecordingImpl and getToImpl return native pointers as Long.
     */
    private external fun getD911ExImpl(nativeHandle: Long): ByteArray?
    private external fun getDeleteTimeImpl(nativeHandle: Long): Long
    private external fun getDeletedImpl(nativeHandle: Long): Boolean
    private external fun getDurationImpl(nativeHandle: Long): Long
    private external fun getEventImpl(nativeHandle: Long): Int
    private external fun getFromImpl(nativeHandle: Long): Long
    private external fun getIDImpl(nativeHandle: Long): String?
    private external fun getIsInboundImpl(nativeHandle: Long): Boolean
    private external fun getOperatorInfoImpl(nativeHandle: Long): Long
    private external fun getOptionsImpl(nativeHandle: Long): Long
    private external fun getOriginalCallerImpl(nativeHandle: Long): ByteArray?
    private external fun getRecordingImpl(nativeHandle: Long): Long
    private external fun getRecordingIDImpl(nativeHandle: Long): String?
    private external fun getRecordingTypeImpl(nativeHandle: Long): Int
    private external fun getResultImpl(nativeHandle: Long): Int
    private external fun getResultReasonImpl(nativeHandle: Long): Int
    private external fun getSpamImpl(nativeHandle: Long): Int
    private external fun getStartTimeImpl(nativeHandle: Long): Long
    private external fun getToImpl(nativeHandle: Long): Long

    val version: Int
        get() {
            val handle = nativeHandleImpl
            // A zero handle yields 0 here; the Int properties callType, connectType, event, result
            // and resultReason instead default to -1.
            return if (handle != 0L) getVersionImpl(handle) else 0
        }

    val voicemailID: String?
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getVoicemailIDImpl(handle) else null
        }

    val isBlockedAggr: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isBlockedAggrImpl(handle) else false
        }

    val isDeletePending: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isDeletePendingImpl(handle) else false
        }

    val isE2EEncrypted: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isE2EEncryptedImpl(handle) else false
        }

    val isEmergencyCall: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isEmergencyCallImpl(handle) else false
        }

    val isEnableFXO: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isEnableFXOImpl(handle) else false
        }

    val isMissedCall: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isMissedCallImpl(handle) else false
        }

    val isMonitorCall: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isMonitorCallImpl(handle) else false
        }

    val isNormalCall: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isNormalCallImpl(handle) else false
        }

    val isParkCall: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isParkCallImpl(handle) else false
        }

    val isParkedAggr: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isParkedAggrImpl(handle) else false
        }

    val isRestrictedCall: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isRestrictedCallImpl(handle) else false
        }

    val isSLA: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isSLAImpl(handle) else false
        }

    val isSLG: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isSLGImpl(handle) else false
        }

    val isSupportLocation: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isSupportLocationImpl(handle) else false
        }

    val isThreatCall: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isThreatCallImpl(handle) else false
        }

    val isTrash: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) isTrashImpl(handle) else false
        }

    val attestLevel: Int
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getAttestLevelImpl(handle) else 0
        }

    val callID: String?
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getCallIDImpl(handle) else null
        }

    val callSummaryID: String?
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getCallSummaryIDImpl(handle) else null
        }

    val callSummaryState: Int
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getCallSummaryStateImpl(handle) else 0
        }

    /**
     * Defaults to -1 rather than 0, so a zero handle does not look like a native result of 0.
     */
    val callType: Int
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getCallTypeImpl(handle) else -1
        }

    val connectType: Int
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getConnectTypeImpl(handle) else -1
        }

    /**
     * Returns null in three cases: a zero handle, null or empty bytes, or bytes that fail to
     * parse. A successful parse is converted into the history bean.
     */
    val emergencyInfo: CmmSIPCallHistoryEmergencyInfoBean?
        get() {
            val handle = nativeHandleImpl
            if (handle == 0L) {
                return null
            }
            val d911Ex = getD911ExImpl(handle)
            // Parsing an empty array with protobuf gives a default message rather than an error,
            // so this check is what makes empty bytes mean null.
            if (d911Ex == null || d911Ex.isEmpty()) {
                return null
            }
            try {
                val proto = PhoneProtos.CmmSIPCallHistoryEmergencyInfoProto.parseFrom(d911Ex)
                return CmmSIPCallHistoryEmergencyInfoBean.
                    protoToSIPHistoryEmerengencyInfo(proto)
            } catch (e: InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[getD911Ex]exception")
            }
            return null
        }

    val deleteTime: Long
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getDeleteTimeImpl(handle) else 0L
        }

    val isDeleted: Boolean
        get() {
            val handle = nativeHandleImpl
            // Backed by getDeletedImpl, which is separate from isDeletePending and isTrash.
            return if (handle != 0L) getDeletedImpl(handle) else false
        }

    val duration: Long
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getDurationImpl(handle) else 0L
        }

    val event: Int
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getEventImpl(handle) else -1
        }

    /**
     * A nonzero log whose native side returns pointer 0 gives null; any other pointer is wrapped
     * in a new CmmCallLogEntity on each access.
     */
    val fromEntity: CmmCallLogEntity?
        get() {
            val handle = nativeHandleImpl
            if (handle == 0L) {
                return null
            }
            val entity = getFromImpl(handle)
            return if (entity == 0L) null else CmmCallLogEntity(entity)
        }

    val id: String?
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getIDImpl(handle) else null
        }

    val isInbound: Boolean
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getIsInboundImpl(handle) else false
        }

    val operatorEntity: CmmCallLogEntity?
        get() {
            val handle = nativeHandleImpl
            if (handle == 0L) {
                return null
            }
            val param = getOperatorInfoImpl(handle)
            // Same pattern as fromEntity, reading the operator pointer instead of the caller.
            return if (param == 0L) null else CmmCallLogEntity(param)
        }

    /**
     * Returned as the raw native Long, or 0L for a zero handle.
     */
    val options: Long
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getOptionsImpl(handle) else 0L
        }

    /**
     * Follows the same null rules as emergencyInfo, parsing CmmCallLogOriginalCallerProto and
     * converting it through CallLogConverter.
     */
    val originalCaller: CallLogOriginalCaller?
        get() {
            val handle = nativeHandleImpl
            if (handle == 0L) {
                return null
            }
            val caller = getOriginalCallerImpl(handle)
            if (caller == null || caller.isEmpty()) {
                return null
            }
            try {
                val proto = PhoneProtos.CmmCallLogOriginalCallerProto.parseFrom(caller)
                return CallLogConverter.convert(proto)
            } catch (e: InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[getOriginalCaller]exception")
            }
            return null
        }

    /**
     * Wraps a nonzero recording pointer in a new CmmCallRecording on each access; pointer 0 yields
     * null.
     */
    val recordingEntity: CmmCallRecording?
        get() {
            val handle = nativeHandleImpl
            if (handle == 0L) {
                return null
            }
            val param = getRecordingImpl(handle)
            return if (param == 0L) null else CmmCallRecording(param)
        }

    val recordingID: String?
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getRecordingIDImpl(handle) else null
        }

    val recordingType: Int
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getRecordingTypeImpl(handle) else 0
        }

    val result: Int
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getResultImpl(handle) else -1
        }

    val resultReason: Int
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getResultReasonImpl(handle) else -1
        }

    /**
     * Defaults to 0 for a zero handle, unlike result and resultReason.
     */
    val spam: Int
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getSpamImpl(handle) else 0
        }

    val startTime: Long
        get() {
            val handle = nativeHandleImpl
            return if (handle != 0L) getStartTimeImpl(handle) else 0L
        }

    /**
     * Reads the callee pointer; 0 from native yields null, anything else a new CmmCallLogEntity.
     */
    val toEntity: CmmCallLogEntity?
        get() {
            val handle = nativeHandleImpl
            if (handle == 0L) {
                return null
            }
            val param = getToImpl(handle)
            return if (param == 0L) null else CmmCallLogEntity(param)
        }
}
