/*
 * Turns content-personalization JSON into ContentPzRule objects. parseResponse reads the live
 * array "cpzRules_v1" and the test array "cpzRulesTest_v1", builds each campaign with
 * parseCampaign and then adds one copy of it per trigger widget to the matching list.
 * parseCampaign and populateRule hand the whereTo, whenTo, whomTo and whatTo objects to section
 * parsers, which in turn call finer item parsers. Each parser wraps its work in runCatching, logs
 * any exception and returns null or an empty map, so a bad item is dropped while the items around
 * it still load. The segmentPresent field is shared state: parseSegmentFilter sets it and
 * parseResponse copies it into the response at the end.
 */
package com.pritanor.android.cache

import com.pritanor.android.actions.DateConverter
import com.pritanor.android.contentpz.model.SMTWidgetActionButton
import com.pritanor.android.contentpz.model.SMTWidgetContent
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.model.Audience
import com.pritanor.android.model.Content2
import com.pritanor.android.model.ContentPzResponse
import com.pritanor.android.model.ContentPzRule
import com.pritanor.android.model.Events
import com.pritanor.android.model.FilterData
import com.pritanor.android.model.Filters
import com.pritanor.android.model.InclusionExclusion
import com.pritanor.android.model.Rule
import com.pritanor.android.model.Schedule
import com.pritanor.android.model.Time
import com.pritanor.android.model.Trigger2
import com.pritanor.android.model.WhatTo
import com.pritanor.android.model.WhenTo
import com.pritanor.android.model.WhereTo
import com.pritanor.android.model.WhomTo
import com.pritanor.android.network.SMTHttpRequestClient
import org.json.JSONObject

internal class ContentPzResponseParser {

    private val logTag = "d"
    /**
     * Becomes true when any include or exclude filter has a non-empty segIds, listIds or udt list.
     * Nothing in this class sets it back to false, so once one call sets it, the flag stays true
     * for every later call on the same instance.
     */
    private var segmentPresent = false

    /**
     * Overwrites only version, status, os and the four sections of an existing rule; name, id,
     * priority, dates and payload stay as they were. If the string is not valid JSON, the
     * JSONObject constructor throws before any field changes, and the rule is left as it was.
     * Parsing whomTo here can also set segmentPresent.
     */
    fun populateRule(jsonPayload: String, rule: ContentPzRule) = runCatching {
        val json = JSONObject(jsonPayload)
        rule.version = json.optInt("v", 0)
        rule.status = json.optString("status", "")
        rule.os = json.optString("os", "")
        rule.whereTo = parseWhereTo(json.optJSONObject("whereTo"))
        rule.whenTo = parseWhenTo(json.optJSONObject("whenTo"))
        rule.whomTo = parseWhomTo(json.optJSONObject("whomTo"))
        rule.whatTo = parseWhatTo(json.optJSONObject("whatTo"))
    }.getOrElse { SMTLogger.printStackTrace(it) }

