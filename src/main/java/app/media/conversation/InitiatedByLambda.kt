/*
 * Adds a status derived from the operation field when that field exists. It sets initiated_by to
 * visitor only when performedByVisitor is true; false or null give operator. The input object
 * itself is changed and returned.
 */
package app.media.conversation

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import json.JsonUtils

class InitiatedByLambda(private val response: MediaResponse) : (JsonObject) -> JsonObject {
    override fun invoke(jo: JsonObject): JsonObject {
        val operationElement = jo["operation"]
        operationElement?.let { jo.addProperty("status", JsonUtils.toStatus(it)) }
        jo.addProperty(
            "initiated_by",
            if (response.performedByVisitor == true) {
                "visitor"
            } else {
                "operator"
            }
        )
        return jo
    }
}
