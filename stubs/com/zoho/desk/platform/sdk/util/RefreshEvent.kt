package com.zoho.desk.platform.sdk.util

/**
 * Stand-in for the screen engine's list update (the engine, a renderer, is not in the tree): the whole list refreshed (beside the tree's own updates in this
 * package).
 */
object RefreshEvent : ListUpdate()
