package com.zoho.desk.asap.kb.entities

/**
 * Stand-in for the help center's stored category (the KB database's entities are missing from the
 * tree): a category or section under its parent and root, in a language, with its counts.
 */
class KBCategoryEntitiy {
    var id: String? = null
    var name: String? = null
    var translatedName: String? = null
    var description: String? = null
    var logoUrl: String? = null
    var parentCategoryId: String? = null
    var rootCategId: String? = null
    var sectionsCount: String = "0"
    var articlesCount: String = "0"
    var permalink: String? = null
    var locale: String? = null
}