    /**
     * The API id is copied first, so even a null or unparsable response returns a
     * ContentPzResponse carrying it, with empty rule lists.
     */
    fun parseResponse(networkResponse: SMTHttpRequestClient.NetworkResponse): ContentPzResponse {
        val pzResponse = ContentPzResponse()
        pzResponse.smtApiTypeID = networkResponse.apiID

        if (networkResponse.response == null) {
            SMTLogger.v(logTag, "ContentPz - Response is null")
            return pzResponse
        }

        runCatching {
            val root = JSONObject(networkResponse.response ?: "")

            // takeIf turns an empty array into null, so an empty array and a missing key both skip
            // the loop.
            root.optJSONArray("cpzRules_v1")?.takeIf { it.length() > 0 }?.let { liveRules ->
                for (i in 0 until liveRules.length()) {
                    // The cast throws ClassCastException for an element that is not an object. The
                    // outer runCatching catches it, so the rules added before it stay, but no
                    // later live or test rules are read.
                    parseCampaign(liveRules.get(i) as JSONObject)?.let { rule ->
                        rule.isTest = false
                        // Create separate ContentPzRule instance for each trigger widget
                        rule.whereTo?.trigger?.forEach { trigger ->
                            val widgetRule = rule.copy(
                                triggerWidgetId = trigger?.widgetId ?: 0,
                                triggerWidgetName = trigger?.widgetName ?: ""
                            )
                            // One rule is added per trigger. For example, triggers for widgets 5
                            // and 9 give two rules that differ only in triggerWidgetId (5 and 9)
                            // and triggerWidgetName. A campaign with no triggers, or with a null
                            // whereTo, adds nothing. parseWhereTo never stores null triggers, so
                            // the 0 and "" fallbacks only apply to triggers that come from
                            // elsewhere.
                            pzResponse.rules.add(widgetRule)
                        }
                    }
                }
            }

            // Same expansion as the live loop, but the rules are marked as test rules and go to
            // testRules.
            root.optJSONArray("cpzRulesTest_v1")?.takeIf { it.length() > 0 }?.let { testRules ->
                for (i in 0 until testRules.length()) {
                    parseCampaign(testRules.get(i) as JSONObject)?.let { rule ->
                        rule.isTest = true
                        // Create separate ContentPzRule instance for each trigger widget
                        rule.whereTo?.trigger?.forEach { trigger ->
                            val widgetRule = rule.copy(
                                triggerWidgetId = trigger?.widgetId ?: 0,
                                triggerWidgetName = trigger?.widgetName ?: ""
                            )
                            pzResponse.testRules.add(widgetRule)
                        }
                    }
                }
            }

            // This line only runs if nothing above threw. It reports segment use across every
            // campaign this instance has parsed, not only the ones in this response.
            pzResponse.listAndSegmentPresent = segmentPresent
        }.onFailure { SMTLogger.printStackTrace(it) }

        return pzResponse
    }

    /**
     * Missing keys take defaults: 0 for the numbers, including id, which has no explicit fallback,
     * and "" for the strings. Missing dates pass "" to DateConverter.convertDate. Any exception
     * that escapes drops the whole campaign and returns null.
     */
    private fun parseCampaign(json: JSONObject): ContentPzRule? = runCatching {
        val version = json.optInt("v", 0)
        val campaignName = json.optString("campaignName", "")
        val campaignType = json.optString("campaignType", "")
        val status = json.optString("status", "")
        val os = json.optString("os", "")
        val id = json.optInt("id")
        val priority = json.optInt("priority", 0)
        val toDate = DateConverter.convertDate(json.optString("toDate", ""))
        val fromDate = DateConverter.convertDate(json.optString("fromDate", ""))
        val modifiedDate = DateConverter.convertDate(json.optString("modifiedDate", ""))

        val whereTo = parseWhereTo(json.optJSONObject("whereTo"))
        val whenTo = parseWhenTo(json.optJSONObject("whenTo"))
        val whomTo = parseWhomTo(json.optJSONObject("whomTo"))
        val whatTo = parseWhatTo(json.optJSONObject("whatTo"))
        // Keeps the full campaign JSON as text. Its v, status, os and section keys are the ones
        // populateRule reads.
        val rulesPayload = json.toString()

        ContentPzRule(
            version = version,
            campaignName = campaignName,
            campaignType = campaignType,
            status = status,
            os = os,
            id = id,
            priority = priority,
            toDate = toDate,
            fromDate = fromDate,
            modifiedDate = modifiedDate,
            whereTo = whereTo,
            whenTo = whenTo,
            whomTo = whomTo,
            whatTo = whatTo,
            rulesPayload = rulesPayload
        )
    }.getOrElse { error ->
        SMTLogger.printStackTrace(error)
        null
    }

