package com.zoho.desk.platform.binder.core

/**
 * Stand-in for the screen engine's list diff callback (the engine, a renderer, is not in the tree):
 * a list binder tells whether two rows, by position in the old and the new list, are the same item
 * and have the same content.
 */
interface ZPlatformDiffUtil {
    fun isItemSame(oldItemPosition: Int, newItemPosition: Int): Boolean

    fun isContentSame(oldItemPosition: Int, newItemPosition: Int): Boolean
}
