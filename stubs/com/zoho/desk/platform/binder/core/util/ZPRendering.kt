package com.zoho.desk.platform.binder.core.util

/**
 * Stand-in for the screen engine's rendering part of a binder (the engine, a renderer, is not in the tree): how it wants a part of its screen rendered.
 */
interface ZPRendering {
    fun render(type: ZPRenderUIType): ZPRender
}
