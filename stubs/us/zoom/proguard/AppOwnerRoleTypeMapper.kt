package us.zoom.proguard

import com.zoom.aanrtms.data.AppOwnerRoleType

/** Stand-in for the AAN owner-role mapper (not in this tree): the engine's role number, in the enum's order, or none. */
object AppOwnerRoleTypeMapper {
    fun fromOwnerRole(role: Int): AppOwnerRoleType? = AppOwnerRoleType.entries.getOrNull(role)
}
