package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.feature.scene.shareviewer.NormalShareSourceCount

/**
 * Stand-in for the meeting SDK's share-source count repository (not in this tree): the normal share sources in the
 * meeting. The engine reports the sources, and it is not here, so there is none.
 */
class ShareSourceCountRepo private constructor() {
    private val normalShareSourceCount = MutableStateFlow<NormalShareSourceCount>(NormalShareSourceCount.NoneSource)

    fun getNormalShareSourceCount(): StateFlow<NormalShareSourceCount> = normalShareSourceCount

    companion object {
        private val instance = ShareSourceCountRepo()

        fun getInstance(): ShareSourceCountRepo = instance
    }
}
