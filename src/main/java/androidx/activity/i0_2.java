/*
 * Builds one of three objects on demand, chosen by the case index fixed at construction and with
 * no stored payload: case 0 picks an input-method leak cleaner, while case 1 and any other index
 * return instances from two providers.
 */
package androidx.activity;

import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.InstanceProvider;
import us.zoom.zphone.server.CmmAudioRecorderEventSinkUI;

public final class i0_2 implements Function0 {
    public final int p;

    public i0_2(int caseIndex) {
        this.p = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                int cleanerState = ImmLeaksCleaner.p;
                ImmLeaksCleaner.a_2 cleaner;
                // The cleaner implementation depends on whether all reflected fields exist
                try {
                    // Each lookup throws NoSuchFieldException when the field is absent, which
                    // skips the remaining lookups and the creation of c_2.
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    cleaner = new ImmLeaksCleaner.c_2();
                } catch (NoSuchFieldException e) {
                    // If any of the three fields is missing, the shared b_2 instance is returned
                    // instead.
                    cleaner = ImmLeaksCleaner.b_2.a;
                }
                return cleaner;
            case 1:
                return InstanceProvider.provide();
            default:
                return CmmAudioRecorderEventSinkUI.createInstance();
        }
    }
}
