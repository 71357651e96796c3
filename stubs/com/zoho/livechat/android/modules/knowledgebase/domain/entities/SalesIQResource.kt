package com.zoho.livechat.android.modules.knowledgebase.domain.entities

/**
 * Stand-in for the live-chat SDK's knowledge-base resource (the SDK's core is not in this tree): an
 * article (`Data`), a category of articles or a department, as the tree's list rows hold them.
 */
sealed class SalesIQResource {
    /** An article: its id, title, how often it was viewed, liked and disliked, and its language. */
    data class Data(val id: String, val title: String?, val stats: Stats?, val language: Language? = null) : SalesIQResource()

    data class Stats(val viewed: Int, val liked: Int = 0, val disliked: Int = 0)

    data class Language(val code: String?)

    data class Category(val id: String, val name: String?) : SalesIQResource()

    data class Department(val id: String, val name: String?) : SalesIQResource()
}
