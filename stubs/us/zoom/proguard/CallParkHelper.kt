package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone engine's call park look-ups (not in this tree; the native engine is not rebuilt here): the
 * account's park groups and their park codes come from the engine, so without it there are none.
 */
object CallParkHelper {
    @JvmStatic fun getCrossSiteGroup(): PhoneProtos.CallParkGroupProto? = null

    @JvmStatic fun getSiteParkCodes(): List<PhoneProtos.CmmAimedParkCodeInfoProto>? = null

    @JvmStatic fun getPrivateGroup(userId: String): PhoneProtos.CallParkGroupProto? = null

    @JvmStatic fun getGroupParkCodes(groupId: String): List<PhoneProtos.CmmAimedParkCodeInfoProto>? = null

    @JvmStatic fun getCallParkGroups(): List<PhoneProtos.CallParkGroupProto>? = null
}
