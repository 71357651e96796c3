/*
 * Acts as a Function1 holding an object, a CharSequence and a Kotlin Function whose roles change
 * with kind. For kind 0 they are a URLSpan array, a SpannedString and a Function1 used by
 * ZmPreMeetingPage.invokeLinkAtPublic with an Integer argument. For any other kind they are a
 * Fragment, a String and a Function0 passed to FragmentHelper.bindFragment with FragmentParams.
 */
package us.zoom.premeeting.page;

import android.text.SpannedString;
import android.text.style.URLSpan;

import androidx.fragment.app.Fragment;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.FragmentHelper;
import us.zoom.proguard.FragmentParams;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchFunction4 implements Function1 {
    public final int kind;
    public final Object first;
    public final CharSequence text;
    /**
     * Declared as the common kotlin.Function supertype so it can hold either a Function1 or a
     * Function0, which invoke casts back per kind.
     */
    public final Function function;

    public PreMeetingSwitchFunction4(Object first, CharSequence text, Function function, int kind) {
        this.kind = kind;
        this.first = first;
        this.text = text;
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ZmPreMeetingPage.invokeLinkAtPublic((URLSpan[]) this.first, (SpannedString) this.text, (Function1) this.function, (Integer) value);
            default:
                return FragmentHelper.bindFragment((Fragment) this.first, (String) this.text, (Function0) this.function, (FragmentParams) value);
        }
    }
}
