/*
 * Implements the tasks service reached through a route path. It creates and holds a PTTasksModule,
 * builds argument Bundles for the tasks fragment, shows or dismisses that fragment and answers
 * feature checks. The module field starts null and is set only by createModule. Until then,
 * getZoomTasksFragment returns null, the settings bundle gets an empty root URL, and the enabled
 * and link checks return false. Every bundle built here carries the same five keys, and only
 * ARG_ROOT_URL, IS_FROM_LINK and IS_LAUNCH_FROM_MAIN_TAB vary with the entry point.
 */
package us.zoom.zoomtasks

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.mainboard.module.MultisetCopyFunction

import us.zoom.annotation.ZmRoute
import us.zoom.core.model.ZmMainboardType
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.zoomtasks.IZoomTasksService
import us.zoom.proguard.ConfDocsModule
import us.zoom.proguard.MessageEvent
import us.zoom.proguard.PTTasksModule
import us.zoom.proguard.ServiceLocator3
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zoomtasks.ui.ZmTasksFragment

@ZmRoute(group = "zoomtasks", name = "IZTasksService", path = "/zoomtasks/PTTasksService")
class ZmPTTasksServiceImpl : IZoomTasksService {
    /**
     * create instance when needed
     */
    private var module: PTTasksModule? = null

    override fun cleanTaskSettingsRedDot() {
        // The main service is looked up on every call, and if the locator returns none the call
        // does nothing.
        val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        mainService?.cleanTaskTabRedDot()
    }

    /**
     * create module for the given mainboard type
     */
    override fun createModule(mainboardType: ZmMainboardType): ConfDocsModule {
        // Each call replaces the held module, so all later getters and checks see only the module
        // of the most recent mainboard type.
        val taskModule = PTTasksModule(mainboardType)
        module = taskModule
        return taskModule
    }

    override fun directShowZoomTasksFromLink(link: String) {
        val args = Bundle()
        // Without a front activity the link is dropped silently, before any argument is written.
        val activity = ZMActivity.getFrontActivity() ?: return
        args.putString("ARG_ROOT_URL", link)
        args.putBoolean("IS_LAUNCH_FROM_MAIN_TAB", false)
        args.putBoolean("IS_FROM_LINK", true)
        args.putInt("PROCESS", 0)
        args.putInt("module_type", 34)
        SimpleActivity.show(activity, getZoomTasksFragmentClass(), args, -1, 3, false, 1)
    }

    /**
     * dismiss zoomTask
     */
    override fun dismiss() {
        if (getZoomTasksFragmentClass().isEmpty()) {
            return
        }
        val topActivity = ZMActivity.getFrontActivity()
        (topActivity as? SimpleActivity)?.let {
            // Something is dismissed only when the front activity is a SimpleActivity whose main
            // fragment is a ZmTasksFragment; in every other case the call has no effect.
            val fragment = it.findMainFragment()
            if (fragment is ZmTasksFragment) {
                fragment.dismiss()
            }
        }
    }

    override fun getModule(): ConfDocsModule? {
        return module
    }

    override fun getModuleName(): String {
        return "ZmPTTasksServiceImpl"
    }

    override fun <T> onMessageReceived(msg: MessageEvent<T>) {
        /**
         * handle received message, if needed
         */
    }

    /**
     * Unlike the other bundles, this one takes its root URL and main-tab flag from the caller and
     * always marks the launch as coming from a link.
     */
    override fun getUiRouteBundle(url: String?, inTab: Boolean): Bundle {
        return MultisetCopyFunction.createBundle(
            "ARG_ROOT_URL", url,
            "IS_FROM_LINK", true
        ).apply {
            putBoolean("IS_LAUNCH_FROM_MAIN_TAB", inTab)
            putInt("PROCESS", 0)
            putInt("module_type", 34)
        }
    }

    override fun getUiRouteBundleFromSettings(): Bundle {
        // Falls back to an empty root URL when no module or tasks app exists yet.
        val rootUrl = module?.zoomTasksApp?.getRootUrl() ?: ""
        return Bundle().apply {
            putString("ARG_ROOT_URL", rootUrl)
            putBoolean("IS_FROM_LINK", false)
            putBoolean("IS_LAUNCH_FROM_MAIN_TAB", false)
            putInt("PROCESS", 0)
            putInt("module_type", 34)

        }
    }

    /**
     * @return fragment for ZoomTask
     */
    override fun getZoomTasksFragment(): Fragment? {
        // Once a module exists, a new fragment is built on every call, flagged as launched from
        // the main tab and not from a link.
        module ?: return null

        val rootUrl = module?.zoomTasksApp?.getRootUrl() ?: ""
        val args = Bundle().apply {
            putString("ARG_ROOT_URL", rootUrl)
            putBoolean("IS_FROM_LINK", false)
            putBoolean("IS_LAUNCH_FROM_MAIN_TAB", true)
            putInt("PROCESS", 0)
            putInt("module_type", 34)
        }
        return ZmTasksFragment().apply {
            arguments = args
        }
    }

    override fun getZoomTasksFragmentClass(): String = ZmTasksFragment::class.java.name

    private fun isWebViewSupportZoomTasks(): Boolean {
        return ZmOsUtils.isAtLeastQ()
    }

    /**
     * indicate if tasks is enabled
     */
    override fun isZoomTaskEnabled(): Boolean? {
        // Elvis binds tighter than &&, so this reads as Android Q or later and (tasks enabled, or
        // false when the module or app is missing). The result is therefore never null despite the
        // nullable return type.
        return isWebViewSupportZoomTasks() && module?.zoomTasksApp?.isTasksEnabled() ?: false
    }

    override fun isCreateZoomTasksEnabled(): Boolean {
        // Below Android Q this is false whatever the module says.
        if (isWebViewSupportZoomTasks()) {
            return module?.zoomTasksApp?.isCreateZoomTasksEnabled ?: false
        }

        return false
    }

    override fun isZoomTaskLink(link: String?): Boolean {
        // Link recognition is delegated to the tasks app; with no module or app every link counts
        // as not a tasks link.
        module?.zoomTasksApp?.let {
            return it.isTasksLink(link)
        }
        return false
    }

    companion object {
        const val TAG = "ZmPTTasksServiceImpl"
    }
}
