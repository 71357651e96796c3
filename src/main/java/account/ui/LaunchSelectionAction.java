package account.ui;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for one tab: each call passes a new PageScrollEffect for the captured index and the
 * captured scope to launch.
 */
public final class LaunchSelectionAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pageState;
    public final int index;

    public LaunchSelectionAction(CoroutineScope scope, PagerState pageState, int index) {
        this.scope = scope;
        this.pageState = pageState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PageScrollEffectKt.PageScrollEffect(pageState, index, c));
        return Unit.INSTANCE;
    }
}
