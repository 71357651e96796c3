package com.zoho.desk.asap.kb.entities

/**
 * Stand-in for the home's article widget row (missing from the tree): an article copied from the
 * help center's list with the widget it is shown in (recent, most viewed, most liked).
 */
class KBWidgetsArticleEntity : KBArticleEntity() {
    var widgetType: String? = null
}
