package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the phone's call-log filter bean (not in this tree): the filter the engine applied. */
class CallLogFilterBean(val filter: PhoneProtos.CmmCallLogFilterParamProto)
