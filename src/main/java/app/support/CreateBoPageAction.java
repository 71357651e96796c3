/*
 * Function0 whose kind picks between launching a flag-toggling coroutine and calling
 * ZmCreateBOPage.g1 with a page and an argument.
 */
package app.support;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableValue;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;
import us.zoom.proguard.wl8;

public final class CreateBoPageAction implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    /**
     * target and argument are cast by kind: CoroutineScope and MutableValue for kind 0,
     * ZmCreateBOPage and wl8 otherwise; a mismatch throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public CreateBoPageAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return ZmCreateBOPage.g1((ZmCreateBOPage)this.target, (wl8)this.argument);
            }
            case 0: 
        }
        CoroutineScope coroutineScope = (CoroutineScope)this.target;
        MutableValue mutableValue = (MutableValue)this.argument;
        // Launches a ToggleFlagTask for the value and returns Unit without waiting for it to
        // finish.
        CoroutineLauncher.launch(coroutineScope, null, null, new ToggleFlagTask(mutableValue, null), 3);
        return Unit.INSTANCE;
    }
}
