package com.zoho.desk.platform.binder.core.handlers

/**
 * Stand-in for the screen engine's list handler (the engine, a renderer, is not in the tree): what a list binder asks of its list (rows deleted, inserted, moved,
 * updated, one selected, all refreshed).
 */
interface ZPListViewHandler {
    fun delete(index: Int, count: Int)

    fun insert(index: Int, count: Int)

    fun move(fromIndex: Int, toIndex: Int)

    fun refresh()

    fun select(position: Int, isDoubleTap: Boolean)

    fun update(index: Int, count: Int)
}
