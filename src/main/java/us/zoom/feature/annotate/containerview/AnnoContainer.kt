/*
 * A FrameLayout that inflates the annotation toolbar, text box, legal notice and core view as its
 * children, and reacts to container notification flows for the annotation instance it is bound to.
 * bindViewInstInfo stores the view info in an AnnoInstManager and passes it to each child.
 * bindLifecycleOwner starts the flow collectors, and each collector acts only when its event's
 * config is accepted for this container. Events drive the legal notice's visibility, toolbar tips,
 * repaints and saving. Saving checks storage permission first; a denied or granted result comes
 * back later through permissionResultFlow and is finished in handlePermissionResult.
 */
package us.zoom.feature.annotate.containerview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.component.sdk.annotatedef.def.AnnoDrawType
import us.zoom.component.sdk.annotatedef.def.AnnoSaveRequestType
import us.zoom.component.sdk.annotatedef.def.AnnoSaveResultType
import us.zoom.feature.annotate.savedialog.AnnoSaveInteruptDialog
import us.zoom.feature.annotate.savedialog.AnnoSavePageResultDialog
import us.zoom.proguard.ActivityUtils
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoDrawViewListener
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoInstHost
import us.zoom.proguard.AnnoInstManager
import us.zoom.proguard.AnnoInstance
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoPhotoSaver
import us.zoom.proguard.AnnoSaveCallbacks
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.ContainerViewNotify
import us.zoom.proguard.Logger4
import us.zoom.proguard.findInstance
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.videomeetings.databinding.ZmLayoutAnnoDrawViewBinding

/**
 * 标注画布容器：内部持有工具栏、文本框、法律提示等子视图，
 * 处理 ContainerViewNotify 事件（保存/编辑模式/重绘等）。
 */
open class AnnoContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), AnnoInstHost {

    /**
     * Holds the current view info. handleAnnoInstConfig delegates to it, and every collector
     * except the legal-tip-hide one uses that result to decide whether an event belongs to this
     * container.
     */
    private val viewInstHolder = AnnoInstManager()
    /**
     * Posted by scheduleHideLegalNotice, it re-evaluates the legal notice with editable set to
     * true once the delay has passed. releaseFlow removes it again.
     */
    private val hideLegalNoticeRunnable = Runnable { refreshLegalNotice(true) }

    /**
     * Inflating with this as the parent attaches the children to the container. Property
     * initializers run in textual order, so the binding exists before the init block uses it.
     */
    val mBinding: ZmLayoutAnnoDrawViewBinding =
        ZmLayoutAnnoDrawViewBinding.inflate(LayoutInflater.from(context), this)

    var mAnnoDrawViewListener: AnnoDrawViewListener? = null
    /**
     * Set just before a permission request and reset to 0 on a denial. handlePermissionResult
     * compares a denial's arrival time against it.
     */
    private var lastPermissionRequestTime: Long = 0

    init {
        // The toolbar takes its config saver from the text box, so both share one text menu
        // config.
        setupToolbarConfigSaver()
    }

    /** 根据编辑状态决定是否显示更多按钮，默认不显示；子类可重写。 */
    open fun isInEditMode(editable: Boolean): Boolean = false

    override fun setViewInstInfo(info: AnnoViewInstInfo?) {
        viewInstHolder.setViewInstInfo(info)
    }

    override fun handleAnnoInstConfig(config: AnnoInstConfig?): Boolean {
        return viewInstHolder.handleAnnoInstConfig(config)
    }

