package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto
import com.belrozo.videobox.confapp.ConfAppProtos.UuiGrantCoOwnerDataProto

/**
 * Stand-in for the engine's role-change API (not in this tree): making a participant host or
 * co-host after the confirm dialog or the role-change sheet, and the co-host abilities granted with
 * it. **Engine stand-in**: the meeting is the engine's, which is not here, so a change is only
 * logged; the co-owner data to grant is empty (no ability listed).
 */
class RoleChangeApi {
    private val tag = "RoleChangeApi"

    fun cancelRoleChange(dialogType: Int, userKey: UuiConfUserKeyProto) {
        Logger4.info(tag, "cancelRoleChange: type=$dialogType, user=${userKey.userID}")
    }

    fun getGrantCoOwnerData(dialogType: Int, userKey: UuiConfUserKeyProto): UuiGrantCoOwnerDataProto =
        UuiGrantCoOwnerDataProto.getDefaultInstance()

    fun applyRoleChange(dialogType: Int, userKey: UuiConfUserKeyProto, grantCoOwnerData: UuiGrantCoOwnerDataProto?) {
        Logger4.info(tag, "applyRoleChange: type=$dialogType, user=${userKey.userID}, no meeting to change")
    }

    fun requestRoleChange(dialogType: Int, userKey: UuiConfUserKeyProto) {
        Logger4.info(tag, "requestRoleChange: type=$dialogType, user=${userKey.userID}, no meeting to change")
    }

    fun submitGrantCoOwnerData(dialogType: Int, userKey: UuiConfUserKeyProto, data: UuiGrantCoOwnerDataProto) {
        Logger4.info(tag, "submitGrantCoOwnerData: type=$dialogType, user=${userKey.userID}, ${data.statusMapCount} abilities, no meeting to change")
    }
}
