package us.zoom.proguard

import android.util.Log
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallVoicemailIntentProto

/**
 * Stand-in for the phone's AI companion repository (not in this tree), the engine's front for call summaries and
 * voicemail prioritization topics, with the members its built callers use. The engine is not here, so a topic
 * update or delete is not sent; each request is logged.
 */
class CallSummaryRepository private constructor() {
    /** Asks the engine to store the topic's new fields; false, as no engine takes it. */
    fun updateTopic(topic: CmmSIPCallVoicemailIntentProto): Boolean {
        Log.i(TAG, "updateTopic ${topic.id}: no engine, not sent")
        return false
    }

    /** Asks the engine to delete the topics with these ids; false, as no engine takes it. */
    fun deleteTopics(ids: List<String>): Boolean {
        Log.i(TAG, "deleteTopics $ids: no engine, not sent")
        return false
    }

    /** Asks the engine to make a topic of this description; false, as no engine takes it. */
    fun requestTopic(description: String): Boolean {
        Log.i(TAG, "requestTopic: no engine, not sent")
        return false
    }

    /** Asks the engine to save a new topic; false, as no engine takes it. */
    fun addTopic(topic: CmmSIPCallVoicemailIntentProto): Boolean {
        Log.i(TAG, "addTopic ${topic.name}: no engine, not sent")
        return false
    }

    /** The call summary with this id, which the engine keeps: none without it. */
    fun getCallSummary(callSummaryId: String?): CallSummaryBean? = null

    /** Asks the engine to keep the summary's markdown, fetched from its web view; not sent, as no engine takes it. */
    fun saveMarkdown(callSummaryId: String?, markDown: String?) {
        Log.i(TAG, "saveMarkdown $callSummaryId: no engine, not sent")
    }

    /** Asks the engine to save the edit made in the summary's web view [webviewId]; not sent, as no engine takes it. */
    fun saveWebviewEdit(callSummaryId: String?, webviewId: String) {
        Log.i(TAG, "saveWebviewEdit $callSummaryId: no engine, not sent")
    }

    /**
     * Asks the engine to save the summary's edited fields (its answer comes through `ISIPAICompanionEventSinkUI`);
     * the request id, none as no engine takes it.
     */
    fun editCallSummary(
        callSummaryId: String?, summary: String, nextSteps: List<CallSummaryActionItem>?, quickRecap: String,
    ): String? {
        Log.i(TAG, "editCallSummary $callSummaryId: no engine, not sent")
        return null
    }

    /**
     * Asks the engine to share the call summary with these recipients (its answer comes through
     * `ISIPAICompanionEventSinkUI`); the request id, none as no engine takes it.
     */
    fun shareCallSummary(callSummaryId: String, recipients: List<ShareSummaryRecipient>): String? {
        Log.i(TAG, "shareCallSummary $callSummaryId to ${recipients.size}: no engine, not sent")
        return null
    }

    /** Asks the engine for the summary's detail (its answer comes through `ISIPAICompanionEventSinkUI`); not sent, as no engine takes it. */
    fun requestCallSummaryDetail(callSummaryId: String?) {
        Log.i(TAG, "requestCallSummaryDetail $callSummaryId: no engine, not sent")
    }

    /** Asks the engine to take the summary's rating; not sent, as no engine takes it. */
    fun rateCallSummary(callSummaryId: String?, upVote: Boolean) {
        Log.i(TAG, "rateCallSummary $callSummaryId: no engine, not sent")
    }

    /** Asks the engine to delete the summary; not sent, as no engine takes it. */
    fun deleteCallSummary(callSummaryId: String?) {
        Log.i(TAG, "deleteCallSummary $callSummaryId: no engine, not sent")
    }

    /** Asks the engine to make the summary's document (the call's peer and time name it); not sent, as no engine takes it. */
    fun createSummaryDoc(callSummaryId: String?, callWith: String?, createTime: Long) {
        Log.i(TAG, "createSummaryDoc $callSummaryId: no engine, not sent")
    }

    /** Asks the engine to restore the summary's deleted document; not sent, as no engine takes it. */
    fun restoreSummaryDoc(callSummaryId: String?) {
        Log.i(TAG, "restoreSummaryDoc $callSummaryId: no engine, not sent")
    }

    /** The user's topics, which the engine keeps: none without it. */
    fun getTopics(): List<CmmSIPCallVoicemailIntentProto> = emptyList()

    companion object {
        private const val TAG = "CallSummaryRepository"
        private val instance = CallSummaryRepository()

        @JvmStatic
        fun getInstance(): CallSummaryRepository = instance
    }
}
