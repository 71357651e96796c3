/*
 * Shows the content being shared out and turns it into captured frames. Conference state flows
 * arrive on the view lifecycle. For each share command it builds the matching BaseShareOutView
 * subtype, makes it the only child of the container, and reports it to the controller. The
 * feed-data state drives a capture state machine (Started, Stopped, Paused, Resumed) that moves
 * the view model and the share view together, and fragment pause/resume feed into the same
 * machine. Each capture request from the view model draws the share view, then the controller,
 * into the view model's cached canvas and returns the cached bitmap. The fields are set in
 * onCreateView and the observers start in onViewCreated.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.cmmlib.AppUtil
import com.belrozo.nydus.camera.ZMCameraMgr
import us.zoom.component.businessline.meeting.feature.share.outer.ui.viewmodel.ShareOutUiViewModel
import us.zoom.component.support.other.utility.telemetry.ZmTelemetryEvent
import us.zoom.component.support.other.utility.telemetry.ZmTelemetryReporter
import us.zoom.ktx.viewLifecycleOwnerOrNull
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.BaseShareOutView
import us.zoom.proguard.CameraShareOutView
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingHelperC
import us.zoom.proguard.NavigationTarget
import us.zoom.proguard.OrientationHelper
import us.zoom.proguard.PdfShareOutView
import us.zoom.proguard.PictureShareOutView
import us.zoom.proguard.ShareCommands
import us.zoom.proguard.ShareInfo
import us.zoom.proguard.ShareOutFeedState
import us.zoom.proguard.ShareState
import us.zoom.proguard.ViewActionHandler
import us.zoom.proguard.ZappShareOutView
import us.zoom.videomeetings.R
import us.zoom.videomeetings.R.string as RString
import us.zoom.videomeetings.databinding.ShareOutUiFragmentLayoutBinding
import kotlinx.coroutines.launch

/**
 * The controller comes from the host activity, so outside an activity every controller call below
 * is skipped through its safe call.
 */
class ShareOutUiFragment : Fragment() {

    companion object {
        /**
         * Used as the log tag for every Logger4 call in this class.
         */
        const val TAG = "ShareOutUiFragment"
    }

    /**
     * Scoped to this fragment's own view model store, not to its view, so it outlives a destroyed
     * and recreated view.
     */
    private var viewModel: ShareOutUiViewModel? = null

    private var binding: ShareOutUiFragmentLayoutBinding? = null

    /**
     * Null when there was no activity at onCreateView; all uses are safe calls, so those steps are
     * then skipped.
     */
    private var controller: OrientationHelper? = null

    /**
     * The view currently in the container; it is replaced only through setShareOutView, so the
     * previous one is always released.
     */
    private var shareOutView: BaseShareOutView? = null

    /**
     * The last command seen by checkCurrentBaseShareViewValidation, compared by equality so that a
     * repeated command does not rebuild the view.
     */
    private var lastContentInfo: ShareCommands? = null

    /**
     * The last Active value acted on. It is cleared on Inactive, so the next Active always
     * restarts capture.
     */
    private var lastFeedDataState: ShareOutFeedState.Active? = null

    /**
     * The current capture state. It starts as Stopped and changes only inside
     * updateCapturingFrameState.
     */
    private var capturingFrameState: ShareState = ShareState.Stopped

    /**
     * Reset in onCreateView, because each new binding brings a new container that must be handed
     * to the controller again.
     */
    private var isContainerInitialized: Boolean = false


    private fun getShareOutContainer() : FrameLayout? {
        return binding?.shareOutUiContainer
    }

    private fun getFlashLightButton() : ImageButton? {
        return binding?.flashLightButton
    }

    /**
     * Runs from onViewCreated, after the binding exists. Without a binding, no listener is set.
     */
    private fun initClickListener() {
        Logger4.info(TAG, "[initClickListener]")
        getFlashLightButton()?.apply {
            DisplayUtils.prepareView(this)
            setOnClickListener {
                onFlashLightButtonClicked(it)
            }
        }
    }

