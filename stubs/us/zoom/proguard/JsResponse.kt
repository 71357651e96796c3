package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's answer to a web page's JS-bridge call (not in this tree): built
 * with an event type, a return code and the (escaped) data; the content posted to the page is
 * that data, none when no data was set.
 */
class JsResponse private constructor(val eventType: Int, val code: Int, val jsContent: String?) {

    class JsResponseBuilder {
        private var eventType = 0
        private var code = 0
        private var data: String? = null

        fun setEventType(eventType: Int) = apply { this.eventType = eventType }
        fun setCode(code: Int) = apply { this.code = code }
        fun setData(data: String?) = apply { this.data = data }
        fun build() = JsResponse(eventType, code, data)
    }
}
