package com.zoho.livechat.android.modules.knowledgebase.domain.entities

/**
 * Stand-in for the live-chat SDK's knowledge-base resource (the SDK's core is not in this tree): an
 * article (`Data`), a category of articles or a department, as the tree's list rows hold them.
 */
sealed class SalesIQResource {
    /** An article: its id, title and how often it was viewed. */
    data class Data(val id: String, val title: String?, val stats: Stats?) : SalesIQResource()

    data class Stats(val viewed: Int)

    data class Category(val id: String, val name: String?) : SalesIQResource()

    data class Department(val id: String, val name: String?) : SalesIQResource()
}
