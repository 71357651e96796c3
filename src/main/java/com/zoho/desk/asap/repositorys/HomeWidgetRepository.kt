/*
 * Builds the home screen's card list from the stored widget definitions and their cached content,
 * and refreshes that content from the knowledge base and ticket APIs. loadWidgets reads the widget
 * rows and maps each known type to a card. If no rows are stored, it uses the feature cards from
 * addModuleCards instead. Each fetch enters an ASAPDispatcherGroup before its request and passes
 * the group and this repository to a callback object. The save methods replace the cached rows for
 * one widget type. The repository also keeps state between calls: myTicketCards, which
 * addModuleCards appends, and the articlesFetching and hasLoaded flags.
 */
package com.zoho.desk.asap.repositorys

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.zoho.desk.asap.api.ZDPortalTicketsAPI
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.asap.asap_community.entities.WidgetTopicEntity
import com.zoho.desk.asap.asap_community.localdata.DeskCommunityDatabase
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import com.zoho.desk.asap.entities.ZDPWidgetEntity
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.kb.entities.KBWidgetsArticleEntity
import com.zoho.desk.asap.kb.localdata.DeskKBDatabase
import com.zoho.desk.asap.kb.repositorys.KBAPIRepo
import com.zoho.desk.asap.localdata.WidgetDaoImpl
import com.zoho.desk.asap.localdata.ZDPHomeDatabase
import com.zoho.desk.asap.utils.HomeUtilProvider
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import androidx.room.util.performBlocking

/**
 * Every database, DAO and helper field below is obtained once, at construction, from the Context
 * passed here.
 */
class HomeWidgetRepository(internal val context: Context) {

    companion object {
        /**
         * The getter returns the stored field and the setter is private, so only getInstance
         * assigns it.
         */
        var instance : HomeWidgetRepository? = null
            get() {
            return field
        }
        private set

        /**
         * Creates the repository on the first call and returns that same object afterwards, so the
         * context passed on later calls is ignored. Although the return type is nullable, this
         * method always returns a non-null instance.
         */
        fun getInstance(context: Context): HomeWidgetRepository? {
            if (instance == null) {
                instance = HomeWidgetRepository(context)
            }
            return instance
        }
    }

    internal val homeDatabase = ZDPHomeDatabase.getInstance(context)
    private val prefUtil = ZohoDeskPrefUtil.getInstance(context)
    private val commonUtil = ZDPCommonUtil.getInstance(context)
    private val homeUtil = HomeUtilProvider.getInstance()
    private val deskCommonUtil = DeskCommonUtil.getInstance()
    val gson = Gson()
    @JvmField
    val widgetArticleDao =
        DeskKBDatabase.getInMemoryDatabaseDeskKBDatabase(context).deskWidgetArticleDAO()
    val widgetTopicDao = DeskCommunityDatabase.getInMemoryDatabase(context).deskWidgetTopicDAO()

    /**
     * Each branch of fetchArticleWidget sets this to true, and nothing in this class sets it back
     * to false.
     */
    var articlesFetching = false
    @JvmField
    var hasLoaded = false
    /**
     * Nothing in this class adds to this list. addModuleCards appends its contents after the
     * module cards when My Tickets is allowed.
     */
    val myTicketCards = ArrayList<ZPlatformContentPatternData>()

    /**
     * Builds the cards synchronously and then calls onComplete once, passing a non-null list and
     * the fromCache value unchanged.
     */
    fun loadWidgets(
        onComplete: (data: ArrayList<ZPlatformContentPatternData>?, fromCache: Boolean) -> Unit,
        fromCache: Boolean
    ) {
        val widgetCards = ArrayList<ZPlatformContentPatternData>()
        // Read-only query of the stored widgets, run outside a transaction
        val widgets =
            performBlocking(homeDatabase.getWidgetDao().__db, true, false, WidgetDaoImpl::readAll)
                .takeIf { it.isNotEmpty() }
        // takeIf turns an empty result into null, so an empty table falls back to the module cards
        // just as a missing one would.
        if (widgets != null) {
            for (widget in widgets) {
                // Cards keep the order of the stored widgets, and any type not listed below is
                // skipped without producing a card.
                when (widget.type) {
                    "CUSTOM_WIDGETS" -> {
                        // The card key is the widget id with "_2" appended, and the card data is
                        // the widget entity itself.
                        widgetCards.add(
                            ZPlatformContentPatternData(
                                widget.widgetId + "_2",
                                widget,
                                "customWidgetPattern"
                            )
                        )
                    }

                    "RECENT_ARTICLES", "MOST_VIEWED_ARTICLES", "MOST_LIKED_ARTICLES" -> {
                        // A null currentConfig counts as enabled. For example, if KB is available
                        // and no config is loaded, the condition is true.
                        if (commonUtil.isKBAvailable() && (homeUtil.currentConfig?.isKBEnabled
                                ?: true)
                        ) {
                            // If no articles are cached for this type yet, no card is added, so
                            // the widget stays hidden until its content has been saved.
                            val entities =
                                widgetArticleDao.getWidgetArticles(widget.type).takeIf { it.isNotEmpty() }
                            if (entities != null) {
                                // type!! cannot fail here, because the when branch only matched a
                                // non-null string literal.
                                widgetCards.add(
                                    ZPlatformContentPatternData(
                                        widget.type!!, Pair(widget, entities), "defaultWidgetPattern"
                                    )
                                )
                            }
                        }
                    }

                    "STICKY_POSTS", "RECENT_TOPICS", "MOST_DISCUSSED_TOPICS", "POPULAR_TOPICS", "COMMUNITY_ANNOUNCEMENTS" -> {
                        // Community widgets use the same rule as articles: the feature must be
                        // available, and a missing config counts as enabled.
                        if (commonUtil.isCommunityAvailable() && (homeUtil.currentConfig?.isCommunityEnabled
                                ?: true)
                        ) {
                            val entities =
                                widgetTopicDao.getWidgetTopics(widget.type).takeIf { it.isNotEmpty() }
                            if (entities != null) {
                                widgetCards.add(
                                    ZPlatformContentPatternData(
                                        widget.type!!, Pair(widget, entities), "defaultWidgetPattern"
                                    )
                                )
                            }
                        }
                    }

                    "MODULES" -> addModuleCards(widgetCards)
                }
            }
        } else {
            // With no stored widgets, the home screen shows only the feature cards.
            addModuleCards(widgetCards)
        }

        onComplete(widgetCards, fromCache)
    }

