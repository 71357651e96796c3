package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the phone's indexed call-log entry (not in this tree): a new call log and its place in the list. */
class CallLogWithIndex(val entry: PhoneProtos.CmmCallLogWithIndexProto)
