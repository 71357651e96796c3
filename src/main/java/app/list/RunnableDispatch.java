/*
 * A Runnable that picks its work by kind. Kind 0 refreshes the target CalendarView, and any other
 * kind passes the target, cast to a Kotlin Function0, to another static method.
 */
package app.list;

import kotlin.jvm.functions.Function0;

public final class RunnableDispatch implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatch(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CalendarView.refresh((CalendarView) this.target);
                return;
            default:
                us.zoom.zimmsg.reminder.a_2.c((Function0) this.target);
                return;
        }
    }
}
