package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTUserProto

/** Stand-in for the SDK's push-to-talk channel member (not in this tree): the user proto the engine sent. */
class PttChannelUser(val proto: ISIPPTTUserProto)
