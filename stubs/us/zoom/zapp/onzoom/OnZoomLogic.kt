package us.zoom.zapp.onzoom

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import us.zoom.proguard.LobbyInfo
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's OnZoom lobby logic (not in this tree): the lobby's parameters and state (active
 * while in the foreground), and the question whether to leave it for a new lobby.
 */
class OnZoomLogic {
    enum class State { FOREGROND, BACKGROUND }

    private var state: State? = null
    private var lobbyParams: LobbyInfo.LobbyParams? = null
    private var forceFinished = false

    fun setState(state: State) {
        this.state = state
    }

    fun isActive(): Boolean = state == State.FOREGROND

    fun isInBackground(): Boolean = state == State.BACKGROUND

    fun setLobbyParams(params: LobbyInfo.LobbyParams?) {
        lobbyParams = params
    }

    fun getLobbyParams(): LobbyInfo.LobbyParams? = lobbyParams

    fun setForceFinished(finished: Boolean) {
        forceFinished = finished
    }

    /** Asks whether to leave this lobby for the new one; [onConfirm] runs only when the user confirms. */
    fun confirmJoinNewLobby(activity: Activity, onConfirm: Runnable) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.zm_onzoom_join_new_lobby_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm.run() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
