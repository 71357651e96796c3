/*
 * Formats a map entry as key=value; null values print as null.
 */
package com.bratemex.aol.analytics

class MapEntryFormatter : (Map.Entry<String, Any?>) -> CharSequence {

    override fun invoke(entry: Map.Entry<String, Any?>): CharSequence {
        val (key, value) = entry
        return "$key=$value"
    }
}
