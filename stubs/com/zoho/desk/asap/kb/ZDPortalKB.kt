package com.zoho.desk.asap.kb

/**
 * Stand-in for the help center module's public entry (missing from the tree): the scopes an
 * article search can have (all articles, the article's category, or its section).
 */
object ZDPortalKB {
    enum class SearchScope { GLOABAL, CATEGORY, SECTION }
}
