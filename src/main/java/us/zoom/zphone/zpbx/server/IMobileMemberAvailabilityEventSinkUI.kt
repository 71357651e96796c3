/*
 * Receives member-availability alerts from native code as serialized protobuf bytes and decodes
 * them with MobileMemberAvailabilityAlertDataProto. It then passes the five fields to each
 * listener in mListenerList.all that implements IMobileMemberAvailabilityListener. The public
 * callback only logs any throwable. The Impl rejects null or empty input and logs parse failures.
 * getInstance hands out one shared instance using double-checked locking on the volatile
 * sInstance.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlin.jvm.JvmStatic
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IMobileMemberAvailabilityEventSinkUI private constructor() : ISIPBaseListenerUI() {

    override fun nativeInit(): Long = nativeInitImpl()

    override fun nativeUninit() {
        if (!initialized()) return
        nativeUninitImpl(mNativeHandler)
        mNativeHandler = 0L
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(handler: Long)

    @Keep
    fun onMemberAvailabilityAlert(protoData: ByteArray?) {
        try {
            onMemberAvailabilityAlertImpl(protoData)
        } catch (t: Throwable) {
            Logger4.error(TAG, "onMemberAvailabilityAlert exception: ${t.message}")
        }
    }

    private fun onMemberAvailabilityAlertImpl(protoData: ByteArray?) {
        // Empty input is rejected before parseFrom, because protobuf parses an empty array as a
        // message with every field unset.
        if (protoData == null || protoData.isEmpty()) {
            Logger4.error(TAG, "onMemberAvailabilityAlertImpl: Invalid proto data")
            return
        }

        try {
            val data = PhoneProtos.MobileMemberAvailabilityAlertDataProto.parseFrom(protoData)

            // Fields missing from the proto fall back to -1 or an empty string.
            val alertType = if (data.hasAlertType()) data.alertType else -1
            // For example, a message carrying only cqName "Q" reaches listeners as (-1, "Q", "",
            // "", -1).
            val cqName = if (data.hasCqName()) data.cqName else ""
            val triggerCondition = if (data.hasTriggerCondition()) data.triggerCondition else ""
            val triggerValue = if (data.hasTriggerValue()) data.triggerValue else ""
            val severityType = if (data.hasSeverityType()) data.severityType else -1

            Logger4.debug(
                TAG,
                "onMemberAvailabilityAlert: alertType=$alertType, cqName=$cqName, " +
                    "triggerCondition=$triggerCondition, triggerValue=$triggerValue, " +
                    "severityType=$severityType"
            )

            // The safe cast silently skips listeners of other types instead of throwing.
            mListenerList.all.forEach {
                (it as? IMobileMemberAvailabilityListener)?.onMemberAvailabilityAlert2(
                    alertType, cqName, triggerCondition, triggerValue, severityType
                )
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to parse MobileMemberAvailabilityAlertDataProto: ${e.message}")
        }
    }

    interface IMobileMemberAvailabilityListener : IListener2 {
        fun onMemberAvailabilityAlert2(alertType: Int, cqName: String, triggerCondition: String, triggerValue: String, severityType: Int)
    }

    open class IMobileMemberAvailabilityListenerAdapter : IMobileMemberAvailabilityListener {
        override fun onMemberAvailabilityAlert2(alertType: Int, cqName: String, triggerCondition: String, triggerValue: String, severityType: Int) = Unit
    }

    companion object {
        private const val TAG = "IMobileMemberAvailabilityEventSinkUI"

        @JvmStatic
        fun getInstance(): IMobileMemberAvailabilityEventSinkUI {
            sInstance?.let { return it }
            return synchronized(this) {
                sInstance ?: IMobileMemberAvailabilityEventSinkUI().also { sInstance = it }
            }
        }

        @Volatile
        private var sInstance: IMobileMemberAvailabilityEventSinkUI? = null
    }
}
