package com.pritanor.android.model

/**
 * All fields have defaults, but filters and events still accept null.
 */
data class Audience(
    val audienceId: Int = 0,
    val priority: Int = 0,
    val filters: Filters? = Filters(),
    val events: Events? = Events(),
    var isAudienceMatched:Boolean = false  // set true if Audience Matched and false if not match(runtime)
)
