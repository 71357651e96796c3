/*
 * Routes a callback to one of two actions by switchingId. Id 0 hands a view-data list and a
 * receiving callback to TicketsListHolderBinder.notifyHeaderSuccess; any other id calls at6.h.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import kotlin.jvm.internal.Ref
import us.zoom.proguard.at6
import us.zoom.proguard.t22

/**
 * Callback that dispatches to one of several actions selected by [switchingId].
 */
class ListHolderSwitchFunction(
    private val target: Any,
    private val switchingId: Int
) : Function1<Any?, Any> {
    /**
     * Generic casts are unchecked at runtime, so a wrong element type surfaces only where the list
     * or callback is later used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any {
        when (switchingId) {
            0 -> {
                return TicketsListHolderBinder.notifyHeaderSuccess(p0 as ArrayList<ZPlatformViewData>, target as Function1<ArrayList<ZPlatformViewData> , Unit>)
            }
            else -> {
                return at6.h(target as Ref.ObjectRef<*>, p0 as t22)
            }
        }
    }
}
