/*
 * Stores six numeric control-group fields, of which only cRepeat can be reassigned, and converts
 * them to and from a JSONObject under matching keys, so a value written by toJson reads back equal
 * through fromJson.
 */
package com.pritanor.android.model

import org.json.JSONObject

internal data class SMTControlGroupData(val mid: Int,
                                        val widgetId: Int,
                                        val cg: Int,
                                        val cgMurmurHash: Long,
                                        var cRepeat:Int,
                                        val cControlGroupData:Int) {

    /**
     * Keys repeat the property names exactly, and fromJson reads the same spellings back.
     */
    internal fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("mid", mid)
        jsonObject.put("widgetId", widgetId)
        jsonObject.put("cg", cg)
        jsonObject.put("cgMurmurHash", cgMurmurHash)
        jsonObject.put("cRepeat", cRepeat)
        jsonObject.put("cControlGroupData", cControlGroupData)
        return jsonObject
    }

    companion object {
        /**
         * A missing or non-numeric key becomes 0 through optInt or optLong instead of throwing, so
         * an empty JSONObject yields all-zero fields.
         */
        internal fun fromJson(jsonObject: JSONObject): SMTControlGroupData {
            return SMTControlGroupData(
                    jsonObject.optInt("mid"),
                    jsonObject.optInt("widgetId"),
                    jsonObject.optInt("cg"),
                    jsonObject.optLong("cgMurmurHash"),
                    jsonObject.optInt("cRepeat"),
                    jsonObject.optInt("cControlGroupData"))
        }
    }
}
