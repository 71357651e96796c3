/*
 * Shows a dialog where the user ticks one or more issue rows, may type a comment, and then hands
 * the chosen issue codes and the text to PostMeetingFeedbackManager. onViewCreated loads the
 * feedback info, binds one FeedbackRow per ROW_SPECS entry, and restores the codes and comment
 * that onSaveInstanceState stored. A row's checked state lives only in its CheckBox, so
 * getCheckedCodes reads the views directly. That list both enables the submit button and supplies
 * the codes that get submitted. The cancel and submit paths, and a missing feedback info, go
 * through dismissWithReason, which records a reason; onDestroyView logs a lifecycle teardown only
 * when no reason was set.
 */
package com.belrozo.videobox.postmeetingfeedback

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.DialogFragment

import com.belrozo.videobox.SimpleActivity

import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrivacyNoticeHelper
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel
import us.zoom.videomeetings.R

/**
 * Acts as the click listener for the cancel button, the submit button and the privacy footer, and
 * as a back-press handler that always reports the press as consumed.
 */
class PostMeetingFeedbackIssueFragment : ZMDialogFragment(), View.OnClickListener, SimpleActivity.BackPressedHandler {

    companion object {
        private const val TAG = "PostMeetingFeedbackIssueFragment"
        private const val KEY_SELECTED_CODES = "state_selected_codes"
        private const val KEY_COMMENTS = "state_comments"
        private const val MAX_COMMENT_LENGTH = 500

        /**
         * List order sets the order in which rows are built and codes are collected. Each row's
         * code is the value that is saved and submitted, not its position in the list.
         */
        private val ROW_SPECS = listOf(
            RowSpec(
                R.id.itemICantHearOthers,
                R.id.cbICantHearOthers,
                R.string.zm_post_meeting_feedback_issue_i_cant_hear_others_1196034,
                9,
            ),
            RowSpec(
                R.id.itemICantSeeOthers,
                R.id.cbICantSeeOthers,
                R.string.zm_post_meeting_feedback_issue_i_cant_see_others_1196034,
                11,
            ),
            RowSpec(
                R.id.itemOthersCantHearMe,
                R.id.cbOthersCantHearMe,
                R.string.zm_post_meeting_feedback_issue_others_cant_hear_me_1196034,
                8,
            ),
            RowSpec(
                R.id.itemOthersCantSeeMe,
                R.id.cbOthersCantSeeMe,
                R.string.zm_post_meeting_feedback_issue_others_cant_see_me_1196034,
                10,
            ),
            RowSpec(
                R.id.itemPoorAudioQuality,
                R.id.cbPoorAudioQuality,
                R.string.zm_post_meeting_feedback_issue_poor_audio_quality_1196034,
                2,
            ),
            RowSpec(
                R.id.itemPoorVideoQuality,
                R.id.cbPoorVideoQuality,
                R.string.zm_post_meeting_feedback_issue_poor_video_quality_1196034,
                1,
            ),
        )
    }

