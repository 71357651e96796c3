package com.pritanor.android.utility

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.content.ContextCompat
import com.pritanor.android.preference.SMTPreferenceHelper
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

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

    @JvmStatic fun jsonArrayToStringList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }

    /** The object's keys in lower case (or upper case), its values as they are. */
    @JvmStatic fun jsonKeyCaseConverter(json: JSONObject, toLowerCase: Boolean): JSONObject = JSONObject().also { out ->
        json.keys().forEach { key -> out.put(if (toLowerCase) key.lowercase(Locale.ROOT) else key.uppercase(Locale.ROOT), json.get(key)) }
    }

    @JvmStatic fun jsonToHashMap(json: JSONObject): HashMap<String, Any> = HashMap<String, Any>().also { map ->
        json.keys().forEach { key -> map[key] = json.get(key) }
    }

    @JvmStatic fun areNotificationsEnabled(context: Context): Boolean =
        androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
