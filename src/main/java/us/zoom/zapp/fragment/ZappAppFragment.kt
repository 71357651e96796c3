/*
 * Hosts a Zapp app screen as a fragment and hands its content to a ZappAppComponent, its title bar
 * to a ZappTitleBarComponent and its action sheet to a ZappActionSheetComponent, each built lazily
 * from the fragment itself. The launch arguments read in onCreate fix the app instance. That
 * instance selects the view model, the title bar style and whether scene-switch events are
 * listened for, so onCreate must run before any of these are touched. Lifecycle callbacks call the
 * superclass first and then go to the main component. Activity and permission results are handled
 * here for buddy selection and camera requests and otherwise passed to HybridSettingsManager,
 * which also serves file chooser requests from web content.
 */
package us.zoom.zapp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.SimpleActivity
import kotlinx.coroutines.launch
import us.zoom.module.api.IMainService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.BuddySelectResultParser
import us.zoom.proguard.FileChooserDefaults
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.HybridSettingsManager
import us.zoom.proguard.SceneHostFinder
import us.zoom.proguard.SceneSwitchedListener
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.TitleBarStyle
import us.zoom.proguard.UiThreadRunner
import us.zoom.proguard.ZappAppHost
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappUploadEvent
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.zapp.customview.actionsheet.ZappActionSheetComponent
import us.zoom.zapp.customview.titlebar.ZappTitleBarComponent
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.viewmodel.ZappCallBackViewModel

class ZappAppFragment : ZMFragment(), ZappAppHost, ZappUploadEvent {

    /**
     * Set only in onCreate from the fragment arguments; if the arguments lack it, any later read
     * throws because the property is lateinit.
     */
    private lateinit var zappStartArguments: ZappStartArguments

    /**
     * Lazy without synchronization, so it relies on being first touched from a single thread; it
     * is created on first use by any lifecycle callback.
     */
    private val mainUIComponent : ZappAppComponent by lazy(LazyThreadSafetyMode.NONE) {
        createMainUIComponent(this)
    }

    /**
     * Its factory calls getZappAppInst(), so this must not be first accessed before onCreate has
     * set zappStartArguments.
     */
    private val titleBarComponent : ZappTitleBarComponent by lazy(LazyThreadSafetyMode.NONE) {
        createTitleBarComponent(this)
    }

    private val actionSheetComponent : ZappActionSheetComponent by lazy(LazyThreadSafetyMode.NONE) {
        createActionSheetComponent(this)
    }
    private val sceneSwitchedListener : SceneSwitchedListener by lazy(LazyThreadSafetyMode.NONE) {
        createSceneSwitchedListener()
    }

    private lateinit var zappCallBackViewModel: ZappCallBackViewModel

    companion object {
        private const val TAG = "ZappAppFragment"
        /**
         * Request codes 4 and 5 tell onRequestPermissionsResult whether a granted camera
         * permission should turn video on or off.
         */
        private const val REQUEST_CODE_OPEN_VIDEO_PERMISSION = 4
        private const val REQUEST_CODE_CLOSE_VIDEO_PERMISSION = 5

        private fun createSceneSwitchedListener(): SceneSwitchedListener {
            return SceneSwitchedListener()
        }

        private fun createMainUIComponent(fragment: ZappAppFragment): ZappAppComponent {
            return ZappAppComponent(fragment)
        }

        private fun createTitleBarComponent(fragment: ZappAppFragment): ZappTitleBarComponent {
            return ZappTitleBarComponent(fragment, fragment.getZappAppInst())
        }

        @JvmStatic
        fun createActionSheetComponent(fragment: ZappAppFragment): ZappActionSheetComponent {
            return ZappActionSheetComponent(fragment)
        }

        @JvmStatic
        fun focusTitleBar(fragment: ZappAppFragment) {
            // A missing or detached container skips the focus request, which covers a post that
            // runs before attachment or after the view is gone.
            val titleBar = fragment.mainUIComponent.getTitleBarContainer()
            if (titleBar != null && titleBar.isAttachedToWindow) {
                titleBar.requestFocus(View.FOCUS_UP)
            }
        }
    }