    private var limitText: TextView? = null
    private var submitButton: Button? = null
    private var cancelButton: Button? = null
    private var feedbackEdit: EditText? = null
    /**
     * Stays empty until buildRows runs. If onViewCreated returns early, getCheckedCodes yields an
     * empty list and onSaveInstanceState stores an empty array.
     */
    private val rows: MutableList<FeedbackRow> = ArrayList()
    /**
     * Null means dismissWithReason was never called for this instance. onDestroyView relies on
     * this to tell an intentional close from teardown by the lifecycle.
     */
    private var dismissReason: String? = null
    override fun onBackPressed(): Boolean {
        // ignore
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> dismissWithReason("cancel")
            R.id.btnSubmit -> submit()
            R.id.privacyFooter -> PrivacyNoticeHelper.showPrivacyNotice(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.zm_fragment_post_meeting_feedback_issue, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Only teardowns with no recorded reason are logged here, with flags that separate
        // removal, the activity finishing and a configuration change.
        if (dismissReason == null) {
            val activity = getActivity()
            Logger4.e(
                TAG,
                "[dismiss] reason=lifecycle isRemoving=%b finishing=%b changingConfig=%b",
                isRemoving(),
                activity != null && activity.isFinishing(),
                activity != null && activity.isChangingConfigurations()
            )
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the codes of the checked rows, such as [9, 2] when the first and fifth rows are
        // ticked. onViewCreated matches them back by code.
        outState.putIntegerArrayList(
            KEY_SELECTED_CODES,
            ArrayList(getCheckedCodes())
        )
        // Skipped when the edit was never bound, so no comment key is written in that case.
        feedbackEdit?.text?.toString()?.let {
            outState.putString(KEY_COMMENTS, it)
        }
    }

    override fun onStart() {
        super.onStart()

        // When the fragment is nested in a DialogFragment, that dialog's window is preferred. The
        // activity window is the fallback when there is no parent dialog or it has no window.
        var window: Window? = null
        val parent = getParentFragment()
        if (parent is DialogFragment) {
            window = parent.getDialog()?.window
        }
        if (window == null) {
            window = getActivity()?.window
        }
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val info = loadFeedbackInfo()
        // Returning here leaves the buttons, the edit and the rows unbound. The null-safe calls in
        // submit, onSaveInstanceState and updateSubmitButton depend on that.
        if (info == null) {
            dismissWithReason("no-feedback-info")
            return
        }

        cancelButton = view.findViewById<Button>(R.id.btnCancel).apply {
            setOnClickListener(this@PostMeetingFeedbackIssueFragment)
        }
        submitButton = view.findViewById<Button>(R.id.btnSubmit).apply {
            setOnClickListener(this@PostMeetingFeedbackIssueFragment)
        }
        view.findViewById<ZmLegelNoticeQuestionPanel>(R.id.privacyFooter).apply {
            setQuestion(R.string.zm_post_meeting_feedback_who_see_1196034)
            setOnClickListener(this@PostMeetingFeedbackIssueFragment)
        }

        buildRows(view)
        // setup customized message
        var msg = info.customizedMsg
        val customizedMsg: TextView = view.findViewById(R.id.customizedMsg)
        customizedMsg.text = msg
        // An empty customized message hides the view instead of leaving a blank gap.
        customizedMsg.visibility = if (msg.length > 0) View.VISIBLE else View.GONE
        // setup reached limit text
        limitText = view.findViewById(R.id.tvReachedLimit)
        // setup edit
        val edit = view.findViewById<EditText>(R.id.edtFeedback)!!
        edit.visibility = if (info.isTextFieldEnable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The length filter stops input at MAX_COMMENT_LENGTH, so the watcher below can only reach
        // the limit exactly. At 499 characters the notice is hidden, and at 500 it shows.
        edit.filters = arrayOf(
            InputFilter.LengthFilter(
                MAX_COMMENT_LENGTH,
            )
        )
        edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                limitText?.visibility = if ((s?.length ?: 0) >= MAX_COMMENT_LENGTH) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })
        feedbackEdit = edit

        // Has to run after buildRows so that the rows exist. Each row's description is rebuilt
        // because buildRows set it before any restored check was applied.
        savedInstanceState?.getIntegerArrayList(
            KEY_SELECTED_CODES,
        )?.let { codes ->
            rows.forEach {
                if (codes.contains(it.code)) {
                    it.checked = true
                }
                updateRowDescription(it)
            }
        }

        // setText fires the watcher, so a restored comment of 500 characters shows the limit
        // notice again.
        savedInstanceState?.getString(KEY_COMMENTS)?.let {
            feedbackEdit?.setText(it)
        }

        // Runs after the restore so the submit button matches the restored checks: disabled when
        // no row is checked.
        updateSubmitButton()
    }

    private fun getCheckedState(row: FeedbackRow): String {
        return getString(if (row.checked) R.string.zm_msg_checked_292937 else R.string.zm_msg_not_checked_292937)
    }

    private fun updateRowDescription(row: FeedbackRow) {
        // Joins the row title, the checkbox label and the current checked or unchecked text with
        // ", ". It has to be called again after every toggle to stay current.
        row.rowView.contentDescription = listOf(
            getString(row.titleRes),
            getString(R.string.zm_msg_checkbox_292937),
            getCheckedState(row),
        ).joinToString(", ")
    }

    private fun buildRows(rootView: View) {
        rows.clear()
        ROW_SPECS.forEach { spec ->
            val rowView = rootView.findViewById<View>(spec.rowId)
            val checkBox = rootView.findViewById<CheckBox>(spec.checkBoxId)
            // the row itself carries the accessibility description, not its children
            (rowView as? ViewGroup)?.let { row ->
                row.children.forEach { child ->
                    child.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
            // The row wraps views that already exist and holds no copy of the checked flag.
            val row = FeedbackRow(
                rowView,
                checkBox,
                spec.titleRes,
                spec.code,
            )
            // The submit button and the description are updated before the announcement. The
            // announcement is posted so it runs after the current click handling and reads the
            // checked state that has just been set.
            rowView.setOnClickListener {
                row.checked = !row.checked
                updateSubmitButton()
                updateRowDescription(row)
                if (AccessibilityUtils.isAccessibilityEnabled(rowView.context)) {
                    rowView.post {
                        AccessibilityUtils.announce(rowView.context, getCheckedState(row), true)
                    }
                }
            }
            // Gives each row its unchecked description before any click or restore happens.
            updateRowDescription(row)
            rows.add(row)
        }
    }


    private fun dismissWithReason(reason: String) {
        dismissReason = reason

        Logger4.e(
            TAG,
            "[dismiss] reason=%s",
            reason
        )
        finishFragment(true)
    }

    private fun getCheckedCodes(): List<Int> {
        return rows.filter { it.checked }.map { it.code }
    }

    /**
     * An info passed in the arguments takes precedence over the one the manager already holds.
     * Whichever is found is passed back to restoreFeedbackInfo, and null is returned unchanged so
     * the caller dismisses.
     */
    private fun loadFeedbackInfo(): PostMeetingFeedbackManager.FeedbackInfo? {
        val info = (arguments?.getParcelable<PostMeetingFeedbackManager.FeedbackInfo>("arg_feedback_info")
            ?: PostMeetingFeedbackManager.getInstance().getFeedbackInfo())

        if (info != null) {
            PostMeetingFeedbackManager.getInstance().restoreFeedbackInfo(info)
        }
        return info
    }

    private fun submit() {
        val codes = getCheckedCodes()
        // Duplicates the button's enabled rule, so a submit with no rows checked does nothing.
        if (codes.isEmpty()) return

        // Both buttons are disabled before handing off, so repeated taps cannot submit twice or
        // cancel after a submit.
        submitButton?.isEnabled = false
        cancelButton?.isEnabled = false

        // An unbound edit submits an empty string rather than null.
        val text = feedbackEdit?.text?.toString() ?: ""

        PostMeetingFeedbackManager.getInstance().submitIssues(codes, text)

        KeyboardUtils.hideSoftKeyboard(getContext(), feedbackEdit)

        dismissWithReason("submit")
    }

    private fun updateSubmitButton() {
        submitButton?.isEnabled = getCheckedCodes().isNotEmpty()
    }


    data class RowSpec(val rowId: Int, val checkBoxId: Int, val titleRes: Int, val code: Int)

    class FeedbackRow(
        val rowView: View,
        val checkBox: CheckBox,
        val titleRes: Int,
        val code: Int,
    ) {
        /**
         * Has no backing field and reads and writes the CheckBox, so any state the CheckBox itself
         * holds is what the row reports.
         */
        var checked: Boolean
            get() = checkBox.isChecked
            set(value) {
                checkBox.isChecked = value
            }
    }
}
