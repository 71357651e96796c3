/*
 * A one-argument callback serving two unrelated uses, chosen by kind. The two constructor values
 * are cast on each call to whatever types that kind needs.
 */
package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.PrismButtonHelper
import us.zoom.proguard.PrismButtonOptions

// Kind 0 handles a popular topics failure; any other kind passes a flag on to a prism button.
internal class TopicsFailureHandler(private val kind: Int, private val first: Any, private val second: Any) :
    Function1<Any?, Unit> {

    /**
     * A kind paired with the wrong stored values or argument type fails with ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val repository = first as HomeWidgetRepository
                val dispatcherGroup = second as ASAPDispatcherGroup
                p1 as ZDPortalException
                with(repository) {
                    // Clears the cached POPULAR_TOPICS entries before leaving the group, the same
                    // steps as the inline failure lambda for that widget in WidgetsSyncCallback.
                    widgetTopicDao.deleteWidgetTopics("POPULAR_TOPICS")
                    dispatcherGroup.leave()
                }
            }
            else -> PrismButtonHelper.applyToggle(first as ZMPrismButton, second as PrismButtonOptions.Item, p1 as Boolean)
        }
    }

}
