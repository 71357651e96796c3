package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos.CallSummaryDetailProto

/**
 * Stand-in for a call's summary as the next-step views read it (the phone engine's summary; not in this
 * tree): its list of next steps, its id, its quick recap and summary text (read from the engine's summary) and the recipients it was shared with. `clone` copies the list and its items,
 * so an edit works on its own copy.
 */
class CallSummaryBean(val nextStepList: MutableList<CallSummaryActionItem> = mutableListOf()) {

    var shareRecipients: MutableList<ShareSummaryRecipient>? = null

    private var quickRecap: String? = null

    private var summary: String? = null

    private var callSummaryId: String? = null

    constructor(proto: CallSummaryDetailProto?) : this() {
        quickRecap = proto?.quickRecap
        summary = proto?.summary
        callSummaryId = proto?.callSummaryId
    }

    fun getCallSummaryId(): String? = callSummaryId

    fun getQuickRecap(): String? = quickRecap

    fun getSummary(): String? = summary

    fun clone(): CallSummaryBean =
        CallSummaryBean(nextStepList.mapTo(mutableListOf()) { CallSummaryActionItem(it.id, it.content, it.url) })
}
