/*
 * Hosts the share-out screen for the main share scene and sits between a child ShareOutUiFragment
 * and an AnnotationDelegate. Most annotation calls that arrive through AnnotationController pass
 * through withAnnotationDelegate, so they reach the delegate only while annotationReady is true.
 * updateShareOutView sets that flag from the share-out view, and disableAnnotation clears it. The
 * delegate reads the captured canvas, bitmap and lifecycle owner back from the child fragment
 * found under R.id.shareOutUiFragment. registerUIs subscribes to rotation and annotation live
 * data, and onCreateView and onDestroyView attach and release the orientation helper.
 */
package com.belrozo.videobox.conference.ui.share.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import com.belrozo.videobox.conference.viewmodel.model.ZmRotateViewModel

import java.util.HashMap

import kotlin.LazyThreadSafetyMode

import us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment.ShareOutUiFragment
import us.zoom.proguard.ActivityClassProvider
import us.zoom.proguard.AnnotationController
import us.zoom.proguard.AnnotationDelegate
import us.zoom.proguard.AnnotationDelegateCallback
import us.zoom.proguard.AnnotationViewModel
import us.zoom.proguard.BaseShareOutView
import us.zoom.proguard.ConfActivityProvider
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.Logger4
import us.zoom.proguard.OrientationHelper
import us.zoom.proguard.OrientationObserver
import us.zoom.proguard.ShareCommands
import us.zoom.proguard.ShareInfo
import us.zoom.proguard.ShareState
import us.zoom.proguard.ViewModelManager
import us.zoom.switchscene.fragment.BaseInsideSceneFragment
import us.zoom.switchscene.ui.data.MainInsideScene
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ShareOutUiFragmentWrapperLayoutBinding

/**
 * Acts as the AnnotationController for the share-out view and receives orientation callbacks as an
 * OrientationObserver.
 */
