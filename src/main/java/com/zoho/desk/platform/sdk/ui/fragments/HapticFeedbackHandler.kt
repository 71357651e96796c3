/*
 * Triggers haptic feedback on the screen's view from a (constant, flags) pair; requireView throws
 * when no view exists.
 */
package com.zoho.desk.platform.sdk.ui.fragments

class HapticFeedbackHandler(val screen: PlatformFragment) :
    (Pair<Number, Number>) -> Unit {
    override fun invoke(feedback: Pair<Number, Number>) {
        screen.requireView().performHapticFeedback(
            feedback.first.toInt(),
            feedback.second.toInt()
        )
    }
}