    /**
     * A null or trigger-less json gives a WhereTo with an empty list, not null; null is returned
     * only when an exception is thrown. optJSONObject skips array elements that are not objects.
     */
    private fun parseWhereTo(json: JSONObject?): WhereTo? = runCatching {
        val triggers = json?.optJSONArray("trigger")?.let { array ->
            mutableListOf<Trigger2?>().also {
                for (index in 0 until array.length()) {
                    array.optJSONObject(index)?.let { obj ->
                        parseWidgetTrigger(obj)?.let(it::add)
                    }
                }
            }
        }.orEmpty()

        WhereTo(triggers)
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * As with whereTo, a missing "schedule" gives an empty list, and elements that are not objects
     * or fail to parse are left out.
     */
    private fun parseWhenTo(json: JSONObject?): WhenTo? = runCatching {
        val schedules = json?.optJSONArray("schedule")?.let { array ->
            mutableListOf<Schedule?>().also {
                for (index in 0 until array.length()) {
                    array.optJSONObject(index)?.let { obj -> parseSchedule(obj)?.let(it::add) }
                }
            }
        }.orEmpty()

        WhenTo(schedules)
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * guid is kept as the raw JSONArray, which is null when absent. controlGroup is 0 when the key
     * or the whole object is missing.
     */
    private fun parseWhomTo(json: JSONObject?): WhomTo? = runCatching {
        val audienceRules = json?.optJSONArray("audience")?.let { array ->
            mutableListOf<Audience?>().also {
                for (index in 0 until array.length()) {
                    array.optJSONObject(index)?.let { obj -> parseAudienceRule(obj)?.let(it::add) }
                }
            }
        }.orEmpty()

        WhomTo(
            guid = json?.optJSONArray("guid"),
            controlGroup = json?.optInt("controlGroup", 0) ?: 0,
            audience = audienceRules
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * The "winner" key becomes winnerAudienceId. customKeyValue and gaParams are always non-null
     * maps, and are empty when their objects are absent.
     */
    private fun parseWhatTo(json: JSONObject?): WhatTo? = runCatching {
        val contents = json?.optJSONArray("content")?.let { array ->
            mutableListOf<Content2?>().also {
                for (index in 0 until array.length()) {
                    array.optJSONObject(index)?.let { obj -> parseContentItem(obj)?.let(it::add) }
                }
            }
        }.orEmpty()

        WhatTo(
            winnerAudienceId = json?.optString("winner", "") ?: "",
            content = contents,
            customKeyValue = parseCustomKeyValues(json?.optJSONObject("customKeyValue")),
            gaParams = parseGaParams(json?.optJSONObject("gaParams"))
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    private fun parseWidgetTrigger(json: JSONObject): Trigger2? = runCatching {
        Trigger2(
            widgetId = json.optInt("widgetId", 0),
            widgetName = json.optString("widgetName", "")
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * day defaults to 0. Each time entry keeps "from" and "to" as unparsed strings.
     */
    private fun parseSchedule(json: JSONObject): Schedule? = runCatching {
        val times = json.optJSONArray("time")?.let { array ->
            mutableListOf<Time?>().also {
                for (index in 0 until array.length()) {
                    array.optJSONObject(index)?.let { obj -> parseTimeRange(obj)?.let(it::add) }
                }
            }
        }.orEmpty()

        Schedule(day = json.optInt("day", 0), time = times)
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    private fun parseTimeRange(json: JSONObject): Time? = runCatching {
        Time(
            from = json.optString("from", ""),
            to = json.optString("to", "")
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * audienceId uses optInt without a fallback, so a missing or non-numeric id becomes 0.
     */
    private fun parseAudienceRule(json: JSONObject): Audience? = runCatching {
        Audience(
            audienceId = json.optInt("audienceId"),
            priority = json.optInt("priority", 0),
            filters = parseFilterGroups(json.optJSONObject("filters")),
            events = parseEventRules(json.optJSONObject("events"))
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * Both sides are always built: a missing include or exclude object yields an
     * InclusionExclusion with three empty lists, not null.
     */
    private fun parseFilterGroups(json: JSONObject?): Filters? = runCatching {
        Filters(
            include = parseSegmentFilter(json?.optJSONObject("include")),
            exclude = parseSegmentFilter(json?.optJSONObject("exclude"))
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    private fun parseSegmentFilter(json: JSONObject?): InclusionExclusion? = runCatching {
        // optInt coerces each entry and uses 0 where it cannot. For example, ["3", "x", 7] becomes
        // [3, 0, 7].
        val segIds = json?.optJSONArray("segIds")?.let { array ->
            mutableListOf<Int>().also { collector ->
                for (i in 0 until array.length()) {
                    collector.add(array.optInt(i, 0))
                }
            }
        }.orEmpty()

        val listIds = json?.optJSONArray("listIds")?.let { array ->
            mutableListOf<Int>().also { collector ->
                for (i in 0 until array.length()) {
                    collector.add(array.optInt(i, 0))
                }
            }
        }.orEmpty()

        val udtIds = json?.optJSONArray("udt")?.let { array ->
            mutableListOf<Int>().also { collector ->
                for (i in 0 until array.length()) {
                    collector.add(array.optInt(i, 0))
                }
            }
        }.orEmpty()

        // Either side of the filter counts. For example, an exclude with segIds [] and listIds
        // [12] sets the flag.
        if (!segmentPresent && (segIds.isNotEmpty() || listIds.isNotEmpty() || udtIds.isNotEmpty())) {
            segmentPresent = true
        }

        InclusionExclusion(
            segIds = segIds,
            listIds = listIds,
            udt = udtIds
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * targetRule is kept as a string, and "" when missing. Rules that fail to parse are left out
     * of the list.
     */
    private fun parseEventRules(json: JSONObject?): Events? = runCatching {
        val rules = json?.optJSONArray("rules")?.let { array ->
            mutableListOf<Rule?>().also {
                for (index in 0 until array.length()) {
                    array.optJSONObject(index)?.let { obj -> parseEventRule(obj)?.let(it::add) }
                }
            }
        }.orEmpty()

        Events(
            targetRule = json?.optString("targetRule", "") ?: "",
            rules = rules
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * waitUntil is read as a Long, defaulting to 0. Filters that fail to parse are left out, not
     * replaced by null.
     */
    private fun parseEventRule(json: JSONObject): Rule? = runCatching {
        val filters = json.optJSONArray("filters")?.let { array ->
            mutableListOf<FilterData?>().also {
                for (index in 0 until array.length()) {
                    array.optJSONObject(index)?.let { obj ->
                        parseFilterCondition(obj)?.let(it::add)
                    }
                }
            }
        }.orEmpty()

        Rule(
            eventId = json.optInt("eventId", 0),
            eventName = json.optString("eventName", ""),
            performed = json.optString("performed", ""),
            waitUntil = json.optLong("waitUntil", 0L),
            filterType = json.optString("filterType", ""),
            filters = filters
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * The JSON key "dataType" feeds type. optString turns a numeric or boolean value into its text
     * form, so 5 is stored as "5".
     */
    private fun parseFilterCondition(json: JSONObject): FilterData? = runCatching {
        FilterData(
            key = json.optString("key", ""),
            operator = json.optString("operator", ""),
            type = json.optString("dataType", ""),
            value = json.optString("value", "")
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * pzEnabled decides how "payload" is stored. When it is false, the payload is parsed into
     * widgetContent and richContent is "". When it is true, the payload is kept as raw JSON text
     * in richContent and widgetContent is null. A missing payload gives null or "" in those two
     * cases. contentId uses optString without a fallback, so it is "" when missing.
     */
    private fun parseContentItem(json: JSONObject): Content2? = runCatching {
        val pzEnabled = json.optBoolean("pzEnabled", false)
        val audienceId = json.optInt("audienceId")
        val contentId = json.optString("contentId")
        val priority = json.optInt("priority", 0)
        val layoutType = json.optString("layoutType", "")
        val variant = json.optString("variant", "")
        val attrIds = json.optJSONArray("attrIds")?.let { array ->
            mutableListOf<Int>().also { ids ->
                for (index in 0 until array.length()) {
                    ids.add(array.optInt(index, 0))
                }
            }
        } ?: emptyList<Int>()
        val widgetContent = if (!pzEnabled) {
            parseWidgetContent(json.optJSONObject("payload"))
        } else {
            null
        }
        val richContent = if (pzEnabled) {
            json.optJSONObject("payload")?.toString().orEmpty()
        } else {
            ""
        }

        Content2(
            audienceId = audienceId,
            contentId = contentId,
            priority = priority,
            layoutType = layoutType,
            variant = variant,
            attrIds = attrIds,
            pzEnabled = pzEnabled,
            widgetContent = widgetContent,
            richContent = richContent
        )
    }.getOrElse {
        SMTLogger.printStackTrace(it)
        null
    }

    /**
     * Unlike the section parsers, a null object returns null rather than an empty model. "bggc"
     * entries that are not strings are stored as their text form. The "json" object is passed on
     * raw and is null when absent.
     */
    fun parseWidgetContent(json: JSONObject?): SMTWidgetContent? {
        if (json == null) return null

        return runCatching {
            val actionButtons = json.optJSONArray("actionButton")?.let { array ->
                mutableListOf<SMTWidgetActionButton?>().also {
                    for (index in 0 until array.length()) {
                        array.optJSONObject(index)?.let { obj ->
                            parseActionButton(obj)?.let(it::add)
                        }
                    }
                }
            }.orEmpty()

            val backgroundColors = json.optJSONArray("bggc")?.let { array ->
                mutableListOf<String>().also {
                    for (index in 0 until array.length()) {
                        it.add(array.optString(index, ""))
                    }
                }
            }.orEmpty()

            SMTWidgetContent(
                title = json.optString("title", ""),
                message = json.optString("message", ""),
                mediaUrl = json.optString("mediaUrl", ""),
                deeplinkUrl = json.optString("deeplinkUrl", ""),
                bgColor = json.optString("bgc", ""),
                bgGradientColors = backgroundColors,
                actionButton = actionButtons,
                additionalJson = json.optJSONObject("json"),
                customKeyValues = parseCustomKeyValues(json.optJSONObject("customKeyValue"))
            )
        }.getOrElse {
            SMTLogger.printStackTrace(it)
            null
        }
    }

    /**
     * "aTyp" feeds actionTyp as an int, defaulting to 0, and "ctxt" feeds copyText.
     */
    private fun parseActionButton(json: JSONObject?): SMTWidgetActionButton? {
        if (json == null) return null

        return runCatching {
            SMTWidgetActionButton(
                actionName = json.optString("actionName", ""),
                actionDeeplink = json.optString("actionDeeplink", ""),
                actionTyp = json.optInt("aTyp", 0),
                copyText = json.optString("ctxt", ""),
                bgColor = json.optString("bgc", ""),
                textColor = json.optString("tc", "")
            )
        }.getOrElse {
            SMTLogger.printStackTrace(it)
            null
        }
    }

    /**
     * Copies each top-level value as is, so nested objects and arrays stay JSONObject or
     * JSONArray. opt returns JSONObject.NULL for a JSON null, and since that value is non-null, it
     * is stored too.
     */
    private fun parseCustomKeyValues(json: JSONObject?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        if (json == null) return map

        runCatching {
            // This return exits the whole function with the empty map, not just the lambda.
            val keys = json.keys() ?: return map
            while (keys.hasNext()) {
                val key = keys.next()
                json.opt(key)?.let { map[key] = it }
            }
        }.onFailure { SMTLogger.printStackTrace(it) }

        return map
    }

    /**
     * Every value is turned into a string with optString, so {"cd1": 5} becomes "cd1" to "5". If
     * iteration throws, the keys added up to that point stay in the map.
     */
    private fun parseGaParams(json: JSONObject?): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (json == null) return params

        runCatching {
            val keys = json.keys() ?: return params
            keys.forEach { key ->
                params[key] = json.optString(key)
            }
        }.onFailure { SMTLogger.printStackTrace(it) }

        return params
    }
}
