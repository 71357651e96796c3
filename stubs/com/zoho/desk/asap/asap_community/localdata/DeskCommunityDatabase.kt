package com.zoho.desk.asap.asap_community.localdata

import android.content.Context
import com.google.gson.Gson
import com.zoho.desk.asap.api.response.CommunityCategory
import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity
import com.zoho.desk.asap.asap_community.entities.WidgetTopicEntity
import io.reactivex.Flowable

/**
 * Stand-in for the community's in-memory database (missing from the tree, with its DAOs): the
 * categories and topics fetched so far, so that a screen shows them before the server answers.
 * Kept in memory for the process, as its name says.
 */
class DeskCommunityDatabase private constructor() {
    private val categoryDao = DeskCommunityCategoryDAO()
    private val topicDao = DeskTopicDAO()
    private val widgetTopics = ArrayList<WidgetTopicEntity>()
    private val widgetTopicDao = DeskWidgetTopicDAO()
    private val gson = Gson()

    fun deskCommunityCategoryDAO() = categoryDao

    fun deskTopicDAO() = topicDao

    fun deskWidgetTopicDAO() = widgetTopicDao

    /** The topics that the home's topic widgets show, by widget type. */
    inner class DeskWidgetTopicDAO {
        fun getWidgetTopics(widgetType: String?): List<WidgetTopicEntity> = synchronized(this@DeskCommunityDatabase) {
            widgetTopics.filter { it.widgetType == widgetType }
        }

        fun deleteWidgetTopics(widgetType: String?) = synchronized(this@DeskCommunityDatabase) {
            widgetTopics.removeAll { it.widgetType == widgetType }
        }

        fun insertWidgetTopics(list: List<WidgetTopicEntity>) = synchronized(this@DeskCommunityDatabase) {
            widgetTopics.addAll(list)
        }
    }

    /**
     * Replaces the stored categories with the server's tree, flattened: each child names its
     * parent. Where the host limits the portal to a department, only the trees of its root
     * categories are kept.
     */
    @Synchronized
    fun syncCommunityCategories(data: List<CommunityCategory>, rootCategIds: List<String>?, departmentId: String?) {
        val limit = !departmentId.isNullOrBlank() && !rootCategIds.isNullOrEmpty()
        categoryDao.clearCategories()
        data.filter { !limit || rootCategIds!!.contains(it.id) }.forEach { store(it, null) }
    }

    private fun store(category: CommunityCategory, parentId: String?) {
        categoryDao.categories.add(gson.fromJson(gson.toJson(category), CommunityCategoryEntity::class.java).apply {
            parentCategoryId = parentId
            subForumCount = category.child?.size ?: 0
            postCount = category.topicCount?.toIntOrNull() ?: 0
        })
        category.child?.forEach { store(it, category.id) }
    }

    /** The child categories of a category, the top level for null. */
    @Synchronized
    fun getViewableCommunityCategories(parentId: String?): List<CommunityCategoryEntity> =
        categoryDao.categories.filter { it.parentCategoryId == parentId }

    fun getViewableCommunityCategoriesFlowable(parentId: String?): Flowable<List<CommunityCategoryEntity>> =
        Flowable.fromCallable { getViewableCommunityCategories(parentId) }

    /** The categories below a category (all for null) where a topic may be posted: those not locked. */
    @Synchronized
    fun getCreateTopicCommunityList(parentId: String?): ArrayList<CommunityCategoryEntity> {
        val result = ArrayList<CommunityCategoryEntity>()
        getViewableCommunityCategories(parentId).forEach {
            if (!it.isLocked) result.add(it)
            result.addAll(getCreateTopicCommunityList(it.id))
        }
        return result
    }

    companion object {
        private var INSTANCE: DeskCommunityDatabase? = null

        @JvmStatic
        @Synchronized
        fun getInMemoryDatabase(context: Context): DeskCommunityDatabase {
            if (INSTANCE == null) INSTANCE = DeskCommunityDatabase()
            return INSTANCE!!
        }
    }
}
