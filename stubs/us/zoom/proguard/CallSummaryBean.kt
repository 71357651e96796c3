package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos.CallSummaryDetailProto

/**
 * Stand-in for a call's summary as the next-step views read it (the phone engine's summary; not in this
 * tree): its list of next steps, its id, its quick recap and summary text (read from the engine's summary) and the recipients it was shared with. `clone` copies the list and its items,
 * so an edit works on its own copy. The full summary screen also reads whether the engine shows it in its web view
 * (with its whole text), whether it was edited and when, the user's vote (none, up or down) and its document.
 */
class CallSummaryBean(val nextStepList: MutableList<CallSummaryActionItem> = mutableListOf()) {

    var shareRecipients: MutableList<ShareSummaryRecipient>? = null

    var quickRecap: String? = null
        private set

    var summary: String? = null
        private set

    var summaryId: String? = null
        private set

    var isWebView: Boolean = false

    var fullText: String? = null

    var isEdited: Boolean = false

    var editTime: Long = 0L

    var upVote: Boolean? = null

    var document: CallSummaryDocument? = null

    var hasDocument: Boolean = false

    constructor(proto: CallSummaryDetailProto?) : this() {
        quickRecap = proto?.quickRecap
        summary = proto?.summary
        summaryId = proto?.callSummaryId
    }

    fun clone(): CallSummaryBean =
        CallSummaryBean(nextStepList.mapTo(mutableListOf()) { CallSummaryActionItem(it.id, it.content, it.url) })
}
