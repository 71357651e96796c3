package com.zoho.desk.platform.sdk.v2.ui.fragment

/**
 * Stand-in for the screen engine's message collector (the engine, a renderer, is not in the tree): a
 * message that the screen's binder asks to show is shown as a toast.
 */
internal class ToastCollector(
    private val fragment: ChildScreenFragment
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        fragment.handleString(value)
    }
}
