/*
 * Defines the two states, Start and Stop, that the switcher renders.
 */
package us.zoom.aicplus.conf.newflow

sealed class AICompanionState {
    object Start : AICompanionState()
    object Stop : AICompanionState()
}
