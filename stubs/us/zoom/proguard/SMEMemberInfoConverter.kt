package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone SDK's converter of the engine's department-member list (not in this tree): the
 * list message, as `PhoneProtos.proto` declares it here, carries no member, so it converts to none.
 */
object SMEMemberInfoConverter {
    @JvmStatic
    fun toMemberInfoList(protoList: PhoneProtos.SMEMemberInfoProtoList): List<SMEMemberInfo> = emptyList()
}
