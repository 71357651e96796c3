/*
 * Finishes a hide animation on a toggle FAB and then resumes the coroutine waiting for it. All
 * work happens in onAnimationEnd: S and R run for buttons not meant to stay shown, the scrim is
 * reset when I0 is false, the optional callback runs, and the continuation resumes last.
 */
package app.livechat.fab;

import android.animation.Animator;
import android.view.View;

import com.zoho.livechat.android.modules.common.ui.views.MobilistenCoreToggleFAB;

import kotlin.Unit;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function0;

public final class FabHideListener implements Animator.AnimatorListener {
    public final boolean showMain;
    public final MobilistenCoreToggleFAB toggleFab;
    public final boolean showSecondary;
    public final Function0 onEnd;
    public final SafeContinuation continuation;

    public FabHideListener(boolean showMain, MobilistenCoreToggleFAB fab, boolean showSecondary,
            Function0 onEnd, SafeContinuation continuation) {
        this.showMain = showMain;
        this.toggleFab = fab;
        this.showSecondary = showSecondary;
        this.onEnd = onEnd;
        this.continuation = continuation;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each flag is checked on its own, so either, both or neither of S and R may run.
        if (!showMain) {
            toggleFab.S();
        }
        if (!showSecondary) {
            toggleFab.R();
        }
        if (!toggleFab.I0) {
            toggleFab.G();
            View scrim = toggleFab.getScrimView();
            // The scrim may be absent, so each access is null-checked; it is hidden and its alpha
            // reset to 1.
            if (scrim != null) {
                scrim.setVisibility(View.GONE);
            }
            View scrim2 = toggleFab.getScrimView();
            if (scrim2 != null) {
                scrim2.setAlpha(1.0f);
            }
        }
        if (onEnd != null) {
            onEnd.invoke();
        }
        // A SafeContinuation accepts only one resume, so this listener must serve a single
        // animation end.
        continuation.resumeWith(Unit.INSTANCE);
    }
}
