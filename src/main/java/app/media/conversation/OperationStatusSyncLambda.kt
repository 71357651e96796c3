/*
 * Maps an existing operation field to a status through JsonUtils.toStatus, skipping objects
 * without one, and returns the input object itself.
 */
package app.media.conversation

import com.google.gson.JsonObject
import json.JsonUtils

class OperationStatusSyncLambda : (JsonObject) -> JsonObject {
    override fun invoke(jo: JsonObject): JsonObject {
        val operationElement = jo["operation"]
        operationElement?.let { jo.addProperty("status", JsonUtils.toStatus(it)) }
        return jo
    }

    companion object {
        val instance = OperationStatusSyncLambda()
    }
}
