/*
 * Process-wide mutable holder for the flow list, welcome message and bot name.
 */
package com.zoho.gc.gc_base

object ZFlowDetails {
    var flows: List<ZFlow> = ArrayList()
    var welcomeMessage = ""
    var botName = ""
    var isCustomFlowLoaded = false
}
