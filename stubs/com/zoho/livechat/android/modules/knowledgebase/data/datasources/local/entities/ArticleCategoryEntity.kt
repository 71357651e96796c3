package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities

/**
 * Stand-in for the live-chat SDK's stored article category (the SDK's core is not in this tree):
 * one row of the knowledge base's `article_categories` table, its fields in the table's column order.
 */
data class ArticleCategoryEntity(
    val id: String,
    val name: String?,
    val articlesCount: Int,
    val articlesModifiedTime: Long?,
    val childrenCount: Int,
    val departmentId: String?,
    val enabled: Boolean,
    val order: Int,
    val parentCategoryId: String?,
)
