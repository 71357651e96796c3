/*
 * Hosts the shifts tab and asks for fine location permission on behalf of a geolocation callback.
 * The companion builds the fragment with a "module_type" argument, either for embedding or hosted
 * in SimpleActivity. The nested service maps the exportable SHIFTS page value onto this fragment's
 * route. checkGeolocationPermission and onRequestPermissionsResult share the callback and origin
 * fields: the first stores them when it has to prompt, and the second answers the callback and
 * then clears both.
 */
package us.zoom.frontline.fragment.shifts

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.GeolocationPermissions
import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.frontline.fragment.ZmFrontLineBaseFragment
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.FrontLineShiftsLogic
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.PathReplaceInterceptor
import us.zoom.proguard.UniteLogic
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R

@ZmRoute(path = "/frontline/fragment/flwShifts")
class ZmFrontLineShiftsFragment : ZmFrontLineBaseFragment() {

    companion object {

        /**
         * onRequestPermissionsResult ignores results carrying any other request code, so a stored
         * callback is only answered or cleared by this request.
         */
        const val REQUEST_CODE = 10001

        @JvmStatic
        fun getInstance(): ZmFrontLineShiftsFragment {
            val bundle = Bundle()
            bundle.putInt("module_type", 36)
            return ZmFrontLineShiftsFragment().apply {
                arguments = bundle
            }
        }

        fun show(activity: ZMActivity) {
            val bundle = Bundle()
            bundle.putInt("module_type", 36)
            SimpleActivity.show(
                activity,
                ZmFrontLineShiftsFragment::class.java.name,
                bundle,
                0,
                1,
                false,
                1
            )
        }

    }

    @ZmRoute(path = "/frontline/service/pathReplaceForShifts")
    class ZmShiftsPathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(
            pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>
        ) {
            // watch matches only the exact SHIFTS value, and replace returns this fragment's route
            // whatever path it receives.
            pathReplaceInterceptorMap[ExportablePageEnum.SHIFTS.uiVal] =
                object : PathReplaceInterceptor() {
                    override fun replace(path: String): String {
                        return "/frontline/fragment/flwShifts"
                    }

                    override fun watch(path: String): Boolean {
                        return ExportablePageEnum.SHIFTS.uiVal == path
                    }
                }
        }
    }

    /**
     * Holds the pending callback between zm_requestPermissions and its result; reset to null
     * afterwards.
     */
    var callback: GeolocationPermissions.Callback? = null
    var origin: String? = ""


    override fun initUniteLogic(): UniteLogic {
        return FrontLineShiftsLogic(this, R.string.zm_tab_shifts_782825)
    }

    override fun onResume() {
        super.onResume()
        uniteLogic?.onResume()
        NavigationTracker.track("flwshifts")
    }

    override fun onSelected(uniqueId: String) {
        if ("flwshifts" == uniqueId) {
            // Passing an empty origin and no callback only prompts for the permission when it is
            // missing; no callback is invoked either way.
            checkGeolocationPermission("", null)
        }
    }

    override fun getModule(): String {
        return "flwshifts"
    }

    /**
     * This method is used to check permissions.
     */
    fun checkGeolocationPermission(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // Before Android P the method returns without prompting or invoking the callback.
        if (ZmOsUtils.isAtLeastP()) {
            val permission = Manifest.permission.ACCESS_FINE_LOCATION
            val checkPermission = checkSelfPermission(permission)
            val havePermission = PackageManager.PERMISSION_GRANTED == checkPermission

            if (!havePermission) {
                this.callback = callback
                this.origin = origin
                zm_requestPermissions(arrayOf(permission), REQUEST_CODE)
            } else {
                // Per the GeolocationPermissions.Callback contract, the arguments grant the origin
                // access without asking the WebView to retain the decision.
                callback?.invoke(origin, true, false)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) {
            return
        }
        // check if we have granted the permission
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // Reads the current permission state instead of grantResults, so the check reflects
        // whatever the system holds now.
        val result = ZmPermissionUIUtils.hasPermissions(this, arrayOf(permission))
        if (result) {
            // If the application has been authorized
            callback?.invoke(origin, true, false)
        }
        // Cleared whether or not access was granted, so a denial never calls back and a later
        // result cannot reach a stale callback.
        this.callback = null
        this.origin = ""
    }

}
