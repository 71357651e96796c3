package us.zoom.component.businessline.meeting.feature.scene.shareviewer

import us.zoom.proguard.ShareSourceType

/**
 * Stand-in for the share viewer's count of normal share sources (not in this tree): several sources, by type, or none.
 */
sealed class NormalShareSourceCount {
    data class MultipleSources(val types: List<ShareSourceType>) : NormalShareSourceCount()

    object NoneSource : NormalShareSourceCount()
}
