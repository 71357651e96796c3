package com.zoho.desk.asap.kb.entities

/**
 * Stand-in for the help center's stored article (the KB database's entities are missing from the
 * tree): an article of a category in a language, with its body once it has been opened.
 */
open class KBArticleBaseEntity {
    var rowId: Long = 0
    var id: String? = null
    var title: String? = null
    var summary: String? = null
    var answer: String? = null
    var categoryId: String? = null
    var rootCategoryId: String? = null
    var permalink: String? = null
    var locale: String? = null
}
