package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's JS-bridge escaper (not in this tree): makes a text (a JSON
 * answer) safe to hand to a web page inside a JavaScript string literal.
 */
object JsEscaper {
    @JvmStatic
    fun escape(text: String): String {
        val out = StringBuilder(text.length + 16)
        for (c in text) {
            when (c) {
                '\\' -> out.append("\\\\")
                '\'' -> out.append("\\'")
                '"' -> out.append("\\\"")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\u2028' -> out.append("\\u2028")
                '\u2029' -> out.append("\\u2029")
                else -> out.append(c)
            }
        }
        return out.toString()
    }
}
