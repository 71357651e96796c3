package com.zoho.desk.platform.sdk.v2.ui.fragment

/**
 * Stand-in for the screen engine's haptic collector (the engine, a renderer, is not in the tree): the
 * haptic feedback that the screen's binder asks for (its constant first, then a duration that the view's
 * feedback does not take) is performed on the screen's view.
 */
internal class HapticCollector(
    private val fragment: ChildScreenFragment
) : suspend (Pair<Int?, Int?>) -> Unit {
    override suspend fun invoke(value: Pair<Int?, Int?>) {
        value.first?.let { fragment.view?.performHapticFeedback(it) }
    }
}
