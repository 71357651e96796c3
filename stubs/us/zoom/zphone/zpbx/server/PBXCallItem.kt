package us.zoom.zphone.zpbx.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.zphone.server.CallItem

/**
 * Stand-in for the phone system's call (not in this tree): a [CallItem] of the PBX with its live transcript options
 * and its live transcription's state, as the engine reports them (the engine is not rebuilt, so none is made).
 */
class PBXCallItem(
    callId: String?,
    callType: Int,
    callStatus: Int,
    isActive: Boolean,
    memberIds: List<String>,
    lineId: String?,
    val liveTranscriptOption: PhoneProtos.LiveTranscriptOptionProto? = null,
    val liveTranscriptionProto: PhoneProtos.CmmSIPCallLiveTranscriptionProto? = null,
) : CallItem(callId, callType, callStatus, isActive, memberIds, lineId)
