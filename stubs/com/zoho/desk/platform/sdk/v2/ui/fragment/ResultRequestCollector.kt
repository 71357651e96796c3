package com.zoho.desk.platform.sdk.v2.ui.fragment

import android.os.Bundle

/**
 * Stand-in for the screen engine's result collector (the engine, a renderer, is not in the tree): a
 * result that the screen's binder sets goes to the screen that waits for it under the same key.
 */
internal class ResultRequestCollector(
    private val fragment: ChildScreenFragment
) : suspend (Pair<String, Bundle>) -> Unit {
    override suspend fun invoke(value: Pair<String, Bundle>) {
        fragment.forwardResult(value.first, value.second)
    }
}
