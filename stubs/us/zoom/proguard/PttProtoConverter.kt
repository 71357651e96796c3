package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTChannelProto
import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTChannelSpeechProto
import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTUserProto

/** Stand-in for the SDK's push-to-talk proto converter (not in this tree): wraps the engine's protos. */
object PttProtoConverter {
    fun convert(proto: ISIPPTTUserProto): PttChannelUser = PttChannelUser(proto)

    fun convert(proto: ISIPPTTChannelSpeechProto): PttChannelSession = PttChannelSession(proto)

    fun toChannelInfo(proto: ISIPPTTChannelProto): PttChannelInfo =
        PttChannelInfo(proto.channelId, proto.channelName, proto.description, proto.memberCount, proto.isPublic)
}
