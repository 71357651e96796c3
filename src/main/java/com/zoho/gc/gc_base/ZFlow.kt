/*
 * Describes one chat flow, with a mutable list of session-variable maps.
 */
package com.zoho.gc.gc_base

data class ZFlow(
    val orgId: String,
    val flowId: String,
    val domain: String,
    val displayName: String,
    var sessionVariables:ArrayList<HashMap<String, Any>> = ArrayList()
) {
}
