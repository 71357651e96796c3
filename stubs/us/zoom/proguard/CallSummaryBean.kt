package us.zoom.proguard

/**
 * Stand-in for a call's summary as the next-step views read it (the phone engine's summary; not in this
 * tree): its list of next steps and the recipients it was shared with. `clone` copies the list and its items,
 * so an edit works on its own copy.
 */
class CallSummaryBean(val nextStepList: MutableList<CallSummaryActionItem> = mutableListOf()) {

    var shareRecipients: MutableList<ShareSummaryRecipient>? = null

    fun clone(): CallSummaryBean =
        CallSummaryBean(nextStepList.mapTo(mutableListOf()) { CallSummaryActionItem(it.id, it.content, it.url) })
}
