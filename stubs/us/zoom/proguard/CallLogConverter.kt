package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.zphone.zpbx.history.CallLogItem

/** Stand-in for the phone's call-log converter (not in this tree): turns the engine's call-log protos into items. */
object CallLogConverter {

    @JvmStatic
    fun fromProto(proto: PhoneProtos.CmmCallLogProto): CallLogItem = CallLogItem(proto)

    @JvmStatic
    fun fromProtoList(list: PhoneProtos.CmmCallLogProtoList): List<CallLogItem> = list.callLogsList.map(::fromProto)

    @JvmStatic
    fun convert(proto: PhoneProtos.CmmCallLogOriginalCallerProto): CallLogOriginalCaller = CallLogOriginalCaller(proto)
}
