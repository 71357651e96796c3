package com.zoho.desk.platform.binder.core.data

/**
 * Stand-in for the screen engine's focus direction (the engine, a renderer, is not in the tree): the
 * view models pass it on unread and no caller names a direction.
 */
enum class ZPFocusDirection
