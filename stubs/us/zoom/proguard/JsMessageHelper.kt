package us.zoom.proguard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import org.json.JSONObject

/**
 * Stand-in for the hybrid layer's JS message helper (not in this tree): a navigation event for the
 * page, sent as a DOM `CustomEvent` of the event's name whose detail is the event's JSON data; and
 * a base64 icon the page sends, decoded.
 */
object JsMessageHelper {
    @JvmStatic
    fun buildJs(eventName: String, fill: ((JSONObject) -> Unit)? = null): String {
        val detail = JSONObject()
        fill?.invoke(detail)
        return "window.dispatchEvent(new CustomEvent(${JSONObject.quote(eventName)}, {detail: $detail}));"
    }

    /** The image in a base64 text (with or without a data-URL prefix), or null when it is none. */
    @JvmStatic
    fun loadBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            Logger4.w("JsMessageHelper", "bad base64 image: ${e.message}")
            null
        }
    }
}
