/*
 * A no-argument callback that sets the shared state to false and then passes the stored language
 * code to the onSelected callback.
 */
package app.language.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionResetAction implements Function0<Unit> {
    public final Function1 onSelected;
    public final String languageCode;
    public final MutableState state;

    public SelectionResetAction(Function1 function1, String str, MutableState mutableState2) {
        this.onSelected = function1;
        this.languageCode = str;
        this.state = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The state is cleared before the callback runs, so the callback already sees false.
        this.state.setValue(Boolean.FALSE);
        this.onSelected.invoke(this.languageCode);
        return Unit.INSTANCE;
    }
}
