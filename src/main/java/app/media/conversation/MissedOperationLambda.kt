package app.media.conversation

import com.google.gson.JsonObject
import json.JsonUtils

class MissedOperationLambda : (JsonObject) -> JsonObject {
    override fun invoke(jo: JsonObject): JsonObject {
        val operationElement = jo["operation"]
        // Status is set only when an "operation" key exists; otherwise the object is returned
        // untouched.
        operationElement?.let {
            JsonUtils.toStatus(it)
            // A missed call is always stored as "miss", whatever the operation says
            jo.addProperty("status", "miss")
        }
        return jo
    }

    companion object {
        val instance = MissedOperationLambda()
    }
}
