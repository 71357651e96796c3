package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the phone's call-log original caller (not in this tree): who first placed a forwarded call. */
class CallLogOriginalCaller(val caller: PhoneProtos.CmmCallLogOriginalCallerProto)
