package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities

/**
 * Stand-in for the live-chat SDK's stored help article (the SDK's core is not in this tree): one
 * row of the knowledge base's `articles` table, its fields in the table's column order.
 */
data class ArticleEntity(
    val id: String,
    val categoryId: String?,
    val categoryName: String?,
    val title: String?,
    val titles: String?,
    val type: String?,
    val enabled: Boolean?,
    val channels: String?,
    val creator: String?,
    val modifier: String?,
    val departmentId: String?,
    val language: String?,
    val createdTime: Long?,
    val modifiedTime: Long?,
    val publicUrl: String?,
    val publishedTitle: String?,
    val stats: String?,
    val content: String?,
    val ratedType: String?,
    val lastViewedTime: Long?,
    val recentlyViewedTimeFromSearch: Long?,
    val localMeta: LocalMeta?,
) {
    /** What is kept on this device about the article: the path of its saved file. */
    data class LocalMeta(@JvmField val articleLocalFilePath: String?)
}
