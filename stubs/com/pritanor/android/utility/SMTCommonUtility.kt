package com.pritanor.android.utility

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.content.ContextCompat
import com.pritanor.android.preference.SMTPreferenceHelper
import org.json.JSONArray

/**
 * Stand-in for the push SDK's common helpers (absent from the tree). Values that the marketing
 * server's init answer would store (client id, panel and SDK switches) are read from the SDK's store;
 * no server answers here, so they keep their defaults. Only the members the SDK's files call.
 */
object SMTCommonUtility {

    /** The client id the server's init answer stores; 0 while none has. */
    @JvmStatic fun getClientId(context: Context): Int = SMTPreferenceHelper.getAppPreferenceInstance(context, null).getInt("client_id")

    @JvmStatic fun checkGuidPresentInTestList(guid: String, guids: JSONArray?): Boolean =
        guids != null && guid.isNotEmpty() && (0 until guids.length()).any { guids.optString(it) == guid }

    /** True unless the panel or the SDK was switched off (keys "panel_active", "sdk_active"). */
    @JvmStatic fun checkPanelAndSDKActiveStatus(context: Context): Boolean =
        SMTPreferenceHelper.getAppPreferenceInstance(context, null).let { it.getBoolean("panel_active", true) && it.getBoolean("sdk_active", true) }

    @JvmStatic fun loadImageFromLocalStorage(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    @JvmStatic fun shouldCheckPermission(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmStatic fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
