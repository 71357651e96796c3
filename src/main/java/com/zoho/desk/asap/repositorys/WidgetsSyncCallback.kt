/*
 * Handles the home widgets list response. It replaces the stored widget rows, starts one follow-up
 * request per widget on the shared dispatcher group, and then loads my tickets. The same class can
 * instead lazily load and cache bytes from a provider. The two uses share source and state: source
 * holds the group or the provider, and state holds the repository or the cached bytes. Each
 * instance must therefore only be used through the members of its own mode.
 */
package com.zoho.desk.asap.repositorys

import androidx.room.util.performBlocking
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPWidget
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.entities.ZDPWidgetEntity
import com.zoho.desk.asap.localdata.WidgetInsertFunction
import app.document.continuations.DocumentLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

// Serves either the home widgets sync (dispatcher group and repository) or lazily loaded bytes from a provider.
internal class WidgetsSyncCallback private constructor(
    private val source: Any,
    private var state: Any?
) : ZDPortalCallback.WidgetsListCallback,
    DocumentLoader {

    /**
     * Sync mode: source keeps the group and state keeps the repository, and both are read back
     * through the casting getters below.
     */
    constructor(group: ASAPDispatcherGroup, repository: HomeWidgetRepository) : this(group as Any, repository as Any)

    /**
     * Bytes mode: state starts as null and is filled by the first loadBytes call.
     */
    constructor(bytesProvider: () -> ByteArray) : this(bytesProvider as Any, null)

    /**
     * Casts on every read, so calling it on a bytes-mode instance throws ClassCastException; the
     * same holds for repository.
     */
    private val group: ASAPDispatcherGroup
        get() = source as ASAPDispatcherGroup

    private val repository: HomeWidgetRepository
        get() = state as HomeWidgetRepository

    /**
     * On failure all stored widgets are deleted, the group is left to balance the enter made
     * before getWidgetsList, and tickets are still loaded.
     */
    override fun onException(exception: ZDPortalException) {
        with(repository) {
            homeDatabase.getWidgetDao().deleteAll()
            group.leave()
            loadMyTickets(group)
        }
    }

    override fun onWidgetsListDownloaded(list: List<ASAPWidget>?) {
        with(repository) {
            // Leaves first to balance the enter made before getWidgetsList; each community widget
            // below enters again before its own request.
            group.leave()
            // An empty list becomes null here, so an empty response ends in the same delete as a
            // null one.
            val widgetslist = list?.takeIf {
                it.isNotEmpty()
            }
            widgetslist?.let {
                val widgetsEntityList: List<ZDPWidgetEntity> =
                    gson.fromJson<List<ZDPWidgetEntity>>(gson.toJson(widgetslist), object : TypeToken<List<ZDPWidgetEntity>>() {}.type)
                // Existing rows are removed before the insert, so the table holds only the widgets
                // from this response.
                homeDatabase.getWidgetDao().deleteAll()
                val widgetDao = homeDatabase.getWidgetDao()
                // Runs the insert on the widget DAO's database as a write inside a transaction,
                // blocking the calling thread until it finishes.
                performBlocking(widgetDao.__db, false, true, WidgetInsertFunction(widgetDao, widgetsEntityList))
                for (widget in widgetslist) {
                    // Each community widget type enters the group and requests six items starting
                    // from 1. Both its success and failure paths save or delete topics under that
                    // type's key and then leave, so every enter is matched whichever way the
                    // request ends.
                    when (widget.type) {
                        "POPULAR_TOPICS" -> {
                            group.enter()
                            CommunityAPIRepo.getInstance(context).getMostPopDisTopics(
                                null,
                                "mostPopularTopics",
                                1,
                                6,
                                PopularTopicsHandler(group, repository)
                            ) { widgetTopicDao.deleteWidgetTopics("POPULAR_TOPICS"); group.leave() }
                        }
                        "MOST_DISCUSSED_TOPICS" -> {
                            group.enter()
                            CommunityAPIRepo.getInstance(context).getMostPopDisTopics(
                                null,
                                "mostDiscussedTopics",
                                1,
                                6,
                                MostDiscussedTopicsCallback(group,repository)
                            ) { widgetTopicDao.deleteWidgetTopics("MOST_DISCUSSED_TOPICS"); group.leave() }

                        }
                        "COMMUNITY_ANNOUNCEMENTS" -> {
                            group.enter()
                            CommunityAPIRepo.getInstance(context).getTopics(
                                type = "ANNOUNCEMENT",
                                from = 1,
                                limit = 6,
                                onSuccess = CommunityAnnouncementsHandler(group, repository),
                                onFailure = CommunityAnnouncementsFailureHandler(group, repository)
                            )

                        }
                        "STICKY_POSTS" -> {
                            group.enter()
                            CommunityAPIRepo.getInstance(context).getTopics(
                                isSticky = true,
                                from = 1,
                                limit = 6,
                                onSuccess = { topics, _, _ -> saveWidgetTopics(topics, "STICKY_POSTS"); group.leave() },
                                onFailure = { widgetTopicDao.deleteWidgetTopics("STICKY_POSTS"); group.leave() }
                            )
                        }
                        "RECENT_TOPICS" -> {
                            group.enter()
                            CommunityAPIRepo.getInstance(context).getTopics(
                                from = 1,
                                limit = 6,
                                onSuccess = RecentTopicsCallback(group, repository),
                                onFailure = RecentTopicsFailureHandler(group,repository)
                            )
                        }
                        else -> {
                            //Any other widget
                            val zdpWidget: ZDPWidgetEntity = gson.fromJson(gson.toJson(widget), ZDPWidgetEntity::class.java)
                            // Any other type is converted to one entity and passed to
                            // fetchArticleWidget together with the same group.
                            fetchArticleWidget(zdpWidget, group)
                        }
                    }
                }
            }
            if (widgetslist == null) {
                homeDatabase.getWidgetDao().deleteAll()
            }
            // Runs for every response, empty or not, after all follow-up requests have been
            // started.
            loadMyTickets(group)
        }
    }

    /**
     * Wraps the cached bytes in a new stream on each call, so repeated reads start from the
     * beginning.
     */
    override suspend fun loadData(): InputStream = loadBytes().inputStream()

    override suspend fun loadEntry(): ByteArray = loadBytes()

    // Fetches the bytes once and keeps them for later calls.
    private suspend fun loadBytes(): ByteArray {
        // The provider is called only while nothing is cached; after it has been called once,
        // later calls return the same array.
        if (state as ByteArray? == null) {
            state = fetch()
        }
        return state as ByteArray?
            ?: throw UninitializedPropertyAccessException("lateinit property _bytes has not been initialized")
    }

    /**
     * Moves the provider call onto the IO dispatcher, so a blocking provider does not hold the
     * caller's thread.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetch(): ByteArray = withContext(Dispatchers.IO) {
        (source as () -> ByteArray).invoke()
    }

}
