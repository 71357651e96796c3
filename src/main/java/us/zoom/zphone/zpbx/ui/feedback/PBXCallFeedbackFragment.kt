/*
 * Asks the user to rate a finished phone call, either inside its own activity or as a container
 * dialog. onCreate reads the call ID, schedules an auto-dismiss after 30 000 ms and registers a
 * listener that can replace the ID. The first page sends rating 1 for "great". For "had issues" it
 * either switches to a comment page, whose submit sends rating 2 with the typed text, or, when
 * diagnostics are enabled, starts diagnostics and opens problem selection. The comment page
 * cancels the timer, blocks cancel and back, and is restored from saved state. The static
 * sFeedbackShowing, set in onCreate and cleared in onDestroy, makes both show methods do nothing
 * while an instance exists.
 */
package us.zoom.zphone.zpbx.ui.feedback

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.belrozo.videobox.SimpleActivity
import kotlin.jvm.JvmStatic
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.ProblemFixProvider
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.diagnostics.bean.CallBeanFrom
import us.zoom.zphone.zpbx.fragment.PhoneProblemSelectionFragment
import us.zoom.zphone.zpbx.server.IPBXCallServiceListenerUI

class PBXCallFeedbackFragment : ZMDialogFragment(), View.OnClickListener, SimpleActivity.BackPressedHandler {
    private var cancelButton: Button? = null
    private var submitButton: Button? = null
    private var greatView: View? = null
    private var hadIssuesView: View? = null
    /**
     * The call the feedback is sent for; it starts from the arguments and the listener can replace
     * it.
     */
    private var callId: String? = null

    /**
     * A non-empty ID replaces the current one and is also written into the arguments, so a
     * recreated fragment reads the newest ID in onCreate.
     */
    private val callListener = object : IPBXCallServiceListenerUI.IPBXCallServiceListenerAdapter() {
            override fun onNotifyCallQualityFeedback(callId: String?) {
                if (!callId.isNullOrEmpty()) {
                    this@PBXCallFeedbackFragment.callId = callId
                    arguments?.putString(ARG_CALL_ID, callId)
                }
            }
        }

    // input
    private var commentInput: EditText? = null
    private var reachedLimitText: TextView? = null
    private var askGroup: Group? = null
    private var whatWrongGroup: Group? = null
    /**
     * Becomes false once the comment page is shown, and onBackPressed returns its negation.
     */
    private var dismissAllowed = true

