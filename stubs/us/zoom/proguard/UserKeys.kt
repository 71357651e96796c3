package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto

/** A participant's key, as the engine's user module builds it: its conference instance, room and user id. */
fun UserModule.buildUserKey(confInstType: Int, roomID: String, userID: Long): UuiConfUserKeyProto =
    UuiConfUserKeyProto.newBuilder().setConfInstType(confInstType).setRoomID(roomID).setUserID(userID).build()
