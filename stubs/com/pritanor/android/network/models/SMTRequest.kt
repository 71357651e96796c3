package com.pritanor.android.network.models

import com.pritanor.android.network.SMTEnumHttpMethodType
import com.pritanor.android.network.SMTResponseListener
import org.json.JSONArray

/** Stand-in for the push SDK's request description (absent from the tree). Only the members the SDK's files call. */
class SMTRequest private constructor(builder: Builder) {

    val httpMethod = builder.httpMethod
    val baseUrl = builder.baseUrl
    val endPoint = builder.endPoint
    val params = builder.params
    val apiId = builder.apiId
    val responseListener = builder.responseListener
    val headers = builder.headers
    val identity = builder.identity

    enum class SMTApiTypeID { ADD_TO_TEST_DEVICE, USER_ATTRIBUTE }

    class Builder {
        internal var httpMethod = SMTEnumHttpMethodType.GET
        internal var baseUrl = ""
        internal var endPoint = ""
        internal var params = JSONArray()
        internal var apiId: SMTApiTypeID? = null
        internal var responseListener: SMTResponseListener? = null
        internal var headers: Map<String, String> = emptyMap()
        internal var identity = ""

        fun setHttpMethod(method: SMTEnumHttpMethodType) = apply { httpMethod = method }
        fun setBaseUrl(url: String) = apply { baseUrl = url }
        fun setEndPoint(path: String) = apply { endPoint = path }
        fun setParams(values: JSONArray) = apply { params = values }
        fun setApiId(id: SMTApiTypeID) = apply { apiId = id }
        fun setResponseListener(listener: SMTResponseListener) = apply { responseListener = listener }
        fun setHeaders(values: Map<String, String>) = apply { headers = values }
        fun setIdentity(value: String) = apply { identity = value }
        fun build() = SMTRequest(this)
    }
}
