/*
 * Flow collector that hands each emitted pair of strings, unchanged, to the component's
 * onDownloadedIconReceived, with emit simply delegating to collectDownloadedIcon.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadedIconCollector(
    private val component: ZappAppComponent
) : FlowCollector<Pair<String, String>> {

    suspend fun collectDownloadedIcon(pair: Pair<String, String>) {
        component.onDownloadedIconReceived(pair)
    }

    override suspend fun emit(value: Pair<String, String>) {
        collectDownloadedIcon(pair = value)
    }
}
