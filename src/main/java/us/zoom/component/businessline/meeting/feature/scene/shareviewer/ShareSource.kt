/*
 * Sealed set of share-source states: no source at all, or a list of source-typed shares.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer

import us.zoom.proguard.ShareType

/**
 * The source of share.
 */
sealed class ShareSource {

    data object NoneSource : ShareSource()
    data class MultipleSources(
        val typeList: List<ShareType.Source>
    ) : ShareSource()
}
