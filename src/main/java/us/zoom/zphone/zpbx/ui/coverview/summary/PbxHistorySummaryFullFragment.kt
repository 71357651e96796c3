/*
 * Shows one call history item's call summary full screen, either through a web view taken from an
 * activity-scoped CallSummaryViewModel or through native text views. The companion opens it three
 * ways: in a simple activity, inside a container dialog, or as a dialog. onCreate reads the item
 * and the translation flag and fetches the web view. onViewCreated registers three listeners,
 * binds the original or translated summary and wires the buttons and text-selection menus. Actions
 * go to CallSummaryOperationStrategy, which reports back through the SummaryCallbacks methods
 * here, and every path ends in bindSummary or dismissSelf.
 */
package us.zoom.zphone.zpbx.ui.coverview.summary

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.CallHistoryItem
import us.zoom.proguard.CallSummaryBean
import us.zoom.proguard.CallSummaryDocument
import us.zoom.proguard.CallSummaryRepository
import us.zoom.proguard.CallSummaryViewModel
import us.zoom.proguard.CallSummaryWebView
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PTAppEventListener2
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.ZmWindowHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxHistoryCoverSummaryFullBinding
import us.zoom.zphone.zpbx.server.CmmSummaryWebviewServiceListenerUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.translation.CmmTranslationManager
import com.belrozo.videobox.SimpleActivity as PBXSimpleActivity
import kotlin.jvm.JvmStatic

/**
 * Serves as the click listener for all six action buttons and as the callback target handed to
 * summaryStrategy at construction, so strategy results (delete, detail load, rate failure, doc
 * loading) come back into this fragment.
 */
