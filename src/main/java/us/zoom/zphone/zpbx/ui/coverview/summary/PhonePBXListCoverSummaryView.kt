/*
 * Renders one call-history item's call summary inside an expanded list cover, either as native
 * text views (quick recap, next steps, edited tag, vote buttons) or inside an embedded web view,
 * chosen per detail bean by its isWebView flag. bindItem starts a session: it stores the item,
 * registers four service listeners and fragment lifecycle callbacks, initializes the
 * CallSummaryOperationStrategy and renders the current state. Detail loads, translation results,
 * PT app events and restriction changes all arrive through these listeners or strategy callbacks
 * and end in bindDetail, which drops any bean whose id differs from callSummaryId. onDismiss
 * undoes the registrations at once but destroys the web view only after a 10 second delay, which a
 * later bindItem or refreshWebView cancels. Translation toggling swaps between the repository bean
 * and the translation manager's cached bean, tracked by isShowingTranslation.
 */
package us.zoom.zphone.zpbx.ui.coverview.summary

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.ktx.isGroupVisible
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.layout.ZMPrismScrollView
import us.zoom.proguard.CallHistoryItem
import us.zoom.proguard.CallSummaryBean
import us.zoom.proguard.CallSummaryDocument
import us.zoom.proguard.CallSummaryRepository
import us.zoom.proguard.CallSummaryViewModel
import us.zoom.proguard.CallSummaryWebHandler
import us.zoom.proguard.CallSummaryWebView
import us.zoom.proguard.CallSummaryWebViewBridge
import us.zoom.proguard.CallSummaryWebViewController
import us.zoom.proguard.DisplayUtils
import us.zoom.uicommon.activity.ZMActivity as PBXHostActivity
import us.zoom.proguard.PTAppEventListener2
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.Logger4 as ZMLog
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.unite.logic.LogicWrapper
import us.zoom.unite.logic.UniteDialogHelper as UniteLogicFactory
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmSipPbxHistoryExpandItemSummaryViewBinding
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.history.CallHistoryManager
import us.zoom.zphone.zpbx.server.CmmSummaryWebviewServiceListenerUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.translation.CmmTranslationManager
import us.zoom.zphone.zpbx.translation.CmmTranslationResponseSinkUI
import us.zoom.zphone.zpbx.ui.ListCoverView
import us.zoom.zphone.zpbx.ui.PhonePBXTabFragment
import us.zoom.zphone.zpbx.ui.coverview.CoverExpandType
import us.zoom.zphone.zpbx.ui.coverview.ExpandPhase
import us.zoom.zphone.zpbx.ui.coverview.PhonePBXListCoverView

/**
 * Acts as its own click listener and as the strategy's callback target, so the strategy reports
 * results back through the overrides below.
 */
class PhonePBXListCoverSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZMPrismScrollView(context, attrs), View.OnClickListener, CallSummaryOperationStrategy.SummaryCallbacks {

    /**
     * Inflated with attachToParent true, so the summary layout becomes this scroll view's child.
     * It is declared before the init block, which reads it through bindClickListeners.
     */
    private val binding = ZmSipPbxHistoryExpandItemSummaryViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var coverViewExpandedCallback: ListCoverView.ExpandedCallback? = null
    private var coverViewUIController: ListCoverView.CoverViewUIController? = null
    /**
     * Starts empty, so renderSummary returns early until bindItem sets a real id. Every async
     * callback compares its incoming id against this field.
     */
    private var callSummaryId: String? = ""
    /**
     * Receives this view as SummaryCallbacks, so detail, rate and document results come back
     * through onDetailLoaded, onDetailFailed, onRateFailed and setDocLoadingState.
     */
    private val summaryController = CallSummaryOperationStrategy(this)

    private var summaryDocument: CallSummaryDocument? = null
    private var summaryItem: CallHistoryItem? = null
    /**
     * Reset to false by renderSummary and set by toggleTranslation and the translation listener.
     * It decides whether resolveDetailBean and onDetailLoaded bind the translated bean or the
     * original.
     */
    private var isShowingTranslation: Boolean = false
    /**
     * The four web view fields are created together in initializeCallSummary and nulled together
     * in destroyCallSummaryWebView. A null callSummaryWebHandler is the test for "not yet
     * initialized".
     */
    private var webViewBridge: CallSummaryWebViewBridge? = null
    private var callSummaryWebHandler: CallSummaryWebHandler? = null
    private var uniteLogicHolder: LogicWrapper<PhonePBXTabFragment>? = null
    private var callSummaryWebViewHandler: CallSummaryWebViewController? = null
    /**
     * Set only by bindDetail from detailBean.isWebView. WebView mode turns off translation and the
     * show-original button, and it changes how copy and the full summary behave.
     */
    private var summaryContentMode: SummaryContentMode = SummaryContentMode.Native
    /**
     * Pending delayed teardown posted by onDismiss. bindItem and refreshWebView cancel it, so a
     * cover reopened within the delay keeps its existing web view.
     */
    private var dismissRunnable: Runnable? = null
    /**
     * Passed with EXACTLY to measureLayout. It stays 0 until setMaxWidth is called.
     */
    private var maxWidth: Int = 0
    /**
     * Stops repeated bindItem calls from registering the fragment lifecycle callbacks more than
     * once. onDismiss clears it after unregistering.
     */
    private var isLifecycleRegistered = false

    companion object {
        const val TAG = "PhonePBXListCoverSummaryView"
        const val KEY_SUMMARY_COPY_CONTENT = "SUMMARY_COPY_CONTENT"
        const val KEY_CALL_SUMMARY_ID = "CALL_SUMMARY_ID"
        const val KEY_IS_SHOWING_TRANSLATION = "IS_SHOWING_TRANSLATION"
        /**
         * 10 * 1000 ms, so the web view outlives a dismiss by ten seconds.
         */
        private const val DISMISS_DELAY_MS = 10 * 1000L
    }

