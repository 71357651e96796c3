/*
 * Bridges JSON messages from a WebView's JavaScript to observable UI state for a second window and
 * a close button. interceptHandle parses each message, dispatches on its functionName, and pushes
 * values into ObservableData streams that the UI observes. It then pairs an intercept flag with a
 * JsResponse. Each reply echoes the caller's jsCallId with returnCode 0, escaped by JsEscaper. The
 * parent WebView id reply also carries mParentWebViewId, so that field must be assigned before
 * JavaScript asks for it.
 */
package us.zoom.zspaces.model

import androidx.lifecycle.ViewModel
import org.json.JSONException
import org.json.JSONObject
import us.zoom.proguard.JsEscaper
import us.zoom.proguard.JsResponse
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableData

class ZMSWorkspaceViewModel : ViewModel() {

    companion object {
        const val TAG = "ZMSWorkspaceViewModel"
    }

    private val mIsCloseBtnVisible = ObservableData<Boolean>()

    private val mIsWorkspaceMapWindow = ObservableData<Boolean>()

    val closeBtnVisible: ObservableData<Boolean>
        get() = mIsCloseBtnVisible

    private val mOpenSecondWindowEvent = ObservableData<String>()

    val openSecondWindowEvent: ObservableData<String>
        get() = mOpenSecondWindowEvent

    private val mCloseSecondWindowEvent = ObservableData<Unit>()

    val closeSecondWindowEvent: ObservableData<Unit>
        get() = mCloseSecondWindowEvent

    val workspaceMapWindow: ObservableData<Boolean>
        get() = mIsWorkspaceMapWindow

    /**
     * Starts empty, and getParentWebViewIDResponse returns whatever value it holds when asked, so
     * an unset id reaches JavaScript as an empty string.
     */
    var mParentWebViewId: String = ""

    /**
     * A new response is built on every read, with event type 0 and no data attached.
     */
    val emptyResponse: JsResponse
        get() {
            return JsResponse.JsResponseBuilder().setEventType(
                0
            ).build().let {
                return it
            }
        }

    data class InterceptSinkJsReturn(val intercepted: Boolean, val response: JsResponse)

    /**
     * 处理来自 WebView 的 JS 调用，返回是否拦截及回传给 JS 的结果
     */
    fun interceptHandle(jsCallMsg: String, currentWebViewId: String): InterceptSinkJsReturn {
        /**
         * Stays false for unrecognized function names; those messages still get a generic reply at
         * the end.
         */
        var isIntercepted = false
        try {
            val jsCallMsgJson = JSONObject(jsCallMsg)
            val functionName = jsCallMsgJson.optString("functionName")
            val params = jsCallMsgJson.optJSONObject("params")
            when (functionName) {
                "openSecondWindow" -> {
                    isIntercepted = true
                    if (params != null) {
                        val url = params.optString("url")
                        if (url != null) {
                            // getBoolean throws if the key is missing or not a boolean, which the
                            // catch below turns into an intercepted message with a generic reply
                            // and no window event.
                            val isWorkspaceMap = params.getBoolean("isWorkspaceMap")
                            Logger4.d(
                                "ZMSWorkspaceViewModel",
                                "openSecondWindow isWorkspaceMap=$isWorkspaceMap"
                            )
                            // The map flag is published before the URL, so the open event always
                            // follows a current flag value.
                            mIsWorkspaceMapWindow.setValue(isWorkspaceMap)
                            mOpenSecondWindowEvent.setValue(url)
                        }
                    }
                }
                "closeSecondWindow" -> {
                    Logger4.d("ZMSWorkspaceViewModel", "closeSecondWindow")
                    isIntercepted = true
                    mCloseSecondWindowEvent.setValue(Unit)
                }
                "changeCloseButtonVisible" -> {
                    isIntercepted = true
                    if (params != null) {
                        // optBoolean yields false when "visible" is absent, so a params object
                        // without that key hides the button.
                        val visible = params.optBoolean("visible")
                        Logger4.d("ZMSWorkspaceViewModel", "changeCloseButtonVisible $visible")
                        mIsCloseBtnVisible.setValue(visible)
                    }
                }
                "getParentWebviewId" -> {
                    Logger4.d("ZMSWorkspaceViewModel", "getParentWebviewId")
                    isIntercepted = true
                    // Returns early because this call needs a reply carrying a result object, not
                    // the generic reply built at the end.
                    return InterceptSinkJsReturn(isIntercepted, this.getParentWebViewIDResponse(jsCallMsg))

                }
                else -> {}
            }
        } catch (e: JSONException) {
            Logger4.e(TAG, "JSONException: $e")
            // Malformed messages are still claimed as intercepted.
            isIntercepted = true
        }
        return InterceptSinkJsReturn(isIntercepted, this.getInterceptResponse(jsCallMsg))
    }

    fun getInterceptResponse(jsCallMsg: String): JsResponse {
        val resultBuilder = JsResponse.JsResponseBuilder()
        val jsonObject = JSONObject()
        try {
            // For input {"jsCallId":"7"} the data becomes the escaped form of
            // {"jsCallId":"7","returnCode":0}; a missing jsCallId yields "".
            val jsonCallId = JSONObject(jsCallMsg).optString("jsCallId")
            jsonObject.put("jsCallId", jsonCallId?:"")
            jsonObject.put("returnCode", 0)
            resultBuilder.setData(
                JsEscaper.escape(
                    jsonObject.toString()
                )
            )
        } catch (e: JSONException) {
            // If jsCallMsg is not valid JSON, the built response carries no data.
            Logger4.e(TAG, "JSONException: $e")
        }
        return resultBuilder.build()
    }

    fun getParentWebViewIDResponse(jsCallMsg: String): JsResponse {
        val resultBuilder = JsResponse.JsResponseBuilder()
        val jsonObject = JSONObject()
        try {
            val jsonCallId = JSONObject(jsCallMsg).optString("jsCallId")
            jsonObject.put("jsCallId", jsonCallId?:"")
            jsonObject.put("returnCode", 0)
            val params = JSONObject()
            params.put("parentWebviewId", mParentWebViewId)
            // The reply nests the id under "result", for example
            // {"jsCallId":"7","returnCode":0,"result":{"parentWebviewId":"w1"}}.
            jsonObject.put("result", params)
            resultBuilder.setData(
                JsEscaper.escape(
                    jsonObject.toString()
                )
            )
        } catch (e: JSONException) {
            Logger4.e(TAG, "JSONException: $e")
        }
        return resultBuilder.build()
    }

}