    /**
     * Moves focus to the title bar when accessibility is on, so it gets announced.
     */
    fun requestTitleFocus() {
        // Posted through UiThreadRunner instead of called inline; when accessibility is off,
        // nothing is posted at all.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            UiThreadRunner.post {
                focusTitleBar(this)
            }
        }
    }

    private fun bindSceneSwitchedListener(view: View) {
        // Only the conference instance listens for scene switches; for other instances the lazy
        // listener is never created.
        if (zappStartArguments.getZappAppInst() != ZappAppInst.CONF_INST) {
            return
        }
        // If no scene host is found from the view, nothing is registered.
        SceneHostFinder.find(view)?.addSceneSwitchedListener(this, sceneSwitchedListener)
    }

    private fun disableFinishActivityByGesture() {
        // Only ZMActivity hosts get gesture finishing disabled; other activities are left
        // unchanged.
        requireActivity().let { activity ->
            if (activity is ZMActivity) {
                activity.disableFinishActivityByGesture(true)
            }
        }
    }

    private fun inflaterTitleBar() {
        // Conference instances get a fixed conference style. Otherwise the two-button layout is
        // chosen exactly when isLaunchFromSettings returns true, and shouldDisableButton is passed
        // as true in both cases.
        val titleBarStyle = if (getZappAppInst() == ZappAppInst.CONF_INST) {
            TitleBarStyle.createConfStyle()
        } else {
            val shouldDisableButton = isLaunchFromSettings()
            TitleBarStyle.createStyle(
                shouldShowTwoButton = shouldDisableButton,
                shouldDisableButton = true
            )
        }
        // With no title bar container from the main component, no title bar is inflated.
        mainUIComponent.getTitleBarContainer()?.let { actionBar ->
            titleBarComponent.inflateTitleBar(actionBar, titleBarStyle)
        }
    }

    private fun isLaunchFromSettings(): Boolean {
        (ServiceLocator3.getInstance().getService(IMainService::class.java))?.let {
            // True when the main service reports a launch under the "Apps" key or the host
            // activity is a SimpleActivity; false whenever the service is unavailable.
            return it.queryIsLaunchFromSettingsByKey("Apps") || activity is SimpleActivity
        }
        return false
    }

    private fun initActionSheetComponent() {
        actionSheetComponent.setUp()
    }

    private fun initViewModel() {
        // The view model is looked up per app instance, so this depends on zappStartArguments
        // already being set.
        zappCallBackViewModel = ZappCallBackViewModel.getInstance(getZappAppInst())
    }

    private fun initCallbackViewModelObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop,
            // starts a fresh collect on the next start and ends with the view lifecycle; each
            // emitted Boolean triggers one permission request.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                zappCallBackViewModel.getRequestVideoPermissionFlow().collect { requestVideoPermission(it)}
            }
        }
    }

    private fun requestVideoPermission(open: Boolean) {
        val permissionRequest = if (open) arrayOf<String>(Manifest.permission.CAMERA) else arrayOf<String>(Manifest.permission.CAMERA)
        // true selects code 4 and false selects code 5; the requested permission is the camera in
        // both cases, so only the code carries the direction.
        val requestCode = if (open) REQUEST_CODE_OPEN_VIDEO_PERMISSION else REQUEST_CODE_CLOSE_VIDEO_PERMISSION
        zm_requestPermissions(permissionRequest, requestCode )
    }

    /**
     * Passed on unchanged; onActivityResult uses null here to report that no file was chosen.
     */
    override fun fileChooserCallback(uris: Array<out Uri>?) {
        HybridSettingsManager.getInstance().fileChooserCallback(uris)
    }

    override fun getStartPageInfo(): ZappStartArguments {
        return zappStartArguments
    }

    override fun getZappAppInst(): ZappAppInst {
        return getStartPageInfo().getZappAppInst()
    }

    override fun getTitleBarBottom(): Int {
        return titleBarComponent.getTitleBarBottom()
    }

    override fun fragment(): Fragment {
        return this
    }

    override fun handleFileChooser(filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams) {
        // When the fragment is detached, this method neither shows a chooser nor invokes the
        // callback.
        if (activity != null) {
            HybridSettingsManager.getInstance().showFileChooser(this, FileChooserDefaults.get(), filePathCallback, fileChooserParams)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val activity = activity
        // A detached fragment or any non-OK result reports an empty file choice and returns early,
        // so neither buddy parsing nor HybridSettingsManager sees it; super.onActivityResult is
        // not called.
        if (activity == null || resultCode != Activity.RESULT_OK) {
            fileChooserCallback(null)
            return
        }
        if (data != null) {
            // 1001 carries one selected buddy passed to sendAppInConf, and 1002 a list passed to
            // updateBuddyList; null parse results are ignored.
            when (requestCode) {
                1001 -> BuddySelectResultParser.parseConfSelectedBuddy(data)?.let { info ->
                    mainUIComponent.sendAppInConf(info)
                }
                1002 -> BuddySelectResultParser.parseSelectedBuddies(data)?.let { filePaths ->
                    mainUIComponent.updateBuddyList(filePaths)
                }
            }
        }
        // Every OK result, including 1001 and 1002, still reaches the settings manager so it can
        // handle its own request codes.
        HybridSettingsManager.getInstance().onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg = arguments?.getParcelable<ZappStartArguments>("ZAPP_START_ARGUMENTS")
        if (arg != null) {
            zappStartArguments = arg
        }
        val fragmentResultId = fragmentResultTargetId
        FragmentResultHelper.register(this, fragmentResultId)
        disableFinishActivityByGesture()
        // These calls must follow the argument read above, because the view model and the main
        // component both depend on the app instance.
        initViewModel()
        mainUIComponent.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The main component's view must exist before inflaterTitleBar looks up its title bar
        // container; bindHost and the observer follow once the view is built.
        val view = mainUIComponent.onCreateView(inflater, container, savedInstanceState)
        inflaterTitleBar()
        initActionSheetComponent()
        requestTitleFocus()
        mainUIComponent.bindHost(this)
        initCallbackViewModelObserver()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        mainUIComponent.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainUIComponent.onDestroyView()
    }

    /**
     * Not a framework override; the caller passes a new arguments bundle, possibly null, which
     * goes to the main component as is.
     */
    fun onNewIntent(bundle: Bundle?) {
        mainUIComponent.handleArguments(bundle)
    }

    override fun onPause() {
        super.onPause()
        mainUIComponent.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If no meeting service is available, a granted camera permission changes nothing.
        val service = ServiceLocator3.getInstance().getService(IZmMeetingService::class.java)
        when(requestCode) {
            REQUEST_CODE_OPEN_VIDEO_PERMISSION -> {
                // For codes 4 and 5, the first granted entry turns video on (4) or off (5) and
                // returns. If none is granted, nothing happens and the result is not forwarded. An
                // empty permissions array skips the loop.
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        service?.openOrCloseVideo(true)
                        return
                    }
                }
            }
            REQUEST_CODE_CLOSE_VIDEO_PERMISSION -> {
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        service?.openOrCloseVideo(false)
                        return
                    }
                }
            }
            else -> HybridSettingsManager.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        mainUIComponent.onResume()
    }

    override fun onStart() {
        super.onStart()
        mainUIComponent.onStart()
    }

    override fun onStop() {
        super.onStop()
        mainUIComponent.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scene listener is bound from the created view, and only for the conference instance.
        bindSceneSwitchedListener(view)
    }
}
