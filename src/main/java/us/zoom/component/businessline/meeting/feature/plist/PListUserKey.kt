package us.zoom.component.businessline.meeting.feature.plist

import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto

/**
 * The key a participant is known by in the participant list: the conference instance type, the
 * room and the user id, so the same user in two instances or rooms gets two keys.
 */
object PListUserKey {
    fun keyOf(userKey: UuiConfUserKeyProto): String =
        "${userKey.confInstType}_${userKey.roomID}_${userKey.userID}"
}
