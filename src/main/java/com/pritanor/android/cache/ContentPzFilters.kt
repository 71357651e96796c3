/*
 * Decides whether an event payload satisfies a rule's filters, and reads and writes related
 * preference data. evaluateFilters converts payload key case, parses the "payload" entry as a JSON
 * object and handles each filter key in turn. resolveFilterType sorts the key by shape,
 * buildFilterKey extracts its parts, and matchValue hands the comparison to the string or numeric
 * matcher. Filters combine as "all" or "any" with an early exit. Control group data and
 * list/segment data live as JSON strings in app preferences, and buildCacheKey and buildEventMap
 * build keys and event maps.
 */
package com.pritanor.android.cache

import android.content.Context
import com.pritanor.android.actions.EventType
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.model.FilterData
import com.pritanor.android.model.Rule
import com.pritanor.android.model.SMTControlGroupData
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Pattern

internal object ContentPzFilters {

    private val tag = "e"
    /**
     * Shape codes: resolveFilterType returns them and buildFilterKey reads them. UNKNOWN_TYPE
     * makes a filter evaluate to false.
     */
    private const val ARRAY_TYPE = 1
    private const val ARRAY_FIELD_TYPE = 2
    private const val SIMPLE_TYPE = 3
    private const val NESTED_TYPE = 4
    private const val UNKNOWN_TYPE = 5

    /**
     * A non-empty identity takes the place of the guid. Screen 3, event 21, identity "" and guid
     * "g1" give "3-21-g1", while identity "u" gives "3-21-u".
     */
    fun buildCacheKey(screenID: Int, eventId: Int, identity: String, guid: String): String {
        return try {
            if (identity.isEmpty()) "$screenID-$eventId-$guid" else "$screenID-$eventId-$identity"
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            ""
        }
    }

    /**
     * Empty stored data gives an empty list. On a parse error, the models read before the bad
     * element are kept, so the list can be partial.
     */
    fun getControlGroupData(context: Context): ArrayList<SMTControlGroupData> {
        val controlGroupModels = ArrayList<SMTControlGroupData>()

        val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        val controlGroupData = pref.getString("smt_content_pz_control_group_data", "")

        SMTLogger.internal(tag, "ContentPz - User control group data from pref: $controlGroupData")

        if (controlGroupData.isNotEmpty()) {
            try {
                val controlGroupArray = JSONArray(controlGroupData)

                for (i in 0 until controlGroupArray.length()) {
                    val controlGroupObject = controlGroupArray.getJSONObject(i)
                    val controlGroupModel = SMTControlGroupData.fromJson(controlGroupObject)
                    controlGroupModels.add(controlGroupModel)
                }
            } catch (e: JSONException) {
                SMTLogger.printStackTrace(e)
                SMTLogger.e(tag, "ContentPz - Error parsing stored JSON for control group: ${e.message}")
            }
        }
        return controlGroupModels
    }

    /**
     * Overwrites the whole stored value, and an empty list is stored as "[]". A JSONException goes
     * to the caller.
     */
    @Throws(JSONException::class)
    fun saveControlGroupData(context: Context, models: ArrayList<SMTControlGroupData>) {
        val controlGroupArray = JSONArray()

        for (model in models) {
            controlGroupArray.put(model.toJson())
        }
        val controlGroupData = controlGroupArray.toString()
        SMTLogger.internal(tag, "ContentPz - Saving control group data")

        val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        pref.setString("smt_content_pz_control_group_data", controlGroupData)
    }

    /**
     * Stores "" rather than removing the key; getControlGroupData treats "" as no data.
     */
    fun clearControlGroupData(context: Context) {
        try {
            val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            pref.setString("smt_content_pz_control_group_data", "")
        } catch (th: Throwable) {
            SMTLogger.printStackTrace(th)
        }
    }

