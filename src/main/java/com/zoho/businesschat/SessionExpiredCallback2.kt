/*
 * Casts target to StringBuilder and value to PageEvent, passes both to p76.g, returns its result.
 */
package com.zoho.businesschat

import events.PageEvent
import us.zoom.proguard.p76

class SessionExpiredCallback2(private val target: Any) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return p76.g(target as StringBuilder, value as PageEvent)
    }
}
