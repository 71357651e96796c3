/*
 * Captures the fragment, the signed-in user response, the submit callback and the changed bits, so
 * that invoke can call FeedBackScreenKt.FeedBackScreen again with exactly those arguments and a
 * fresh composer. The composer is the only value taken from the caller; everything else is fixed
 * when the object is built.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.model.login.SignInUserResponse;
import com.bratemex.aol.ui.dashboard.profile.feedback.FeedBackFragment;
import com.bratemex.aol.ui.dashboard.profile.feedback.FeedBackScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedBackSubmitContent implements Function2 {
    /**
     * Passed unchanged to FeedBackScreen; this class never invokes it itself.
     */
    public final Function1 onSubmit;
    public final int changed;
    public final SignInUserResponse user;
    public final FeedBackFragment fragment;

    public FeedBackSubmitContent(FeedBackFragment feedBackFragment, SignInUserResponse signInUserResponse, Function1 function1, int changed) {
        this.fragment = feedBackFragment;
        this.user = signInUserResponse;
        this.onSubmit = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        FeedBackFragment feedBackFragment = this.fragment;
        SignInUserResponse signInUserResponse = this.user;
        Function1 function1 = this.onSubmit;
        int changed = this.changed;
        // changed | 1 sets the lowest bit before updateChangedFlags, so a captured 4 is forwarded
        // as updateChangedFlags(5).
        FeedBackScreenKt.FeedBackScreen(feedBackFragment, signInUserResponse, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
