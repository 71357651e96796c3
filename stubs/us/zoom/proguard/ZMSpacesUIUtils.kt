package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import org.json.JSONObject
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmStringUniversalUiSink
import us.zoom.prism.dialog.PrismDialog
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zspaces.model.LocalAssetsUIParam

/**
 * Stand-in for the Rooms module's UI helper (not in this tree), as the Rooms manager reaches it:
 * strings looked up by their resource names, the front activity, work posted to the UI thread, the
 * claim results' texts and the bodies exchanged with the engine. The engine's own encoding of those
 * bodies is not here: they are read and written as UTF-8 JSON of the module's `@Keep` models (not
 * certain).
 */
object ZMSpacesUIUtils {
    private const val TAG = "ZMSpacesUIUtils"
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    @JvmStatic
    fun runOnUIThread(task: Runnable, tag: String, procType: Int) {
        Logger4.d(TAG, "runOnUIThread $tag, procType=$procType")
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    @JvmStatic
    fun getFrontActivity(): Activity? = TopActivityProvider.getInstance().getTopActivity()

    @JvmStatic
    fun getFrontZMActivity(): ZMActivity? = getFrontActivity() as? ZMActivity

    @JvmStatic
    fun getStringByName(name: String?): String = ZmStringUniversalUiSink.getStringByName(name)

    @JvmStatic
    fun getFormattedStringByName(name: String?, args: Array<Any?>): String {
        val text = getStringByName(name)
        return if (text.isEmpty()) "" else String.format(text, *args)
    }

    @JvmStatic
    fun getActivityString(activity: Context, name: String?): String {
        if (name.isNullOrEmpty()) return ""
        val id = activity.resources.getIdentifier(name, "string", activity.packageName)
        return if (id == 0) "" else activity.getString(id)
    }

    @JvmStatic
    fun getActivityFormattedString(activity: Context, name: String?, args: Array<Any?>): String {
        if (name.isNullOrEmpty()) return ""
        val id = activity.resources.getIdentifier(name, "string", activity.packageName)
        return if (id == 0) "" else activity.getString(id, *args)
    }

    /** How many assets could not be claimed. */
    @JvmStatic
    fun getClaimResultMessage(failNum: Int): String =
        AppContextProvider.getAppContext().resources.getQuantityString(R.plurals.zm_spaces_claim_failed, failNum, failNum)

    /** A count of assets, its first letter capitalised where asked. */
    @JvmStatic
    fun formatAssetsCount(count: Int, capitalized: Boolean): String {
        val text = AppContextProvider.getAppContext().resources.getQuantityString(R.plurals.zm_spaces_assets_count, count, count)
        return if (capitalized) text.replaceFirstChar { it.uppercase() } else text
    }

    /** The claimed assets' count, and how many failed where some did. */
    @JvmStatic
    fun formatAssetsResult(successNum: Int, failNum: Int): String {
        val claimed = formatAssetsCount(successNum, false)
        return if (failNum > 0) "$claimed. ${getClaimResultMessage(failNum)}" else claimed
    }

    @JvmStatic
    fun showResultMessage(title: String?, message: String?, procType: Int) {
        runOnUIThread({
            val activity = getFrontZMActivity() ?: return@runOnUIThread
            if (message.isNullOrEmpty()) return@runOnUIThread
            PrismDialog(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.zm_btn_ok, null).show()
        }, "showResultMessage", procType)
    }

    @JvmStatic
    fun buildPageActionData(
        page: Int, action: Int, flag: Boolean, value: Int, text: String?, extraText: String?,
        extraInfo: String?, extraData: String?
    ): ByteArray = JSONObject().put("page", page).put("action", action).put("flag", flag).put("value", value)
        .put("text", text ?: "").put("extraText", extraText ?: "").put("extraInfo", extraInfo ?: "")
        .put("extraData", extraData ?: "").toString().toByteArray()

    @JvmStatic
    fun buildSimplePageActionData(page: Int, action: Int, value: Int): ByteArray =
        JSONObject().put("page", page).put("action", action).put("value", value).toString().toByteArray()

    @JvmStatic
    fun parseLocalAssetsUIParam(args: ByteArray?): LocalAssetsUIParam? = parse(args, LocalAssetsUIParam::class.java)

    /** One of the module's models read from an engine body; null when it is none. */
    @JvmStatic
    fun <T> parse(args: ByteArray?, type: Class<T>): T? {
        if (args == null || args.isEmpty()) return null
        return try {
            gson.fromJson(String(args), type)
        } catch (e: Exception) {
            Logger4.w(TAG, "parse ${type.simpleName} failed: $e")
            null
        }
    }
}
