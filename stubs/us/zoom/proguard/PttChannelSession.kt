package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos.ISIPPTTChannelSpeechProto

/** Stand-in for the SDK's push-to-talk speech session (not in this tree): the speech proto the engine sent. */
class PttChannelSession(val proto: ISIPPTTChannelSpeechProto)
