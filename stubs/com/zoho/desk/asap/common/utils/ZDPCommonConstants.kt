package com.zoho.desk.asap.common.utils

/**
 * Stand-in for the portal's shared constants (missing from the tree): the module ids that the side
 * menu, the screens' arguments and the results use, the global search's argument key and the keys a
 * sheet's choice comes back under.
 */
object ZDPCommonConstants {
    const val KB_ID = "kb"
    const val COMMUNITY_ID = "community"
    const val TICKETS_ID = "tickets"
    const val SUBMIT_TICKET_ID = "submitTicket"
    const val ADD_TOPIC_ID = "addTopic"
    const val GC_ID = "gc"
    const val LIVE_CHAT_ID = "liveChat"
    const val ALL_ID = "all"
    const val BUNDLE_KEY_IS_GLOBAL_SEARCH = "isGlobalSearch"
    const val BUNDLE_KEY_SELECTED_ID = "selectedId"
    const val BUNDLE_KEY_SELECTED_VAL = "selectedVal"
}
