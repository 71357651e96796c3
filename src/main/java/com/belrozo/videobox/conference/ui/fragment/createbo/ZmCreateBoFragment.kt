/*
 * Hosts the breakout-room creation page as a dialog fragment. onCreateView builds a Compose page
 * from the createBo controller and collects the controller's status flow, which drives dismissal,
 * temporary hiding and title-bar content. The window size is recomputed in onStart, on
 * configuration change and on fold-state change: tablet mode gives a window at 80% of the screen,
 * and any other mode fills the screen. Conference LiveData observers are added in each onStart and
 * removed in onStop through one shared helper, and the page is cleared in onDestroy.
 */
package com.belrozo.videobox.conference.ui.fragment.createbo

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.proguard.ConfActivity as ZmConfActivity
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmBOFragmentHideEnum
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AddOrRemoveConfLiveData
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AppVersion
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmScaffold
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.R

/**
 * Implements View.OnClickListener only for the back button, which is the sole view given this
 * listener.
 */
open class ZmCreateBoFragment : ZMDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView only when the host activity is ZmConfActivity; otherwise it stays null,
     * which is why the Compose content and onDestroy reach it through safe calls.
     */
    private var createBoPage: ZmCreateBOPage? = null
    private var backButton: AppCompatImageView? = null
    private var titleView: ZMCommonTextView? = null
    private var titleBarPanel: View? = null
    /**
     * One helper holds both the conference LiveData and the command LiveData observers, so a
     * single removeAll in onStop detaches them all.
     */
    private val liveDataHelper = AddOrRemoveConfLiveData()

    /**
     * Open so that subclasses can change the tag used both for logging and as the fragment tag in
     * show.
     */
    open val logTag: String
        get() = ZmCreateBoFragment::class.java.name

    /**
     * shouldShow is checked against logTag before anything is shown, so a call that fails the
     * check does nothing.
     */
    fun show(fm: FragmentManager) {
        if (!shouldShow(fm, this.logTag, null)) {
            return
        }
        // A new instance is created and shown synchronously with showNow, so the instance that
        // receives this call is not the one that gets displayed.
        val fragment = ZmCreateBoFragment()
        fragment.showNow(fm, this.logTag)
    }

    /**
     * 根据设备类型调整弹窗大小
     * @param isFullScreen 是否全屏显示
     */
    private fun adjustDialogSize(isFullScreen: Boolean) {
        (dialog?.window)?.apply {
            // Returns without effect when there is no dialog or window yet, which is the case
            // before onCreateDialog has run.
            AppVersion.trace("adjustDialogSize")
            Logger4.info(logTag, ",adjustDialogSize isFullScreen=$isFullScreen")
            if (isFullScreen) {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                // Removing the decor padding lets the content reach the screen edges in
                // full-screen mode.
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawableResource(R.drawable.zm_bottom_sheet_round_rect_bg)
            } else {
                // For example, on a 2560x1600 screen this gives width 2048 and height 1280 before
                // any tablet limit is applied.
                val displayMetrics = requireContext().resources.displayMetrics
                val width = (displayMetrics.widthPixels * 0.8).toInt()
                val height = (displayMetrics.heightPixels * 0.8).toInt()
                Logger4.info(logTag, ",adjustDialogSize width=$width height=$height")
                val nonNullInstance = VideoBoxApplication.getNonNullInstance()
                val be = DisplayUtils.isTablet(nonNullInstance)
                var finalWidth = width
                if (be) {
                    //平板不能太宽
                    val finalMaxWidth = (height * 1.2).toInt()
                    // On a tablet the width is capped at 1.2 times the height; in the 2560x1600
                    // example the cap is 1536, so the window becomes 1536x1280. Non-tablet devices
                    // keep the plain 80% width.
                    if (finalWidth > finalMaxWidth) {
                        finalWidth = finalMaxWidth
                        Logger4.info(logTag, ",adjustDialogSize width=$finalWidth")
                    }
                }
                setLayout(finalWidth, height)
                setBackgroundDrawableResource(R.drawable.zm_bottom_sheet_round_rect_bg)
            }
        }
    }

    /**
     * 隐藏弹窗
     */
    private fun hideDialog() {
        // Hiding keeps the fragment and its collectors alive, so showDialog can bring the same
        // window back; dismiss would remove the fragment instead.
        dialog?.hide()
    }

    /**
     * 初始化 LiveData 监听
     */
    private fun observeLiveData() {
        Logger4.info(logTag, ",initConfLiveData begin")
        // Keys are LiveData types and values are their observers, handed to the helper together in
        // one call.
        val listeners = HashMap<ZmConfLiveDataType, Observer<*>>()
        listeners[ZmConfLiveDataType.ON_REAL_FOLD_DEVICE_STATUS_CHANGE] =
            Observer<Boolean?> { isHalfOpen ->
                if (isHalfOpen == null) return@Observer
                Logger4.info(
                    logTag,
                    "onChanged: ON_REAL_FOLD_DEVICE_STATUS_CHANGE isHalfOpen=$isHalfOpen"
                )
                // The fold value is used only as a trigger; the size is chosen again from tablet
                // mode, using the same rule as onStart.
                val shouldFullScreen = ZmDeviceUtils.inTabletMode(this@ZmCreateBoFragment)
                adjustDialogSize(!shouldFullScreen)
            }
        // The activity is passed twice, once as the data source and once as the lifecycle owner,
        // so this method must run after the fragment is attached.
        liveDataHelper.addConfLiveDatas(
            this@ZmCreateBoFragment.activity,
            this@ZmCreateBoFragment.activity,
            listeners
        )

        val sparseArray = SparseArray<Observer<Boolean>>()
        // CMD_CONF_DEBRIEF_STATUS_CHANGED
        sparseArray.put(238, Observer {
            Logger4.info(logTag, "onChanged: CMD_CONF_DEBRIEF_STATUS_CHANGED value=$it")
            // The dialog closes once the meeting no longer allows breakout rooms to be created;
            // otherwise the change is only logged.
            if (!ZmMeetingSDKMgr.getInstance().meeting().breakoutRoom().canCreateBo()) {
                dismiss()
            }
        })
        liveDataHelper.addConfCmdLiveDatas(this@ZmCreateBoFragment.activity, this@ZmCreateBoFragment.activity, sparseArray)
    }

    /**
     * 展示弹窗
     */
    private fun showDialog() {
        dialog?.show()
        // The controller is told after the window is visible again, so it sees the dialog as
        // shown.
        AiInterpreterServiceLocator.meeting().features().createBo().controller().onDialogShown()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btnBack) {
            dismiss()
        }
    }

    @SuppressLint("UnsafeCast")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press and taps outside the dialog can close it in addition to the back button.
        isCancelable = true
        val view = inflater.inflate(R.layout.zm_create_bo_layer, null)
        backButton = view.findViewById(R.id.btnBack)
        titleView = view.findViewById<View>(R.id.txtTitle) as ZMCommonTextView?
        titleBarPanel = view.findViewById(R.id.panelTitleBar)
        val createBoDialogLayerForCompose = view.findViewById<View>(
            R.id.create_bo_dialog_layer_for_compose
        ) as? ComposeView
        Logger4.info(logTag, ",onCreateView")
        backButton?.setOnClickListener(this)
        // 获取 Activity 并校验类型
        val confActivity = activity as? ZmConfActivity ?: run {
            Logger4.error(logTag, "Activity is null or not ZmConfActivity")
            // The view is returned bare, with no page, no status collector and no Compose content,
            // so the dialog shows only the inflated layout.
            return view
        }
        val controller = AiInterpreterServiceLocator
            .meeting()
            .features().createBo().controller()

        // 初始化 ZmCreateBOPage
        createBoPage = ZmCreateBOPage(controller, confActivity, null).apply {
            // prepare runs before setContent below, so MainPage renders a page that has already
            // been prepared.
            prepare()
        }
        try {
            // The collector runs in the fragment's lifecycleScope, so it keeps running until the
            // fragment is destroyed, across stop and start.
            lifecycleScope.launch {
                AiInterpreterServiceLocator.meeting()
                        .features()
                        .createBo().controller()
                        .statusFlow()
                        .collect { statusItem ->
                            Logger4.info(logTag, ",mBoFragmentStatusItem=$statusItem")
                            // withStarted suspends until the lifecycle is at least STARTED, so
                            // dismiss, hide and view updates never run while the fragment is
                            // stopped.
                            lifecycle.withStarted {
                                Logger4.info(logTag, ",withStarted")
                                // Branch order sets priority: a dismiss request wins over any hide
                                // state, and title updates happen only when the hide state is
                                // DEFAULT.
                                when {
                                    statusItem.shouldDismiss() -> dismiss()
                                    statusItem.hideState() != ZmBOFragmentHideEnum.DEFAULT -> {
                                        // Any non-DEFAULT hide state other than HIDE shows the
                                        // dialog again.
                                        if (statusItem.hideState() == ZmBOFragmentHideEnum.HIDE) {
                                            hideDialog()
                                        } else {
                                            showDialog()
                                        }
                                    }

                                    else -> {
                                        titleBarPanel?.let {
                                            Logger4.info(logTag, ",mPanelTitleBar")
                                            it.visibility = if (statusItem.isTitleBarVisible()) View.VISIBLE else View.GONE
                                        }
                                        titleView?.let {
                                            // The pre-open title is used when isPreOpen is true;
                                            // otherwise the pre-create title is shown.
                                            it.setText(
                                                if (statusItem.isPreOpen())
                                                    R.string.zm_txt_preopen_title_528638
                                                else
                                                    R.string.zm_txt_precreate_title_528638
                                            )
                                        }
                                    }
                                }
                            }
                        }
            }
        } catch (e : Exception) {
            Logger4.error("ZmCreateBoFragment",",e ${e.message}")
        }

        // Null when the layout has no ComposeView with this id, in which case no page content is
        // set.
        createBoDialogLayerForCompose?.setContent {
            ZmScaffold(
                ComposeTheme.Default
            ) {
                // 渲染页面内容
                createBoPage?.MainPage()
            }
        }
        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger4.info(logTag, ",newConfig.orientation=${newConfig.orientation} ZmDeviceUtils.inTabletMode()=${ZmDeviceUtils.inTabletMode(this@ZmCreateBoFragment)}")
        // The controller gets the new orientation before the window is resized.
        AiInterpreterServiceLocator.meeting()
            .features().createBo().controller().onOrientationChanged(newConfig.orientation)
        val shouldFullScreen = ZmDeviceUtils.inTabletMode(this@ZmCreateBoFragment)
        adjustDialogSize(!shouldFullScreen)
    }

    /**
     * fragment创建时调用
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inTabletMode = ZmDeviceUtils.inTabletMode(this@ZmCreateBoFragment)
        Logger4.info(
            logTag,
            "onCreate ZmDeviceUtils.inTabletMode()=${inTabletMode}"
        )
        // The material light dialog theme without an action bar is applied before the dialog is
        // built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog_NoActionBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger4.info(logTag, ",onCreateDialog")
        val dialog = super.onCreateDialog(savedInstanceState)
        // Custom window animations are set on the dialog created by the superclass, which is then
        // returned unchanged.
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // The page is cleared after super.onDestroy, by which time lifecycleScope has already
        // cancelled the status collector.
        createBoPage?.clear()
    }

    /**
     * 在start是进行处理，onStart可以多次调用，fragment每次可见的时候都可以调用
     */
    override fun onStart() {
        super.onStart()
        val inTabletMode = ZmDeviceUtils.inTabletMode(this@ZmCreateBoFragment)
        Logger4.info(
            logTag,
            ",onStart ZmDeviceUtils.inTabletMode()=${inTabletMode}"
        )
        observeLiveData()
        val shouldFullScreen = ZmDeviceUtils.inTabletMode(this@ZmCreateBoFragment)
        // Tablet mode gets the 80% window (false), and every other mode goes full screen (true).
        if (shouldFullScreen) {
            adjustDialogSize(false)
        }else {
            adjustDialogSize(true)
        }
    }

    override fun onStop() {
        super.onStop()
        // This must stay paired with observeLiveData in onStart, because each start adds a new set
        // of observers to the same helper.
        liveDataHelper.removeAll()
    }

}
