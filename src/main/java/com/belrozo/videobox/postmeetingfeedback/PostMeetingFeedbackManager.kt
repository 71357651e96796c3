package com.belrozo.videobox.postmeetingfeedback

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity

/**
 * Shows the post-meeting feedback rating and issue pages over the front activity
 * and sends the chosen quality (with optional issue codes and comments) via
 * `sendPostMeetingFeedback()`.
 */
class PostMeetingFeedbackManager private constructor() {

    /** Meeting info, text-field flag and customized message captured for the feedback pages. */
    data class FeedbackInfo(
        val meetingInfo: String,
        val isTextFieldEnable: Boolean,
        val customizedMsg: String,
    ) : Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them (string, int flag, string). The
         * non-null asserts hold because onFeedbackInfo turns null strings into empty ones.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
        )

        /**
         * Field order must match the Parcel constructor, or a restored value gets shifted fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(meetingInfo)
            parcel.writeInt(if (isTextFieldEnable) 1 else 0)
            parcel.writeString(customizedMsg)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeedbackInfo> = object : Parcelable.Creator<FeedbackInfo> {
                override fun createFromParcel(parcel: Parcel): FeedbackInfo = FeedbackInfo(parcel)

                override fun newArray(size: Int): Array<FeedbackInfo?> = arrayOfNulls(size)
            }
        }
    }

    private var feedbackInfo: FeedbackInfo? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    // Retries the rating page while feedback info is still pending.
    private val retryRunnable =
        Runnable {
            // Makes only one retry. If there is still no host, showPage clears feedbackInfo, so
            // nothing is posted again.
            if (feedbackInfo != null) {
                showPage(PostMeetingFeedbackFragment::class.java, RATING_TAG)
            }
        }

    /** Captures the feedback info and shows the rating page. */
    fun onFeedbackInfo(meetingInfo: String?, isTextFieldEnable: Boolean, customizedMsg: String?) {
        Logger4.info(
            TAG,
            "[onFeedbackInfo] meetingInfoLen=%d isTextFieldEnable=%b customizedMsgLen=%d",
            meetingInfo?.length ?: 0, isTextFieldEnable, customizedMsg?.length ?: 0
        )

        // Null strings become empty, so the stored info always parcels and reads back without a
        // null.
        feedbackInfo = FeedbackInfo(
            meetingInfo = meetingInfo.orEmpty(),
            isTextFieldEnable = isTextFieldEnable,
            customizedMsg = customizedMsg.orEmpty(),
        )
        // A newer call replaces any info still waiting. showRatingPage drops the pending retry
        // before posting a new one.
        showRatingPage()
    }

    /**
     * Re-seeds [feedbackInfo] after a process restore; does nothing when a value
     * is already captured.
     */
    fun restoreFeedbackInfo(info: FeedbackInfo) {
        // Keeps info captured in this process rather than overwriting it with the restored copy.
        if (feedbackInfo == null) {
            Logger4.info(TAG, "[restoreFeedbackInfo] re-seed after process restore")
            feedbackInfo = info
        }
    }

    /** The currently captured feedback info, if any. */
    fun getFeedbackInfo(): FeedbackInfo? = feedbackInfo

    /** Shows the issue page. */
    fun showIssuePage() {
        showPage(PostMeetingFeedbackIssueFragment::class.java, ISSUE_TAG)
    }

    /** Send a positive rating — just the quality, no issue summary/comments. */
    fun sendGoodRating(): Boolean = sendFeedback(QUALITY_GOOD, null)

    /** Sends a "NOT GOOD" rating with the selected issue codes and the comments. */
    fun submitIssues(issueCodes: List<Int>?, comments: String?): Boolean =
        sendFeedback(buildIssueSummary(issueCodes), comments)

    private fun showRatingPage() {
        // Cancels a retry from an earlier call so the rating page isn't shown twice.
        mainHandler.removeCallbacks(retryRunnable)
        if (getActiveHostActivity() != null) {
            showPage(PostMeetingFeedbackFragment::class.java, RATING_TAG)
            return
        }
        Logger4.warn(TAG, "[showRatingPage %s] no active host, retry in %dms", RATING_TAG, RETRY_DELAY_MS)
        mainHandler.postDelayed(retryRunnable, RETRY_DELAY_MS)
    }

    private fun showPage(fragmentClass: Class<*>, tag: String) {
        val host = getActiveHostActivity()
        if (host == null) {
            Logger4.warn(TAG, "[showPage %s] no active host, skip", tag)
            // With no host the captured info is dropped. Later sends then return false and a
            // pending retry does nothing.
            feedbackInfo = null
            return
        }
        try {
            // Tablets use a dedicated activity and pass whether this is the rating page. Phones
            // host the fragment in SimpleActivity with the info in a Bundle.
            if (ZmDeviceUtils.isTabletNew(host)) {
                PostMeetingFeedbackActivity.show(
                    host,
                    fragmentClass.getName(),
                    fragmentClass == PostMeetingFeedbackFragment::class.java,
                    feedbackInfo
                )
                return
            }
            val args = Bundle().apply { putParcelable(ARG_FEEDBACK_INFO, feedbackInfo) }
            SimpleActivity.show(
                host,
                fragmentClass.getName(),
                args,
                -1,
                1
            )
        } catch (t: Throwable) {
            Logger4.error(TAG, t, "[showPage %s] failed", tag)
            // A failed launch also drops the info, the same as having no host.
            feedbackInfo = null
        }
    }

    /**
     * Sends [quality] and [comments] for the captured meeting info, then clears
     * the captured info. Returns false when no info is captured.
     */
    private fun sendFeedback(quality: String?, comments: String?): Boolean {
        // Local copy so the null check and the send use the same value.
        val info = feedbackInfo
        if (info == null) {
            Logger4.warn(TAG, "[sendFeedback] no feedbackInfo (process-restore?); drop quality=%s", quality)
            return false
        }
        val ok = ZmPTApp.getInstance().commonApp.sendPostMeetingFeedback(
            quality,
            null,
            comments,
            info.meetingInfo
        )
        Logger4.info(
            TAG,
            "[sendFeedback] quality=%s commentsLen=%d meetingInfoLen=%d ok=%b",
            quality, comments?.length ?: 0, info.meetingInfo.length, ok
        )
        // Cleared even when the send fails, so each captured info is sent at most once.
        feedbackInfo = null
        return ok
    }

    private fun getActiveHostActivity(): ZMActivity? = try {
        // Only an active front activity counts as a host. Any exception is treated as no host.
        ZMActivity.getFrontActivity()?.takeIf { it.isActive() }
    } catch (t: Throwable) {
        null
    }

    private fun buildIssueSummary(selected: List<Int>?): String {
        // Walks ISSUE_CODES, so the output follows that order, and unknown or repeated selections
        // drop out. For example, selected [1, 9, 4, 9] gives "NOT GOOD|9,1". Null or empty gives
        // "NOT GOOD".
        val chosen = ISSUE_CODES.filter { selected?.contains(it) == true }
        return if (chosen.isEmpty()) {
            QUALITY_NOT_GOOD
        } else {
            "$QUALITY_NOT_GOOD|${chosen.joinToString(",")}"
        }
    }

    companion object {
        const val ARG_FEEDBACK_INFO = "arg_feedback_info"

        private const val TAG = "PostMeetingFeedbackManager"
        private const val RETRY_DELAY_MS = 1000L
        private const val RATING_TAG = "rating"
        private const val ISSUE_TAG = "issue"

        // Issue codes that can be selected on the issue page.
        const val ISSUE_CODE_ONE = 1
        const val ISSUE_CODE_TWO = 2
        const val STABLE = 8
        const val ISSUE_CODE_NINE = 9
        const val ISSUE_CODE_TEN = 10
        const val ISSUE_CODE_ELEVEN = 11

        // Order in which the selected issue codes are reported.
        private val ISSUE_CODES = listOf(
            STABLE,
            ISSUE_CODE_NINE,
            ISSUE_CODE_TEN,
            ISSUE_CODE_ELEVEN,
            ISSUE_CODE_TWO,
            ISSUE_CODE_ONE
        )

        private const val QUALITY_GOOD = "GOOD"
        private const val QUALITY_NOT_GOOD = "NOT GOOD"

        private val instance = PostMeetingFeedbackManager()

        @JvmStatic
        fun getInstance(): PostMeetingFeedbackManager = instance
    }
}
