package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's conference user-action observer (not in this tree): the observer
 * that ZmConfUserActionUniversalUISink hands the engine's dialog events to (each ignored unless an
 * observer overrides it).
 */
interface ConfUserActionObserver {
    fun HideDialog(dialogType: Int, userKey: ConfAppProtos.UuiConfUserKeyProto) {}
    fun OnDialogUpdated(dialogType: Int, userKey: ConfAppProtos.UuiConfUserKeyProto) {}
    fun ShowDialog(dialogType: Int, userKey: ConfAppProtos.UuiConfUserKeyProto) {}
}
