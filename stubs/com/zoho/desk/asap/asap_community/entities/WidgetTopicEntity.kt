package com.zoho.desk.asap.asap_community.entities

/**
 * Stand-in for the home's topic widget row (missing from the tree): a topic copied from the
 * community's list with the widget it is shown in (popular, recent, announcements, ...).
 */
class WidgetTopicEntity : TopicBaseEntity() {
    var widgetType: String? = null
}
