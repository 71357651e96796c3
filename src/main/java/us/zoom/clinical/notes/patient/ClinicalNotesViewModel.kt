/*
 * Serves the native side of a web bridge for the clinical notes page. handleJs first checks that a
 * request has a URL, a webview id and a message. interceptHandle then parses the message as JSON
 * and dispatches on its functionName. Two of those calls are passed to observers through
 * startMeetingFlow and minimizeFlow. getMeetingStatus answers with the active-source list that
 * getInCallingSources builds, and the responses built here carry the call's jsCallId so the page
 * can match each reply to its request.
 */
package us.zoom.clinical.notes.patient

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONException
import org.json.JSONObject
import us.zoom.clinical.notes.pt.web.JsBridgeResponseBuilder
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.utils.isNotNullOrEmpty
import us.zoom.module.api.IMainService
import us.zoom.module.api.pbx.IPBXService
import us.zoom.proguard.ClinicalNotesStatus
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.JsResponse
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3

class ClinicalNotesViewModel: ViewModel() {

    companion object {
        private const val TAG = "ZmClinicalNotesViewModel"
        /**
         * Builds the list by asking each service found through ServiceLocator3; a service that
         * cannot be found counts as inactive because every check compares with true. Example: an
         * active call plus a cached SIP call gives [NormalMeeting, Sip], always in this fixed
         * order.
         */
        fun getInCallingSources():
            ArrayList<JsBridgeResponseBuilder.ResponeToListBuilder.InCallingSource> {
            val list =
                ArrayList<JsBridgeResponseBuilder.ResponeToListBuilder.InCallingSource>()
            val iMainService = ServiceLocator3.getInstance()
                .getService(IMainService::class.java)
            if (iMainService?.hasActiveCall() == true) {
                list.add(JsBridgeResponseBuilder.ResponeToListBuilder.InCallingSource.NormalMeeting)
            }
            val f2fService = ServiceLocator3.getInstance().getService(
                IMainService::class.java
            )
            if (f2fService?.hasF2fMeetingNow() == true) {
                list.add(JsBridgeResponseBuilder.ResponeToListBuilder.InCallingSource.F2F)
            }
            val myNotesService = ServiceLocator3.getInstance().getService(
                IMainService::class.java
            )
            if (myNotesService?.hasMyNotesNow() == true) {
                list.add(JsBridgeResponseBuilder.ResponeToListBuilder.InCallingSource.F2F)
            }
            val pbxService = ServiceLocator3.getInstance().getService(
                IPBXService::class.java
            )
            if (pbxService?.hasSipCallsInCache() == true) {
                list.add(JsBridgeResponseBuilder.ResponeToListBuilder.InCallingSource.Sip)
            }

            val zClipsService = ServiceLocator3.getInstance().getService(
                IMainService::class.java
            )
            if (zClipsService?.isZClipsProcessRunning() == true) {
                list.add(JsBridgeResponseBuilder.ResponeToListBuilder.InCallingSource.Clip)
            }
            // This source is checked directly, without a service lookup.
            if (ClinicalNotesStatus.isRunning()) {
                list.add(JsBridgeResponseBuilder.ResponeToListBuilder.InCallingSource.ClinicalNote)
            }
            Logger4.i(
                TAG,
                "getInCallingSources: list=${TextUtils.join(",", list)}"
            )
            return list
        }
    }

    /**
     * With an extra buffer of 1, tryEmit from the bridge never suspends; with no collector the
     * event is simply dropped, since nothing is replayed.
     */
    private val _startMeetingEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val startMeetingFlow = _startMeetingEvents.asSharedFlow()
    /**
     * Carries the optional value string from a toMinimizeWeb call to whoever collects
     * minimizeFlow.
     */
    private val _minimizeEvents = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    val minimizeFlow = _minimizeEvents.asSharedFlow()


    /**
     * Pairs whether this view model handled the bridge call with the response to send back to the
     * page.
     */
    data class InterceptSinkJsReturn(
        val intercepted: Boolean,
        val response: JsResponse
    )

