package com.zoho.desk.platform.binder.core.util

/**
 * Stand-in for the screen engine's render request type (the engine, a renderer, is not in the tree): passed on unread; no caller names one.
 */
enum class ZPRenderUIType
