package us.zoom.zphone.zpbx.ui.voicemail.forward

import java.io.Serializable

/**
 * A call history record as the call share screen is handed it (not in this tree; written from the screen): its id
 * and call id, its direction, its line's extensions (to, from, owner) and whether it is a shared line's, the owner's
 * number, the caller's shown name and number and the call's time.
 */
class PBXShareCallBean(
    val id: String?,
    val callID: String?,
    val isInBound: Boolean,
    val toExtensionID: String?,
    val fromExtensionID: String?,
    val ownerExtensionID: String?,
    val isSLAType: Boolean,
    val ownerPhoneNumber: String?,
    val displayName: String?,
    val displayPhoneNumber: String?,
    val createTime: Long,
) : Serializable
