package com.zoho.livechat.android.modules.knowledgebase.domain.entities

/**
 * Stand-in for the live-chat SDK's article action (the SDK's core is not in this tree): what a
 * visitor did with a help article, under the key its count has in the article's stats.
 */
enum class ArticleAction(val value: String) {
    Liked("liked"),
    Disliked("disliked"),
}