    /**
     * Appends the feature cards in a fixed order. Each card uses the same string as its key and
     * its data, and it is added only when the feature is available and the current config does not
     * turn it off.
     */
    fun addModuleCards(widgetCards: ArrayList<ZPlatformContentPatternData>) {
        if (commonUtil.isKBAvailable() && (homeUtil.currentConfig?.isKBEnabled ?: true))
            widgetCards.add(
                ZPlatformContentPatternData(
                    "Solutions", "Solutions", "cardCell"
                )
            )
        if (commonUtil.isCommunityAvailable() && (homeUtil.currentConfig?.isCommunityEnabled
                ?: true)
        )
            widgetCards.add(
                ZPlatformContentPatternData(
                    "Community", "Community", "cardCell"
                )
            )
        if (commonUtil.isAddTicketAvailable() && (homeUtil.currentConfig?.isSubmitTicketEnabled
                ?: true)
        )
            widgetCards.add(
                ZPlatformContentPatternData(
                    "submitTicket", "submitTicket", "cardCellWithBtn"
                )
            )
        // The add-topic card also needs a signed-in user and the desk-level add-topic flag, on top
        // of the config flag.
        if (commonUtil.isCommunityAvailable() && prefUtil.isUserSignedIn && deskCommonUtil.isAddTopicEnabled &&
            (homeUtil.currentConfig?.isAddTopicEnabled
                ?: true)
        )
            widgetCards.add(
                ZPlatformContentPatternData(
                    "addTopic", "addTopic", "cardCellWithBtn"
                )
            )
        // The live chat card needs chat to have been started, the business-hours check to pass,
        // and both enable flags.
        if (prefUtil.isLiveChatInitiated && commonUtil.isChatAllowedByBusinessHours(context) && deskCommonUtil.isLiveChatEnabled() &&
            (homeUtil.currentConfig?.isLiveChatEnabled
                ?: true)
        )
            widgetCards.add(
                ZPlatformContentPatternData(
                    "liveChat", "liveChat", "cardCellWithBtn"
                )
            )
        if (commonUtil.isGCAvailable() &&
            (homeUtil.currentConfig?.isChatBotEnabled
                ?: true)
        )
            widgetCards.add(
                ZPlatformContentPatternData(
                    "gc", "gc", "cardCellWithBtn"
                )
            )
        if (commonUtil.isAnswerBotAvailable() &&
            (homeUtil.currentConfig?.isAnswerBotEnabled
                ?: true)
        )
            widgetCards.add(
                ZPlatformContentPatternData(
                    "answerBot", "answerBot", "cardCellWithBtn"
                )
            )
        if (commonUtil.isZBMAvailable() && (homeUtil.currentConfig?.isBMEnabled
                ?: true)
        )
            widgetCards.add(
                ZPlatformContentPatternData(
                    "zbm", "zbm", "cardCellWithBtn"
                )
            )
        // The ticket cards go last, and only if earlier ticket loading left some in myTicketCards.
        if (commonUtil.isMyTicketsAvailable() && (homeUtil.currentConfig?.isMyTicketsEnabled
                ?: true) && myTicketCards.isNotEmpty()
        )
            widgetCards.addAll(myTicketCards)
    }

