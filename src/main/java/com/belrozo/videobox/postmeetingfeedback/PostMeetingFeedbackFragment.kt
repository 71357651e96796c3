/*
 * Shows the post-meeting feedback prompt with cancel, "great" and "had issues" choices plus a
 * privacy notice footer. The feedback data comes from the arguments bundle or, when absent, from
 * the manager singleton, and is passed back to the manager through restoreFeedbackInfo. Each
 * button path records a reason, logs it and finishes the fragment. onDestroyView logs a lifecycle
 * reason only when no button path set one, which keeps user dismissals apart from system teardown.
 */
package com.belrozo.videobox.postmeetingfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.postmeetingfeedback.PostMeetingFeedbackManager.FeedbackInfo
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrivacyNoticeHelper
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel
import us.zoom.videomeetings.R

class PostMeetingFeedbackFragment : ZMDialogFragment(), View.OnClickListener, SimpleActivity.BackPressedHandler {
    /**
     * Stays null until dismissFragment runs. onDestroyView reads it to tell a button dismissal
     * from a lifecycle one.
     */
    private var dismissReason: String? = null

    private fun dismissFragment(reason: String) {
        dismissReason = reason
        Logger4.e(TAG, "[dismiss] reason=%s", reason)
        finishFragment(true)
    }

    private fun loadFeedbackInfo(): FeedbackInfo? {
        // Arguments take priority, and the manager's stored info is the fallback when the fragment
        // was created without them.
        val info = arguments?.getParcelable<FeedbackInfo>("arg_feedback_info") ?: PostMeetingFeedbackManager.getInstance().getFeedbackInfo()
        // The info is handed back to the manager even when it came from the manager, so a value
        // from the arguments becomes the manager's current info.
        info?.let(PostMeetingFeedbackManager.getInstance()::restoreFeedbackInfo)
        return info
    }

    /**
     * 拦截返回键，只能通过按钮关闭。
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> dismissFragment("cancel")
            R.id.llGreat -> {
                // The rating is sent before dismissing, while the manager still holds the restored
                // feedback info.
                PostMeetingFeedbackManager.getInstance().sendGoodRating()
                dismissFragment("submit-good")
            }

            R.id.llHadIssues -> {
                PostMeetingFeedbackManager.getInstance().showIssuePage()
                dismissFragment("go-issue-page")
            }

            // Opening the privacy notice leaves the prompt open, unlike every other branch.
            R.id.privacyFooter -> PrivacyNoticeHelper.showPrivacyNotice(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.zm_fragment_post_meeting_feedback, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A non-null reason means a button path already logged this dismissal, so only
        // system-driven teardown is logged here with its finishing and configuration flags.
        if (dismissReason == null) {
            val activity = activity
            Logger4.e(
                TAG,
                "[dismiss] reason=lifecycle isRemoving=%b finishing=%b changingConfig=%b",
                isRemoving,
                activity?.isFinishing == true,
                activity?.isChangingConfigurations == true
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val feedbackInfo = loadFeedbackInfo()
        if (feedbackInfo == null) {
            // Returning here leaves the buttons unwired, so no rating or issue page can start
            // without feedback data.
            dismissFragment("no-feedback-info")
            return
        }

        view.findViewById<View>(R.id.btnCancel).setOnClickListener(this)
        view.findViewById<View>(R.id.llGreat).setOnClickListener(this)
        view.findViewById<View>(R.id.llHadIssues).setOnClickListener(this)

        val dlgContent = feedbackInfo.customizedMsg
        view.findViewById<TextView>(R.id.customizedMsg).run {
            text = dlgContent
            // An empty custom message hides the view entirely, so no blank line is left in the
            // layout.
            visibility = if (dlgContent.isNotEmpty()) View.VISIBLE else View.GONE
        }

        view.findViewById<ZmLegelNoticeQuestionPanel>(R.id.privacyFooter).run {
            setQuestion(R.string.zm_post_meeting_feedback_who_see_1196034)
            // The footer's clicks go to onClick's privacyFooter branch rather than to a listener
            // of their own.
            setOnClickListener(this@PostMeetingFeedbackFragment)
        }
    }

    companion object {
        private const val TAG = "PostMeetingFeedbackFragment"
    }
}
