/*
 * Lets a stored target act as a Kotlin Function0. invoke branches on caseId to one of five calls,
 * casts the target to the type that branch expects, and returns the call's value.
 */
package com.belrozo.videobox.login.fragment;

import state.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.nb5;
import us.zoom.proguard.ra0;
import us.zoom.proguard.us7;

// Shared supplier; caseId selects which handler runs.
public final class LoginViewProvider implements Function0 {
    public final int caseId;
    public final Object target;

    public LoginViewProvider(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return LoginViewFragment.Y((LoginViewFragment) this.target);
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                return nb5.k((nb5) this.target);
            case 3:
                return ra0.I((MutableState2) this.target);
            default:
                return us7.y((us7) this.target);
        }
    }
}