    init {
        bindClickListeners()
    }

    /**
     * Source of the original, untranslated detail beans. Translated beans come from
     * CmmTranslationManager instead.
     */
    private val summaryRepository = CallSummaryRepository.getInstance()

    /** CallSummaryOperationStrategy callbacks */

    override fun onDetailLoaded(detailBean: CallSummaryBean) {
        // A detail for another summary, for example one that arrives after this view was rebound
        // to a different item, is dropped.
        if (detailBean.summaryId != callSummaryId) return

        ZMLog.d(TAG, "onCallSummaryDetailReceived detailBean.summaryId = ${detailBean.summaryId}")
        // Prefers the cached translation. If getTranslationSummaryBean returns null, the elvis
        // falls back to detailBean. The translated bean is bound only while isShowingTranslation
        // is true.
        val targetSummaryBean = if (hasCachedTranslation(detailBean.summaryId)) {
            getTranslationSummaryBean(detailBean.summaryId)
        } else {
            null
        } ?: detailBean
        bindDetail(if (isShowingTranslation) targetSummaryBean else detailBean)
        // Tells the cover that the content changed so it can adjust to the new size.
        coverViewExpandedCallback?.onExpandPhaseChanged(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED, true)
    }

    /**
     * Ignores the callSummaryId argument and re-reads the state from the call log. The state is
     * copied only while the log's summary id still matches this view.
     */
    override fun onDetailFailed(callSummaryId: String?) {
        val localItem = summaryItem ?: return
        val localLog = CallHistoryManager.instance.getCallLog(localItem.callId ?: return) ?: return

        if (this.callSummaryId == localLog.callSummaryID) {
            localItem.summaryState = localLog.callSummaryState
        }

        // Runs the full bindItem again, which re-adds the listeners, calls
        // summaryController.initialize and re-renders with the refreshed state.
        bindItem(localItem)
    }

    override fun onRateFailed() {
        // Undoes the disabling done in voteSummary, so the user can vote again.
        binding.btnUpVote.isEnabled = true
        binding.btnDownVote.isEnabled = true
    }

    /**
     * Null until initializeCallSummary has run. openFullSummary hands this object to
     * CallSummaryViewModel.
     */
    override fun getCallSummaryWebViewHandler(): CallSummaryWebView? = this.callSummaryWebViewHandler

    fun getWebViewContainer(): FrameLayout? = binding.coverWebviewContainer

    override fun setDocLoadingState(isLoading: Boolean) {
        binding.btnSummaryDoc.setLoading(isLoading)
    }

    /** View.OnClickListener */

    override fun onClick(v: View?) {
        // btnSummaryDoc goes to the local shareSummary, which passes document info to the
        // strategy. btnSummaryShare goes straight to the strategy. btnShowOriginal passes true so
        // the cover UI controller is also notified.
        when (v?.id) {
            R.id.btnSummaryDoc -> shareSummary()
            R.id.btnSummaryShare -> summaryController.shareSummary()
            R.id.btnSummaryCopy -> copySummaryText()
            R.id.btnSummaryEdit -> openEditSummary()
            R.id.btnSummaryDelete -> summaryController.showDeleteConfirm()
            R.id.btnUpVote -> voteSummary(true)
            R.id.btnDownVote -> voteSummary(false)
            R.id.tvViewFullSummary -> openFullSummary()
            R.id.btnShowOriginal -> onClickShowOriginal(true)
        }
    }

    /** View Visibility change*/

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // This fires for visibility changes of ancestors as well. Only changes of a
        // PhonePBXListCoverView ancestor are handled, and only in WebView mode.
        super.onVisibilityChanged(changedView, visibility)

