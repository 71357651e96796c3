package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.feature.scene.shareviewer.ShareSource

/** Stand-in for the share module's state holder (not in this tree): the share being viewed, none without the engine. */
class ShareStateHolder private constructor() {
    private val shareSource = MutableStateFlow<ShareSource>(ShareSource.NoneSource)

    fun shareSource(): StateFlow<ShareSource> = shareSource

    companion object {
        private val instance = ShareStateHolder()

        @JvmStatic
        fun getInstance(): ShareStateHolder = instance
    }
}
