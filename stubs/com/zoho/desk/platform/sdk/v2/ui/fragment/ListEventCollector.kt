package com.zoho.desk.platform.sdk.v2.ui.fragment

/**
 * Stand-in for the screen engine's list event collector (the engine, a renderer, is not in the tree):
 * the engine applies a list update to the screen's rows; the renderer stand-in draws the rows itself,
 * so this screen has none to update and the update is taken and left.
 */
internal class ListEventCollector(
    private val fragment: ChildScreenFragment
) : suspend (Any) -> Unit {
    override suspend fun invoke(value: Any) {}
}