    /**
     * Returns the array stored under key inside the "data" object of the saved list/segment
     * response. Returns an empty list when nothing is stored or parsing throws.
     */
    fun getSegmentValues(context: Context, key: String): List<String> {
        val valuesList = ArrayList<String>()
        try {
            val pref = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
            val segmentResponse = pref.getString("smt_list_segment_data", "")
            if (!segmentResponse.isNullOrEmpty()) {
                val jsonObject = JSONObject(segmentResponse)
                val attributesObject = jsonObject.optJSONObject("data")
                val jsonArray = attributesObject?.optJSONArray(key)
                return SMTCommonUtility.jsonArrayToStringList(jsonArray)
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
        return valuesList
    }

    // Evaluates string filter operators for event payload values.
    fun matchStringFilter(value: String?, filter: FilterData): Boolean {
        // Both sides are trimmed and lower-cased with the default locale, so " Red Shirt"
        // startsWith "red" is true. An empty filter value makes "contains" true. Unknown operators
        // give false.
        if (value == null) return false

        val eventAttrValue = value.trim().lowercase(Locale.getDefault())
        val filterAttrValue = filter.value.trim().lowercase(Locale.getDefault())

        return when (filter.operator.trim()) {
            "contains" -> eventAttrValue.contains(filterAttrValue)
            "doesNotContains" -> !eventAttrValue.contains(filterAttrValue)
            "startsWith" -> eventAttrValue.startsWith(filterAttrValue)
            "endsWith" -> eventAttrValue.endsWith(filterAttrValue)
            "is" -> eventAttrValue == filterAttrValue
            else -> false
        }
    }

    // Evaluates the filters as ALL/ANY against the event payload.
    fun evaluateFilters(filters: ArrayList<FilterData?>, filterType: String, eventPayLoad: HashMap<String, Any>): Boolean {
        // Each handled filter overwrites this, so it always holds the latest decided filter's
        // result.
        var isContentPz = false
        try {
            val eventPayloadObject = JSONObject(eventPayLoad)
            val eventPayload = SMTCommonUtility.jsonKeyCaseConverter(eventPayloadObject, true)
            val eventPayloadMap = SMTCommonUtility.jsonToHashMap(eventPayload)

            // An empty filter list matches any event.
            if (filters.isEmpty()) {
                isContentPz = true
            } else {
                run evaluation@{
                    for (filter in filters) {
                        // A null entry leaves isContentPz at the previous filter's value, and the
                        // all/any check below then reads that value.
                        filter?.let {
                            val attributeKey = filter.key
                            val inputType = resolveFilterType(attributeKey)
                            val isStringType = filter.dataType.equals("string", true)
                            // A missing "payload" entry becomes the text "null", which is not
                            // empty. JSONObject then throws on it, and the catch below returns
                            // false.
                            val filterPayload = eventPayloadMap["payload"].toString()
                            // An empty payload skips the comparison, so the previous result
                            // carries over.
                            if (filterPayload.isNotEmpty()) {
                                val filterPayloadAsJsonObject = JSONObject(filterPayload.trim())
                                SMTLogger.internal(tag, "ContentPz - WhereTo - Filter payload type while filter evaluation: $inputType")
                                when (inputType) {
                                    // Handles simple attribute
                                    SIMPLE_TYPE -> {
                                        val key = buildFilterKey(attributeKey, SIMPLE_TYPE, true)
                                        if (!key.isNullOrEmpty()) {
                                            // optString gives "" for a missing key, and that "" is
                                            // what gets compared.
                                            isContentPz = matchValue(filterPayloadAsJsonObject.optString(key), filter, isStringType)
                                        }
                                    }

                                    // Handles array of primitive type (e.g. "colors[]")
                                    ARRAY_TYPE -> {
                                        val key = buildFilterKey(attributeKey, ARRAY_TYPE, true)
                                        if (!key.isNullOrEmpty()) {
                                            // "colors[]" reads array "colors" and matches if any
                                            // element matches.
                                            isContentPz = matchAnyArrayElement(filterPayloadAsJsonObject.optJSONArray(key), filter, isStringType)
                                        }
                                    }

                                    // Handles array of objects and checks a field from each element (e.g. "students[].grade")
                                    ARRAY_FIELD_TYPE -> {
                                        val arrayKey = buildFilterKey(attributeKey, ARRAY_FIELD_TYPE, true)
                                        if (!arrayKey.isNullOrEmpty()) {
                                            // "students[].grade" reads array "students" and
                                            // compares field "grade" of each element.
                                            isContentPz = matchArrayElementByKey(filterPayloadAsJsonObject.optJSONArray(arrayKey), filter, isStringType, buildFilterKey(attributeKey, ARRAY_FIELD_TYPE, false))
                                        }
                                    }
                                    // Handles nested object (e.g. "college.name" or "college.year")
                                    NESTED_TYPE -> {
                                        val outerKey = buildFilterKey(attributeKey, NESTED_TYPE, true)
                                        if (!outerKey.isNullOrEmpty()) {
                                            val nestedObject = filterPayloadAsJsonObject.optJSONObject(outerKey)
                                            if (nestedObject != null) {
                                                val innerKey = buildFilterKey(attributeKey, NESTED_TYPE, false)
                                                if (innerKey != null) {
                                                    // opt returns null for a missing inner key, and
                                                    // toString turns it into "null", which is then
                                                    // compared.
                                                    isContentPz = matchValue(nestedObject.opt(innerKey).toString(), filter, isStringType)
                                                }
                                            }
                                        }
                                    }

                                    // Unknown filter type
                                    else -> {
                                        isContentPz = false
                                    }
                                }
                            }
                        }

                        SMTLogger.internal(tag, "ContentPz - filterType value while filter evaluation: $filterType")
                        // Stops at the first filter that decides the result
                        if (filterType.equals("all", true)) {
                            if (!isContentPz) return@evaluation
                        } else if (filterType.equals("any", true) && isContentPz) {
                            return@evaluation
                        }
                    }
                    // No filter decided the result: "all" matched every filter, "any" matched none
                    isContentPz = !filterType.equals("any", true)
                }
            }
        } catch (t: Throwable) {
            // Any parsing error makes the whole evaluation false.
            SMTLogger.printStackTrace(t)
            SMTLogger.e(tag, "ContentPz - Json parsing error: ${t.localizedMessage}")
            isContentPz = false
        }
        SMTLogger.i(tag, "ContentPz - show contentPz value after filter evaluation success for event: ${eventPayLoad["eventName"]} & isContentPz: $isContentPz")
        return isContentPz
    }

    // Generates final JSON key based on event type
    fun buildFilterKey(filterString: String, type: Int, forPrefix: Boolean): String? {
        // "colors[]" gives prefix "colors" and no field. "students[].grade" gives "students" and
        // "grade". The "^" step keeps the whole string when there is no "^". "college.name" gives
        // "college" and "name". SIMPLE_TYPE returns the key unchanged for both prefix and field.
        val finalKey = try {
            when (type) {
                ARRAY_TYPE -> if (forPrefix) filterString.substringBefore("[") else null
                ARRAY_FIELD_TYPE -> {
                    if (forPrefix) {
                        val arrayPart = filterString.substringAfter("^", filterString)
                        arrayPart.substringBefore("[")
                    } else {
                        // for field key -> part after "[]."
                        filterString.substringAfter(".", filterString)
                    }
                }
                NESTED_TYPE -> {
                    if (forPrefix) {
                        // For "parent.child", return "parent"
                        filterString.substringBefore(".")
                    } else {
                        // For "parent.child", return "child"
                        filterString.substringAfter(".", filterString)
                    }
                }
                SIMPLE_TYPE -> {
                    filterString
                }
                else -> null
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            null
        }
        SMTLogger.internal(tag, "ContentPz - final filter key: $finalKey & filterPayloadType is $type")
        return finalKey
    }

    // Checks the nested field inside each object in an array
    fun matchArrayElementByKey(jsonArray: JSONArray?, filter: FilterData, isStringType: Boolean, fieldKey:String?): Boolean {
        // An element that is not an object or lacks the field throws in get. The error is logged
        // and the next element is tried.
        if (jsonArray == null || fieldKey == null)
            return false
        // Loop through each element in the array
        for (index in 0 until jsonArray.length()) {
            try {
                val value = jsonArray.getJSONObject(index).get(fieldKey)?.toString()
                // Match filter condition with the value (string or numeric)
                if (matchValue(value, filter, isStringType)) return true
            } catch (th: Throwable) {
                SMTLogger.printStackTrace(th)
                SMTLogger.e( tag, "ContentPz - Error checking JSON array element at index $index: ${th.message}")
            }
        }
        return false
    }

    // Detects what kind of filter type the key is
    private fun resolveFilterType(s: String?): Int {
        return try {
            when{
                Pattern.matches("^[^.]+\\[]\\.[^.]+$", s) -> ARRAY_FIELD_TYPE
                Pattern.matches("^[^.]+\\[]$", s) -> ARRAY_TYPE
                Pattern.matches("^[^.]+\\.[^.]+$", s) -> NESTED_TYPE
                Pattern.matches("^[^.]+$", s) -> SIMPLE_TYPE
                else -> UNKNOWN_TYPE
            }
        } catch (th: Throwable) {
            SMTLogger.printStackTrace(th)
            UNKNOWN_TYPE
        }
    }

    // Checks if any value in a JSON array matches a filter
    fun matchAnyArrayElement(jsonArray: JSONArray?, filter: FilterData, isStringType:Boolean): Boolean {
        // Elements of any type are compared through their toString form, and an element that fails
        // is counted as not matching.
        if (jsonArray == null) return false
        for (index in 0 until jsonArray.length()) {
            val matched = try {
                val value = jsonArray.get(index)?.toString()
                // Apply filter to the value
                matchValue(value, filter, isStringType)
            } catch (t: Throwable) {
                SMTLogger.printStackTrace(t)
                false
            }
            if (matched) return true
        }
        return false
    }

    // Decides if value should be evaluated as string or number
    fun matchValue(value: String?, filter: FilterData, isString: Boolean): Boolean {
        // isString comes from a case-insensitive "string" dataType. Every other dataType is
        // compared numerically.
        return if (isString) matchStringFilter(value, filter)
        else matchNumericFilter(value, filter)
    }

    // Evaluates numeric filters like >, <, ==, !=
    fun matchNumericFilter(value: String?, filter: FilterData): Boolean {
        if (value == null) return false
        return try {
            // Both sides are parsed as Float, so "10" == "10.0" is true. Text that is not a number
            // on either side throws, and the filter fails.
            val actual = value.trim().toFloat()
            val expected = filter.value.trim().toFloat()

            when (filter.operator.trim()) {
                "==" -> actual == expected
                "!=" -> actual != expected
                ">" -> actual > expected
                "<" -> actual < expected
                ">=" -> actual >= expected
                "<=" -> actual <= expected
                else -> false
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            false
        }
    }

    // Builds event map used for triggering rules
    fun buildEventMap(multiEventsRules: Rule): HashMap<String, Any> {
        val eventMap = HashMap<String, Any>()
        try {
            val eventName = multiEventsRules.eventName
            // A name outside the two launch events gets eventId 0. If anything throws, the map is
            // returned with only the entries set before the error.
            val eventId = when {
                eventName.equals(EventType.APP_LAUNCH.value, true) -> 21
                eventName.equals(EventType.FIRST_APP_LAUNCH.value, true) -> 20
                else -> 0
            }
            eventMap["eventId"] = eventId
            eventMap["eventName"] = eventName.lowercase(Locale.getDefault())
            eventMap["eventTime"] = multiEventsRules.eventTime
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
        return eventMap
    }
}
