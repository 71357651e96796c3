/*
 * Lets the user edit a phone call's summary, either in a shared web view or in three native text
 * fields for quick recap, summary and next steps. One of three companion launchers opens the
 * screen with arguments; those arguments and the web view from the activity's CallSummaryViewModel
 * pick the editor mode when the view is created. Saving sends the edits to CallSummaryRepository
 * and shows a progress dialog. Results come back through three singleton listener hubs, which are
 * registered with each view and removed in onDestroyView. handleEditResult then closes the editor
 * or shows an error toast; losing access through a restriction also closes it.
 */
package us.zoom.zphone.zpbx.ui.coverview.summary

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import textutils.StringUtils2
import com.belrozo.videobox.mainboard.module.MultisetCopyFunction
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ZmWindowHelper
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.CallSummaryBean
import us.zoom.proguard.Logger4
import us.zoom.proguard.CallSummaryViewModel
import us.zoom.proguard.CallSummaryWebView
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.CallSummaryRepository
import us.zoom.proguard.KeyboardUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxHistoryCoverSummaryEditBinding
import us.zoom.zphone.zpbx.server.CmmSummaryWebviewServiceListenerUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.ISIPAICompanionEventSinkUI
import us.zoom.zphone.zpbx.translation.CmmTranslationManager
import com.belrozo.videobox.SimpleActivity as PBXSimpleActivity

/**
 * Hosted either as a fragment in an activity or container, or as a standalone dialog; closeEditor
 * picks the matching way to leave.
 */
