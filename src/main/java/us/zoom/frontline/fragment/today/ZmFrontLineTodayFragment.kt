/*
 * Hosts the today tab, with the same route, instance and path-replacement pattern as the other
 * tabs, keyed by the TODAY page value. Permission results are handled 500 ms late on a main-looper
 * handler. If any permission was denied, the first denied one may trigger
 * PermissionUnableAccessDialog. If all were granted for the start-channel request, a push-to-talk
 * channel is started from the zapp service's current request and channel ids, then opened 500 ms
 * later. Selecting the tab refreshes its numeric badge from the main service's unread count.
 */
package us.zoom.frontline.fragment.today

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.frontline.fragment.ZmFrontLineBaseFragment
import us.zoom.module.api.IMainService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.pbx.IPBXService
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.PathReplaceInterceptor
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.TodayUniteLogic
import us.zoom.proguard.UniteLogic
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.videomeetings.R

@ZmRoute(path = "/frontline/fragment/flwToday")
class ZmFrontLineTodayFragment : ZmFrontLineBaseFragment() {

    companion object {

        /**
         * Only this code starts a channel; any other code with every permission granted does
         * nothing further.
         */
        const val REQUEST_PERMISSION_START_CHANNEL = 77

        @JvmStatic
        fun getInstance(): ZmFrontLineTodayFragment {
            val bundle = Bundle()
            bundle.putInt("module_type", 35)
            return ZmFrontLineTodayFragment().apply {
                arguments = bundle
            }
        }

        fun show(activity: ZMActivity) {
            val bundle = Bundle()
            bundle.putInt("module_type", 35)
            SimpleActivity.show(
                activity,
                ZmFrontLineTodayFragment::class.java.name,
                bundle,
                0,
                1,
                false,
                1
            )
        }

    }

    @ZmRoute(path = "/frontline/service/pathReplaceForToday")
    class ZmTodayPathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(
            pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>
        ) {
            pathReplaceInterceptorMap[ExportablePageEnum.TODAY.uiVal] =
                object : PathReplaceInterceptor() {
                    override fun replace(path: String): String {
                        return "/frontline/fragment/flwToday"
                    }

                    override fun watch(path: String): Boolean {
                        return ExportablePageEnum.TODAY.uiVal == path
                    }
                }
        }
    }

    /**
     * Bound to the main looper, so both delayed tasks, the result handling and the channel open,
     * run on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun initUniteLogic(): UniteLogic {
        return TodayUniteLogic(this, R.string.zm_tab_today_782822)
    }

    @Deprecated(
        "Deprecated in Java", ReplaceWith(
            "super.onRequestPermissionsResult(requestCode, permissions, grantResults)",
            "androidx.fragment.app.Fragment"
        )
    )
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result arrays are captured and processed 500 ms after the callback returns, not
        // inline.
        mHandler.postDelayed({
            handleRequestPermissionResult(requestCode, permissions, grantResults)
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        uniteLogic?.onResume()
        NavigationTracker.track("flwtoday")
    }

    /**
     * Every selection refreshes the badge, whatever uniqueId is; there is no filter on the id
     * here.
     */
    override fun onSelected(uniqueId: String) {
        updateTabBubble()
    }


    private fun handleRequestPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty permissions array makes all() true, so it counts as fully granted and goes on
        // to the request-code check.
        val isReqPermissionsAllGranted = permissions.indices.all {
            grantResults[it] == PackageManager.PERMISSION_GRANTED
        }
        if (!isReqPermissionsAllGranted) {
            // Finds the first denied entry: for permissions [A, B] with grants [GRANTED, DENIED],
            // permission becomes B.
            var permission = ""
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue
                }
                permission = permissions[i]
                break
            }
            // Runs inside the delayed task, so the fragment must still be attached then, because
            // requireActivity throws otherwise.
            val activity = requireActivity()
            // The dialog is shown only when the system says no rationale is due, as after the user
            // chose not to be asked again. Otherwise the denial is dropped silently.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                PermissionUnableAccessDialog.show(activity.supportFragmentManager, permission)
            }
            return
        }
        if (requestCode == REQUEST_PERMISSION_START_CHANNEL) {
            val pbxService = ServiceLocator3.getInstance().getService(
                IPBXService::class.java
            )
            val zappService = ServiceLocator3.getInstance().getService(
                IZmZappInternalPtService::class.java
            )
            // The channel starts only if both services resolve and the zapp service reports a
            // current id pair; otherwise nothing happens.
            if (zappService != null) {
                val pair = zappService.getCurrentJsReqIdAndChannelId()
                if (pair != null && pbxService != null) {
                    pbxService.startPttChannel(pair.first, pair.second)
                    // openChannel follows startPttChannel after 500 ms with the same two ids.
                    mHandler.postDelayed({ pbxService.openChannel(pair.first, pair.second) }, 500L)
                }
            }
        }
    }

    private fun updateTabBubble() {
        // The badge is updated only when the view model, the main service and the item found under
        // getModule() all exist. It is set to number style with the unread count converted to Int.
        mNavigationViewModel?.let { viewModel ->
            ServiceLocator3.getInstance().getService(IMainService::class.java)?.let { service ->
                val navigationItem =  viewModel.findItem(getModule())
                navigationItem?.let { item ->
                    item.getBadgeInfo()?.setBadgeStyle(NotifierBadgeStyle.NUMBER)
                    item.getBadgeInfo()?.setBadgeCount(
                        service.getFLWTodayUnreadCount().toInt()
                    )
                }
            }
        }


    }

    /**
     * Also the key updateTabBubble uses to find this tab's navigation item.
     */
    override fun getModule(): String {
        return "flwtoday"
    }
}