        if (changedView is PhonePBXListCoverView && summaryContentMode == SummaryContentMode.WebView) {
            ZMLog.i(TAG, "[onVisibilityChanged] Cover visibility=$visibility")

            // When the cover becomes visible, the web view is created lazily if needed, then
            // refreshed. Refreshing also cancels any pending dismiss teardown.
            if (visibility == View.VISIBLE) {
                val hostFragment = getHostTabFragment()
                if (callSummaryWebHandler == null && hostFragment != null) {
                    ZMLog.i(TAG, "[onVisibilityChanged] init CallSummary (first time)")
                    initializeCallSummary(hostFragment)
                }
                refreshWebView()
            }
        }
    }

    /** Service Listeners */

    private val ptAppEventListener = object : PTAppEventListener2 {
        override fun onPTAppEvent(event: Int, result: Long) {
            // Reacts only to event 127 with a zero result, and rebinds whichever bean
            // resolveDetailBean picks (translated or original).
            if (result != 0L || event != 127) {
                return
            }
            val detailBean = resolveDetailBean(callSummaryId) ?: return
            bindDetail(detailBean)
        }
    }

    private val translationResponseListener =
        object : CmmTranslationResponseSinkUI.TranslationResponseListener {
            override fun onCreatePBXTranslationTaskDone(
                responseProto: PhoneProtos.PBXTranslationTaskResponseProto
            ) {
                // Only results for the shown summary and for native mode are applied. Anything
                // else is logged and dropped.
                super.onCreatePBXTranslationTaskDone(responseProto)
                val responseCallSummaryId = responseProto.callSummaryId

                // Ignore if this is not the call summary we're showing
                if (responseCallSummaryId.isNullOrEmpty() || responseCallSummaryId != callSummaryId) {
                    ZMLog.i(TAG, "[onRequestDoneForCreatePBXTranslationTask] Ignoring result for different call summary")
                    return
                }
                if (summaryContentMode == SummaryContentMode.WebView) {
                    ZMLog.i(TAG, "[onRequestDoneForCreatePBXTranslationTask] web view call summary don't support translation")
                    return
                }

                if (responseProto.result == 0 && responseProto.hasTranslatedSummary()) {
                    // Applies the result only when the show-original button is hidden (as after
                    // renderSummary) or a translation is already shown. For example, if the button
                    // is visible and the user has switched back to the original, a late result
                    // does not overwrite the original text.
                    val shouldUpdateTranslation = binding.btnShowOriginal.isGone || isShowingTranslation
                    ZMLog.i(
                        TAG,
                        "[onRequestDoneForCreatePBXTranslationTask] success shouldUpdateTranslation = $shouldUpdateTranslation, btnShowOriginal.isGone = ${binding.btnShowOriginal.isGone}, isShowingTranslation = $isShowingTranslation"
                    )
                    if (shouldUpdateTranslation) {
                        val translatedSummary = responseProto.translatedSummary

                        val translatedBean = CallSummaryBean(translatedSummary)
                        isShowingTranslation = true
                        // Keeps the item's translationShown in step, so the flag travels with the
                        // CallHistoryItem passed to the full summary screens.
                        summaryItem?.translationShown = true
                        bindDetail(translatedBean)
                        updateOriginalButton(true, true)
                    }
                    ZMLog.i(
                        TAG,
                        "[onRequestDoneForCreatePBXTranslationTask] Translated summary loaded for callSummaryId: $responseCallSummaryId"
                    )
                } else {
                    // On failure, rebinds the original from the repository and hides the
                    // show-original button by passing hasCache false. Nothing is rebound if the
                    // repository has no bean.
                    ZMLog.e(TAG, "[onRequestDoneForCreatePBXTranslationTask] Translation failed with result: ${responseProto.result}")
                    CallSummaryRepository.getInstance().getCallSummary(this@PhonePBXListCoverSummaryView.callSummaryId)?.let { detailBean ->
                        bindDetail(detailBean)
                        updateOriginalButton(false, false)
                    }
                }
            }
        }

    private val summaryWebviewListener: CmmSummaryWebviewServiceListenerUI.SummaryWebviewListener =
        object : CmmSummaryWebviewServiceListenerUI.SummaryWebviewListener {
            // Height comes in dp and is converted to px. For example, 150 becomes dpToPx(150f).
            // Reports for other summaries are ignored.
            override fun onSizeChanged(summaryId: String?, type: Int, height: Int, width: Int, result: Boolean) {
                ZMLog.i(TAG, "[onSizeChanged] summaryId = $summaryId , type = $type ,height = $height ,width = $width ,result = $result ,")
                if (summaryId != callSummaryId) return
                setWebViewHeight(DisplayUtils.dpToPx(height.toFloat()))
                // Turns off nested scrolling for the web view once its height matches its content.
                getCallSummaryWebViewHandler()?.setNestedScrollingEnabled(false)
            }
        }

    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun onRestrictionChanged(isRestrict: Boolean) {
            this@PhonePBXListCoverSummaryView.onRestrictionChanged(isRestrict)
        }
    }

    /**
     * Re-renders the current item. When the restriction is lifted (isRestrict false),
     * requestWhenAvailable is true, so non-cached states request the detail again.
     */
    fun onRestrictionChanged(isRestrict: Boolean) {
        val localItem = summaryItem ?: return
        renderSummary(localItem, requestWhenAvailable = !isRestrict)
    }

    fun bindItem(item: CallHistoryItem) {
        // Cancels any teardown scheduled by a previous onDismiss, so the existing web view is
        // reused instead of destroyed under the new item.
        dismissRunnable?.let {
            removeCallbacks(it)
        }
        dismissRunnable = null
        summaryItem = item
        callSummaryId = item.callSummaryId
        // Only has an effect when a web view already exists. A new one receives callSummaryId in
        // initializeCallSummary.
        callSummaryWebHandler?.updateCallSummaryId(callSummaryId)

        // Each bindItem adds these four listeners, and onDismiss removes them.
        ServiceLocator.getInstance().getService(IMainService::class.java)?.addPTUIListener(ptAppEventListener)
        CmmTranslationResponseSinkUI.getInstance().addListener(translationResponseListener)
        CmmSummaryWebviewServiceListenerUI.getInstance().addListener(summaryWebviewListener)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)

        // Must run before renderSummary, which may call requestCallSummaryDetail on the strategy.
        summaryController.initialize(context, callSummaryId)
        // With requestWhenAvailable false, only summaryState 1 triggers a detail request here.
        renderSummary(item, false)

        val hostFragment = getHostTabFragment()
        if (hostFragment != null && !isLifecycleRegistered) {
            // Registered recursively on the host tab fragment's child manager.
            // containerLifecycleCallbacks then attaches summaryLayerCallbacks to each container
            // dialog created under it.
            hostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(containerLifecycleCallbacks, true)
            hostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(summaryLayerCallbacks, true)
            isLifecycleRegistered = true
            ZMLog.i(TAG, "[bindView] registered containerLifecycleCallbacks + summaryLayerLifecycleCallbacks on hostFragment.childFragmentManager")
        }
    }

    /**
     * Teardown is split. The strategy, fragment callbacks and service listeners are released at
     * once, while web view destruction waits DISMISS_DELAY_MS so a quick reopen can reuse it.
     */
    fun onDismiss() {
        dismissRunnable?.let {
            removeCallbacks(it)
        }
        val runnable = Runnable {
            if (callSummaryWebHandler != null) {
                ZMLog.i(TAG, "[onDismiss] destroy CallSummary WebView (timer fired)")
                destroyCallSummaryWebView()
            }
            // The runnable clears its own field, so later bindItem or refreshWebView calls find
            // nothing to cancel.
            this@PhonePBXListCoverSummaryView.dismissRunnable = null
        }
        dismissRunnable = runnable
        postDelayed(runnable, DISMISS_DELAY_MS)
        summaryController.release()
        if (isLifecycleRegistered) {
            // If the view is no longer inside a fragment, getHostTabFragment returns null and
            // nothing is unregistered, yet the flag is still cleared.
            getHostTabFragment()?.let {
                it.childFragmentManager.unregisterFragmentLifecycleCallbacks(containerLifecycleCallbacks)
                it.childFragmentManager.unregisterFragmentLifecycleCallbacks(summaryLayerCallbacks)
            }
            isLifecycleRegistered = false
            ZMLog.i(TAG, "[onDismiss] unregistered containerLifecycleCallbacks + summaryLayerLifecycleCallbacks")
        }
        ServiceLocator.getInstance().getService(IMainService::class.java)?.removePTUIListener(ptAppEventListener)
        CmmTranslationResponseSinkUI.getInstance().removeListener(translationResponseListener)
        CmmSummaryWebviewServiceListenerUI.getInstance().removeListener(summaryWebviewListener)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
    }

    /** Internal methods */

    private fun renderSummary(item: CallHistoryItem, requestWhenAvailable: Boolean) {
        val summaryState = item.summaryState
        // State 0 or a missing id renders nothing and leaves the previous views as they are.
        if (summaryState == 0 || callSummaryId.isNullOrEmpty()) {
            return
        }
        // Every render starts at the top, untranslated, with the show-original button hidden until
        // a translation result or toggle shows it.
        scrollTo(0, 0)
        binding.btnShowOriginal.visibility = GONE
        isShowingTranslation = false
        val binding = this.binding
        // Restriction hints take precedence over every summary state.
        val hintRes = getRestrictionHintRes()
        if (hintRes != 0) {
            showHint(hintRes)
            return
        }

        // Whenever isServerReady() returns true, only the IP-restricted hint is shown.
        if (ZPhoneServerProvider.isServerReady()) {
            showIpRestrictedHint()
            return
        }

        // Provisional 200dp web view height. onSizeChanged later replaces it with the reported
        // content height.
        setWebViewHeight(DisplayUtils.dpToPx(200f))
        when (summaryState) {
            // State 2 binds the repository's bean if it has one. If it has none, this branch
            // changes no views.
            2 -> {
                summaryRepository.getCallSummary(callSummaryId)?.let {
                    bindDetail(it)
                }
            }
            else -> {
                binding.tvSummaryTag.setText(context.getString(R.string.zm_pbx_history_cover_summary_tag_611081))
                binding.tvSummaryTag.visibility = VISIBLE
                binding.tvSummary.visibility = VISIBLE
                // State 4 shows the failed text. Any other state besides 2 shows the loading text.
                binding.tvSummary.text = when (summaryState) {
                    4 -> context.getString(R.string.zm_pbx_history_cover_summary_failed_611081)
                    else -> context.getString(R.string.zm_pbx_history_cover_summary_loading_611081)
                }

                binding.tvViewFullSummary.visibility = GONE
                binding.tvEditedTag.visibility = GONE
                binding.groupNextSteps.visibility = GONE
                binding.groupBtns.visibility = GONE
                binding.groupVote.visibility = GONE
                binding.coverWebviewContainer.visibility = GONE

                // For example, state 1 always requests the detail, while state 4 requests it only
                // when called from onRestrictionChanged with the restriction lifted.
                if (requestWhenAvailable || summaryState == 1) {
                    summaryController.requestCallSummaryDetail()
                }
                measureLayout()
            }
        }
    }

    /**
     * Collapses the view to a single tag line showing the hint, re-measures, then notifies the
     * cover of the content change.
     */
    private fun showHint(hintRes: Int = R.string.zm_pbx_history_cover_summary_disable_hint_1120504) {
        val binding = this.binding
        binding.tvSummaryTag.text = context.getString(hintRes)
        binding.tvSummaryTag.visibility = VISIBLE
        binding.tvSummary.visibility = GONE
        binding.tvViewFullSummary.visibility = GONE
        binding.tvEditedTag.visibility = GONE
        binding.groupNextSteps.visibility = GONE
        binding.groupBtns.visibility = GONE
        binding.groupVote.visibility = GONE
        binding.coverWebviewContainer.visibility = GONE
        measureLayout()
        coverViewExpandedCallback?.onExpandPhaseChanged(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED, true)
    }

    /**
     * Same collapsed layout as showHint, using the fixed IP-restriction text.
     */
    private fun showIpRestrictedHint() {
        val binding = this.binding
        binding.tvSummaryTag.text = context.getString(R.string.zm_pbx_call_summary_restrict_ip_reason_1208004)
        binding.tvSummaryTag.visibility = VISIBLE
        binding.tvSummary.visibility = GONE
        binding.tvViewFullSummary.visibility = GONE
        binding.tvEditedTag.visibility = GONE
        binding.groupNextSteps.visibility = GONE
        binding.groupBtns.visibility = GONE
        binding.groupVote.visibility = GONE
        binding.coverWebviewContainer.visibility = GONE
        measureLayout()
        coverViewExpandedCallback?.onExpandPhaseChanged(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED, true)
    }

    @StringRes
    private fun getRestrictionHintRes(): Int {
        if (RestrictionChecker.isRestricted()) {
            return R.string.zm_pbx_call_summary_restrict_zdm_reason_1195030
        }
        if (PbxFeatureUtils.isSummaryDisabled()) {
            return R.string.zm_pbx_history_cover_summary_disable_hint_1120504
        }
        return 0
    }

    private fun bindClickListeners() {
        binding.apply {
            btnSummaryDoc.setOnClickListener(this@PhonePBXListCoverSummaryView)
            btnSummaryShare.setOnClickListener(this@PhonePBXListCoverSummaryView)
            btnSummaryCopy.setOnClickListener(this@PhonePBXListCoverSummaryView)
            btnSummaryEdit.setOnClickListener(this@PhonePBXListCoverSummaryView)
            btnSummaryDelete.setOnClickListener(this@PhonePBXListCoverSummaryView)
            btnUpVote.setOnClickListener(this@PhonePBXListCoverSummaryView)
            btnDownVote.setOnClickListener(this@PhonePBXListCoverSummaryView)
            tvViewFullSummary.setOnClickListener(this@PhonePBXListCoverSummaryView)
            // The accessibility description is built once from the label text as it is at bind
            // time.
            tvViewFullSummary.contentDescription = context.getString(R.string.zm_accessibility_button_99142, tvViewFullSummary.text)
            btnShowOriginal.setOnClickListener(this@PhonePBXListCoverSummaryView)
        }
    }

    /**
     * Copies the resolved bean, so the translated text is copied while a translation is shown.
     * Does nothing when isServerReady() is true or no bean is found.
     */
    private fun copySummaryText() {
        if (ZPhoneServerProvider.isServerReady()) {
            return
        }
        val detailBean = resolveDetailBean(callSummaryId) ?: return

        // Only when the view is in WebView mode and the bean is a web view bean is the raw
        // fullText copied. Otherwise plain text is built from the parts.
        val clipboardFormatText: String? = if (summaryContentMode == SummaryContentMode.WebView && detailBean.isWebView) {
            detailBean.fullText
        } else {
            val binding = binding
            val context = context
            val quickRecapTagText = context.getString(R.string.zm_pbx_history_call_summary_quick_recap_tag_711090)
            // Both a null recap and a blank recap fall back to the not-available text.
            val quickRecapText = detailBean.quickRecap?.let {
                if (it.isBlank()) {
                    null
                } else {
                    it
                } ?: context.getString(R.string.zm_pbx_history_call_summary_quick_recap_is_not_available_711090)
            } ?: context.getString(R.string.zm_pbx_history_call_summary_quick_recap_is_not_available_711090)
            val nextStepsTagText = context.getString(R.string.zm_pbx_history_cover_next_steps_tag_611081)
            val summaryTagText = context.getString(R.string.zm_pbx_history_cover_summary_tag_611081)
            val summary = detailBean.summary ?: ""
            // Resulting layout: "<recap tag>\n<recap>\n<next steps tag>\n<step 1>\n<step
            // 2>\n<summary tag>\n<summary>". The next steps tag is always written, but the steps
            // are written only while their group is visible.
            val clipboardDataBuilder = StringBuilder(quickRecapTagText).apply {
                append('\n')
                append(quickRecapText)
                append('\n')
                append(nextStepsTagText)
                if (binding.groupNextSteps.isGroupVisible) {
                    detailBean.nextStepList.forEach { item ->
                        append('\n')
                        append(item.content)
                    }
                }
                append('\n').append(summaryTagText).append('\n').append(summary)
            }
            clipboardDataBuilder.toString()
        }
        summaryController.copySummary(clipboardFormatText)
    }

    private fun openEditSummary() {
        if (ZPhoneServerProvider.isServerReady()) {
            return
        }
        // The edit screen learns whether the translation is the version being shown.
        summaryController.showEditSummary(isShowingTranslation, currentFragment = this.getHostTabFragment())
    }

    private fun shareSummary() {
        if (ZPhoneServerProvider.isServerReady()) {
            return
        }
        // Uses the item's document id and time together with the document bean last stored by
        // bindDetail.
        val localItem = summaryItem ?: return
        summaryController.handleDocInfo(
            localItem.summaryDocId,
            localItem.docTime,
            summaryDocument
        )
    }

    private fun openFullSummary() {
        if (ZPhoneServerProvider.isServerReady()) {
            return
        }
        // Requires the front activity to be a ZMActivity (PBXHostActivity is an alias of the same
        // class).
        val host = ZMActivity.getFrontActivity() ?: return
        if (host !is PBXHostActivity) {
            return
        }
        // Tablet mode always opens the full summary inside the host fragment's container, whatever
        // the content mode. It first hands this view's web view controller to the activity-scoped
        // CallSummaryViewModel.
        if (ZmDeviceUtils.inTabletMode(host)) {
            val viewModelProvider = ViewModelProvider(host)
            val viewModel: CallSummaryViewModel = viewModelProvider[CallSummaryViewModel::class]
            viewModel.initialize(summaryItem?.callSummaryId, getCallSummaryWebViewHandler())
            val parentFragment = getHostTabFragment() ?: return
            PbxHistorySummaryFullFragment.showInContainer(parentFragment.childFragmentManager, summaryItem, isShowingTranslation)
            return
        }
        // On phones, native content opens in an activity. Web content opens as a dialog after the
        // same ViewModel handoff.
        if (summaryContentMode == SummaryContentMode.Native) {
            PbxHistorySummaryFullFragment.showInActivity(host, summaryItem, isShowingTranslation)
        } else {
            val viewModelProvider = ViewModelProvider(host)
            val viewModel: CallSummaryViewModel = viewModelProvider[CallSummaryViewModel::class]
            viewModel.initialize(summaryItem?.callSummaryId, getCallSummaryWebViewHandler())

            val parentFragment = getHostTabFragment() ?: return
            PbxHistorySummaryFullFragment.showAsDialog(parentFragment.childFragmentManager, summaryItem, isShowingTranslation)
        }
    }

    /**
     * FragmentManager.findFragment throws when the view is not inside a fragment. That case, and a
     * host that is not a PhonePBXTabFragment, both give null.
     */
    private fun getHostTabFragment(): PhonePBXTabFragment? = try {
        FragmentManager.findFragment<Fragment>(this) as? PhonePBXTabFragment
    } catch (e: Exception) {
        null
    }

    fun setWebViewHeight(heightPx: Int) {
        val container = getWebViewContainer() ?: return
        val lp = container.layoutParams ?: return
        // Skips the relayout when the height is unchanged. Otherwise it applies the new height and
        // re-measures the summary layout.
        if (lp.height == heightPx) return

        lp.height = heightPx
        container.layoutParams = lp
        container.requestLayout()

        measureLayout()
    }

    /**
     * null leaves both buttons unchecked, true checks up and false checks down. Both buttons are
     * re-enabled.
     */
    private fun updateVoteButtons(voteStatus: Boolean?) {
        val binding = binding
        binding.btnUpVote.isEnabled = true
        binding.btnDownVote.isEnabled = true
        binding.btnUpVote.isChecked = voteStatus == true
        binding.btnDownVote.isChecked = voteStatus == false
    }

    private fun voteSummary(rateSummary: Boolean) {
        // Voting for the value already stored is a no-op. For example, with upVote true, tapping
        // up returns here while tapping down calls rateSummary(false).
        if (rateSummary == summaryRepository.getCallSummary(callSummaryId)?.upVote) {
            return
        }
        summaryController.rateSummary(rateSummary)

        // Both buttons stay disabled until a new bind or onRateFailed enables them again.
        binding.btnUpVote.isEnabled = false
        binding.btnDownVote.isEnabled = false
    }

    private fun destroyCallSummaryWebView() {
        ZMLog.i(TAG, "[destroyCallSummaryWebView] destroy logic + null all refs")
        // The handler is destroyed first, then the views are removed and every reference is
        // cleared, so the next initializeCallSummary builds a fresh set.
        callSummaryWebHandler?.destroy()
        binding.coverWebviewContainer.removeAllViews()
        callSummaryWebViewHandler = null
        uniteLogicHolder = null
        callSummaryWebHandler = null
        webViewBridge = null
    }

    /** Translation */

    private fun hasCachedTranslation(callSummaryId: String?): Boolean {
        // True only while CmmTranslationManager holds a translated summary for this id.
        return CmmTranslationManager.getInstance().getCallSummary(callSummaryId) != null
    }

    /**
     * Initialize CallSummary components: UI + Logic + Handler.
     * destroyCallSummaryWebView() removes the old WebView from the container.
     */
    private fun initializeCallSummary(fragment: PhonePBXTabFragment) {
        // Idempotent, and a missing container aborts. The bridge, handler, logic wrapper and
        // controller are built in dependency order before being attached and created.
        if (callSummaryWebHandler != null) return
        val container = getWebViewContainer() ?: return
        ZMLog.i(TAG, "[initializeCallSummary] create UI/Logic/Handler, set container, onCreate")

        val view = CallSummaryWebViewBridge(fragment, UniteLogicFactory.UniteFragmentLogicFactory(fragment))
        webViewBridge = view
        val handler = CallSummaryWebHandler(fragment, view, callSummaryId)
        callSummaryWebHandler = handler
        val logic = LogicWrapper<PhonePBXTabFragment>(handler)
        uniteLogicHolder = logic
        val viewHandlerWrapper = CallSummaryWebViewController(handler, logic, view)
        callSummaryWebViewHandler = viewHandlerWrapper
        view.attach(container)
        handler.onCreate(null)
    }

    @Suppress("All")
    fun toggleTranslation(callSummaryId: String?, showTranslation: Boolean): Boolean {
        if (ZPhoneServerProvider.isServerReady()) {
            return false
        }
        if (summaryContentMode == SummaryContentMode.WebView) {
            return false
        }
        val localSummaryId = callSummaryId ?: return false
        val localItem = summaryItem ?: return false
        ZMLog.i(TAG, "[toggleTranslation] callSummaryId: $localSummaryId, showTranslation: $showTranslation")
        if (showTranslation) {
            // On a cache hit the translation is shown immediately and the button is relabelled to
            // offer the original.
            val translationSummary = CmmTranslationManager.getInstance().getCallSummary(callSummaryId)
            return if (translationSummary != null) {
                // Cache hit: show the cached translation
                val translationSummaryBean = CallSummaryBean(translationSummary)
                isShowingTranslation = true
                bindDetail(translationSummaryBean)
                updateOriginalButton(true, true)
                ZMLog.i(TAG, "[toggleTranslation] Showing cached translation for callSummaryId: $localSummaryId")
                true
            } else {
                val targetLanguage = localItem.targetLanguage
                if (targetLanguage.isNullOrEmpty()) {
                    ZMLog.w(TAG, "[toggleTranslation] No target language set for callSummaryId: $localSummaryId")
                    return false
                }
                ZMLog.i(TAG, "[toggleTranslation] Requesting translation for callSummaryId: $localSummaryId, language: $targetLanguage")
                // The call's id, the summary id and the item's target language are passed to
                // create the task. Without a target language no request is made.
                return CmmTranslationManager.getInstance().createCallTranslationTask(localItem.callId, null, callSummaryId, targetLanguage)
            }
        } else {
            // Show original summary
            val detailBean: CallSummaryBean = summaryRepository.getCallSummary(this.callSummaryId) ?: return false
            isShowingTranslation = false
            bindDetail(detailBean)
            // The button stays visible, labelled "show translated", as long as a cached
            // translation exists.
            updateOriginalButton(CmmTranslationManager.getInstance().getCallSummary(callSummaryId) != null, false)
            ZMLog.i(TAG, "[toggleTranslation] Showing original summary for callSummaryId: $localSummaryId")
            return true
        }
    }

    private fun updateOriginalButton(hasCache: Boolean, showingTranslation: Boolean) {
        // Under any of these conditions the button is hidden and its label is left unchanged.
        if (RestrictionChecker.isRestricted() || PbxFeatureUtils.isSummaryDisabled() ||
            summaryContentMode == SummaryContentMode.WebView || ZPhoneServerProvider.isServerReady()
        ) {
            binding.btnShowOriginal.visibility = GONE
            return
        }

        // Visible only when a cache exists. The label offers the opposite of what is shown:
        // original while translated, translated while original.
        binding.btnShowOriginal.visibility = if (hasCache) VISIBLE else GONE
        if (showingTranslation) {
            binding.btnShowOriginal.text = context.getString(R.string.zm_pbx_translation_show_original_1028837)
        } else {
            binding.btnShowOriginal.text = context.getString(R.string.zm_pbx_translation_show_translated_1028837)
        }
    }

    /**
     * Flips between the original and the translation according to isShowingTranslation. The item's
     * translationShown is updated whether or not the toggle succeeds.
     */
    fun onClickShowOriginal(syncToUIController: Boolean = false) {
        if (ZPhoneServerProvider.isServerReady()) {
            return
        }
        val currentItem = summaryItem ?: return
        val callSummaryId = currentItem.callSummaryId
        if (callSummaryId.isNullOrEmpty()) {
            ZMLog.w(TAG, "[onClickShowOriginal] callSummaryId is null or empty")
            return
        }
        if (isShowingTranslation) {
            this.toggleTranslation(callSummaryId, false)
            currentItem.translationShown = false
        } else {
            this.toggleTranslation(callSummaryId, true)
            currentItem.translationShown = true
        }
        // Only clicks pass true. The cover UI controller is then told the expand type is
        // TYPE_SUMMARY.
        if (syncToUIController) {
            coverViewUIController?.onExpandTypeChanged(CoverExpandType.TYPE_SUMMARY)
        }
    }

    /**
     * Returns the cached translation if present. On a miss it creates a task and re-reads the
     * cache, which yields a bean only if the cache is filled before this call returns.
     */
    private fun getTranslationSummaryBean(callSummaryId: String?): CallSummaryBean? {
        if (callSummaryId == null) return null
        val currentItem = summaryItem ?: return null
        ZMLog.w(
            TAG,
            "[updateTranslationSummaryBean:$currentItem] callSummaryId: $callSummaryId"
        )
        val targetLanguage = currentItem.targetLanguage
        if (targetLanguage.isNullOrEmpty()) {
            ZMLog.w(
                TAG,
                "[updateTranslationSummaryBean] No target language set for callSummaryId: $callSummaryId"
            )
            return null
        }

        var detailBean: CallSummaryBean? = CmmTranslationManager.getInstance().getCallSummary(callSummaryId)?.let { CallSummaryBean(it) }
        if (detailBean == null && CmmTranslationManager.getInstance()
                .createCallTranslationTask(currentItem.callId, null, callSummaryId, targetLanguage)
        ) {
            CmmTranslationManager.getInstance().getCallSummary(callSummaryId)?.let { summary ->
                detailBean = CallSummaryBean(summary)
            }
        }
        return detailBean
    }

    private fun resolveDetailBean(callSummaryId: String?): CallSummaryBean? {
        // The translated bean is used only when one is cached and isShowingTranslation is true.
        // Otherwise the repository's original is returned, which may be null.
        val translateSummaryBean = if (hasCachedTranslation(callSummaryId)) {
            getTranslationSummaryBean(callSummaryId)
        } else {
            null
        }
        if (isShowingTranslation && translateSummaryBean != null) {
            return translateSummaryBean
        }

        return summaryRepository.getCallSummary(callSummaryId)
    }

    /**
     * Central renderer. It first drops beans for other summaries and shows restriction hints
     * instead of content, then sets the content mode and the shared parts before branching to web
     * view or native.
     */
    private fun bindDetail(detailBean: CallSummaryBean) {
        if (callSummaryId != detailBean.summaryId) return
        val binding = this.binding
        val hintRes = getRestrictionHintRes()
        if (hintRes != 0) {
            showHint(hintRes)
            return
        }

        ZMLog.i(TAG, "[updateUI] isMarkDown = ${detailBean.isWebView}")
        summaryContentMode = if (detailBean.isWebView) {
            SummaryContentMode.WebView
        } else {
            SummaryContentMode.Native
        }
        binding.tvViewFullSummary.visibility = VISIBLE
        // Action buttons follow the feature flag. The document button shows only when the bean has
        // a document.
        binding.groupBtns.visibility = if (PbxFeatureUtils.isActionHidden()) GONE else VISIBLE
        binding.btnSummaryDoc.visibility = if (detailBean.hasDocument) VISIBLE else GONE
        summaryDocument = detailBean.document
        // The document's own loading flag drives the button spinner, which setDocLoadingState also
        // updates later.
        summaryDocument?.let {
            binding.btnSummaryDoc.setLoading(it.isLoading)
        }

        binding.groupVote.visibility = VISIBLE
        updateVoteButtons(detailBean.upVote)

        val webViewContainer = getWebViewContainer()
        // If the container is missing, the native views are shown even though summaryContentMode
        // stays WebView.
        if (summaryContentMode == SummaryContentMode.WebView && webViewContainer != null) {
            ZMLog.i(TAG, "[updateUI] WebView mode: show WebView container, hide Native")
            webViewContainer.visibility = VISIBLE
            binding.tvSummaryTag.visibility = GONE
            binding.tvSummary.visibility = GONE
            binding.groupNextSteps.visibility = GONE
            binding.tvEditedTag.visibility = GONE

            val hostFragment = getHostTabFragment()
            if (callSummaryWebHandler == null && hostFragment != null) {
                ZMLog.i(TAG, "[updateUI] init CallSummary (first time)")
                initializeCallSummary(hostFragment)
            }
            // Points a reused web view at this bean's summary before refreshing it.
            callSummaryWebHandler?.updateCallSummaryId(detailBean.summaryId)

            refreshWebView()
        } else {
            // Native mode
            ZMLog.i(TAG, "[updateUI] Native mode: hide WebView container, show Native")
            webViewContainer?.visibility = GONE
            binding.tvSummaryTag.visibility = VISIBLE
            binding.tvSummary.visibility = VISIBLE
            binding.tvSummaryTag.text = context.getString(R.string.zm_pbx_history_call_summary_quick_recap_tag_711090)
            // An empty or null recap shows the not-available text.
            binding.tvSummary.text = detailBean.quickRecap.let {
                if (it.isNullOrEmpty()) {
                    context.getString(R.string.zm_pbx_history_call_summary_quick_recap_is_not_available_711090)
                } else {
                    it
                }
            }
            binding.groupNextSteps.visibility = VISIBLE
            val callId = summaryItem?.callId
            // Next steps are bound only when the item has a call id. The group is made visible
            // either way.
            if (callId != null) {
                binding.tvNextSteps.bindCallSummary(callId, detailBean)
            }
            // Edited summaries show the edit time formatted by TimeFormatter.
            if (detailBean.isEdited) {
                binding.tvEditedTag.visibility = VISIBLE
                binding.tvEditedTag.text = context.getString(
                    R.string.zm_pbx_history_call_summary_full_edit_tag_711090,
                    TimeFormatter.formatTime(
                        context,
                        detailBean.editTime
                    )
                )
            } else {
                binding.tvEditedTag.visibility = GONE
            }
        }

        measureLayout()
    }

    /**
     * Measures layoutSummary at exactly maxWidth with an unbounded height, so its measured height
     * follows the content. With maxWidth still 0, the width is measured as exactly 0.
     */
    private fun measureLayout() {
        binding.layoutSummary.apply {
            measure(
                MeasureSpec.makeMeasureSpec(
                    maxWidth,
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        }
    }

    /**
     * Does nothing in native mode. Otherwise it cancels any pending teardown and creates the web
     * view if needed. It then either flushes a load queued by the controller or resets the initial
     * height to 0 and refreshes.
     */
    fun refreshWebView() {
        if (summaryContentMode == SummaryContentMode.WebView) {
            dismissRunnable?.let {
                removeCallbacks(it)
            }
            dismissRunnable = null
            if (callSummaryWebHandler == null) {
                getHostTabFragment()?.let { hostFragment ->
                    initializeCallSummary(hostFragment)
                }
            }
            val viewHandler = callSummaryWebViewHandler ?: return
            if (viewHandler.isPendingLoad()) {
                viewHandler.flushPendingLoad()
            } else {
                val handler = callSummaryWebHandler ?: return
                handler.setInitialHeight(0)
                handler.refresh()
            }
        }
    }

    fun getCoverViewExpandedCallback(): ListCoverView.ExpandedCallback? = coverViewExpandedCallback

    fun getCoverViewUIController(): ListCoverView.CoverViewUIController? = coverViewUIController

    fun getMaxWidth(): Int = maxWidth

    fun setCoverViewExpandedCallback(callback: ListCoverView.ExpandedCallback?) {
        this.coverViewExpandedCallback = callback
    }

    fun setCoverViewUIController(controller: ListCoverView.CoverViewUIController?) {
        this.coverViewUIController = controller
    }

    /**
     * Stores the width only. It takes effect on the next measureLayout call.
     */
    fun setMaxWidth(maxWidth: Int) {
        this.maxWidth = maxWidth
    }

    /** FragmentManager Lifecycle Hooks */

    /**
     * Registers summaryLayerCallbacks on the childFragmentManager of each container dialog
     * when it is created, and unregisters them when the container is destroyed.
     */
    private val containerLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(
            fm: FragmentManager,
            fragment: Fragment,
            savedInstanceState: Bundle?
        ) {
            // Each new container dialog gets summaryLayerCallbacks, recursively, so full and edit
            // screens opened inside it are tracked.
            if (fragment is ZmContainerDialogFragment) {
                fragment.childFragmentManager.registerFragmentLifecycleCallbacks(summaryLayerCallbacks, true)
                ZMLog.i(TAG, "[containerLifecycleCallbacks] Container created -> registered summaryLayerCallbacks on container.childFragmentManager")
            }
        }

        override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
            if (fragment is ZmContainerDialogFragment) {
                fragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(summaryLayerCallbacks)
                ZMLog.i(TAG, "[containerLifecycleCallbacks] Container destroyed -> unregistered summaryLayerCallbacks, Cover runShowLogic")
                // When a container closes, the cover's web view is refreshed.
                refreshWebView()
            }
        }
    }

    /**
     * Registered on the host tab fragment's child manager and on each container's child manager.
     * It decides which screen runs its show logic after a summary screen closes.
     */
    private val summaryLayerCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
            if (fragment is PbxHistorySummaryFullFragment) {
                ZMLog.i(TAG, "[summaryLayerCallbacks] Full destroyed -> Cover runShowLogic")
                refreshWebView()
            } else if (fragment is PbxHistorySummaryEditFragment) {
                // The full screen is looked up in the same manager under its class-name tag. If it
                // is still present it reloads; otherwise the cover refreshes.
                val fullFragment = fm.findFragmentByTag(PbxHistorySummaryFullFragment::class.java.name) as? PbxHistorySummaryFullFragment
                if (fullFragment != null) {
                    ZMLog.i(TAG, "[summaryLayerCallbacks] Edit destroyed -> Full runShowLogic")
                    fullFragment.runShowLogic()
                } else {
                    ZMLog.i(TAG, "[summaryLayerCallbacks] Edit destroyed (no Full) -> Cover runShowLogic")
                    refreshWebView()
                }
            }
        }
    }
}
