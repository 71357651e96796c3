package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto

/**
 * Stand-in for the engine's role-change API (not in this tree): making a participant host or
 * co-host after the confirm dialog. **Engine stand-in**: the meeting is the engine's, which is not
 * here, so a change is only logged; there is no co-owner data to grant.
 */
class RoleChangeApi {
    private val tag = "RoleChangeApi"

    fun cancelRoleChange(dialogType: Int, userKey: UuiConfUserKeyProto) {
        Logger4.info(tag, "cancelRoleChange: type=$dialogType, user=${userKey.userID}")
    }

    fun getGrantCoOwnerData(dialogType: Int, userKey: UuiConfUserKeyProto): ByteArray? = null

    fun applyRoleChange(dialogType: Int, userKey: UuiConfUserKeyProto, grantCoOwnerData: ByteArray?) {
        Logger4.info(tag, "applyRoleChange: type=$dialogType, user=${userKey.userID}, no meeting to change")
    }
}
