package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/** Stand-in for a live-transcript event (not in this tree): the operation (add, update, delete, ...) and its caption message. */
class TranscriptMessage(val op: Int, val message: ConfAppProtos.CCMessage?)
