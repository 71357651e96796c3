/*
 * Observes a LiveData, taken from a pair's first element, for the screen's view lifecycle and
 * hands each value to the pair's second element as a callback.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class LiveDataPairBinder(val screen: PlatformFragment) :
    (Pair<*, *>) -> Unit {
    override fun invoke(liveData: Pair<*, *>) = observeLiveData(liveData)

    @Suppress("UNCHECKED_CAST")
    fun observeLiveData(it: Pair<*, *>) {
        val zPObserver = Observer<Any> { value ->
            dispatchPairValue(liveData = it, value = value)
        }
        // The cast throws if first is not a LiveData; second is only cast once a value arrives.
        val liveData: LiveData<Any> = it.first as LiveData<Any>
        liveData.observe(screen.viewLifecycleOwner, zPObserver)
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun dispatchPairValue(liveData: Pair<*, *>, value: Any) =
            (liveData.second as ((Any) -> Unit)).invoke(value)
    }
}
