package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTUserProto

/** Stand-in for the SDK's push-to-talk channel member (not in this tree): the user proto the engine sent, its id and name. */
class PttChannelUser(val proto: ISIPPTTUserProto) {
    val id: String get() = proto.id
    val name: String get() = proto.name
}
