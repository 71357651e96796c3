/*
 * Two-state share-out UI state: StartState while sharing out, StopState otherwise, each printing a
 * short name for logs.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareout

sealed interface ShareOutUiState {

    data object StartState : ShareOutUiState {
        override fun toString(): String = "Start"
    }

    data object StopState : ShareOutUiState {
        override fun toString(): String = "Stop"
    }

}