class PbxHistorySummaryFullFragment : ZMDialogFragment(), View.OnClickListener,
    CallSummaryOperationStrategy.SummaryCallbacks {

    companion object {
        private const val TAG = "PbxHistorySummaryFullFragment"
        /**
         * Bundle key for the parcelable CallHistoryItem. The translation flag uses the literal key
         * "IS_SHOWING_TRANSLATION", which both onCreate and onViewCreated read with the same
         * literal and a false default.
         */
        const val ARG_CALL_HISTORY_ITEM = "CALL_HISTORY_ITEM"

        @JvmStatic
        fun showInActivity(activity: ZMActivity, callHistory: CallHistoryItem?, isShowingTranslation: Boolean) {
            val bundle = Bundle().apply {
                putParcelable(ARG_CALL_HISTORY_ITEM, callHistory)
                putBoolean("IS_SHOWING_TRANSLATION", isShowingTranslation)
            }
            PBXSimpleActivity.show(
                activity,
                PbxHistorySummaryFullFragment::class.java.name,
                bundle,
                0
            )
        }

        @JvmStatic
        fun showInContainer(manager: FragmentManager, callHistory: CallHistoryItem?, isShowingTranslation: Boolean) {
            val bundle = Bundle().apply {
                putParcelable(ARG_CALL_HISTORY_ITEM, callHistory)
                putBoolean("IS_SHOWING_TRANSLATION", isShowingTranslation)
            }
            ZmContainerDialogFragment.show(manager, PbxHistorySummaryFullFragment::class.java.name, bundle, 1.0f, false, true)
        }

        @JvmStatic
        fun showAsDialog(manager: FragmentManager, callHistory: CallHistoryItem?, isShowingTranslation: Boolean) {
            val fragmentName = PbxHistorySummaryFullFragment::class.java.name
            // The dialog is built and shown only when ZMDialogFragment.shouldShow allows this tag;
            // otherwise the call does nothing.
            if (ZMDialogFragment.shouldShow(manager, fragmentName, null)) {
                val bundle = Bundle().apply {
                    putParcelable(ARG_CALL_HISTORY_ITEM, callHistory)
                    putBoolean("IS_SHOWING_TRANSLATION", isShowingTranslation)
                }
                val fragment = PbxHistorySummaryFullFragment().apply {
                    arguments = bundle
                    setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle)
                }
                fragment.show(manager, fragmentName)
            }
        }
    }

    /**
     * Source of the original, untranslated summaries read by findSummaryBean and rateSummary.
     */
    private val repository = CallSummaryRepository.getInstance()
    /**
     * Created with this fragment as its callbacks. It is initialized in onViewCreated and released
     * in onDestroyView, so its operations are meant to run while a view exists.
     */
    private val summaryStrategy = CallSummaryOperationStrategy(this)

    /**
     * Replaced on every bindSummary and passed to handleDocInfo on a doc click. It stays null
     * until the first bind, or when the bean has no document.
     */
    private var summaryDocument: CallSummaryDocument? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private var timeoutRunnable: Runnable? = null

    private var callHistory: CallHistoryItem? = null
    private var isShowingTranslation: Boolean = false

    /**
     * Comes from the activity-scoped view model keyed by the summary id. Whether it is non-null
     * decides the dialog window setup, web rendering in bindSummary, the phone dismiss path and
     * the copy format.
     */
    private var webView: CallSummaryWebView? = null

    /**
     * Non-null only between onCreateView and onDestroyView. runShowLogic and onLoadingTimeout
     * check it before touching views, because requireBinding would throw.
     */
    private var viewBinding: ZmFragmentPbxHistoryCoverSummaryFullBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            callHistory = args.getParcelable(ARG_CALL_HISTORY_ITEM)
            isShowingTranslation = args.getBoolean("IS_SHOWING_TRANSLATION", false)
        }

        // Scoped to the activity, so every fragment of that activity using the same provider gets
        // this same view model instance.
        val viewModel = ViewModelProvider(requireActivity())[CallSummaryViewModel::class.java]
        // A null item or summary id is passed on as a null key.
        webView = viewModel.getWebView(callHistory?.callSummaryId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog window is set up only when there is a web view to show.
        if (webView != null) {
            ZmWindowHelper.setupDialogWindow(dialog.window, false, true)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ZmFragmentPbxHistoryCoverSummaryFullBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Cancels a pending timeout. webView is taken out of its container but kept, so a view
        // created again for this fragment shows it again.
        timeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        timeoutRunnable = null
        webView?.release()
        val viewModel = ViewModelProvider(requireActivity())[CallSummaryViewModel::class.java]
        viewModel.clearWebViews()
        super.onDestroyView()

        // Cleared after super.onDestroyView. From here on any requireBinding call throws, which is
        // why the listeners that rebind are removed in this same method.
        viewBinding = null
        summaryStrategy.release()

        // Removes the three listeners added in onViewCreated. This also runs when onViewCreated
        // returned early without adding them.
        ServiceLocator.getInstance().getService(IMainService::class.java)?.removePTUIListener(ptAppListener)
        CmmSummaryWebviewServiceListenerUI.getInstance().removeListener(summaryWebviewListener)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, in addition to restriction-change events, so the screen closes
        // when restrictions turned on while it was paused.
        if (RestrictionChecker.isRestricted()) {
            dismissSelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-reads the arguments already read in onCreate. A missing item returns before any
        // listener, button or binding is set up. When arguments are null, the onCreate values
        // (null item, false flag) are kept and setup continues with nothing to bind.
        val args = arguments
        if (args != null) {
            callHistory = args.getParcelable(ARG_CALL_HISTORY_ITEM)
                ?: return
            isShowingTranslation = args.getBoolean("IS_SHOWING_TRANSLATION", false)
        }
        context?.let {
            // The strategy is initialized before the listeners are registered and before any bind,
            // because bindSummary and button actions call into it.
            summaryStrategy.initialize(it, callHistory?.callSummaryId)

            ServiceLocator.getInstance().getService(IMainService::class.java)?.addPTUIListener(ptAppListener)
            CmmSummaryWebviewServiceListenerUI.getInstance().addListener(summaryWebviewListener)
            IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
            callHistory?.let { item ->
                // Translation case: use the translated summary
                val detailBean = if (isShowingTranslation) {
                    CmmTranslationManager.getInstance().getCallSummary(item.callSummaryId)?.let {
                        CallSummaryBean(it)
                    }
                } else {
                    CallSummaryRepository.getInstance().getCallSummary(item.callSummaryId)
                }
                // bindSummary also drops a bean whose summary id differs from the item's.
                if (detailBean != null) {
                    bindSummary(detailBean)
                }
            }

            requireBinding().topBar.setActionListener(object: ZMPrismDefaultTopBar.ActionListener {
                override fun onCancel() {
                    dismissSelf()
                }
            })
            requireBinding().btnDoc.setOnClickListener(this)
            requireBinding().btnShare.setOnClickListener(this)
            requireBinding().btnCopy.setOnClickListener(this)
            requireBinding().btnEdit.setOnClickListener(this)
            requireBinding().btnUpVote.setOnClickListener(this)
            requireBinding().btnDownVote.setOnClickListener(this)

            // A selection in the recap sends its range as the quick-recap start and end, and one
            // in the summary sends it as the summary start and end. All other ranges keep their -1
            // defaults.
            requireBinding().tvQuickRecap.setCustomSelectionActionModeCallback(createSelectionCallback(requireBinding().tvQuickRecap) { start, end ->
                prepareEditSummary(
                    quickRecapStart = start,
                    quickRecapEnd = end,
                )
            })
            requireBinding().tvSummary.setCustomSelectionActionModeCallback(createSelectionCallback(requireBinding().tvSummary) { start, end ->
                prepareEditSummary(
                    summaryStart = start,
                    summaryEnd = end,
                )
            })
        }
    }

    /**
     * CallSummaryOperationStrategy.SummaryCallbacks implementation
     */
    override fun getCallSummaryWebViewHandler(): CallSummaryWebView? = webView

    /**
     * Called by the strategy after a delete; the screen closes, since there is no summary left to
     * show.
     */
    override fun onDeleteSucceeded() {
        dismissSelf()
    }

    /**
     * A translated bean is looked up whenever a translation is cached, even when the original is
     * being shown. It is used only if isShowingTranslation is set.
     */
    override fun onDetailLoaded(detailBean: CallSummaryBean) {
        Logger.d(TAG, "onCallSummaryDetailReceived detailBean.id = ${detailBean.summaryId}")
        val translatedBean = if (hasTranslation(detailBean.summaryId)) {
            getTranslatedBean(detailBean.summaryId)
        } else {
            null
        }

        // With the flag set but no usable translation (for example an empty target language), the
        // original detailBean is shown instead.
        bindSummary(if (isShowingTranslation) translatedBean ?: detailBean else detailBean)
    }

    /**
     * Re-enables the vote buttons that rateSummary disabled while its request was pending.
     */
    override fun onRateFailed() {
        requireBinding().btnUpVote.isEnabled = true
        requireBinding().btnDownVote.isEnabled = true
    }

    override fun setDocLoadingState(isLoading: Boolean) {
        requireBinding().btnDoc.setLoading(isLoading)
    }

    private fun requireBinding() = viewBinding!!

    /**
     * On tablets inside a container, the back stack of manager type 1 is popped when it has
     * entries; otherwise the whole container is dismissed. On phones, a web view means this was
     * shown as a dialog, so only the dialog is dismissed; otherwise the hosting fragment is
     * finished.
     */
    private fun dismissSelf() {
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parentFragment = parentFragment
            if (parentFragment is ZmContainerDialogFragment) {
                val fm = getFragmentManagerByType(1)
                if (fm != null && fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                } else {
                    parentFragment.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else if (webView != null) {
            dismissAllowingStateLoss()
        } else {
            finishFragment(true)
        }
    }

    /**
     * Checks only the translation manager's cache; a null id is passed through to it.
     */
    private fun hasTranslation(callSummaryId: String?): Boolean {
        return CmmTranslationManager.getInstance().getCallSummary(callSummaryId) != null
    }

    private fun getTranslatedBean(callSummaryId: String?): CallSummaryBean? {
        if (callSummaryId == null) return null

        val item = callHistory ?: return null
        val targetLanguage = item.targetLanguage ?: ""
        if (targetLanguage.isEmpty()) {
            Logger.w(TAG, "[updateTranslationSummaryBean] No target language set for callSummaryId: $callSummaryId")
            return null
        }

        // A missing or empty target language gives null. A cached translation is returned as is;
        // otherwise one is returned only when the translation task is created.
        CmmTranslationManager.getInstance().getCallSummary(callSummaryId)?.let { return CallSummaryBean(it) }
        // Both shown callers check hasTranslation first, so this branch runs only if the cache
        // emptied between the two reads. After the task is created the cache is read again, and
        // the result is null if it is still empty.
        return if (CmmTranslationManager.getInstance().createCallTranslationTask(
                item.callId, null, callSummaryId, targetLanguage
            )) {
            CmmTranslationManager.getInstance().getCallSummary(callSummaryId)?.let { CallSummaryBean(it) }
        } else {
            null
        }
    }

    /**
     * Example: with the flag set and a cached translation for a non-empty target language, the
     * translated bean is returned. In any other case the repository's original is returned, which
     * may itself be null.
     */
    private fun findSummaryBean(callSummaryId: String?): CallSummaryBean? {
        val translationDetailProto = if (hasTranslation(callSummaryId)) {
            getTranslatedBean(callSummaryId)
        } else {
            null
        }
        return if (isShowingTranslation && translationDetailProto != null) {
            translationDetailProto
        } else {
            repository.getCallSummary(callSummaryId)
        }
    }

    /** Shows the summary again, as the cover asks when the edit screen over it closes. */
    fun runShowLogic() {
        // Does nothing once the view is gone.
        if (viewBinding == null) return
        findSummaryBean(callHistory?.callSummaryId)?.let { bindSummary(it) }
    }

    /**
     * Binds nothing when there is no item or the bean belongs to another summary. Web mode needs
     * both the bean's isWebView flag and a web view, so a web bean without a web view falls back
     * to the native text views.
     */
    private fun bindSummary(detailBean: CallSummaryBean) {
        val callHistoryItem = this.callHistory ?: return
        if (callHistoryItem.callSummaryId != detailBean.summaryId) return
        val isWebView = detailBean.isWebView && webView != null

        // When the summary is hidden by feature setting, the whole action button group is hidden,
        // whatever the per-button states below.
        val isCallRecordingHidden = PbxFeatureUtils.isCallSummaryHidden()

        requireBinding().tvTime.text = TimeFormatter.formatTime(requireContext(), callHistoryItem.callTime)
        requireBinding().tvTitle.text = getString(R.string.zm_pbx_history_call_summary_full_call_with_711090, callHistoryItem.displayName)

        requireBinding().groupBtns.visibility = if (isCallRecordingHidden) View.GONE else View.VISIBLE

        // The doc button shows only when the bean reports a document. Its loading spinner follows
        // the document's isLoading, and it is left unchanged when document is null.
        requireBinding().btnDoc.visibility = if (detailBean.hasDocument) View.VISIBLE else View.GONE
        detailBean.document?.let {
            requireBinding().btnDoc.setLoading(it.isLoading)
        }
        this.summaryDocument = detailBean.document

        if (isWebView) {
            // Moves the shared web view into this layout's container and hands the dialog window
            // to the strategy. When there is no dialog, null is passed.
            webView?.attachTo(requireBinding().fullWebviewContainer, 1)
            summaryStrategy.setWindow(dialog?.window)
            requireBinding().fullWebviewContainer.visibility = View.VISIBLE
            // Hide other custom views
            requireBinding().tvQuickRecapTag.visibility = View.GONE
            requireBinding().tvQuickRecap.visibility = View.GONE
            requireBinding().tvNextStepsTag.visibility = View.GONE
            requireBinding().tvNextSteps.visibility = View.GONE
            requireBinding().viewDivider.visibility = View.GONE
            requireBinding().tvSummaryTag.visibility = View.GONE
            requireBinding().tvSummary.visibility = View.GONE
            requireBinding().tvEditedTag.visibility = View.GONE
        } else {
            // Native mode reverses every visibility set in web mode, so rebinding a bean that
            // switches modes leaves no stale views.
            requireBinding().fullWebviewContainer.visibility = View.GONE
            requireBinding().tvQuickRecapTag.visibility = View.VISIBLE
            requireBinding().tvQuickRecap.visibility = View.VISIBLE
            requireBinding().tvNextStepsTag.visibility = View.VISIBLE
            requireBinding().tvNextSteps.visibility = View.VISIBLE
            requireBinding().viewDivider.visibility = View.VISIBLE
            requireBinding().tvSummaryTag.visibility = View.VISIBLE
            requireBinding().tvSummary.visibility = View.VISIBLE
            // Edited tag
            requireBinding().tvEditedTag.visibility = if (detailBean.isEdited) View.VISIBLE else View.GONE

            // A null or empty recap shows a placeholder in a muted color and is made unselectable,
            // so the copy and edit menu cannot act on placeholder text.
            if (!detailBean.quickRecap.isNullOrEmpty()) {
                requireBinding().tvQuickRecap.text = detailBean.quickRecap
                requireBinding().tvQuickRecap.setTextColor(resources.getColor(R.color.zm_v2_txt_primary, null))
                requireBinding().tvQuickRecap.setTextIsSelectable(true)
            } else {
                requireBinding().tvQuickRecap.text = getString(R.string.zm_pbx_history_call_summary_quick_recap_is_not_available_711090)
                requireBinding().tvQuickRecap.setTextColor(resources.getColor(R.color.zm_v2_bottom_drag_view_bar_bg, null))
                requireBinding().tvQuickRecap.setTextIsSelectable(false)
            }

            // Next Steps - delegate to the custom view
            this.callHistory?.callId?.let { callId ->
                requireBinding().tvNextSteps.bindCallSummary(callId, detailBean)
            }

            // Summary
            if (!detailBean.summary.isNullOrEmpty()) {
                // Same rule as the recap: real text is shown selectable in the primary color, a
                // null or empty summary gets the placeholder.
                requireBinding().tvSummary.text = detailBean.summary
                requireBinding().tvSummary.setTextColor(resources.getColor(R.color.zm_v2_txt_primary, null))
                requireBinding().tvSummary.setTextIsSelectable(true)
            } else {
                requireBinding().tvSummary.text = getString(R.string.zm_pbx_history_cover_summary_is_not_available_640995)
                requireBinding().tvSummary.setTextColor(resources.getColor(R.color.zm_v2_bottom_drag_view_bar_bg, null))
                requireBinding().tvSummary.setTextIsSelectable(false)
            }

            // For beans that are not edited the tag is hidden, so its old text is left as it was.
            if (detailBean.isEdited) {
                requireBinding().tvEditedTag.text = getString(R.string.zm_pbx_history_call_summary_full_edit_tag_711090,
                    TimeFormatter.formatTime(requireContext(), detailBean.editTime)
                )
            }
        }

        // Both vote buttons are re-enabled on every bind, which also ends the disabled state set
        // by rateSummary once fresh data arrives.
        requireBinding().btnUpVote.isEnabled = true
        requireBinding().btnDownVote.isEnabled = true

        // upVote true checks the up button, false checks the down button, and null checks neither.
        requireBinding().btnUpVote.setChecked(detailBean.upVote == true)
        requireBinding().btnDownVote.setChecked(!(detailBean.upVote == null || detailBean.upVote == true))
    }

    /**
     * Rebinds from findSummaryBean when an app event of type 127 arrives with event data 0; all
     * other events are ignored.
     */
    private val ptAppListener = object : PTAppEventListener2 {
        override fun onPTAppEvent(eventType: Int, eventData: Long) {
            if (eventData == 0L && eventType == 127) {
                val callHistoryItem = this@PbxHistorySummaryFullFragment.callHistory ?: return
                callHistoryItem.callSummaryId?.let {
                    findSummaryBean(it)?.let { detailBeanToBind ->
                        bindSummary(detailBeanToBind)
                    }
                }
            }
        }
    }

    /**
     * Dismisses whenever RestrictionChecker reports restricted, checked again at the time of the
     * change.
     */
    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun onRestrictionChanged(restriction: Boolean) {
            if (RestrictionChecker.isRestricted()) {
                dismissSelf()
            }
        }
    }

    /**
     * Only events for this item's summary id are acted on, and of the reported values only height
     * is applied. It is converted with DisplayUtils.dpToPx before sizing the web view container,
     * after which nested scrolling is turned off on the web view.
     */
    private val summaryWebviewListener = object : CmmSummaryWebviewServiceListenerUI.SummaryWebviewListener {
        override fun onSizeChanged(
            callSummaryId: String?,
            type: Int,
            height: Int,
            width: Int,
            result: Boolean
        ) {
            Logger.e(TAG, "[onSizeChanged] summaryId = $callSummaryId , type = $type " +
                    ",height = $height ,width = $width ,result = $result")
            if (callSummaryId != callHistory?.callSummaryId) return
            setContainerHeight(DisplayUtils.dpToPx(height.toFloat()))
            webView?.setNestedScrollingEnabled(false)
        }
    }

    private fun createSelectionCallback(textView: TextView, onEdit: (start: Int, end: Int) -> Unit): ActionMode.Callback {
        return SelectionCallback(textView, this, onEdit)
    }

    /**
     * Holds the fragment so the copy item can reach its private copyToClipboard.
     */
    private class SelectionCallback(
        private val textView: TextView,
        private val fragment: PbxHistorySummaryFullFragment,
        private val onEdit: (start: Int, end: Int) -> Unit,
    ) : ActionMode.Callback {

        /**
         * Clears the system items and inflates the custom copy and edit menu. Returning true lets
         * the action mode start.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            menu?.clear()
            mode?.menuInflater?.inflate(R.menu.zm_pbx_call_summary_full_select_menu, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when(item?.itemId) {
                R.id.select_text_copy -> {
                    val start = textView.selectionStart
                    val end = textView.selectionEnd
                    // Rejects -1 (no selection) and reversed ranges. Example: start 5 and end 12
                    // copy seven characters, while start -1 returns false and leaves the mode
                    // open.
                    if (start in 0..end) {
                        fragment.copyToClipboard(textView.text.subSequence(start, end))
                        true
                    } else {
                        false
                    }
                }
                R.id.select_text_edit -> {
                    // The raw selection bounds are passed unchecked, so the edit path may receive
                    // -1 or a reversed range.
                    onEdit(textView.selectionStart, textView.selectionEnd)
                    true
                }
                else -> false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }

        /**
         * Returning false means the menu is not changed after it is created.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }
    }

    private fun copyToClipboard(content: CharSequence?) {
        // Null or empty selections are ignored.
        if (content.isNullOrEmpty()) return
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("SUMMARY_COPY_CONTENT", content)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * -1 means no selection for that section. Before the strategy opens the editor, the activity
     * view model is seeded with the summary id and web view, so the edit screen can read them.
     */
    private fun prepareEditSummary(
        quickRecapStart: Int = -1,
        quickRecapEnd: Int = -1,
        nextStepsStart: Int = -1,
        nextStepsEnd: Int = -1,
        summaryStart: Int = -1,
        summaryEnd: Int = -1,
    ) {
        val viewModel = ViewModelProvider(requireActivity())[CallSummaryViewModel::class.java]
        viewModel.initialize(callHistory?.callSummaryId, webView)
        summaryStrategy.showEditSummary(isShowingTranslation, quickRecapStart, quickRecapEnd, nextStepsStart, nextStepsEnd, summaryStart, summaryEnd, this)
    }

    /**
     * The layout is changed only when layout params exist and the height differs. Example: a
     * second onSizeChanged with the same 600 px causes no new layout pass.
     */
    fun setContainerHeight(height: Int) {
        val container = requireBinding().fullWebviewContainer
        val params = container.layoutParams
        if (params != null && params.height != height) {
            params.height = height
            container.layoutParams = params
            container.requestLayout()
        }
    }

    /**
     * Needs an item. The document passed is the one from the last bind and may be null.
     */
    private fun onDocClick() {
        callHistory?.let {
            summaryStrategy.handleDocInfo(it.displayName, it.callTime, summaryDocument)
        }
    }

    /**
     * Dispatches by view id; the vote buttons map to rateSummary(true) and rateSummary(false).
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDoc -> onDocClick()
            R.id.btnShare -> {
                summaryStrategy.shareSummary()
            }
            R.id.btnCopy -> copySummaryText()
            R.id.btnEdit -> onSummaryEdit()
            R.id.btnUpVote -> rateSummary(true)
            R.id.btnDownVote -> rateSummary(false)
            else -> {}
        }
    }

    /**
     * In web mode the bean's fullText is copied. Otherwise the text is rebuilt from the bean, not
     * read from the screen.
     */
    private fun copySummaryText() {
        val item = callHistory ?: return
        val summaryBean = item.callSummaryId?.let { findSummaryBean(it) } ?: return

        val fullSummary = if (webView != null && summaryBean.isWebView) {
            summaryBean.fullText
        } else {
            // full recap
            val binding = requireBinding()
            // Uses isBlank, whereas bindSummary tests isNullOrEmpty. A whitespace-only recap is
            // therefore shown as it is on screen but copied as the placeholder text.
            val quickRecap = summaryBean.quickRecap?.let { if (it.isBlank()) null else it }
                ?: getString(R.string.zm_pbx_history_call_summary_quick_recap_is_not_available_711090)

            val summary = summaryBean.summary?.let { if (it.isBlank()) null else it }
                ?: getString(R.string.zm_pbx_history_cover_summary_is_not_available_640995)
            val quickRecapTag = getString(R.string.zm_pbx_history_call_summary_quick_recap_tag_711090)
            val nextStepsTag = getString(R.string.zm_pbx_history_cover_next_steps_tag_611081)
            val summaryTag = getString(R.string.zm_pbx_history_cover_summary_tag_611081)

            // Layout example with two action items: "<recap tag>\n<recap>\n<next steps
            // tag>\n<item1>\n<item2>\n<summary tag>\n<summary>". With no items, the next-steps tag
            // is followed directly by a newline and the summary tag.
            buildString {
                append(quickRecapTag)
                append("\n")
                append(quickRecap)
                append("\n")
                append(nextStepsTag)
                // Each next step's content goes on its own line after the next-steps tag.
                summaryBean.nextStepList.forEach {
                    append("\n")
                    append(it.content)
                }
                append("\n")
                append(summaryTag)
                append("\n")
                append(summary)
            }
        }

        // The strategy does the actual copy of the assembled text.
        summaryStrategy.copySummary(fullSummary)
    }

    /**
     * Cancels any pending timeout first. Then, if the view and web view still exist and the
     * current bean is a web bean, the web view is attached again to the container.
     */
    fun onLoadingTimeout() {
        timeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        timeoutRunnable = null
        if (viewBinding == null || webView == null) return

        val summaryBean = findSummaryBean(callHistory?.callSummaryId)
        if (summaryBean?.isWebView == true) {
            webView?.attachTo(requireBinding().fullWebviewContainer, 1)
        }
    }

    /**
     * The request is sent only when no cached bean exists or its vote differs. Example: tapping up
     * on an already up-voted summary does nothing, while tapping up on a summary with no vote
     * sends it, because null differs from true.
     */
    private fun rateSummary(upVote: Boolean) {
        val item = callHistory ?: return
        val callSummaryId = item.callSummaryId ?: return
        val summaryBean = repository.getCallSummary(callSummaryId)
        if (summaryBean == null || summaryBean.upVote != upVote) {
            summaryStrategy.rateSummary(upVote)
            // Both buttons stay disabled until the next bind re-enables them or onRateFailed does.
            requireBinding().btnUpVote.isEnabled = false
            requireBinding().btnDownVote.isEnabled = false
        }
    }

    /**
     * The edit button opens the editor with no selection, leaving every range at -1.
     */
    private fun onSummaryEdit() {
        prepareEditSummary()
    }
}
