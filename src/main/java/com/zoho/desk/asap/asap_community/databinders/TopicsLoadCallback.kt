/*
 * Receives the result of the topic request made by TopicListBinder. It stores the non-null topics
 * on the binder and moves the binder's start index on. Then it builds the rows into the list held
 * by topicsRef and reports them through onListSuccess.
 */
package com.zoho.desk.asap.asap_community.databinders

import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import kotlin.jvm.internal.Ref

class TopicsLoadCallback(
    val binder: TopicListBinder,
    val topicsRef: Ref.ObjectRef<ArrayList<ZPlatformContentPatternData>>,
    val onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit
) : Function3<List<TopicEntity?>, Boolean, Boolean, Unit> {

    override fun invoke(topicsList: List<TopicEntity?>, deleted: Boolean, isMore: Boolean) {

        // Caching here makes later list requests on the binder reuse these topics instead of
        // fetching.
        binder.topics = topicsList.filterNotNull()

        if (!isMore) {
            // When isMore is false, the next request starts 25 items further on, which matches
            // getLoadMoreOffset.
            binder.fromIdx += 25
        }

        binder.appendTopicsToList(topicsList.filterNotNull(), topicsRef.element, onListSuccess)
    }

}
