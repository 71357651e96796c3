/*
 * Wraps nonverbal feedback and emoji reaction calls for the current conference. The conference
 * instance type is 5 while a webinar is active and 1 otherwise, recomputed on each call so a
 * change in webinar state applies to the next call. Every public method first checks that the main
 * board is initialized; if not, it logs and returns a neutral value (0, false, or nothing) without
 * calling further. Feedback goes through a lazily created CmmFeedbackMgr, while emoji sends look
 * up the matching instance info and pass it to the reaction API that ReactionApiAdapter returns.
 */
package com.belrozo.videobox.confapp.meeting.reaction

import com.belrozo.videobox.adapter.ReactionApiAdapter
import com.belrozo.videobox.confapp.CmmFeedbackMgr
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.IConfInstanceInfoInterface
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.Logger4
import us.zoom.proguard.WebinarStateUtils
import kotlin.LazyThreadSafetyMode

class ReactionHelper {
    companion object {
        private const val TAG = "ReactionHelper"
    }

    /**
     * Created on the first feedback call that passes the main board check; NONE means no lock
     * guards that first creation.
     */
    private val feedbackMgr: CmmFeedbackMgr by lazy(LazyThreadSafetyMode.NONE) {
        CmmFeedbackMgr()
    }

    private fun isInitialForMainboard(): Boolean {
        return InternalLinkChecker.getInstance().isMainboardInitialized()
    }

    /**
     * Uses the same type as the feedback calls, so emoji sends target the webinar instance while a
     * webinar is active; the lookup may return null, which is passed on as is.
     */
    private fun getMatchedConfInstInfo(): IConfInstanceInfoInterface? {
        return ZmMeetingSDKMgr.session.confInstInfoMgr.getInstInfo(
            getMatchedConfInstType()
        )
    }

    private fun getMatchedConfInstType(): Int {
        return if (WebinarStateUtils.isInWebinar()) {
            5
        } else {
            1
        }
    }

    /**
     * If the main board is not initialized, nothing is cleared and the caller gets no signal
     * beyond the log.
     */
    fun clearAllFeedback() {
        if (!isInitialForMainboard()) {
            Logger4.error(TAG, "[clearAllFeedback] main board is not initialized")
            return
        }
        feedbackMgr.clearAllFeedback(getMatchedConfInstType())
    }

    /**
     * Returns 0 before initialization, which callers cannot tell apart from having no feedback.
     */
    fun getAllFeedbackCount(): Int {
        if (!isInitialForMainboard()) {
            Logger4.error(TAG, "[getAllFeedbackCount] main board is not initialized")
            return 0
        }
        return feedbackMgr.getAllFeedbackCount(getMatchedConfInstType())
    }

    fun getFeedbackCount(feedback: Int): Int {
        if (!isInitialForMainboard()) {
            Logger4.error(TAG, "[getFeedbackCount] main board is not initialized")
            return 0
        }
        return feedbackMgr.getFeedbackCount(
            getMatchedConfInstType(), feedback
        )
    }

    /**
     * Returns false before initialization, the same answer as not being a first-time user.
     */
    fun isFirstTimeUseNonVerbalFeedback(): Boolean {
        if (!isInitialForMainboard()) {
            Logger4.error(TAG, "[isFirstTimeUseNonVerbalFeedback] main board is not initialized")
            return false
        }
        return feedbackMgr.isFirstTimeUseNonVerbalFeedback(getMatchedConfInstType())
    }

    fun sendNonVerbalFeedback(feedbackType: Int): Boolean {
        if (!isInitialForMainboard()) {
            Logger4.error(TAG, "[sendNonVerbalFeedback] main board is not initialized")
            return false
        }
        return feedbackMgr.sendNonVerbalFeedback(getMatchedConfInstType(), feedbackType)
    }

    /**
     * Uses the meeting send call, yet the instance info still follows the webinar state, so in a
     * webinar it carries the type-5 instance.
     */
    fun sendEmojiReaction(emojiContent: String, emojiCategory: Int): Boolean {
        if (!isInitialForMainboard()) {
            Logger4.error(TAG, "[sendEmojiReaction] main board is not initialized")
            return false
        }
        
        Logger4.info(TAG, "[sendEmojiReaction] emojiContent:$emojiContent, emojiCategory:$emojiCategory")
        val confInstInfo = getMatchedConfInstInfo()
        return ReactionApiAdapter.getReactionApi(ZmMeetingSDKMgr)
            .sendEmojiContent(confInstInfo, emojiContent, emojiCategory)
    }

    /**
     * Differs from the meeting variant by its webinar send call and by sending the emoji name as
     * well as the unicode text.
     */
    fun sendEmojiReactionInWebinar(unicode: String, emojiName: String, emojiCategory: Int): Boolean {
        if (!isInitialForMainboard()) {
            Logger4.error(TAG, "[sendEmojiReactionInWebinar] main board is not initialized")
            return false
        }
        
        Logger4.info(TAG, "[sendEmojiReactionInWebinar] unicode:$unicode, emojiName: $emojiName, emojiCategory: $emojiCategory")
        val confInstInfo = getMatchedConfInstInfo()
        return ReactionApiAdapter.getReactionApi(ZmMeetingSDKMgr)
            .sendWebinarEmojiContent(confInstInfo, unicode, emojiName, emojiCategory)
    }

    /**
     * An overload that sends by emoji type and skin tone instead of content text.
     */
    fun sendEmojiReaction(emojiType: Int, skinTone: Int): Boolean {
        if (!isInitialForMainboard()) {
            Logger4.error(TAG, "[sendEmojiReaction] main board is not initialized")
            return false
        }
        
        Logger4.info(TAG, "[sendEmojiReaction] emojiType:$emojiType, skinTone:$skinTone")
        val confInstInfo = getMatchedConfInstInfo()
        return ReactionApiAdapter.getReactionApi(ZmMeetingSDKMgr)
            .sendEmojiType(confInstInfo, emojiType, skinTone)
    }

    /**
     * Same as the type-and-skin-tone overload, but through the webinar send call.
     */
    fun sendEmojiReactionInWebinar(emojiType: Int, skinTone: Int): Boolean {
        if (!isInitialForMainboard()) {
            Logger4.error(TAG, "[sendEmojiReactionInWebinar] main board is not initialized")
            return false
        }
        
        Logger4.info(TAG, "[sendEmojiReactionInWebinar] emojiType:$emojiType, skinTone:$skinTone")
        val confInstInfo = getMatchedConfInstInfo()
        return ReactionApiAdapter.getReactionApi(ZmMeetingSDKMgr)
            .sendWebinarEmojiType(confInstInfo, emojiType, skinTone)
    }
}
