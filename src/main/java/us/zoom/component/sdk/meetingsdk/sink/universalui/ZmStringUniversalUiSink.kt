package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.Logger4

@Keep
public object ZmStringUniversalUiSink {

    private const val TAG = "ZmStringUniversalUiSink"

    /**
     * Get the string from resource dynamically by the resource name.
     *
     * If the resource name is illegal string, crash will not occurred, this method may return empty.
     *
     * @param resName The target resource name.
     * @return the target string resource, empty string if resource not found.
     */
    public fun getStringByName(resName: kotlin.String?): String {
        // Null, empty and whitespace-only names all return "" before any resource lookup.
        if (resName.isNullOrBlank()) {
            Logger4.warn(TAG, "[getStringByName] return empty, resName is blank")
            return ""
        }
        // Any exception from getContext is treated the same as a missing context.
        val appCtx = runCatching {
            ZmMeetingSDKMgr.getContext()
        }.getOrNull()
        if (appCtx == null) {
            Logger4.error(TAG, "[getStringByName] return empty, appCtx is unavailable, resName=$resName")
            return ""
        }
        // getIdentifier returns 0 when the app package has no string resource with this name.
        val resId = appCtx.resources.getIdentifier(resName, "string", appCtx.packageName)
        if (resId == 0) {
            Logger4.warn(TAG, "[getStringByName] return empty, resource not found, resName=$resName")
            return ""
        }
        // Lookup failures are logged and turned into "", so callers never see an exception from
        // getString.
        return runCatching {
            appCtx.getString(resId)
        }.onFailure {
            Logger4.error(TAG, "[getStringByName] failed, resName=$resName, resId=$resId, error=${it.message}")
        }.getOrElse { "" }
    }
}