    /**
     * Only the three article types start a request. For any other type, the group is not touched
     * and the flag is not set.
     */
    fun fetchArticleWidget(widget: ZDPWidgetEntity, dispatchGroup: ASAPDispatcherGroup) {
        when (widget.type) {
            "RECENT_ARTICLES" -> {
                articlesFetching = true
                // The group is entered before the request starts, so it cannot finish before this
                // request's callback runs.
                dispatchGroup.enter()
                KBAPIRepo.getInstance(context).getArticlesWithSortBy(
                    null,
                    1,
                    6,
                    "recentArticles",
                    RecentArticlesHandler(dispatchGroup, this),
                    {
                        // When the request fails, the cached articles for this type are deleted,
                        // so the next loadWidgets call hides the card. The leave call then
                        // balances the enter above.
                        widgetArticleDao.deleteWidgetArticles("RECENT_ARTICLES")
                        dispatchGroup.leave()
                    }
                )
            }

            "MOST_LIKED_ARTICLES" -> {
                // Same flow as recent articles, but using the "popularArticles" sort key and its
                // own success callback.
                articlesFetching = true
                dispatchGroup.enter()
                KBAPIRepo.getInstance(context).getArticlesWithSortBy(
                    null,
                    1,
                    6,
                    "popularArticles",
                    MostLikedArticlesCallback(dispatchGroup, this),
                    {
                        widgetArticleDao.deleteWidgetArticles("MOST_LIKED_ARTICLES")
                        dispatchGroup.leave()
                    }
                )
            }

            "MOST_VIEWED_ARTICLES" -> {
                // This branch handles failure with a handler object instead of an inline lambda,
                // and that object receives the group and this repository.
                articlesFetching = true
                dispatchGroup.enter()
                KBAPIRepo.getInstance(context).getArticlesWithSortBy(
                    null,
                    1,
                    6,
                    "mostViewedArticles",
                    MostViewedArticlesCallback(dispatchGroup, this),
                    MostViewedArticlesErrorHandler(
                        dispatchGroup,
                        this
                    )
                )
            }
        }
    }

    /**
     * Always enters the group first. If tickets are disabled, it leaves at once, so anyone waiting
     * on the group is not held up.
     */
    fun loadMyTickets(dispatchGroup: ASAPDispatcherGroup) {
        dispatchGroup.enter()
        if (commonUtil.isMyTicketsAvailable() && (homeUtil.currentConfig?.isMyTicketsEnabled ?: true)
        ) {
            val params = HashMap<String, String>()
            params["from"] = "1"
            params["limit"] = "4"
            params["include"] = "assignee"
            // The departmentId filter is sent only when a department id is stored.
            if (!TextUtils.isEmpty(prefUtil.departmentId)) {
                params["departmentId"] = prefUtil.departmentId
            }
            ZDPortalTicketsAPI.getTicketsList(TicketsDownloadCallback(dispatchGroup, this), params)
        } else {
            dispatchGroup.leave()
        }
    }

    /**
     * Converts each article into the widget entity type by writing it to JSON with Gson and
     * reading it back, which copies fields whose serialized names match. Each converted article is
     * then tagged with widgetType.
     */
    fun saveWidgetArticles(entities: List<KBArticleEntity>?, widgetType: String?) {
        val widgetEntities = ArrayList<KBWidgetsArticleEntity>()
        // For null or empty input, nothing is converted but the delete below still runs. For
        // example, passing null clears the type's cached articles and inserts nothing.
        val articles = entities.takeIf { !it.isNullOrEmpty() }
        articles?.forEach {
            val articleJson = gson.toJson(it)
            val widgetArticle =
                gson.fromJson(articleJson, KBWidgetsArticleEntity::class.java)
            widgetArticle.widgetType = widgetType
            widgetEntities.add(widgetArticle)
        }
        val mutableList = widgetEntities.takeIf { it.isNotEmpty() }
        // The delete runs before the insert, so the rows for this type are replaced rather than
        // added to.
        widgetArticleDao.deleteWidgetArticles(widgetType)
        mutableList?.let {
            widgetArticleDao.insertWidgetArticles(widgetEntities)
        }
    }

    /**
     * Works the same way as saveWidgetArticles, but for topics in the topic table: each topic is
     * converted through JSON, tagged with the type, and replaces that type's rows.
     */
    fun saveWidgetTopics(entities: List<TopicEntity?>?, widgetType: String?) {
        val widgetEntities = ArrayList<WidgetTopicEntity>()
        val topics = entities.takeIf { !it.isNullOrEmpty() }
        topics?.forEach {
            val topicJson = gson.toJson(it)
            val widgetTopic =
                gson.fromJson(topicJson, WidgetTopicEntity::class.java)
            widgetTopic.widgetType = widgetType
            widgetEntities.add(widgetTopic)
        }
        val mutableList = widgetEntities.takeIf { it.isNotEmpty() }
        // Empty input still deletes, leaving the topic widget with no cached rows, so loadWidgets
        // will not show its card.
        widgetTopicDao.deleteWidgetTopics(widgetType)
        mutableList?.let {
            widgetTopicDao.insertWidgetTopics(widgetEntities)
        }
    }

}