    /**
     * Uses the main looper, so the auto-dismiss runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable {
        finishFragment(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sFeedbackShowing = true

        callId = arguments?.getString(ARG_CALL_ID)
        // Without an ID no feedback can be sent, so the fragment closes before the timer and the
        // listener are set up; sFeedbackShowing is already true and is reset in onDestroy.
        if (callId.isNullOrEmpty()) {
            Logger4.e(
                TAG,
                "some thing is wrong, call id is null, finish.",
            )
            finishFragment(false)
            return
        }
        // Closes the prompt if the user does nothing; only "had issues" or a restored comment page
        // cancels it.
        handler.postDelayed(hideRunnable, AUTO_DISMISS_DELAY_MS)

        IPBXCallServiceListenerUI.instance.addListener(callListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_call_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.btnCancel).let {
            it.setOnClickListener(this)
            cancelButton = it
        }
        view.findViewById<Button>(R.id.btnSubmit).let {
            it.setOnClickListener(this)
            submitButton = it
        }
        view.findViewById<View>(R.id.llGreat).let {
            it.setOnClickListener(this)
            greatView = it
        }
        view.findViewById<View>(R.id.llHadIssues).let {
            it.setOnClickListener(this)
            hadIssuesView = it
        }

        // input
        view.findViewById<EditText>(R.id.edtFeedback).let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Shows the limit notice at 500 or more characters, for example at exactly
                    // 500; with no input view the length is -1 and the notice stays hidden.
                    reachedLimitText?.visibility =
                        if ((commentInput?.length() ?: -1) >= 500) View.VISIBLE else View.GONE
                }
            })
            commentInput = it
        }
        reachedLimitText = view.findViewById(R.id.tvReachedLimit)

        askGroup = view.findViewById(R.id.gpAsk)
        whatWrongGroup = view.findViewById(R.id.gpWhatWrong)
        // True only when onSaveInstanceState saw the comment page, so the restored view returns to
        // it with the typed text.
        val showCommentPage = savedInstanceState?.getBoolean(STATE_SHOW_COMMENT, false) ?: false
        if (showCommentPage) {
            askGroup?.visibility = View.GONE
            whatWrongGroup?.visibility = View.VISIBLE
            dismissAllowed = false
            getContainerFragment()?.isCancelable = false
            commentInput?.setText(savedInstanceState?.getString(STATE_COMMENT, ""))
            // onCreate has just posted the timer again on recreation, so it must be removed here
            // or it would close the comment page while the user types.
            handler.removeCallbacks(hideRunnable)
        }
    }

    override fun onClick(v: View) {
        var comment = ""
        when (v.id) {
            R.id.btnCancel -> {
                finishFragment(true)
            }
            R.id.llGreat -> {
                // A "great" answer sends rating 1 with an empty comment and closes at once.
                CmmSIPCallManager.getInstance().sendCallFeedback(callId, 1, "")
                finishFragment(true)
            }
            R.id.llHadIssues -> {
                // With diagnostics off, the user stays here to write a comment. With diagnostics
                // on, diagnostics start only if a call log entry exists for the ID, and the
                // problem selection screen opens either way.
                if (!PbxFeatureUtils.isDiagnosticsEnabled()) {
                    askGroup?.visibility = View.GONE
                    whatWrongGroup?.visibility = View.VISIBLE
                    dismissAllowed = false
                    getContainerFragment()?.isCancelable = false
                } else {
                    val problemFixProvider = ProblemFixProvider
                    val logBean = problemFixProvider.getCallLogBean(callId)
                    if (logBean != null) {
                        val callerId = logBean.phoneNumber
                        val callStartTime = logBean.callStartTime
                        Logger4.i(
                            TAG,
                            "callStartTime : $callStartTime, phone: $callerId logBean : ${logBean.id}",
                        )
                        problemFixProvider.startCallDiagnostics(
                            CallBeanFrom.AFTER_CALL,
                            callId,
                            callerId,
                            logBean.callStartTime
                        )
                    }
                    PhoneProblemSelectionFragment.launch(this)
                    finishFragment(true)
                }
                // Both branches cancel the auto-dismiss, whether the user stays on the comment
                // page or has moved on.
                handler.removeCallbacks(hideRunnable)
            }
            R.id.btnSubmit -> {
                comment = commentInput?.text?.toString() ?: ""
                // Rating 2 is sent with the comment, which may be empty if nothing was typed.
                CmmSIPCallManager.getInstance().sendCallFeedback(callId, 2, comment)
                // The keyboard is hidden before the fragment closes so it does not stay open over
                // the next screen.
                KeyboardUtils.hideSoftKeyboard(context, commentInput)
                finishFragment(true)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the comment page is saved; the first page is the default layout and needs no state.
        if (whatWrongGroup?.visibility == View.VISIBLE) {
            outState.putBoolean(STATE_SHOW_COMMENT, true)
            outState.putString(STATE_COMMENT, commentInput?.text?.toString())
        }
    }

    override fun isBackHandled() = false
    override fun onBackPressed(): Boolean {
        // Returns true only after the comment page has been shown.
        return !dismissAllowed
    }

    override fun onDestroy() {
        super.onDestroy()
        sFeedbackShowing = false
        // Clears every pending callback, including hideRunnable, so nothing runs after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        IPBXCallServiceListenerUI.instance.removeListener(callListener)
    }

    override fun onSearchRequested() = false

    override fun onKeyboardOpen() {}

    override fun onKeyboardClosed() {}

    companion object {
        private const val TAG = "PBXCallFeedbackFragment"
        private const val ARG_CALL_ID = "arg_call_id"
        private const val STATE_SHOW_COMMENT = "state_show_comment"
        private const val STATE_COMMENT = "state_comment"

        private const val AUTO_DISMISS_DELAY_MS: Long = 30000
        /**
         * Static, so it is shared across the activity and dialog entry points and across
         * instances.
         */
        private var sFeedbackShowing = false

        @JvmStatic
        fun showActivity(activity: Activity?, callId: String?) {
            // Both show methods use the same guards: an instance already showing, a non-ZMActivity
            // host or a missing ID makes them return without showing anything.
            if (sFeedbackShowing || activity !is ZMActivity || callId.isNullOrEmpty()) {
                return
            }

            // This bundle becomes the activity's intent extra and then this fragment's arguments,
            // where onCreate reads the ID.
            PBXCallFeedbackActivity.show(activity, Bundle().apply { putString(ARG_CALL_ID, callId) })
        }

        @JvmStatic
        fun showDialog(activity: Activity?, callId: String?) {
            if (sFeedbackShowing || activity !is ZMActivity || callId.isNullOrEmpty()) {
                return
            }

            // The container dialog builds this fragment by class name and hands it the same ID
            // bundle.
            ZmContainerDialogFragment.show(
                activity.supportFragmentManager,
                PBXCallFeedbackFragment::class.java.name,
                Bundle().apply { putString(ARG_CALL_ID, callId) },
            )
        }
    }
}
