/*
 * Carries out the actions on one call summary (rating, deleting, editing, copying, sharing,
 * loading its detail, and creating or restoring its document) and passes the asynchronous results
 * back to the screen through SummaryCallbacks. initialize must run first. It stores a weak context
 * reference and the summary id, and it registers this object with the AI companion event sink,
 * whose onXxx callbacks deliver the repository's results. Each result handler except the detail
 * failure path ignores events for other summary ids and treats result 0 as success. Shared UI
 * state includes a waiting dialog with a 5-second auto-hide runnable on the main handler, and the
 * caller's doc loading flag. release undoes the registration and clears the dialog and its
 * timeout.
 */
package us.zoom.zphone.zpbx.ui.coverview.summary

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.PhoneProtos
import java.lang.ref.WeakReference
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.CallSummaryBean
import us.zoom.proguard.CallSummaryDocument
import us.zoom.proguard.CallSummaryRepository
import us.zoom.proguard.CallSummaryViewModel
import us.zoom.proguard.CallSummaryWebView
import us.zoom.proguard.Logger4
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.fragment.tablet.PhoneTabFragment
import us.zoom.zphone.zpbx.server.ISIPAICompanionEventSinkUI

// CallSummaryOperationStrategy：通话概览相关操作的实现
// 通话概览涉及的操作（评价、复制、编辑、删除、分享、加载详情、新建/恢复文档）都在这里实现
class CallSummaryOperationStrategy(
    private val callbacks: SummaryCallbacks
) : ISIPAICompanionEventSinkUI.AiCompanionEventCallback {

    /**
     * Every method except setDocLoadingState has a default, so an implementer overrides only the
     * events it needs. Because getCallSummaryWebViewHandler defaults to null, showEditSummary on a
     * phone falls back to the full-screen edit path.
     */
    interface SummaryCallbacks {
        fun onDetailLoaded(detailBean: CallSummaryBean) {}
        fun onDetailFailed(callSummaryId: String?) {}
        fun onRateSucceeded() {}
        fun onRateFailed() {}
        fun onDeleteSucceeded() {}
        fun onDeleteFailed() {}
        fun onEditSucceeded() {}
        fun onEditFailed() {}
        /**
         * Has no default, so each implementer must handle it. It receives true before a create or
         * restore request, and false when a doc result arrives or the recover dialog is cancelled.
         */
        fun setDocLoadingState(isLoading: Boolean)
        fun getCallSummaryWebViewHandler(): CallSummaryWebView? = null
    }

    companion object {
        const val TAG = "CallSummaryOperationStrategy"
        /**
         * showLoadingDialog uses this delay to schedule timeoutRunnable, so the waiting dialog
         * closes after at most 5000 ms even if no delete result arrives.
         */
        const val AUTO_HIDE_DELAY_MS = 5000L

        /** The create-document action that [CoverSummaryProvider] runs: the doc spinner on, then the request. */
        @JvmStatic
        fun startCreateDoc(strategy: CallSummaryOperationStrategy, callWith: String?, createTime: Long): Any {
            // The loading state is turned on before the request so the spinner is visible while
            // the repository works; onCreateSummaryDoc turns it back off.
            strategy.callbacks.setDocLoadingState(true)
            strategy.createSummaryDoc(callWith, createTime)
            return Unit
        }
    }

    /**
     * A shared repository instance whose outcomes come back through the ISIPAICompanionEventSinkUI
     * callbacks below, not as return values.
     */
    private val summaryService = CallSummaryRepository.getInstance()
    /**
     * Held weakly so this strategy does not keep the screen alive. Each UI method skips its work
     * when the referent is gone.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * Bound to the main looper so timeoutRunnable dismisses the dialog on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The target of every request and the filter for incoming events. It is null before
     * initialize, and it can stay null because callSummaryId is nullable.
     */
    private var summaryId: String? = null
    /**
     * When set, toasts are anchored to this window instead of to the stored context.
     */
    private var window: Window? = null
    /**
     * Only release reads this flag. initialize resets it, so one instance can be reused after a
     * release.
     */
    private var released = false  // 防止重复释放的标志

    // 加载弹窗
    private var loadingDialog: ProgressDialog? = null
    /**
     * A single instance is kept so that removeCallbacks in showLoadingDialog, dismissLoading and
     * release cancels exactly the pending timeout.
     */
    private val timeoutRunnable = Runnable {
        Logger4.info(TAG, "Auto hide loading dialog after 5 seconds")
        dismissLoading()
    }

    // ==================== 初始化与生命周期 ====================

    fun initialize(context: Context, callSummaryId: String?) {
        // 重新初始化时重置 released 标志，允许复用 Strategy
        released = false

        // 如果之前持有 Context，先清除
        contextRef?.clear()
        // The old reference is dropped before the new one is stored, so only the latest context is
        // used.
        contextRef = null
        contextRef = WeakReference(context)

        summaryId = callSummaryId
        // From here on the onXxx handlers receive results; release removes this listener again.
        ISIPAICompanionEventSinkUI.getInstance().addListener(this)
        Logger4.info(TAG, "initialize summaryId = $callSummaryId")
    }

    fun release() {
        // 防止重复释放
        if (released) {
            return
        }
        // The flag is set before any cleanup, so a repeated call returns at once.
        released = true

        Logger4.info(TAG, "release")
        // Once removed, results for requests still in flight no longer reach this instance.
        ISIPAICompanionEventSinkUI.getInstance().removeListener(this)
        mainHandler.removeCallbacks(timeoutRunnable)
        dismissLoading()
        contextRef?.clear()
        contextRef = null
    }

    fun setWindow(window: Window?) {
        this.window = window
    }


    fun getWindow(): Window? = window

    // ==================== Summary Actions ====================

    fun rateSummary(upVote: Boolean) {
        Logger4.info(TAG, "rateCallSummary upVote = $upVote")
        // The outcome arrives in onRateCallSummaryResult, which shows a success toast before
        // notifying callbacks.
        summaryService.rateCallSummary(summaryId, upVote)
    }

    fun deleteSummary() {
        Logger4.info(TAG, "deleteCallSummary")
        summaryService.deleteCallSummary(summaryId)
        // The dialog appears after the request is sent. It closes on onDeleteSummaryResult or
        // after 5 s, whichever comes first.
        showLoadingDialog()
    }

    fun copySummary(copyContent: String?) {
        val ctx = contextRef?.get() ?: return
        // Null or empty text copies nothing and shows no toast.
        if (copyContent.isNullOrEmpty()) return
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("SUMMARY_COPY_CONTENT", copyContent))
        showToast(R.string.zm_pbx_history_summary_copy_toast_611081)
    }

    fun shareSummary() {
        // Uses the front activity rather than the stored context, so the share screen opens on
        // whichever ZMActivity is in front.
        val activity = getCurrentActivity() ?: return
        val id = summaryId ?: return

        // A phone opens the share screen in the activity. A tablet shows it as a dialog in the
        // phone tab's manager; if the tab fragment is missing, is not a PhoneTabFragment, or has
        // no manager, nothing is shown.
        if (!ZmDeviceUtils.isTabletNew(activity)) {
            PbxHistorySummaryShareFragment.showInActivity(activity, id)
        } else {
            val mainTabFragment = getPhoneTabFragment() ?: return
            if (mainTabFragment is PhoneTabFragment) {
                val phoneFragmentManager: FragmentManager? = mainTabFragment.getFragmentManagerByType(2)
                phoneFragmentManager?.let { fm: FragmentManager ->
                    PbxHistorySummaryShareFragment.showInDialog(fm, id)
                }
            }
        }
    }

    fun showEditSummary(
        isShowingTranslation: Boolean,
        quickRecapStart: Int = -1,
        quickRecapEnd: Int = -1,
        nextStepsStart: Int = -1,
        nextStepsEnd: Int = -1,
        summaryStart: Int = -1,
        summaryEnd: Int = -1,
        currentFragment: Fragment? = null
    ) {
        // Returns silently when there is no front activity or no summaryId.
        val activity = getCurrentActivity() ?: return
        val id = summaryId ?: return

        if (!ZmDeviceUtils.isTabletNew(activity)) {
            // Phone端逻辑：获取CallSummaryWebViewHandler并与ViewModel绑定
            val webViewHandler = callbacks.getCallSummaryWebViewHandler()
            
            // 如果提供了展示容器（currentFragment）且有 webViewHandler，在容器内展示 EditFragment
            if (currentFragment != null && webViewHandler != null) {
                // 获取或创建 Activity 级别的 ViewModel
                val viewModel = ViewModelProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )[CallSummaryViewModel::class]
                // 将 summaryId 与 webViewHandler 交给 ViewModel
                viewModel.initialize(id, webViewHandler)
                
                // 使用容器的 childFragmentManager 展示 EditFragment，这样 EditFragment 的生命周期也会与容器绑定
                val childFragmentManager = currentFragment.childFragmentManager
                // initialize runs before the fragment is shown, so the activity-scoped
                // CallSummaryViewModel already holds the id and the handler. The range arguments
                // are not passed on this path.
                PbxHistorySummaryEditFragment.showInDialog(childFragmentManager, id, isShowingTranslation)
            } else {
                // Used when there is no container fragment or no web view handler. The ViewModel
                // is not initialized here, and all six range arguments (default -1) are passed
                // along.
                PbxHistorySummaryEditFragment.show(activity, id, isShowingTranslation, quickRecapStart, quickRecapEnd, nextStepsStart, nextStepsEnd, summaryStart, summaryEnd)
            }
        } else {
            // Tablet端逻辑：使用当前fragment展示
            if (currentFragment != null) {
                // The ViewModel is initialized only when the container's parent is not a
                // ZmContainerDialogFragment. Unlike the phone path, the handler is passed even
                // when it is null.
                if (currentFragment.parentFragment !is ZmContainerDialogFragment) {
                    // 获取 Activity 级别的 ViewModel
                    val viewModel = ViewModelProvider(
                        activity.viewModelStore,
                        activity.defaultViewModelProviderFactory,
                        activity.defaultViewModelCreationExtras
                    )[CallSummaryViewModel::class]
                    // 将 summaryId 与 webViewHandler 交给 ViewModel
                    val webViewHandler = callbacks.getCallSummaryWebViewHandler()
                    viewModel.initialize(id, webViewHandler)
                }

                // On a tablet with a null currentFragment, nothing is shown.
                PbxHistorySummaryEditFragment.showFromFragment(
                    currentFragment, id, isShowingTranslation,
                    quickRecapStart, quickRecapEnd, nextStepsStart, nextStepsEnd,
                    summaryStart, summaryEnd
                )
            }
        }
    }

    fun showDeleteConfirm() {
        val ctx = contextRef?.get() ?: return
        // Shows the prompt only on a ZMActivity that AlertDialogHelper allows to show a dialog;
        // otherwise the call does nothing.
        if (ctx is ZMActivity && AlertDialogHelper.canShowDialog(ctx)) {
            PrismDialog(ctx)
                .setMessage(R.string.zm_pbx_history_summary_delete_title_611081)
                .setCancelable(true)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_btn_delete, ctx.getColorStateList(R.color.zm_v2_txt_desctructive)) { _, _ ->
                    deleteSummary()
                }
                .show()
        }
    }

    fun showToast(messageResId: Int) {
        val ctx = contextRef?.get() ?: return
        // The window is read once into a local, so the null check and the call see the same value.
        val win = window
        if (win != null) {
            ZMPrismToast.show(win, messageResId, Toast.LENGTH_SHORT)
        } else {
            ZMPrismToast.show(ctx, messageResId, Toast.LENGTH_SHORT)
        }
    }

    // ==================== Docs ====================

    fun createSummaryDoc(displayName: String?, createTime: Long) {
        Logger4.info(TAG, "createSummaryDoc summaryId = $summaryId, callWith = $displayName")
        // Calling this directly does not set the loading state; startCreateDoc does that first.
        // The outcome arrives in onCreateSummaryDoc.
        summaryService.createSummaryDoc(summaryId, displayName, createTime)
    }

    fun restoreSummaryDoc() {
        Logger4.info(TAG, "restoreSummaryDoc summaryId = $summaryId")
        // showRecoverDialog turns the loading state on before calling this; the outcome arrives in
        // onRestoreSummaryDoc.
        summaryService.restoreSummaryDoc(summaryId)
    }


    // ==================== ISIPAICompanionEventSinkUI 回调 ================

    override fun onCallSummaryDetail(
        result: Int,
        reqId: String?,
        detail: PhoneProtos.CallSummaryDetailProto?
    ) {
        Logger4.info(TAG, "OnRequestCallSummaryDetail result = $result, reqId = $reqId")
        // A successful detail for a different summary id is dropped. A failure carries no id check
        // and is reported for the current summaryId.
        if (result == 0) {
            val callSummaryBean = CallSummaryBean(detail)
            // 检查是否是当前请求的 summary
            if (callSummaryBean.summaryId == summaryId) {
                callbacks.onDetailLoaded(callSummaryBean)
            }
        } else {
            callbacks.onDetailFailed(summaryId)
        }
    }

    override fun onRateCallSummaryResult(result: Int, reqId: String?, callSummaryId: String?) {
        // 只处理当前 summaryId 的事件
        if (callSummaryId != summaryId) {
            return
        }
        Logger4.info(TAG, "OnRequestRateCallSummary result = $result, reqId = $reqId")
        if (result == 0) {
            showToast(R.string.zm_pbx_history_summary_vote_successful_611081)
            callbacks.onRateSucceeded()
        } else {
            callbacks.onRateFailed()
        }
    }

    override fun onDeleteSummaryResult(result: Int, reqId: String?, callSummaryId: String?) {
        // 只处理当前 summaryId 的事件
        if (callSummaryId != summaryId) {
            return
        }
        Logger4.info(TAG, "OnRequestDeleteCallSummary result = $result, reqId = $reqId")
        // Runs for both success and failure, which also cancels the 5-second timeout.
        dismissLoading()
        if (result == 0) {
            callbacks.onDeleteSucceeded()
        } else {
            callbacks.onDeleteFailed()
        }
    }

    override fun onEditCallSummaryResult(result: Int, reqId: String?, callSummaryId: String?) {
        // 只处理当前 summaryId 的事件
        if (callSummaryId != summaryId) {
            return
        }
        Logger4.info(TAG, "OnRequestEditCallSummary result = $result, reqId = $reqId")
        // When no dialog is showing, this only clears any pending timeout.
        dismissLoading()
        if (result == 0) {
            showToast(R.string.zm_pbx_history_summary_edit_successful_611081)
            callbacks.onEditSucceeded()
        } else {
            callbacks.onEditFailed()
        }
    }

    override fun onCreateSummaryDoc(
        result: Int,
        reqId: String?,
        reqParam: PhoneProtos.CreateSummaryDocParamProto?,
        response: PhoneProtos.CreateSummaryDocResponseProto?
    ) {
        // 只处理当前 summaryId 的事件
        if (reqParam?.summaryId != summaryId) {
            // A null reqParam gives a null id, so such an event passes the check only when
            // summaryId is also null.
            return
        }
        Logger4.info(TAG, "OnRequestCreateSummaryDoc result = $result, reqId = $reqId")
        if (result == 0) {
            val ctx = contextRef?.get()
            // The link is opened only when the stored context is an active ZMActivity. Otherwise
            // the spinner just stops, so a result that arrives after the screen has gone opens
            // nothing.
            val canOpenDoc = ctx is ZMActivity && ctx.isActive
            if (canOpenDoc) {
                jumpToDoc(response?.docLink)
            } else {
                callbacks.setDocLoadingState(false)
            }
        } else {
            // On failure the user sees an error-styled toast and the spinner stops.
            showErrorToast(R.string.zm_pbx_call_summary_doc_created_failed_991023)
            callbacks.setDocLoadingState(false)
        }
    }

    override fun onRestoreSummaryDoc(
        result: Int,
        reqId: String?,
        summaryId: String,
        response: PhoneProtos.RestoreSummaryDocResponseProto?
    ) {
        // 只处理当前 summaryId 的事件
        if (summaryId != this.summaryId) {
            return
        }
        // The parameter named summaryId shadows the field, which is why the check above compares
        // against this.summaryId.
        Logger4.info(TAG, "OnRequestRestoreSummaryDoc result = $result, reqId = $reqId")
        if (result == 0) {
            val ctx = contextRef?.get()
            if (ctx is ZMActivity && ctx.isActive) {
                jumpToDoc(response?.docLink)
            } else {
                callbacks.setDocLoadingState(false)
            }
        } else {
            // Mirrors the create handler but uses the restore-failed message.
            showErrorToast(R.string.zm_pbx_call_summary_doc_restored_failed_991023)
            callbacks.setDocLoadingState(false)
        }
    }

    // ==================== 请求详情=================================================

    fun requestCallSummaryDetail() {
        Logger4.info(TAG, "requestCallSummaryDetail")
        // The outcome arrives in onCallSummaryDetail, which forwards it to onDetailLoaded or
        // onDetailFailed.
        summaryService.requestCallSummaryDetail(summaryId)
    }

    // ==================== Loading / Toast ====================

    fun showLoadingDialog() {
        val ctx = contextRef?.get()
        // The dialog appears only for an active ZMActivity; otherwise no dialog is shown and no
        // timeout is scheduled.
        if (ctx is ZMActivity && ctx.isActive) {
            // 使用工具类显示 ProgressDialog
            loadingDialog = AlertDialogHelper.showProgressDialog(ctx, R.string.zm_msg_waiting)
            // Removing the runnable before posting keeps one pending timeout, so repeated calls
            // restart the 5 s from the latest call.
            mainHandler.removeCallbacks(timeoutRunnable)
            mainHandler.postDelayed(timeoutRunnable, AUTO_HIDE_DELAY_MS)
        }
    }

    fun dismissLoading() {
        // When nothing is showing, dismiss is skipped and removing the timeout has no effect, so
        // release and the result handlers can call this unconditionally.
        mainHandler.removeCallbacks(timeoutRunnable)
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showErrorToast(messageResId: Int) {
        val ctx = contextRef?.get() ?: return
        val win = window
        // Unlike showToast, this builds the toast first so it can be configured before it is
        // shown.
        val toast = if (win != null) {
            ZMPrismToast.make(win, messageResId, Toast.LENGTH_SHORT)
        } else {
            ZMPrismToast.make(ctx, messageResId, Toast.LENGTH_SHORT)
        } ?: ZMPrismToast.make(ctx, messageResId, Toast.LENGTH_SHORT)  // 兜底，防止 win 存在但 make 返回 null
        toast.setSentiment(3).show()
    }

    // ==================== Private ====================

    private fun getCurrentActivity(): ZMActivity? {
        // May differ from the stored context, which is why shareSummary and showEditSummary act on
        // this activity.
        return ZMActivity.getFrontActivity()
    }

    private fun getPhoneTabFragment(): Fragment? {
        // Yields null when the service is not registered or returns no fragment, and shareSummary
        // then does nothing.
        return ServiceLocator3.getInstance().getService(IMainService::class.java)?.getTabletPhoneTabFragment()
    }

    private fun jumpToDoc(docLink: String?) {
        Logger4.info(TAG, "jumpToDoc $docLink")
        try {
            // Any exception from openLink is logged and shown with the create-failed message, even
            // on the restore and open paths. The finally block clears the loading state whether or
            // not the link opened.
            RestrictionChecker.openLink(docLink)
        } catch (e: Exception) {
            Logger4.error(TAG, "jumpToDoc failed", e)
            showErrorToast(R.string.zm_pbx_call_summary_doc_created_failed_991023)
        } finally {
            callbacks.setDocLoadingState(false)
        }
    }

    // ==================== 文档状态处理 ====================
    // 如果文档存在：打开文档
    // 如果文档被删除：恢复文档或创建新文档
    // 如果文档未创建：创建新文档

    fun handleDocInfo(callWith: String?, createTime: Long, docInfoBean: CallSummaryDocument?) {
        // Built from this strategy, the name and the time, and invoked with no arguments either
        // right away or from the recover dialog.
        val createOrOpenAction = CoverSummaryProvider(this, callWith, createTime)
        // An available doc opens only when the context is an active ZMActivity, with no
        // loading-state change. A deleted doc asks the user first. A null bean or any other state
        // goes straight to creation.
        if (docInfoBean != null && docInfoBean.isDocAvailable()) {
            // 文档存在时：直接打开文档
            val ctx = contextRef?.get()
            if (ctx is ZMActivity && ctx.isActive) {
                jumpToDoc(docInfoBean.getDocLink())
            }
        } else if (docInfoBean != null && docInfoBean.isDocDeleted()) {
            // 文档被删除时：显示恢复/创建新文档选择弹窗
            showRecoverDialog(createOrOpenAction)
        } else {
            // 文档未创建时：直接创建新文档
            createOrOpenAction()
        }
    }

    /**
     * The dialog is built on the stored context without the ZMActivity and canShowDialog checks
     * that showDeleteConfirm applies. b runs when the negative button is pressed.
     */
    private fun showRecoverDialog(b: Function0<*>) {
        val ctx = contextRef?.get() ?: return
        // 使用 Prism 风格弹窗
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Restore turns on the loading state first; onRestoreSummaryDoc turns it off.
                    callbacks.setDocLoadingState(true)
                    restoreSummaryDoc()
                    dialog.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    // Create-new runs the action from handleDocInfo and then closes the dialog.
                    b.invoke()
                    dialog.dismiss()
                }
                DialogInterface.BUTTON_NEUTRAL -> {
                    // Cancel only resets the loading state and closes the dialog; no request is
                    // sent.
                    callbacks.setDocLoadingState(false)
                    dialog.dismiss()
                }
            }
        }

        PrismDialog(ctx)
            .setTitle(R.string.zm_pbx_call_summary_doc_recover_title_991023)
            .setMessage(R.string.zm_pbx_call_summary_doc_recover_msg_991023)
            .setPositiveButton(R.string.zm_pbx_call_summary_doc_recover_btn_991023, listener)
            .setNegativeButton(R.string.zm_pbx_call_summary_doc_recover_btn_create_new_doc_991023, listener)
            .setNeutralButton(R.string.zm_btn_cancel, listener)
            .show()
    }
}
