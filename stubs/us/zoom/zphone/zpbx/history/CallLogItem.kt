package us.zoom.zphone.zpbx.history

import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the phone's call-log item (not in this tree): one call-log record the engine sent. */
class CallLogItem(val callLog: PhoneProtos.CmmCallLogProto)
