package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stand-in for the phone's caller ID record (not in this tree), written from its one reader, the caller ID detail
 * screen, which receives it parcelled: the number's title, its caller ID type, whom it is assigned to, whether it is
 * an emergency or toll-free number, its capability and its display name.
 */
@Parcelize
class CallerIdInfo(
    private val title: String?,
    private val callerIdType: Int,
    private val assignedTo: String?,
    private val emergencyNumber: Boolean,
    private val tollFree: Boolean,
    private val capability: String?,
    private val displayName: String?,
) : Parcelable {
    fun getTitle(): String? = title
    fun getCallerIdType(): Int = callerIdType
    fun getAssignedTo(): String? = assignedTo
    fun isEmergencyNumber(): Boolean = emergencyNumber
    fun isTollFree(): Boolean = tollFree
    fun getCapability(): String? = capability
    fun getDisplayName(): String? = displayName

    override fun toString(): String =
        "CallerIdInfo(title=$title, type=$callerIdType, assignedTo=$assignedTo, emergency=$emergencyNumber, " +
            "tollFree=$tollFree, capability=$capability, displayName=$displayName)"
}
