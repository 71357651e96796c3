/*
 * Function object that returns AppConstants.ChatMessageKind on every call and holds no state.
 */
package chat.ui

import constants.AppConstants

internal object ConstantValueFunction : () -> Any? {
    override fun invoke(): Any? {
        return AppConstants.ChatMessageKind
    }
}
