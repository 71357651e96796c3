package com.zoho.desk.asap.kb.entities

import com.zoho.desk.asap.api.response.ASAPUser

/**
 * Stand-in for the help center's article as the screens show it (the KB database's entities are
 * missing from the tree): the stored article with its category's name, author, votes (and the
 * user's own: 1 a like, 2 a dislike, 0 none), tags, times and web address.
 */
open class KBArticleEntity : KBArticleBaseEntity() {
    var categoryName: String? = null
    var author: ASAPUser? = null
    var likeCount: Int = 0
    var dislikeCount: Int = 0
    var likeOrDislike: Int = 0
    var tags: ArrayList<String>? = null
    var createdTime: String? = null
    var modifiedTime: String? = null
    var webUrl: String? = null
}
