package com.zoho.desk.asap.common.utils

/**
 * Stand-in for the portal's analytics events (missing from the tree): the names, screens and sources
 * that the screens report through their binders' triggerAnEvent.
 */
object ZDPEvents {
    enum class EventName {
        KB_ARTICLE_CLICK, KB_ARTICLE_DISLIKE, KB_ARTICLE_LIKE, KB_ARTICLE_LISTEN_CLICK, KB_ARTICLE_NOT_AVAILABLE,
        KB_ARTICLE_SHARE, KB_CATEGORY_CLICK, KB_CATEGORY_NOT_AVAILABLE, KB_COMMENTS_CLICK, KB_SECTION_CLICK,
        MENU_ADD_TOPIC_CLICK, MENU_AGENT_CHAT_CLICK, MENU_ANSWER_BOT_CLICK, MENU_BM_CLICK, MENU_COMMUNITY_CLICK,
        MENU_GC_CLICK, MENU_KB_CLICK, MENU_SUBMIT_TICKET_CLICK, MENU_TICKETS_CLICK, SEARCH_ARTICLE_CLICK
    }

    enum class EventScreen {
        ARTICLES_LIST, ARTICLE_DETAIL, CATEGORIES_LIST, GLOBAL_SEARCH, MODULES_MENU, SECTIONS_LIST, TAGS_ARTICLES_LIST
    }

    enum class EventSource { POPULAR_ARTICLES, PREVIOUS_NEXT_ARTICLES, RECENT_ARTICLES }
}
