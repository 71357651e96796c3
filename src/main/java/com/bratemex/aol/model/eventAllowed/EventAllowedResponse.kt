package com.bratemex.aol.model.eventAllowed

/**
 * Whether a live event may be joined; its fields come with the screens that read them.
 */
class EventAllowedResponse
