/*
 * Defines the knowledge-base data contract. The non-suspending methods read departments,
 * categories, resources, recently viewed items and feature flags, each wrapped in a
 * LiveChatResult. Suspend methods sync, fetch, delete, clear, mark viewed or update actions on
 * resources and return Any?. Callers that need fresh data run a suspend sync before reading
 * through a getter.
 */
package app.knowledgebase2

import app.chat.result.LiveChatResult
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.ResourceDepartment
import i10.g_2

interface KnowledgeBaseRepository {
    fun getResourceSummaries(): LiveChatResult<List<SalesIQResource.Summary>>

    /**
     * Filters by parent category and search key. syncCategories takes forceRefresh in place of the
     * search key.
     */
    fun getCategories(
        departmentId: String,
        parentCategoryId: String,
        searchKey: String
    ): LiveChatResult<g_2<List<SalesIQResource.Category>>>

    fun getResource(resourceId: String): LiveChatResult<g_2<SalesIQResource.Data>>

    /**
     * Takes the department, category and search key that searchResources takes, plus forceRefresh.
     * Like every suspend method here, it returns Any?.
     */
    suspend fun syncResources(
        departmentId: String,
        categoryId: String,
        searchKey: String,
        forceRefresh: Boolean
    ): Any?

    suspend fun syncResource(resourceId: String): Any?

    fun getResources(
        departmentId: String,
        categoryId: String,
        includeSubCategories: Boolean
    ): LiveChatResult<g_2<List<SalesIQResource.Data>>>

    fun getSelectedLanguage(): LiveChatResult<String>

    /**
     * isEnabled and the other is...Enabled checks each return a LiveChatResult<Boolean>, so
     * callers must unwrap the result before using the flag.
     */
    fun isEnabled(): LiveChatResult<Boolean>

    fun getDepartments(): LiveChatResult<List<ResourceDepartment>>

    fun isDepartmentsEnabled(): LiveChatResult<Boolean>

    suspend fun syncCategories(
        departmentId: String,
        parentCategoryId: String,
        forceRefresh: Boolean
    ): Any?

    suspend fun markResourceViewed(resourceId: String): Any?

    fun searchResources(
        departmentId: String,
        categoryId: String,
        searchKey: String,
        includeSubCategories: Boolean,
        fromCache: Boolean
    ): LiveChatResult<g_2<List<SalesIQResource.Data>>>

    fun isRecentlyViewedEnabled(): LiveChatResult<Boolean>

    fun isCategoriesEnabled(): LiveChatResult<Boolean>

    suspend fun deleteResource(resourceId: String): Any?

    suspend fun fetchResource(resourceId: String): Any?

    fun getRecentlyViewedResources(): LiveChatResult<g_2<List<SalesIQResource.Data>>>

    fun isRelatedArticlesEnabled(): LiveChatResult<Boolean>

    /**
     * The action is tied to both a resource and a department, so the same resource may be updated
     * per department.
     */
    suspend fun updateArticleAction(
        resourceId: String,
        departmentId: String,
        action: ArticleAction
    ): Any?

    suspend fun clearResources(): Any?

    fun saveResources(departmentId: String, resources: ArrayList<*>): LiveChatResult<*>
}
