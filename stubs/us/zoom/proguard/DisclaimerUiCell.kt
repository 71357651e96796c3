package us.zoom.proguard

import java.io.Serializable

/**
 * Stand-in for the meeting SDK's disclaimer cell (not in this tree): what an app's custom meeting
 * disclaimer shows (its id, title, description page, accept and leave texts, the operator it
 * excludes, the app), built from the engine's disclaimer info and carried in a dialog's arguments.
 * Its dialog tag ends with the disclaimer's id, so each disclaimer has one dialog.
 */
data class DisclaimerUiCell(
    val accountKey: String,
    val title: String,
    val webUrl: String,
    val rightButtonText: String,
    val leftButtonText: String,
    val excludeOperatorId: String,
    val appId: String
) : Serializable {
    fun tagSuffix(): String = accountKey
}
