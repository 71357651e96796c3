package app.feedback.ui

/**
 * Holds no state, so every instance behaves the same.
 */
class EmptyKeyboardActions : Function1<m1.x1_2, Unit> {
    // No keyboard action is handled.
    override fun invoke(scope: m1.x1_2) {}
}
