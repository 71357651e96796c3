package us.zoom.proguard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Stand-in for the share presenter's notifications, as its host hands them to the data sources (not in this tree), as ISharePresenterHost names it:
 * a share content's new size, a share received, a change of the share sent. The engine sends none, so each flow ends empty.
 * The share data source tells it of a turn of the shared camera's video, which the engine would take: none here.
 */
interface ShareNotifications {
    fun shareContentSizeChanged(): Flow<ShareContentSizeInfo?> = emptyFlow()

    val startFlow: Flow<Unit>
        get() = emptyFlow()

    val sendingFlow: Flow<Unit>
        get() = emptyFlow()

    fun notifyVideoRotationChanged() {
    }

    /** An alert and a share-sheet event for the share UI: none listens to these notifications unless they are an implementation that passes them on. */
    suspend fun emit(alert: ShareAlert) {
    }

    suspend fun emit(event: ShareSheetEvent) {
    }
}
