package com.bratemex.aol.model.eventMeeting

/**
 * One live event entry; its fields come with the screens that read them.
 */
class ContentItem
