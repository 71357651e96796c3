package us.zoom.proguard

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import us.zoom.component.sdk.annotatedef.def.AnnoSaveRequestType
import us.zoom.uicommon.utils.ZmPermissionUIUtils

/**
 * Stand-in for the annotation save callbacks (not in this tree): which view asked for each kind of save
 * while its permission is asked for; whether the storage permissions a save needs are granted, and
 * asking for them.
 */
class AnnoSaveCallbacks {
    private val pending = HashMap<AnnoSaveRequestType, AnnoViewInstInfo?>()

    @Synchronized
    fun setPendingRequest(type: AnnoSaveRequestType, viewInstInfo: AnnoViewInstInfo?) {
        pending[type] = viewInstInfo
    }

    /** The view that asked for this kind of save, while its permission is asked for. */
    @Synchronized
    fun getViewInstInfo(type: AnnoSaveRequestType): AnnoViewInstInfo? = pending[type]

    companion object {
        /** The request code the save's permission request is asked and answered with. */
        const val REQUEST_CODE_SAVE_PERMISSIONS = 1003

        @JvmStatic
        fun hasPermissions(context: Context): Boolean = ZmPermissionUIUtils.hasStoragePermission(context)

        @JvmStatic
        fun requestPermissions(activity: Activity, permissions: Array<String>) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_SAVE_PERMISSIONS)
        }
    }
}