    /**
     * Called before each content switch, so the controller has the container before
     * onShareViewChanged. The flag is set only when both the container and the context exist, so
     * an early call is retried on the next update. The flag is set even when the controller is
     * null.
     */
    private fun initContainerIfNeed() {
        Logger4.info(TAG, "[initContainerIfNeed] isContainerInitialized:$isContainerInitialized")
        getShareOutContainer()?.takeIf { !isContainerInitialized }?.let {
            context?.let { context ->
                controller?.initContainer(it, viewLifecycleOwner, context)
                isContainerInitialized = true
            }
        }
    }

    /**
     * Starts five independent collectors in the view lifecycle scope. repeatOnLifecycle cancels
     * each one when the view drops below STARTED and restarts it on return, so nothing is handled
     * while the view is stopped. Each flow has its own coroutine, so no order is fixed between
     * content, feed-state, rotation, capture and source updates.
     */
    private fun initObserver() {
        Logger4.info(TAG, "[initObserver]")
        val minState = Lifecycle.State.STARTED
        viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(minState) {
                ConfInjector.uiState.contentInfo.collect {
                    updateShareOutContentInfo(it)
                }
            }
        }
        viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(minState) {
                ConfInjector.uiState.feedDataState.collect {
                    updateShareOutFeedDataState(it)
                }
            }
        }
        viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(minState) {
                ConfInjector.notifications.videoRotationChanged.collect {
                    onVideoRotationChanged()
                }
            }
        }
        viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(minState) {
                // When viewModel is null this collects nothing. Each emission asks for one frame
                // to be drawn.
                viewModel?.captureFrameRequests?.collect {
                    feedCaptureFrameImpl()
                }
            }
        }
        viewLifecycleOwnerOrNull()?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(minState) {
                ConfInjector.uiState.sourceInfo.collect {
                    updateShareOutSourceInfo(it)
                }
            }
        }
    }

    /**
     * Public so the host can read the frame drawn last. Returns null when there is no view model.
     */
    fun getCapturedBitmap() : Bitmap? {
        return viewModel?.getCachedBitmap()
    }

    fun getCapturedCanvas() : Canvas? {
        return viewModel?.getCachedCanvas()
    }

    /**
     * Ignores a move to the current state. It rejects Paused and Resumed while the feed state is
     * not Active, so lifecycle callbacks cannot pause or resume capture without a feed. For
     * example, going from Stopped to Paused with an Inactive feed only logs a warning and stays
     * Stopped. The field is updated after the callback, so onCapturingFrameStateChanged still sees
     * the old value in capturingFrameState.
     */
    private fun updateCapturingFrameState(targetState: ShareState) {
        if (capturingFrameState == targetState) {
            // do nothing
            return
        }
        if ((targetState == ShareState.Resumed || targetState == ShareState.Paused) && !isFeedDataCapturing()) {
            // invalid state
            Logger4.warn(TAG, "[currentCapturingFrameState] invalid value:$targetState")
            return
        }
        Logger4.info(TAG, "[currentCapturingFrameState] from $capturingFrameState to $targetState")
        onCapturingFrameStateChanged(state = targetState)
        capturingFrameState = targetState
    }

    /**
     * Returns whether drawing may go on. A missing container, a missing share view or an empty
     * container returns true, and checkBlendShareContent then returns false for the first two.
     * With a positive size, the view model gets the size through checkCachedBitmapSize, then
     * createCachedBitmapAndCanvas. Its bitmap and canvas are passed to
     * controller.onCachedBitmapCreated, and a null result (no view model) counts as true.
     */
    private fun checkCachedBitmap() : Boolean {
        val container = getShareOutContainer() ?: run {
            Logger4.warn(TAG, "[checkCachedBitmap] container is null")
            return true
        }
        val shareOutView = shareOutView ?: run {
            Logger4.warn(TAG, "[checkCachedBitmap] shareOutView is null")
            return true
        }
        if (container.childCount < 1) {
            Logger4.warn(TAG, "[checkCachedBitmap] container is empty")
            return true
        }
        val shareWidth = shareOutView.shareContentWidth
        val shareHeight = shareOutView.shareContentHeight
        // A width of 1280 with a height of 0 fails this test, logs an error and returns false, so
        // this request yields no frame.
        if (shareWidth > 0 && shareHeight > 0) {
            viewModel?.checkCachedBitmapSize(shareWidth, shareHeight)
            val result = viewModel?.createCachedBitmapAndCanvas(shareWidth, shareHeight) { bitmap, canvas ->
                controller?.onCachedBitmapCreated(bitmap, canvas)
            }
            Logger4.info(TAG, "[checkCachedBitmap] result:$result")
            return result ?: true
        }
        Logger4.error(TAG, "[checkCachedBitmap] container size is invalid")
        return false
    }

    /**
     * Runs once per captureFrameRequests emission. If drawing fails, nothing goes to the view
     * model, so that request produces no frame.
     */
    private fun feedCaptureFrameImpl() {
        Logger4.info(TAG, "[feedCaptureFrameImpl]")
        getDrawingBitmap()?.let {
            viewModel?.onFrameCaptured(bitmap = it)
        }
    }

    /**
     * The order matters. checkCachedBitmap sizes the bitmap and canvas for the current content
     * before the share view draws into the canvas. The controller draws after that on the same
     * canvas, so its output lands on top. && short-circuits, so nothing is drawn when sizing
     * returns false.
     */
    private fun getDrawingBitmap() : Bitmap? {
        if (checkCachedBitmap() && this.checkBlendShareContent()) {
            controller?.drawOnCanvas(getCapturedCanvas())
            return getCapturedBitmap()
        }
        Logger4.error(TAG, "[getDrawingBitmap] failed")
        return null
    }

    /**
     * Releases the old view even when the new one is null. Removing views from the container is
     * left to the callers.
     */
    private fun setShareOutView(newView: BaseShareOutView?) {
        shareOutView?.release()
        shareOutView = newView
    }

    /**
     * Called by the host. After forwarding the change to the share view, it re-places the
     * flashlight button using the toolbar height as its bottom offset.
     */
    fun onToolbarVisibilityChanged(isShown: Boolean, toolbarHeight: Int, isInHalfOpenMode: Boolean)
    {
        Logger4.info(TAG, "[onToolbarVisibilityChanged] isVisible:$isShown, toolbarHeight:$toolbarHeight, isInHalfOpenMode:${isInHalfOpenMode}")
        shareOutView?.onToolbarVisibilityChanged(isShown, toolbarHeight, isInHalfOpenMode)
        refreshFlashLightButtonVisibility(isShown, toolbarHeight)
    }

    /**
     * Ignores a null command, and a command equal to the last one when the current view already
     * has the matching type. Without a context it returns before the check, so lastContentInfo
     * keeps its old value. The check records the command as a side effect, so it runs once per
     * command. A screen-share command only logs and keeps the existing view.
     */
    private fun updateShareOutContentInfo(info: ShareCommands?) {
        Logger4.info(TAG, "[updateShareOutContentInfo] info:$info")
        val commandInfo = info ?: return
        val context = context ?: run {
            Logger4.error(TAG, "[updateShareOutContentInfo] context is null")
            return
        }
        if (checkCurrentBaseShareViewValidation(commandInfo)) {
            Logger4.info(TAG, "[updateShareOutContentInfo] not need update")
            return
        }
        initContainerIfNeed()
        // A new command type needs a branch here and one in checkCurrentBaseShareViewValidation.
        when(commandInfo) {
            is ShareCommands.ShareCameraCommand -> {
                switchToCameraContent(commandInfo, context)
            }
            is ShareCommands.ShareCameraPictureCommand -> {
                switchToCameraPictureContent(commandInfo, context)
            }
            is ShareCommands.SharePdfCommand -> {
                switchToPdfContent(commandInfo, context)
            }
            is ShareCommands.ShareScreenCommand -> {
                Logger4.error(TAG, "[updateShareOutContentInfo] screen share doesn't need ui")
            }
            is ShareCommands.ShareOldWhiteBoardCommand -> {
                switchToOldWhiteBoardContent(commandInfo, context)
            }
            is ShareCommands.ShareImagesCommand -> {
                switchToMultipleImageContent(commandInfo, context)
            }
            is ShareCommands.ShareWebUrlCommand -> {
                switchToWebViewContent(commandInfo, context)
            }
            is ShareCommands.ShareZappCommand -> {
                switchToZappContent(commandInfo, context)
            }
        }
    }

    /**
     * Reads the current flow values rather than collecting them, so the button changes only when
     * this is called. It is shown only when the feed is not Inactive, the toolbar is visible, the
     * flashlight is supported and the command is a camera or camera-picture command. The bottom
     * margin is toolbar height plus zm_margin_small: for example 120 px plus 8 px gives 128 px.
     * Without a context the margin is 0.
     */
    fun refreshFlashLightButtonVisibility(isToolbarVisible: Boolean, toolbarHeight: Int) {
        val isFeedDataInactive: Boolean = ConfInjector.uiState.feedDataState.value is ShareOutFeedState.Inactive
        val isFlashSupported: Boolean = ZMCameraMgr.isSupportFlashlight()
        val cmd = ConfInjector.uiState.contentInfo.value
        val needShow = !isFeedDataInactive && isToolbarVisible && isFlashSupported && (cmd is ShareCommands.ShareCameraCommand || cmd is ShareCommands.ShareCameraPictureCommand)
        Logger4.info(TAG, "[refreshFlashLightButtonVisibility] needShow:$needShow, support:$isFlashSupported")
        val margin = context?.resources?.getDimensionPixelSize(R.dimen.zm_margin_small) ?: 0
        if (needShow) {
            getFlashLightButton()?.let {
                val params = it.layoutParams
                if (params is ConstraintLayout.LayoutParams) {
                    params.bottomMargin = toolbarHeight + margin
                    it.layoutParams = params
                } else {
                    it.layoutParams = null
                }
                it.visibility = View.VISIBLE
            }
            refreshFlashLightButtonStyle()
            // Measured after the button is made visible and styled. A missing button reports 0,
            // the same height as when it is hidden.
            controller?.setFlashLightButtonHeight(getFlashLightButton()?.let {
                DisplayUtils.getViewHeight(it)
            } ?: 0)
        } else {
            getFlashLightButton()?.visibility = View.GONE
            controller?.setFlashLightButtonHeight(0)
        }
    }

    /**
     * Returns false only when the container or the share view is missing. When the controller
     * reports the blend as interrupted, it returns true without drawing the share content, so
     * getDrawingBitmap still lets the controller draw and returns the bitmap. A null canvas also
     * skips drawing but returns true.
     */
    private fun checkBlendShareContent() : Boolean {
        getShareOutContainer() ?: run {
            Logger4.warn(TAG, "[checkBlendShareContent] container is null")
            return false
        }
        val shareOutView = shareOutView ?: run {
            Logger4.warn(TAG, "[checkBlendShareContent] shareOutView is null")
            return false
        }
        if (controller?.isBlendInterrupted() == true) {
            Logger4.info(TAG, "[checkBlendShareContent] interrupt")
            return true
        }
        getCapturedCanvas()?.let {
            shareOutView.drawShareContent(it)
        }
        return true
    }

    /**
     * Re-reads the flashlight state after toggling, so the icon and description follow the manager
     * and not just the click.
     */
    private fun onFlashLightButtonClicked(view: View) {
        ConfInjector.di.flashLightManager.toggleFlashLight()
        refreshFlashLightButtonStyle()
    }

    /**
     * The refresh callback here calls controller.refreshContent instead of recaptureFrame.
     * AppUtil.delShareTmp runs on each URI path right after setImagesUri. Like every switch below,
     * the view is built even without a container but is installed only when one exists. Installing
     * releases the old view, sets the capture flags, replaces the container's children, then
     * notifies the controller last, when the view is attached.
     */
    private fun switchToMultipleImageContent(info: ShareCommands.ShareImagesCommand, context: Context) {
        Logger4.info(TAG, "[switchToMultipleImageContent] info:$info")
        val newShareView: BaseShareOutView = MeetingHelperC(
            { controller?.refreshContent() },
            context
        ).also {
            it.layoutParams = FrameLayout.LayoutParams(-1, -1)
            it.setImagesUri(info.uris)
            info.uris.forEach { uri ->
                AppUtil.delShareTmp(uri.path)
            }
        }
        getShareOutContainer()?.let { container ->
            setShareOutView(newShareView)
            viewModel?.setCaptureSupported(true)
            viewModel?.setAutoCapture(false)
            container.removeAllViews()
            container.addView(newShareView)
            controller?.onShareViewChanged(info, newShareView)
        }
    }

    /**
     * The bitmap is set and refreshImage is called before the view is attached. Auto capture is
     * off, so frames come from requests.
     */
    private fun switchToCameraPictureContent(info: ShareCommands.ShareCameraPictureCommand, context: Context) {
        Logger4.info(TAG, "[switchToCameraPictureContent] info:$info")
        val newShareView: BaseShareOutView = PictureShareOutView(
            { viewModel?.recaptureFrame() },
            context
        ).also {
            it.layoutParams = FrameLayout.LayoutParams(-1, -1)
            it.setImageBitmap(info.bitmap)
            it.refreshImage()
        }
        getShareOutContainer()?.let { container ->
            setShareOutView(newShareView)
            viewModel?.setCaptureSupported(true)
            viewModel?.setAutoCapture(false)
            container.removeAllViews()
            container.addView(newShareView)
            controller?.onShareViewChanged(info, newShareView)
        }
    }

    /**
     * Uses the same view class as image content but sets no images.
     * checkCurrentBaseShareViewValidation cannot tell the two apart by type, so only command
     * equality prevents a rebuild.
     */
    private fun switchToOldWhiteBoardContent(info: ShareCommands.ShareOldWhiteBoardCommand, context: Context) {
        Logger4.info(TAG, "[switchToOldWhiteBoardContent] info:$info")
        val newShareView: BaseShareOutView = MeetingHelperC(
            { viewModel?.recaptureFrame() },
            context
        ).also {
            it.layoutParams = FrameLayout.LayoutParams(-1, -1)
        }
        getShareOutContainer()?.let { container ->
            setShareOutView(newShareView)
            viewModel?.setCaptureSupported(true)
            viewModel?.setAutoCapture(false)
            container.removeAllViews()
            container.addView(newShareView)
            controller?.onShareViewChanged(info, newShareView)
        }
    }

    /**
     * If the current view is already a camera view, only the camera id changes. The view is not
     * released and the controller is not notified. A new camera view marks capture as unsupported
     * and leaves the auto-capture setting as it was. The telemetry event is reported once through
     * reportOnce.
     */
    private fun switchToCameraContent(info: ShareCommands.ShareCameraCommand, context: Context) {
        val shareView = shareOutView
        if (shareView != null && shareView is CameraShareOutView) {
            Logger4.info(TAG, "[switchToCameraContent] already switched, set new camera Id")
            shareView.updateCameraId(info.cameraId)
            return
        }
        ZmTelemetryReporter.reportOnce(ZmTelemetryEvent.SHARE_OUT_SWITCH_TO_CAMERA_CONTENT)
        Logger4.info(TAG, "[switchToCameraContent] info:$info")
        val newShareView: BaseShareOutView = CameraShareOutView({ viewModel?.recaptureFrame() }, context).also {
            it.setCameraId(info.cameraId)
            it.layoutParams = FrameLayout.LayoutParams(-1, -1)
        }
        getShareOutContainer()?.let { container ->
            setShareOutView(newShareView)
            viewModel?.setCaptureSupported(false)
            container.removeAllViews()
            container.addView(newShareView)
            controller?.onShareViewChanged(info, newShareView)
        }
    }

    /**
     * The PDF is loaded from the command's file name and path before the view is attached.
     */
    private fun switchToPdfContent(info: ShareCommands.SharePdfCommand, context: Context) {
        Logger4.info(TAG, "[switchToPdfContent] info:$info")
        val newShareView: BaseShareOutView = PdfShareOutView(
            { viewModel?.recaptureFrame() },
            context
        ).also {
            it.layoutParams = FrameLayout.LayoutParams(-1, -1)
            it.loadPdf(info.fileName, info.filePath)
        }
        getShareOutContainer()?.let { container ->
            setShareOutView(newShareView)
            viewModel?.setCaptureSupported(true)
            viewModel?.setAutoCapture(false)
            container.removeAllViews()
            container.addView(newShareView)
            controller?.onShareViewChanged(info, newShareView)
        }
    }

    /**
     * A current web view is reused by loading the new URL into it. ViewActionHandler.create can
     * return null, and then a placeholder replaces the content. The first callback reports whether
     * the controller blocks capture, and false when there is no controller. Auto capture is on for
     * web content.
     */
    private fun switchToWebViewContent(info: ShareCommands.ShareWebUrlCommand, context: Context) {
        val shareView = shareOutView
        if (shareView != null && shareView is ViewActionHandler) {
            Logger4.info(TAG, "[switchToWebViewContent] already switched, load new url")
            shareView.setWebViewUrl(info.url)
            return
        }
        Logger4.info(TAG, "[switchToWebViewContent] info:$info")
        val newShareView = ViewActionHandler.create({ controller?.isCaptureBlocked() ?: false }, { viewModel?.recaptureFrame() }, context)
        // Without a web view, capture status and controller content are cleared and the
        // placeholder is shown instead.
        if (newShareView == null) {
            setEmptyShareOutView()
            return
        }
        newShareView.let {
            it.layoutParams = FrameLayout.LayoutParams(-1, -1)
            it.setWebViewUrl(info.url)
        }
        getShareOutContainer()?.let { container ->
            setShareOutView(newShareView)
            viewModel?.setCaptureSupported(true)
            viewModel?.setAutoCapture(true)
            container.removeAllViews()
            container.addView(newShareView)
            controller?.onShareViewChanged(info, newShareView)
        }
    }

    /**
     * Unlike web content there is no reuse path, so every Zapp command that passes the validation
     * check builds a new view. Auto capture is on.
     */
    private fun switchToZappContent(info: ShareCommands.ShareZappCommand, context: Context) {
        Logger4.info(TAG, "[switchToZappContent] info:$info")
        val newShareView: BaseShareOutView = ZappShareOutView(
            { controller?.isCaptureBlocked() ?: false },
            { viewModel?.recaptureFrame() },
            context
        ).also {
            it.layoutParams = FrameLayout.LayoutParams(-1, -1)
            it.loadZapp(info.appId, info.appUrl)
        }
        getShareOutContainer()?.let { container ->
            setShareOutView(newShareView)
            viewModel?.setCaptureSupported(true)
            viewModel?.setAutoCapture(true)
            container.removeAllViews()
            container.addView(newShareView)
            controller?.onShareViewChanged(info, newShareView)
        }
    }

    /**
     * Any new Active value that differs from the last one goes through Stopped, then Started, so
     * changed feed parameters always stop the old capture. For example, when capture is Started
     * and Active A becomes Active B, the stop side effects run before the start ones. From
     * Stopped, the first call is ignored and only Started runs. Inactive stops capture and clears
     * the cache, so the same Active value later restarts it.
     */
    private fun updateShareOutFeedDataState(value: ShareOutFeedState) {
        when(value) {
            is ShareOutFeedState.Active -> {
                if (lastFeedDataState != value) {
                    updateCapturingFrameState(ShareState.Stopped)
                    updateCapturingFrameState(ShareState.Started)
                    lastFeedDataState = value
                }
            }
            is ShareOutFeedState.Inactive -> {
                updateCapturingFrameState(ShareState.Stopped)
                lastFeedDataState = null
            }
        }
    }

    /**
     * A null source is ignored; any other is forwarded to the controller.
     */
    private fun updateShareOutSourceInfo(info: ShareInfo?) {
        Logger4.info(TAG, "[updateShareOutSourceInfo] info:$info")
        info ?: return
        controller?.updateSourceInfo(info)
    }

    /**
     * The view model changes first, then the share view, and the controller is told last for every
     * state. Stopped also hides the flashlight button and saves the flashlight status.
     */
    private fun onCapturingFrameStateChanged(state: ShareState) {
        Logger4.info(TAG, "[onCapturingFrameStateChanged] state:$state")
        when(state) {
            is ShareState.Started -> {
                viewModel?.startCapture()
                shareOutView?.start()
                controller?.refreshContent()
                controller?.refreshContent()
            }
            is ShareState.Stopped -> {
                viewModel?.resetCaptureStatus()
                shareOutView?.stop()
                saveFlashLightStatusWhenCaptureStop()
            }
            is ShareState.Paused -> {
                viewModel?.pauseCapture()
                shareOutView?.pause()
            }
            is ShareState.Resumed -> {
                viewModel?.resumeCapture()
                shareOutView?.resume()
            }
        }
        controller?.onCapturingFrameStateChanged(state)
    }

    /**
     * Reads the current feed-state value, so the result matches the flow even before its collector
     * has run.
     */
    private fun isFeedDataCapturing() : Boolean {
        return ConfInjector.uiState.feedDataState.value is ShareOutFeedState.Active
    }

    /**
     * True only when the current view's type matches the command and the command equals the
     * previous one. For example, the same camera command arriving twice returns false the first
     * time when no camera view exists, and true the second time. The command is always recorded,
     * even when the result is false. Screen share always gives false, so each screen command
     * reaches the switch and is logged.
     */
    private fun checkCurrentBaseShareViewValidation(info: ShareCommands) : Boolean {
        val isInitialized = when(info) {
            is ShareCommands.ShareCameraCommand -> shareOutView is CameraShareOutView
            is ShareCommands.ShareCameraPictureCommand -> shareOutView is PictureShareOutView
            is ShareCommands.ShareOldWhiteBoardCommand -> shareOutView is MeetingHelperC
            is ShareCommands.SharePdfCommand -> shareOutView is PdfShareOutView
            is ShareCommands.ShareScreenCommand -> false
            is ShareCommands.ShareImagesCommand -> shareOutView is MeetingHelperC
            is ShareCommands.ShareWebUrlCommand -> shareOutView is ViewActionHandler
            is ShareCommands.ShareZappCommand -> shareOutView is ZappShareOutView
        }
        val isLastContent = (info == lastContentInfo)
        lastContentInfo = info
        val result = isInitialized && isLastContent
        Logger4.info(TAG, "[checkCurrentBaseShareViewValidation] isInitialized:$isInitialized, isSameAsCache:$isLastContent")
        return result
    }

    /**
     * Forwards the rotation to the current view, if any.
     */
    private fun onVideoRotationChanged() {
        Logger4.info(TAG, "[onVideoRotationChanged]")
        shareOutView?.onVideoRotationChanged()
    }

    /**
     * Picks the icon and accessibility text from the current flashlight state. Inside apply,
     * context is the button's own, so it is non-null. The text set depends on whether the device
     * supports a touch screen.
     */
    private fun refreshFlashLightButtonStyle() {
        Logger4.info(TAG, "[refreshFlashLightButtonStyle]")
        val isLightOn = ConfInjector.di.flashLightManager.isFlashLightOn()
        getFlashLightButton()?.apply {
            setImageResource(
                if (isLightOn) {
                    R.drawable.icon_flashlight_on
                } else {
                    R.drawable.icon_flashlight_off
                }
            )
            contentDescription = if (ZmDeviceUtils.isTouchScreenSupported(context)) {
                context.resources.getString(if (isLightOn) {
                    RString.zm_accessibility_flashlight_on_202108
                } else {
                    RString.zm_accessibility_flashlight_off_202108
                })
            } else {
                context.resources.getString(if (isLightOn) {
                    RString.zm_accessibility_flashlight_on_voice_211508
                } else {
                    RString.zm_accessibility_flashlight_off_voice_211508
                })
            }
        }
    }

    /**
     * Runs on every transition to Stopped, so the button is hidden whenever capture stops.
     */
    private fun saveFlashLightStatusWhenCaptureStop() {
        Logger4.info(TAG, "[saveFlashLightStatusWhenCaptureStop]")
        getFlashLightButton()?.visibility = View.GONE
        ConfInjector.di.flashLightManager.saveFlashLightStatus()
    }

    /**
     * Releases the current view, resets capture status and clears the controller's content.
     * capturingFrameState is left unchanged. The container then holds only a full-size blank view
     * that opens the WebViewUnavailable target when tapped.
     */
    private fun setEmptyShareOutView() {
        Logger4.info(TAG, "[setEmptyShareOutView]")
        setShareOutView(null)
        viewModel?.resetCaptureStatus()
        controller?.clearContent()
        getShareOutContainer()?.let { container ->
            container.removeAllViews()
            val placeHolder = View(container.context).also { view ->
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                view.setOnClickListener { _ ->
                    ConfInjector.api?.navigator?.navigate(view.context, NavigationTarget.WebViewUnavailable)
                }
            }
            container.addView(placeHolder)
        }
    }

    /**
     * Public entry point for the host to ask the view model for a fresh frame.
     */
    fun onRecaptureRequested() {
        Logger4.info(TAG, "[recaptureFrame]")
        viewModel?.recaptureFrame()
    }

    /**
     * Resets the container flag, because a new binding means a new container. The controller is
     * built only when an activity is present.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isContainerInitialized = false
        binding = ShareOutUiFragmentLayoutBinding.inflate(inflater)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ShareOutUiViewModel::class.java]
        controller = activity?.let {
            OrientationHelper.from(it)
        }
        return binding?.root
    }

    /**
     * Releases the current view before super and drops the binding after. Because shareOutView
     * becomes null, the next view rebuilds its content even for an unchanged command, since the
     * type check fails. capturingFrameState and lastContentInfo are kept.
     */
    override fun onDestroyView() {
        ConfInjector.di.flashLightManager.onShareOutViewDestroyed()
        setShareOutView(null)
        super.onDestroyView()
        binding = null
    }

    /**
     * Pauses only while the feed is Active, and before super.
     */
    override fun onPause() {
        if (isFeedDataCapturing()) {
            updateCapturingFrameState(ShareState.Paused)
        }
        super.onPause()
    }

    /**
     * Resumes after super, again only while the feed is Active.
     */
    override fun onResume() {
        super.onResume()
        if (isFeedDataCapturing()) {
            updateCapturingFrameState(ShareState.Resumed)
        }
    }

    /**
     * Observers start here, after the view exists, so their collectors are tied to this view's
     * lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initClickListener()
    }
}
