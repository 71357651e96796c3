package com.zoho.desk.asap.kb.utils

/**
 * Stand-in for the help center's related-articles setting (missing from the tree): related articles
 * come from the article's category or its section, or are hidden.
 */
enum class RelatedArticleScope { CATEGORY, SECTION, HIDDEN }