class ShareOutUiFragmentWrapper :
    BaseInsideSceneFragment<MainInsideScene>(),
    AnnotationController, OrientationObserver {
    companion object {

        private const val TAG = "ShareOutUiFragmentWrapper"

        /**
         * Sets the visibility on the wrapper's own annotationDelegate. It is called only from
         * inside withAnnotationDelegate, so it runs only while annotation is ready.
         */
        @JvmStatic
        private fun forwardAnnotationVisibility(
            wrapper: ShareOutUiFragmentWrapper,
            isVisible: Boolean,
            API: AnnotationController
        ) {
            wrapper.annotationDelegate.setAnnotationVisible(isVisible)
        }

        /**
         * Each forwarder receives the controller that withAnnotationDelegate passes in, which is
         * annotationDelegate, so nothing here runs before annotation is ready.
         */
        @JvmStatic
        private fun forwardShareInfoToDelegate(shareInfo: ShareInfo, API: AnnotationController) {
            API.setShareInfo(shareInfo)
        }


        @JvmStatic
        private fun forwardDrawToDelegate(
            bitmap: Bitmap,
            canvas: Canvas,
            API: AnnotationController
        ) {
            API.drawAnnotation(bitmap, canvas)
        }

        /**
         * A null canvas is passed on unchanged, and the delegate decides what to do with it.
         */
        @JvmStatic
        private fun forwardCanvasToDelegate(canvas: Canvas?, API: AnnotationController) {
            API.drawAnnotationOnCanvas(canvas)
        }


        @JvmStatic
        private fun forwardShareStateToDelegate(
            shareState: ShareState,
            API: AnnotationController
        ) {
            API.setShareState(shareState)
        }


        /**
         * The int is handed to the wrapper's delegate as the video rotation. The caller updates
         * the rotate view model separately.
         */
        @JvmStatic
        private fun forwardRotationToDelegate(
            wrapper: ShareOutUiFragmentWrapper,
            height: Int,
            API: AnnotationController
        ) {
            wrapper.annotationDelegate.setVideoRotation(height)
        }


        /**
         * Logs the change and notifies the rotation handler taken from ConfInjector.
         */
        @JvmStatic
        private fun onVideoRotationChanged(degree: Int?) {
            logd("[onChanged] MY_VIDEO_ROTATION_CHANGED")
            ConfInjector.instance
                .di
                .rotationHandler().onVideoRotationChanged();
        }

        private fun logd(msg: String) {
            Logger4.debug(TAG, msg)
        }

        private fun loge(msg: String) {
            Logger4.error(TAG, msg)
        }


        /**
         * If annotation is not ready, the value is dropped rather than stored, so a change that
         * arrives before updateShareOutView reports ready has no effect on the delegate.
         */
        @JvmStatic
        private fun onAnnotationSupportChanged(
            wrapper: ShareOutUiFragmentWrapper,
            enable: Boolean?
        ) {
            logd("[onChanged] SHARE_ANNOTATION_SUPPORT_CHANGED, value:" + enable)
            wrapper.withAnnotationDelegate { forwardAnnotationSupportToDelegate(enable, wrapper, it) }
        }


        /**
         * Support changes and enable changes both end in setAnnotationEnabled, so whichever change
         * arrives last decides the delegate's state.
         */
        @JvmStatic
        private fun forwardAnnotationSupportToDelegate(
            enable: Boolean?,
            wrapper: ShareOutUiFragmentWrapper,
            API: AnnotationController
        ) {
            // A null value from the live data is ignored, so the delegate keeps its current
            // setting.
            enable?.let { wrapper.annotationDelegate.setAnnotationEnabled(it) }
        }


        @JvmStatic
        private fun onAnnotationEnableChanged(fragment: ShareOutUiFragmentWrapper, enable: Boolean?) {
            logd("[onChanged] SHAREVIEW_ANNOTATIONENABLE, value:" + enable)
            fragment.withAnnotationDelegate { forwardAnnotationEnableToDelegate(enable, fragment, it) }

        }


        @JvmStatic
        private fun forwardAnnotationEnableToDelegate(
            enable: Boolean?,
            fragment: ShareOutUiFragmentWrapper,
            API: AnnotationController
        ) {
            enable?.let { fragment.annotationDelegate.setAnnotationEnabled(it) }
        }

        @JvmStatic
        private fun createAnnotationViewModel(): AnnotationViewModel {
            return AnnotationViewModel()
        }

    }



    /**
     * Created on first access, with no locking. Its first use is in registerAnnotationLiveData or
     * unRegisterUIs.
     */
    private val annotationViewModel: AnnotationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createAnnotationViewModel()
    }

    private var orientationHelper: OrientationHelper? = null
    private var binding: ShareOutUiFragmentWrapperLayoutBinding? = null

    /**
     * Gate for withAnnotationDelegate and the availability queries. It starts false, so annotation
     * calls made before the first updateShareOutView are dropped.
     */
    private var annotationReady = false

    /**
     * Each callback looks up the child fragment again on every call. Each one returns null while
     * that fragment is missing or is not a ShareOutUiFragment.
     */
    var annotationDelegate = AnnotationDelegate(object : AnnotationDelegateCallback {

        override fun getCapturedCanvas(): Canvas? {
            return getShareOutFragment()?.getCapturedCanvas()
        }

        override fun getCapturedBitmap(): Bitmap? {
            return getShareOutFragment()?.getCapturedBitmap()
        }

        override fun getLifecycleOwner(): LifecycleOwner? {
            return getShareOutFragment()?.viewLifecycleOwner
        }

        // Returns null when this fragment is not attached to an activity.
        override fun getHostActivity(): FragmentActivity? {
            return activity
        }

        override fun refreshRecapture() {
            getShareOutFragment()?.recaptureFrame()
        }
    })

    override fun getCurrentInsideScene(): MainInsideScene = MainInsideScene.SharePresentScene

    override fun initLiveData() {
    }

    // 仅在批注就绪时把调用转发给批注代理
    private fun withAnnotationDelegate(block: (API: AnnotationController) -> Unit) {
        if (annotationReady) {
            block(annotationDelegate)
        }
    }

    override fun initAnnotation(container: FrameLayout, lifecycleOwner: LifecycleOwner, context: Context) {
        annotationDelegate.initAnnotation(container, lifecycleOwner, context)
    }

    override fun updateShareOutView(info: ShareCommands, baseShareOutView: BaseShareOutView) {
        // 先同步一下ready状态
        annotationReady = baseShareOutView.isShareOutViewReady();
        // When the view is not ready, the delegate's existing annotation is cleared, so no drawing
        // stays over a view that cannot host it.
        if (annotationReady) {
            annotationDelegate.updateShareOutView(info, baseShareOutView)

        } else {
            annotationDelegate.clearAnnotation()
        }
    }

    override fun setShareInfo(info: ShareInfo) {
        withAnnotationDelegate { forwardShareInfoToDelegate(info, it) }
    }

    override fun drawAnnotation(bitmap: Bitmap, canvas: Canvas) {
        withAnnotationDelegate() { forwardDrawToDelegate(bitmap, canvas, it) }
    }

    override fun drawAnnotationOnCanvas(canvas: Canvas?) {
        withAnnotationDelegate { forwardCanvasToDelegate(canvas, it) }
    }

    override fun setShareState(state: ShareState) {
        withAnnotationDelegate { forwardShareStateToDelegate(state, it) }
    }

    /**
     * Reports false without asking the delegate while annotation is not ready. isAnnotationActive
     * below follows the same rule.
     */
    override fun isAnnotationAvailable() : Boolean {
        if (annotationReady) {
            return annotationDelegate.isAnnotationAvailable();
        }
        return false;
    }

    override fun isAnnotationActive(): Boolean {
        if (annotationReady) {
            return annotationDelegate.isAnnotationActive();
        }
        return false;
    }

    /**
     * The delegate update is gated by readiness, but the rotate view model is updated every time.
     * A missing view model results in a null, and that update is skipped.
     */
    override fun setVideoRotation(height: Int) {
        withAnnotationDelegate() { forwardRotationToDelegate(this, height, it) }

        val rotateModel = ViewModelManager.getInstance().getViewModel(this.activity, ZmRotateViewModel::class.java.name) as ZmRotateViewModel?
        rotateModel?.updateRotation(height)
    }

    /**
     * The flag is cleared first, so every gated call is dropped until updateShareOutView reports
     * the view ready again.
     */
    override fun disableAnnotation() {
        loge("[disableAnnotation]")
        annotationReady = false;
        annotationDelegate.clearAnnotation();
    }

    /**
     * Not gated by annotationReady, so it asks the delegate even while annotation is disabled.
     */
    fun getAnnotationBitmap(): Bitmap? {
        return annotationDelegate.getAnnotationBitmap();
    }

    /**
     * The type check also rejects null, so the result is null when the container holds no fragment
     * or holds a fragment of another type.
     */
    private fun getShareOutFragment(): ShareOutUiFragment? {
        val fragment = childFragmentManager.findFragmentById(R.id.shareOutUiFragment)
        return if (fragment != null && fragment is ShareOutUiFragment) {
            fragment
        } else {
            null
        }
    }

    /**
     * Maps each annotation live data type to its handler and observes them with the activity as
     * scope and this fragment as owner.
     */
    private fun registerAnnotationLiveData() {
        loge("[registerAnnotationLiveData]")
        val annotationMap = HashMap<ZmAnnotationLiveDataType, Observer<*>>()
        annotationMap[ZmAnnotationLiveDataType.SHARE_ANNOTATION_SUPPORT_CHANGED] = Observer<Boolean> {
            onAnnotationSupportChanged(this, it)
        }
        annotationMap[ZmAnnotationLiveDataType.SHAREVIEW_ANNOTATIONENABLE] = Observer<Boolean> {
            onAnnotationEnableChanged(this, it)
        }
        annotationViewModel.observe(this.activity, this, annotationMap)


    }

    /**
     * Only the video rotation change is observed here. Its value is passed to
     * onVideoRotationChanged.
     */
    private fun registerConfStatusLiveData() {
        loge("[registerConfStatusLiveData]")
        val map = HashMap<ZmConfLiveDataType, Observer<*>>()
        map[ZmConfLiveDataType.MY_VIDEO_ROTATION_CHANGED] = Observer<Int> { onVideoRotationChanged(it) }
        mBaseAddOrRemoveConfLiveDataImpl.addObservers(this.activity, this, map)
    }

    /**
     * Half-open mode defaults to false when there is no activity. The child fragment gets the
     * toolbar height to lay itself out, and annotation visibility follows the toolbar only while
     * annotation is ready.
     */
    override fun onToolbarVisibilityChanged(isVisible: Boolean) {
        val toolbarHeight = ConfActivityProvider.getToolbarHeight(context)
        val isInHalfOpenMode = this.activity?.let { ActivityClassProvider.isInHalfOpenMode(it) } ?: false
        loge(("[onToolbarVisibilityChanged] isVisible:" + isVisible  + ", toolbarHeight:" + toolbarHeight + ", isInHalfOpenMode:")
                + isInHalfOpenMode)
        getShareOutFragment()?.onToolbarVisibilityChanged(isVisible, toolbarHeight, isInHalfOpenMode)

        withAnnotationDelegate { forwardAnnotationVisibility(this, isVisible, it) }
    }

    /**
     * Reads the toolbar state fresh from the context on each call and passes it to the child
     * fragment's flashlight button.
     */
    override fun onFlashLightButtonNeedRefresh() {
        val toolbarVisible = ConfActivityProvider.isToolbarVisible(context)
        val toolbarHeight = ConfActivityProvider.getToolbarHeight(context)
        loge("[onFlashLightButtonNeedRefresh] isToolbarVisible:" + toolbarVisible  + ", toolbarHeight:" + toolbarHeight)
        getShareOutFragment()?.refreshFlashLightButtonVisibility(toolbarVisible, toolbarHeight)
    }

    override fun getFragmentTAG(): String {
        return "user_share_presenter_fragment"
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container. The root is returned below, or null if inflation
        // left the binding unset.
        binding = ShareOutUiFragmentWrapperLayoutBinding.inflate(inflater)
        // The helper is null when there is no activity. Otherwise this fragment registers as both
        // listener and observer, and the helper is kept so onDestroyView can detach it.
        activity?.let { OrientationHelper.get(it) }.also {
            it?.addListener(this)
            it?.addObserver(this)
            orientationHelper = it
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
    /**
     * Detaches the listener and releases the helper, then releases the annotation delegate, all
     * before the base class tears down the view.
     */
    override fun onDestroyView() {
        orientationHelper?.also {

            it.removeListener(this)
            it.release()
        }
        annotationDelegate.release()
        super.onDestroyView()
    }

    /**
     * The rotation observers are registered before the annotation observers.
     */
    override fun registerUIs() {
        registerConfStatusLiveData()
        registerAnnotationLiveData()
    }

    /**
     * Removes the observers that registerAnnotationLiveData attached through the annotation view
     * model.
     */
    override fun unRegisterUIs() {
        annotationViewModel.unregister()
    }

}
