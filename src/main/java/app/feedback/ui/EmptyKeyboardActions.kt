package app.feedback.ui

/**
 * Holds no state, so every instance behaves the same.
 */
class EmptyKeyboardActions : Function1<androidx.compose.foundation.text.KeyboardActionScope, Unit> {
    // No keyboard action is handled.
    override fun invoke(scope: androidx.compose.foundation.text.KeyboardActionScope) {}
}
