/*
 * Turns a class name into an AICompanionState and renders that state's composable, passing the
 * switch callback through unchanged.
 */
package us.zoom.aicplus.conf.newflow

import androidx.compose.runtime.Composable

fun stateFor(name: String): AICompanionState {
    return resolveState(name)
}

@Composable
fun renderState(state: AICompanionState, onSwitch: () -> Unit) {
    renderContent(state, onSwitch)
}

@Composable
private fun renderContent(state: AICompanionState, onSwitch: () -> Unit) {
    when (state) {
        AICompanionState.Start -> renderCompanionScreen(onSwitch)
        AICompanionState.Stop -> StopAICompanionUI(onSwitch)
    }
}

// Unknown class names fall back to Start.
private fun resolveState(name: String): AICompanionState {
    return when (name) {
        // The comparison uses the JVM binary name of each nested object, which puts a dollar sign
        // before Start or Stop.
        AICompanionState.Start::class.java.name -> AICompanionState.Start
        AICompanionState.Stop::class.java.name -> AICompanionState.Stop
        else -> AICompanionState.Start
    }
}
