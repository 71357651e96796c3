/*
 * Describes a push-triggered content action, built from a JSON payload by fromJson, which reads
 * seven keys with optString.
 */
package com.bratemex.aol.model

import org.json.JSONObject

data class FirebaseDeleteModel(
        val triggerType: String,
        val triggerAction: String,
        val contentId: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val contentType: String
) {
    companion object {
        fun fromJson(json: JSONObject): FirebaseDeleteModel {
            // optString yields an empty string for any absent key, so every field is non-null even
            // on a sparse payload.
            val action = json.optString("trigger_action")
            val type = json.optString("trigger_type")
            val contentId = json.optString("content_id")
            val title = json.optString("title")
            val description = json.optString("description")
            val image = json.optString("imageUrl")
            val contentType = json.optString("contentType")
            // Arguments follow constructor order, so type comes before action even though action
            // is read first.
            return FirebaseDeleteModel(type, action, contentId, title, description, image, contentType)
        }
    }
}
