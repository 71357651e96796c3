package com.pritanor.android.network.models

import org.json.JSONObject

/** Stand-in for the push SDK's user-attribute answer (absent from the tree): the answer's "attributes" object. */
class SMTUserAttributeResponse(isSuccess: Boolean, httpCode: Int, message: String) : SMTResponse(isSuccess, httpCode, message) {

    val attributesData: AttributesData? = runCatching { JSONObject(message).optJSONObject("attributes") }.getOrNull()
        ?.let { AttributesData(it.optString("updatedTime"), it.optString("payload")) }

    class AttributesData(val updatedTime: String?, val payload: String?)
}
