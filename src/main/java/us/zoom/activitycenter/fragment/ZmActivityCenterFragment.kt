/*
 * Hosts the activity center page by forwarding each lifecycle step to an ActivityCenterLogic bound
 * to this fragment. onCreate forwards first, then maps two preview-image domains to a folder under
 * the app data directory, and binds the fragment to the activity center service when one is
 * registered; the view comes entirely from the logic, and lazyLoadData starts its navigation work.
 * Teardown forwards to the logic before the superclass runs, releases the logic and unbinds from
 * the service. showAsActivity opens the fragment by class name inside a container activity.
 */
package us.zoom.activitycenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.module.api.bridge.activitycenter.IActivityCenterService
import us.zoom.proguard.ActivityCenterLogic
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMILazyLoadFragment
import us.zoom.unite.logic.UniteDialogHelper

/**
 * Activity center page; UI and business work are delegated to [mLogic].
 */
class ZmActivityCenterFragment : ZMILazyLoadFragment() {
    companion object {
        private const val TAG = "ZmActivityCenterFragment"
        const val DOMAIN_PREVIEW_IMG = "previewimage.localhost"
        const val DOMAIN_SMS_PREVIEW_IMG = "sms.previewimage.localhost"

        /**
         * show the activity center fragment in an Activity
         * @param activity Support Activity
         */
        @JvmStatic
        fun showAsActivity(activity: ZMActivity) {
            val bundleCreate = Bundle()
            bundleCreate.putInt("module_type", 77)

            ZmActivityCenterContainerActivity.show(
                activity,
                ZmActivityCenterFragment::class.java.name,
                bundleCreate, 0, 0, false, 1
            )
        }
    }

    /**
     * Built with the fragment, so each fragment has its own logic object until onDestroy releases
     * it.
     */
    private val mLogic: ActivityCenterLogic = ActivityCenterLogic(this)

    private fun setZmdfFolderMap() {
        try {
            // Before attach there is no context and the mapping is skipped; any exception is
            // logged, so onCreate still finishes.
            val context = context ?: return
            // Both domains share one root: a data directory of /x gives /x/data.
            val zmdfRootDir: String = context.getDataDir().getAbsolutePath() + "/data"
            mLogic.setZmdfFolderMap(DOMAIN_PREVIEW_IMG, zmdfRootDir, "")
            mLogic.setZmdfFolderMap(DOMAIN_SMS_PREVIEW_IMG, zmdfRootDir, "")
        } catch (e: java.lang.Exception) {
            Logger4.error(TAG, e.message)
        }
    }

    fun dismiss() {
        UniteDialogHelper.DismissHelper<ZmActivityCenterFragment>(true).dismissFragment(this)
    }

    override fun lazyLoadData() {
        mLogic.executeBusinessForNavigate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLogic.onCreate(savedInstanceState)
        setZmdfFolderMap()
        // The lookup may return null, and then binding is skipped; onDestroy repeats the lookup
        // instead of keeping a reference.
        val service: IActivityCenterService? = ServiceLocator3.getInstance().getService(IActivityCenterService::class.java) as IActivityCenterService?
        if (service != null) {
            service.bindAppFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mLogic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        mLogic.onDestroy()
        mLogic.release()
        val service: IActivityCenterService? = ServiceLocator3.getInstance().getService(IActivityCenterService::class.java) as IActivityCenterService?
        if (service != null) {
            service.unBindAppFragment(this)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        mLogic.onDestroyView()
        super.onDestroyView()
    }
}