class PbxHistorySummaryEditFragment : ZMDialogFragment() {
    companion object {
        private const val TAG = "PbxHistorySummaryEditFragment"
        private const val QUICK_RECAP_START_KEY = "SELECT_QUICK_RECAP_START"
        private const val QUICK_RECAP_END_KEY = "SELECT_QUICK_RECAP_END"
        private const val NEXT_STEPS_START_KEY = "SELECT_NEXT_STEPS_START"
        private const val NEXT_STEPS_END_KEY = "SELECT_NEXT_STEPS_END"
        private const val SUMMARY_START_KEY = "SELECT_SUMMARY_START"
        private const val SUMMARY_END_KEY = "SELECT_SUMMARY_END"

        /**
         * Opens the editor in its own activity; the -1 defaults for every selection bound mean no
         * text is preselected, because populateViews requires a start of at least zero.
         */
        @JvmStatic
        fun show(
            activity: ZMActivity,
            callSummaryId: String?,
            isShowingTranslation: Boolean,
            quickRecapStart: Int = -1,
            quickRecapEnd: Int = -1,
            nextStepsStart: Int = -1,
            nextStepsEnd: Int = -1,
            summaryStart: Int = -1,
            summaryEnd: Int = -1
        ) {
            val args = Bundle().apply {
                putString("CALL_SUMMARY_ID", callSummaryId)
                putBoolean("IS_SHOWING_TRANSLATION", isShowingTranslation)
                putInt(QUICK_RECAP_START_KEY, quickRecapStart)
                putInt(QUICK_RECAP_END_KEY, quickRecapEnd)
                putInt(NEXT_STEPS_START_KEY, nextStepsStart)
                putInt(NEXT_STEPS_END_KEY, nextStepsEnd)
                putInt(SUMMARY_START_KEY, summaryStart)
                putInt(SUMMARY_END_KEY, summaryEnd)
            }
            PBXSimpleActivity.show(
                activity,
                PbxHistorySummaryEditFragment::class.java.name,
                args,
                0
            )
        }

        /**
         * Reuses an existing ZmContainerDialogFragment parent by adding this fragment to it, so it
         * stacks inside that container; otherwise it shows a new container on the caller's child
         * fragment manager.
         */
        @JvmStatic
        fun showFromFragment(
            currentFragment: Fragment,
            callSummaryId: String?,
            isShowingTranslation: Boolean,
            quickRecapStart: Int = -1,
            quickRecapEnd: Int = -1,
            nextStepsStart: Int = -1,
            nextStepsEnd: Int = -1,
            summaryStart: Int = -1,
            summaryEnd: Int = -1
        ) {
            val args = Bundle().apply {
                putString("CALL_SUMMARY_ID", callSummaryId)
                putBoolean("IS_SHOWING_TRANSLATION", isShowingTranslation)
                putInt(QUICK_RECAP_START_KEY, quickRecapStart)
                putInt(QUICK_RECAP_END_KEY, quickRecapEnd)
                putInt(NEXT_STEPS_START_KEY, nextStepsStart)
                putInt(NEXT_STEPS_END_KEY, nextStepsEnd)
                putInt(SUMMARY_START_KEY, summaryStart)
                putInt(SUMMARY_END_KEY, summaryEnd)
            }
            val parentFrag = currentFragment.parentFragment
            if (parentFrag is ZmContainerDialogFragment) {
                val fragment = PbxHistorySummaryEditFragment().apply {
                    arguments = args
                }
                parentFrag.addFragment(fragment)
            } else {
                ZmContainerDialogFragment.show(
                    currentFragment.childFragmentManager,
                    PbxHistorySummaryEditFragment::class.java.name,
                    args
                )
            }
        }

        /**
         * Shows the editor as a dialog and does nothing if a fragment with the class-name tag is
         * already in the manager, so repeated taps don't stack copies.
         */
        @JvmStatic
        fun showInDialog(
            manager: FragmentManager,
            callSummaryId: String?,
            isShowingTranslation: Boolean
        ) {
            val fragmentTag = PbxHistorySummaryEditFragment::class.java.name
            if (manager.findFragmentByTag(fragmentTag) != null) {
                return
            }
            // No selection keys are put here, so each getInt in populateViews falls back to -1 and
            // nothing is preselected.
            val args = MultisetCopyFunction.createBundle(
                "CALL_SUMMARY_ID", callSummaryId,
                "IS_SHOWING_TRANSLATION", isShowingTranslation
            )
            val dialog = PbxHistorySummaryEditFragment().apply {
                arguments = args
            }
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.ZMDialog_NoTitle)
            dialog.show(manager, fragmentTag)
        }
    }

    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: ZmFragmentPbxHistoryCoverSummaryEditBinding? = null

    /**
     * Used to ignore callbacks for other summaries: handleEditResult and onFetchMarkdown compare
     * incoming ids against it.
     */
    private var callSummaryId: String? = null

    private var isShowingTranslation: Boolean = false

    /**
     * Comes from the activity-scoped view model; when it is null the native text fields are used
     * instead of the web editor.
     */
    private var webView : CallSummaryWebView? = null

    private val handler = Handler(Looper.getMainLooper())

    private var pendingRunnable: Runnable? = null

    /**
     * Created by saveEdits while waiting for a result, and dismissed by handleEditResult or
     * onDestroyView.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Rate and edit results both go to handleEditResult, so a successful rating result for this
     * summary closes the editor just like a successful edit.
     */
    private val sipAiListener = object : ISIPAICompanionEventSinkUI.AiCompanionEventCallback {
        override fun onRateCallSummaryResult(
            result: Int,
            reqId: String?,
            callSummaryId: String?,
        ) {
            handleEditResult(result, reqId, callSummaryId)
        }

        override fun onEditCallSummaryResult(
            result: Int,
            reqId: String?,
            callSummaryId: String?,
        ) {
            handleEditResult(result, reqId, callSummaryId)
        }
    }

    private val dataServiceListener = object : IDataServiceListenerUI.DataServiceListener {
        // Queries the current restriction state rather than trusting the isRestrict argument, and
        // closes the editor only when access is now restricted.
        override fun onRestrictionChanged(isRestrict: Boolean) {
            if (RestrictionChecker.isRestricted()) {
                closeEditor()
            }
        }
    }

    private val summaryWebviewListener = object : CmmSummaryWebviewServiceListenerUI.SummaryWebviewListener {
        override fun onFetchMarkdown(
            requestId: String?,
            isSuccess: Boolean,
            summaryId: String?,
            markDown: String?
        ) {
            Logger4.info(TAG, "OnFetchMarkdown requestId = $requestId , isSuccess = $isSuccess , summaryId = $summaryId , markDown = $markDown")
            // Saves the markdown only for a successful fetch for this summary. Any other case is
            // reported as result -1, which shows the error toast only when summaryId still equals
            // callSummaryId; handleEditResult drops a failure for a different summary.
            if (isSuccess && summaryId == callSummaryId) {
                CallSummaryRepository.getInstance()
                    .saveMarkdown(callSummaryId, markDown)
            } else {
                handleEditResult(-1, requestId, summaryId)
            }
        }
    }

    /**
     * Listeners are registered each time the view is created and removed in onDestroyView.
     */
    private fun addListeners() {
        val sipAi = ISIPAICompanionEventSinkUI.getInstance()
        sipAi.addListener(sipAiListener)

        val sipWebview = CmmSummaryWebviewServiceListenerUI.getInstance()
        sipWebview.addListener(summaryWebviewListener)

       val dataServiceListenerAi = IDataServiceListenerUI.getInstance()
        dataServiceListenerAi.addListener(dataServiceListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so that webView is known before onCreateDialog decides how to set up the
        // window.
        callSummaryId = arguments?.getString("CALL_SUMMARY_ID")
        isShowingTranslation = arguments?.getBoolean("IS_SHOWING_TRANSLATION", false) ?: false
        // Scoped to the activity, so the web view outlives this fragment's view and may already
        // hold loaded content.
        val callSummaryViewModel = ViewModelProvider(requireActivity())[CallSummaryViewModel::class]
        webView = callSummaryViewModel.getWebView(callSummaryId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ZmFragmentPbxHistoryCoverSummaryEditBinding.inflate(inflater, container, false)
        addListeners()
        // Clears focus on all three fields at first; populateViews may later focus one of them to
        // show a requested selection.
        requireBinding().etQuickRecap.clearFocus()
        requireBinding().etSummary.clearFocus()
        requireBinding().etNextSteps.clearFocus()
        return requireBinding().root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set SOFT_INPUT_STATE_ALWAYS_VISIBLE to force keyboard open.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Cleanup runs before listener removal so that no late callback finds a live progress dialog
     * or web view. The view model's web views are cleared as well, so a later onCreate gets
     * whatever getWebView returns at that point.
     */
    override fun onDestroyView() {
        // Cancel any pending runnable
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
        progressDialog?.dismiss()
        progressDialog = null
        webView?.release()
        webView = null

        val callSummaryViewModel = ViewModelProvider(requireActivity())[CallSummaryViewModel::class]
        callSummaryViewModel.clearWebViews()
        super.onDestroyView()
        val sipAi = ISIPAICompanionEventSinkUI.getInstance()
        sipAi.removeListener(sipAiListener)

        val sipWebview = CmmSummaryWebviewServiceListenerUI.getInstance()
        sipWebview.removeListener(summaryWebviewListener)

        val dataServiceListenerAi = IDataServiceListenerUI.getInstance()
        dataServiceListenerAi.removeListener(dataServiceListener)

        binding = null
    }

    /**
     * The window helper is applied only in web view mode; native mode keeps the default dialog
     * window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (webView != null) {
            ZmWindowHelper.setupDialogWindow(dialog.window, false, true)
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a restriction that took effect while the screen was in the
        // background closes it right away.
        if (RestrictionChecker.isRestricted()) {
            closeEditor()
            return
        }

        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
        if (binding != null) {
            // Reattaches the shared web view on resume, because something else may have used it
            // while this screen was paused.
            webView?.attachTo(requireBinding().editWebviewContainer, 2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Without a summary id, onViewCreated returns before the buttons are wired or the
            // fields are filled.
            callSummaryId = it.getString("CALL_SUMMARY_ID") ?: return
            isShowingTranslation = it.getBoolean("IS_SHOWING_TRANSLATION", false)
        }

        // In translation mode the bean is built from the translated summary; if there is none,
        // callSummary is null and the fields start empty.
        val callSummary = if (isShowingTranslation) {
            CmmTranslationManager.getInstance().getCallSummary(callSummaryId)?.let {
                CallSummaryBean(it)
            }
        } else {
            CallSummaryRepository.getInstance().getCallSummary(callSummaryId)
        }

        requireBinding().apply {
            btnSave.setOnClickListener {
                saveEdits()
            }
            topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onCancel() {
                    closeEditor()
                }
            })

            val quickRecapWatcher = QuickRecapTextWatcher(this, this@PbxHistorySummaryEditFragment)
            etQuickRecap.addTextChangedListener(quickRecapWatcher)

            val summaryWatcher = SummaryTextWatcher(this, this@PbxHistorySummaryEditFragment)
            etSummary.addTextChangedListener(summaryWatcher)

            btnAddNextSteps.setOnClickListener {
                etNextSteps.addEmptyNextStep()
            }
        }

        populateViews(callSummary)
    }

    /**
     * The range checks below keep setSelection within the text bounds.
     */
    @SuppressLint("UnsafeSetSelection")
    private fun populateViews(detailBean: CallSummaryBean?) {
        requireBinding().apply {
            // Web view mode hides the native scroll view and leaves the text fields empty, so
            // saveEdits sends the web content instead.
            if (webView != null) {
                webView?.attachTo(editWebviewContainer, 2)
                editWebviewContainer.isVisible = true
                nativeEditScrollView.isVisible = false
            } else {
                editWebviewContainer.isVisible = false
                nativeEditScrollView.isVisible = true

                etQuickRecap.setText(detailBean?.quickRecap ?: "")

                etSummary.setText(detailBean?.summary ?: "")

                etNextSteps.setCallSummaryDetailBean(detailBean)

                val quickRecapStart = arguments?.getInt(QUICK_RECAP_START_KEY, -1) ?: -1
                val quickRecapEnd = arguments?.getInt(QUICK_RECAP_END_KEY, -1) ?: -1
                // Accepts a range only when 0 <= start <= end <= length. For example, start 3 and
                // end 7 on 10 characters selects characters 3 to 7, while the -1 default fails the
                // start check.
                if (quickRecapEnd <= etQuickRecap.length()
                    && quickRecapStart >= 0
                    && quickRecapStart <= quickRecapEnd
                ) {
                    etQuickRecap.requestFocus()
                    // Posted so that the selection and keyboard run after the current pass, once
                    // setText and the focus request have been handled.
                    etQuickRecap.post {
                        etQuickRecap.setSelection(quickRecapStart, quickRecapEnd)
                        KeyboardUtils.showSoftKeyboard(context, etQuickRecap)
                    }
                }

                val summaryStart = arguments?.getInt(SUMMARY_START_KEY, -1) ?: -1
                val summaryEnd = arguments?.getInt(SUMMARY_END_KEY, -1) ?: -1
                // If both ranges are valid, this requestFocus runs after the quick recap one, so
                // the summary field ends up focused.
                if (summaryEnd <= etSummary.length()
                    && summaryStart >= 0
                    && summaryStart <= summaryEnd
                ) {
                    etSummary.requestFocus()
                    etSummary.post {
                        etSummary.setSelection(summaryStart, summaryEnd)
                        KeyboardUtils.showSoftKeyboard(context, etSummary)
                    }
                }
            }
        }
    }

    private fun handleEditResult(
        result: Int,
        reqId: String?,
        callSummaryId: String?,
    ) {
        Logger4.info(TAG, "handleEditResult result = $result , reqId = $reqId , callSummaryId = $callSummaryId")
        // Results for any other summary id are ignored and leave the progress dialog open.
        if (callSummaryId != this@PbxHistorySummaryEditFragment.callSummaryId) return
        progressDialog?.dismiss()
        // Zero means success and closes the editor; any other value, including the -1 from a
        // failed markdown fetch, shows a toast and keeps the edits on screen.
        if (result == 0) {
            closeEditor()
        } else {
            ToastUtils.showToast(
                getString(R.string.zm_pbx_history_summary_share_error_611081),
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun closeEditor() {
        KeyboardUtils.hideSoftKeyboard(activity)
        // On tablets inside a container, the container's back stack is popped if it has entries,
        // so an editor added by showFromFragment returns to the previous page; with no entries the
        // whole container is dismissed.
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parent = parentFragment
            if (parent is ZmContainerDialogFragment) {
                val fm = getFragmentManagerByType(1)
                if (fm != null && fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                } else {
                    parent.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            // On phones, web view mode dismisses the dialog, while native mode finishes the
            // hosting fragment.
            if (webView != null) {
                dismissAllowingStateLoss()
            } else {
                finishFragment(true)
            }
        }
    }

    private fun saveEdits() {
        if (webView != null) {
            // In web view mode, a null from getWebviewId stops the save, and a blank value does
            // nothing; no progress dialog appears in either case.
            val saveContent = webView?.getWebviewId() ?: return
            if (!StringUtils2.isBlank(saveContent)) {
                CallSummaryRepository.getInstance().saveWebviewEdit(callSummaryId, saveContent)
                activity?.let {
                    progressDialog = AlertDialogHelper.showProgressDialog(it, R.string.zm_msg_waiting)
                }
            }
            return
        }
        // Sends the summary text, the next steps list and the quick recap text in one request; the
        // result comes back through sipAiListener.
        CallSummaryRepository.getInstance().editCallSummary(callSummaryId, requireBinding().etSummary.text.toString(), requireBinding().etNextSteps.nextStepList, requireBinding().etQuickRecap.text.toString())
        // The progress dialog is shown only when the fragment is attached to an activity.
        activity?.let {
            progressDialog = AlertDialogHelper.showProgressDialog(it, R.string.zm_msg_waiting)
        }
    }

    private fun requireBinding() = binding!!
}
