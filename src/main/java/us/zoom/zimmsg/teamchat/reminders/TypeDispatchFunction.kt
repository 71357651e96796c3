package us.zoom.zimmsg.teamchat.reminders

import kotlin.jvm.functions.Function1
import us.zoom.proguard.ReminderState
import w20.UpdateMessageStatusUseCase

/**
 * Shared function object: kind 0 forwards to [IMRemindersFragment.observeReminderState],
 * any other kind checks whether the argument is an instance of the type held by
 * [UpdateMessageStatusUseCase.TypeCheck].
 */
class TypeDispatchFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The casts throw ClassCastException when target or p1 do not fit the kind; kind 0 needs an
     * IMRemindersFragment and a ReminderState.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> IMRemindersFragment.observeReminderState(
                target as IMRemindersFragment,
                p1 as ReminderState
            )
            else -> (target as UpdateMessageStatusUseCase.TypeCheck<*>).type.isInstance(p1)
        }
    }
}
