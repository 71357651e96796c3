package us.zoom.module.api

/** Stand-in for the meeting SDK's page action (not in this tree): what a page request asks of the main app's navigation. */
enum class PageAction { SHOW }
