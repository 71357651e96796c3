/*
 * Builds escaped JSON responses for JavaScript bridge calls. buildResponse wraps the call id, a
 * result object made from optional key/value pairs, and returnCode 0. It then escapes the JSON
 * text and sets it as the response data. Both nested singletons reuse it: one sends calling-source
 * names or an empty result, the other only an empty result.
 */
package us.zoom.clinical.notes.pt.web

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.JsEscaper
import us.zoom.proguard.JsResponse

sealed class JsBridgeResponseBuilder {

    private val tag = "JsBridgeResponseBuilder"

    /**
     * Build a JS response.
     */
    fun buildResponse(jsCallId: String, extraPairList: List<Pair<String, Any>>? = null): JsResponse {
        val builder = JsResponse.JsResponseBuilder()

        // A null or empty pair list leaves this as {}, so the JavaScript side still receives a
        // result object.
        val result = JSONObject()

        try {
            val responseJson = JSONObject()
            responseJson.put("jsCallId", jsCallId)

            extraPairList?.forEach {
                // Pairs are put in list order, so when a key appears twice the last value wins.
                result.put(it.first, it.second)
            }
            responseJson.put("result", result)
            responseJson.put("returnCode", 0)
            builder.setData(JsEscaper.escape(responseJson.toString()))
        } catch (jsonException: JSONException) {
            // On a JSON error, setData is never reached and the builder is built without data.
            ErrorReporter.report(jsonException)
        }
        return builder.build()
    }

    data object ResponeToListBuilder: JsBridgeResponseBuilder() {

        fun buildSourcesResponse(jsCallId: String, sources: ArrayList<InCallingSource>): JsResponse {
            val sourceArrayJSON = JSONArray()
            sources.forEach {
                // Enum constant names become the strings sent, so [Sip, Clip] yields
                // {"inCallingSources":["Sip","Clip"]} and renaming a constant changes the output.
                sourceArrayJSON.put(it.name)
            }
            return buildResponse(jsCallId, listOf(Pair("inCallingSources", sourceArrayJSON)))
        }

        fun buildEmptyResponse(jsCallId: String) = buildResponse(jsCallId, null)

        enum class InCallingSource {
            NormalMeeting,
            Sip,
            F2F,
            ClinicalNote,
            Clip,
        }
    }

    data object ResponseToFloatBuilder: JsBridgeResponseBuilder() {

        fun buildEmptyResponse(jsCallId: String) = buildResponse(jsCallId, null)
    }
}