    /** 为容器及其所有子视图绑定生命周期 owner。 */
    fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        Logger4.e(TAG, "bindLifecyclerOwner owner=$lifecycleOwner")
        // Each call launches its own set of collectors in the owner's lifecycleScope.
        initSelfLiveData(lifecycleOwner)
        mBinding.annotateToolbar.bindLifecyclerOwner(lifecycleOwner)
        mBinding.annotateTextBox.bindLifecyclerOwner(lifecycleOwner)
        mBinding.annoCoreViewContainer.bindLifecycleOwner(lifecycleOwner)
    }

    /** 绑定 ViewInstInfo，并将其分发到所有子组件。 */
    fun bindViewInstInfo(lifecycleOwner: LifecycleOwner, viewInstInfo: AnnoViewInstInfo) {
        Logger4.e(TAG, "bindAllViewInstInfo viewInstInfo=$viewInstInfo")
        // The container's own info is set first, so compatAnnoInst resolves before the children
        // receive the same info.
        setViewInstInfo(viewInstInfo)
        mBinding.annotateToolbar.bindViewInstInfoWithLifecyclerOwner(lifecycleOwner, viewInstInfo)
        mBinding.annotateTextBox.setViewInstInfo(viewInstInfo)
        mBinding.annoCoreViewContainer.setViewInstInfo(viewInstInfo)
    }

    /** 清除所有 ViewInstInfo 引用。 */
    fun clearAllViewInstInfo() {
        Logger4.e(TAG, "clearAllViewInstInfo")
        setViewInstInfo(null)
        mBinding.annotateToolbar.clearViewInstInfo()
        mBinding.annotateTextBox.setViewInstInfo(null)
        mBinding.annoCoreViewContainer.setViewInstInfo(null)
    }

    open fun initSelfLiveData(lifecycleOwner: LifecycleOwner) {
        // With no notify registered, nothing is collected and the container ignores all events.
        val notify = AnnoCallbackRegistry.containerViewNotify ?: return
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops while the owner is below STARTED and relaunches when it returns to
            // STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { notify.repaintFlow().collect { if (handleAnnoInstConfig(it.config)) mAnnoDrawViewListener?.onRepaintAnno() } }
                launch { notify.checkToHideFlow().collect { if (handleAnnoInstConfig(it.config)) { Logger4.e(TAG, "getCheckToHideMoreAndLegalTip"); refreshLegalNotice(false) } } }
                launch { notify.showLegalTipFlow().collect { if (handleAnnoInstConfig(it.config)) { Logger4.e(TAG, "getShowLegalTip"); scheduleHideLegalNotice() } } }
                // Open toolbar tips are dismissed before the notice is refreshed with the new
                // editable flag.
                launch { notify.editModeFlow().collect { if (handleAnnoInstConfig(it.config)) { Logger4.e(TAG, "getEditMode editable=%s", it.value); dismissAllToolbarTip(); refreshLegalNotice(it.value) } } }
                launch { notify.forceBarFlow().collect { if (handleAnnoInstConfig(it.config)) mAnnoDrawViewListener?.forceBarToPoint() } }
                launch { notify.saveClickFlow().collect { if (handleAnnoInstConfig(it.config)) saveAnnotation() } }
                launch { notify.permissionResultFlow().collect { if (handleAnnoInstConfig(it.config)) handlePermissionResult(it.value) } }
                // Removing the pending runnable stops a delayed refresh from showing the notice
                // again after release.
                launch { notify.releaseFlow().collect { if (handleAnnoInstConfig(it.config)) { Logger4.e(TAG, "getRelease"); refreshLegalNotice(false); removeCallbacks(hideLegalNoticeRunnable) } } }
                // This flow matches by annoHandle rather than through handleAnnoInstConfig. With
                // no view info bound, curId is null and every event is ignored.
                launch { notify.legalTipHideFlow().collect { viewId -> val curId = getViewInstInfo()?.instConfig?.annoHandle; if (curId != null && viewId == curId) { mBinding.annotateLegalNotice.updateQuestionText(); mBinding.annotateLegalNotice.onDialogRequest() } } }
                launch { notify.uiStateFlow().collect { if (handleAnnoInstConfig(it.config)) mAnnoDrawViewListener?.beforeUISwitchState(it.value) } }
                launch { notify.saveResultFlow().collect { if (handleAnnoInstConfig(it.config)) showSaveResultDialog(it.value) } }
            }
        }
    }

    private fun saveWbOrAnnotate(isWb: Boolean) {
        Logger4.e(TAG, "reallySaveWbOrAnnotate isWb=%b", isWb)
        // Whiteboards save through the instance's save handler and report their result in a
        // callback. Everything else is saved as a bitmap by savePhotoToDevice.
        val inst = compatAnnoInst ?: return
        if (isWb) {
            inst.saveHandler.save { ok ->
                showSaveResultDialog(if (ok) AnnoSaveResultType.SAVE_SUCCESS else AnnoSaveResultType.SAVE_FAIL)
            }
        } else {
            savePhotoToDevice(inst)
        }
    }

    private fun setupToolbarConfigSaver() {
        mBinding.annotateToolbar.configSaver = mBinding.annotateTextBox.getTextMenuConfig()
    }

    private fun refreshLegalNotice(hasEditable: Boolean) {
        val api = AnnoCallbackRegistry.annoBizApi
        val inst = compatAnnoInst
        if (inst != null) {
            val legalEnabled = inst.info.legal.enabled
            val drawType = inst.info.drawInfo.drawType
            // All four conditions must hold. For example, with hasEditable true, legal enabled and
            // an API present, a false shouldShowLegal(drawType) still leaves the notice GONE.
            val visible = hasEditable && legalEnabled && api != null && api.shouldShowLegal(drawType)
            mBinding.annotateLegalNotice.apply {
                setAnnoDrawType(drawType)
                visibility = if (visible) VISIBLE else GONE
                if (visible) updateQuestionText()
            }
            // The base isInEditMode returns false, so unless a subclass overrides it the toolbar
            // event carries false.
            val edit = isInEditMode(legalEnabled)
            // If AnnoManager has no coroutine scope, the tip presenter is not told anything.
            AnnoManager.coroutineScope?.launch {
                AnnoManager.toolbarTipPresenter?.showMoreAndLegalNotice(
                    AnnoActionEvent(inst.info.config, edit))
            }
        }
    }

    private fun dismissAllToolbarTip() {
        val inst = compatAnnoInst ?: return
        val config = inst.info.config
        AnnoManager.coroutineScope?.launch {
            AnnoManager.toolbarTipPresenter?.dismissAllTip(AnnoActionEvent(config, Unit))
        }
    }

    private fun scheduleHideLegalNotice() {
        // The refresh runs 300 ms later. Calling this again while a post is pending queues another
        // post.
        postDelayed(hideLegalNoticeRunnable, POST_DELAY_MS)
    }

    private fun handlePermissionResult(result: ContainerViewNotify.ActionParams) {
        // For an interrupted save, a grant result of 0 saves a whiteboard with save(true) or saves
        // a photo for OTHER, and other draw types save nothing. The interrupt dialog is dismissed
        // whether or not permission was granted.
        if (result.requestType == AnnoSaveRequestType.SAVE_INTERUPT_ANNOTATE) {
            if (result.grantResult == 0) {
                val inst = compatAnnoInst ?: return
                val drawType = inst.info.drawInfo.drawType
                if (drawType.isWb()) {
                    inst.saveHandler.save(true) { ok ->
                        showSaveResultDialog(
                            if (ok) AnnoSaveResultType.SAVE_SUCCESS else AnnoSaveResultType.SAVE_FAIL)
                    }
                } else if (drawType == AnnoDrawType.OTHER) {
                    savePhotoToDevice(inst)
                }
            }
            showSaveInterruptDialog()
        } else if (result.grantResult == 0) {
            // For other request types, a grant starts the save, treated as a whiteboard save only
            // for SAVE_WB.
            saveWbOrAnnotate(result.requestType == AnnoSaveRequestType.SAVE_WB)
        } else {
            // Example: a request at time t and a denial at t+400 gives a diff of 400, which is
            // within 1000 ms. Because the time is then reset to 0, a later denial with no new
            // request gives a diff equal to the current time and shows no dialog.
            val now = System.currentTimeMillis()
            val diff = now - lastPermissionRequestTime
            lastPermissionRequestTime = 0
            val acti = context
            // Only a quick denial for which Android reports no rationale to show opens the
            // unable-to-access dialog. Here the context itself must be a FragmentActivity, while
            // the save paths search the view tree for one.
            if (acti is FragmentActivity && diff <= 1000) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(acti, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Logger4.e(TAG, "handleRequestPermissionResult showDialog")
                    PermissionUnableAccessDialog.show(acti.supportFragmentManager,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    private fun savePhotoToDevice(annoInst: AnnoInstance) {
        Logger4.e(TAG, "savePhotoToDevice")
        val api = AnnoCallbackRegistry.annoBizApi ?: return
        val activity = ActivityUtils.findFragmentActivity(this) ?: return
        // When saving is not allowed, the method returns without showing any result dialog.
        if (!api.canSave()) return
        val info = annoInst.info
        var isWhiteBoard: Boolean
        // Photo annotations take the bitmap from the listener. Other types fetch it from the API
        // by annoHandle and flag, and the saver is told which kind it is.
        val sdkBitmap: Bitmap? = if (info.drawInfo.isPhoto()) {
            isWhiteBoard = false
            mAnnoDrawViewListener?.currentBitmap()
        } else {
            isWhiteBoard = true
            api.getBitmap(info.config.annoHandle, info.drawInfo.flag)
        }
        // A missing bitmap ends the save silently, with neither a success nor a failure dialog.
        if (sdkBitmap == null) return
        showSaveResultDialog(
            if (AnnoPhotoSaver.save(activity, sdkBitmap, isWhiteBoard)) AnnoSaveResultType.SAVE_SUCCESS
            else AnnoSaveResultType.SAVE_FAIL)
    }

    private fun showSaveResultDialog(resultType: AnnoSaveResultType) {
        val act = context
        // A context that is not a FragmentActivity shows no result at all.
        if (act !is FragmentActivity) return
        Logger4.e(TAG, "showSaveResultDialog type=%s", resultType)
        AnnoSavePageResultDialog.show(act.supportFragmentManager, resultType)
    }

    private fun saveAnnotation() {
        val annoInst = compatAnnoInst ?: return
        val api = AnnoCallbackRegistry.annoBizApi ?: return
        val requestType = if (annoInst.info.drawInfo.drawType.isWb()) AnnoSaveRequestType.SAVE_WB
        else AnnoSaveRequestType.SAVE_NORMAL_ANNOTATE
        val activity = ActivityUtils.findFragmentActivity(this) ?: return
        // With permissions already granted, the save starts immediately.
        if (AnnoSaveCallbacks.hasPermissions(activity)) saveWbOrAnnotate(requestType == AnnoSaveRequestType.SAVE_WB)
        else {
            // The pending request is recorded before asking, so the permission result can be tied
            // back to this view info.
            AnnoCallbackRegistry.saveCallbacks?.setPendingRequest(requestType, getViewInstInfo())
            // Without a save provider, the pending request stays recorded but no permission is
            // requested.
            val permissions = AnnoCallbackRegistry.saveProvider?.getRequiredPermissions(requestType) ?: return
            // The timestamp is taken right before the request, for the 1000 ms check in
            // handlePermissionResult.
            lastPermissionRequestTime = System.currentTimeMillis()
            AnnoSaveCallbacks.requestPermissions(activity, permissions)
        }
    }

    private fun showSaveInterruptDialog() {
        val activity = ActivityUtils.findFragmentActivity(this) ?: return
        // The API dismisses the interrupt UI, and the interrupt dialog's view model is then
        // cleared for the activity.
        AnnoCallbackRegistry.annoBizApi?.dismissSaveInterrupt(activity)
        AnnoSaveInteruptDialog.clearViewModel(activity)
    }

    /** 获取当前绑定的 AnnoViewInstInfo。 */
    override fun getViewInstInfo(): AnnoViewInstInfo? = viewInstHolder.getViewInstInfo()

    /** 获取当前 ViewInstInfo 对应的 AnnoInstance。 */
    val compatAnnoInst: AnnoInstance?
        get() = findInstance(getViewInstInfo()?.instConfig)

    fun setShareContentViewListener(annoDrawViewListener: AnnoDrawViewListener) {
        // Replaces any earlier listener. Repaint, bar, UI-state and photo-bitmap calls go to the
        // listener set last.
        mAnnoDrawViewListener = annoDrawViewListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger4.e(TAG, "%s onAttachedToWindow", this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger4.e(TAG, "%s onDetachedFromWindow", this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val annoInst = compatAnnoInst
        // While the bound instance has legal enabled, every touch is consumed here instead of
        // falling through to the default handling.
        return if (annoInst != null && annoInst.info.legal.enabled) true else super.onTouchEvent(ev)
    }

    companion object {
        private const val TAG = "AnnoContainer"
        /**
         * The delay in milliseconds before the legal notice refresh posted by
         * scheduleHideLegalNotice runs.
         */
        private const val POST_DELAY_MS = 300L
    }
}