    fun handleJs(request: ZmJsRequest): InterceptSinkJsReturn {
        Logger4.i(TAG, "handleJs() called with: request = $request")
        val webviewId = request.webviewId
        val curUrl = request.curUrl
        val jsCallMsg = request.message
        Logger4.i(
            TAG,
            "sinkJs: curUrl=$curUrl, webviewId=$webviewId, " +
                "jsCallMsg=$jsCallMsg"
        )
        // If any field is missing, the call is not handled here and the reply is a bare response
        // with code 0.
        return if (curUrl == null || webviewId == null || jsCallMsg == null) {
            InterceptSinkJsReturn(
                false,
                JsResponse.JsResponseBuilder().setCode(0)
                    .build()
            )
        } else {
            interceptHandle(jsCallMsg)
        }
    }

    /**
     * Empty reply tied to the call id, used for calls that return no data.
     */
    private fun buildResponse(
        jsCallId: String
    ): JsResponse {
        return JsBridgeResponseBuilder.ResponeToListBuilder.buildEmptyResponse(jsCallId)
    }

    /**
     * Reads the sources at the moment of the call, so the reply shows the state when the page
     * asks.
     */
    private fun buildMeetingStatusResponse(
        jsCallId: String
    ): JsResponse {
        val list = getInCallingSources()
        return JsBridgeResponseBuilder.ResponeToListBuilder.buildSourcesResponse(
            jsCallId,
            list
        )
    }

    // Dispatches a bridge call by its function name; unparsable messages count as intercepted.
    private fun interceptHandle(jsCallMsg: String): InterceptSinkJsReturn {
        // Stays false for unknown function names, so the caller can pass those calls on.
        var intercepted = false
        var jsCallId: String? = null
        try {
            val jsonObject = JSONObject(jsCallMsg)
            // A missing key gives an empty string from optString, not an exception, so only
            // malformed JSON reaches the catch block.
            val function = jsonObject.optString("functionName")
            jsCallId = jsonObject.optString("jsCallId")
            Logger4.i(
                TAG,
                "interceptHandle: functionName=$function jsCallId=$jsCallId"
            )
            when (function) {
                "startMeeting" -> {
                    // The tryEmit result is ignored, so the reply is sent even if the event could
                    // not be buffered.
                    _startMeetingEvents.tryEmit(Unit)
                    intercepted = true
                    return InterceptSinkJsReturn(
                        intercepted, buildResponse(jsCallId)
                    )
                }

                "getMeetingStatus" -> {
                    intercepted = true
                    return InterceptSinkJsReturn(
                        intercepted, buildMeetingStatusResponse(jsCallId)
                    )
                }
                "toMinimizeWeb" -> {
                    // value is null when the message has no params object, and an empty string
                    // when params lacks a value key.
                    val params = jsonObject.optJSONObject("params")
                    val `value` = params?.optString("value")
                    _minimizeEvents.tryEmit(`value`)
                    intercepted = true
                    return InterceptSinkJsReturn(
                        intercepted, buildResponse(jsCallId)
                    )
                }

                else -> {
                    intercepted = false
                }
            }
        } catch (e: JSONException) {
            // Only the JSONObject constructor throws here, so jsCallId is still null and the check
            // below returns the empty response.
            ErrorReporter.report(e)
            intercepted = true
        }
        // Reached for unknown names and malformed JSON. A missing or empty id yields a
        // non-intercepted, empty response. Example: {"functionName":"other"} has no jsCallId, so
        // optString gives "" and the call is not intercepted.
        if (jsCallId == null || !jsCallId.isNotNullOrEmpty()) {
            Logger4.e(TAG, "interceptHandle: empty jsCallId, msg=$jsCallMsg")
            return InterceptSinkJsReturn(
                intercepted =
                false, response = JsResponse.JsResponseBuilder().build()
            )
        }
        // Unknown function with a usable id: not intercepted, but still answered with an empty
        // response for that id.
        return InterceptSinkJsReturn(intercepted, buildResponse(jsCallId))
    }
}
