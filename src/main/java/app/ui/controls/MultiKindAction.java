/*
 * Runs one of three actions chosen by kind, casting first and second to the types that branch
 * expects. A pair of the wrong types throws ClassCastException.
 */
package app.ui.controls;

import android.content.Context;

import f10.OpenTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import u30.Disposer;
import u30.Session2;

import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPage;
import us.zoom.proguard.ActivityHelper;
import us.zoom.proguard.AvatarState;

public final class MultiKindAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiKindAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 clears the session before the callback runs. It returns Unit, not the
            // callback's result.
            case 0: {
                Session2 session = (Session2) first;
                Function0 callback = (Function0) second;
                Disposer.clearSession(session);
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                return Zm3DAvatarPage.applyAvatarState((Zm3DAvatarPage) first, (AvatarState) second);
            // Every kind other than 0 and 1 ends here, with first used as the Context and second
            // as the OpenTarget.
            default:
                return ActivityHelper.open((Context) first, (OpenTarget) second);
        }
    }
}
