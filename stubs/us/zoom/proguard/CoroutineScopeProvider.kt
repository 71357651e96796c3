package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/**
 * Stand-in for the meeting SDK's shared coroutine scope (not in this tree): one scope on the main
 * thread for the sinks' asynchronous dispatch.
 */
object CoroutineScopeProvider {
    private val mainScope: CoroutineScope by lazy { MainScope() }

    @JvmStatic
    fun getScope(): CoroutineScope = mainScope
}
