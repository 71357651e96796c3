/*
 * Acts as a one-argument function that combines two captured objects with the incoming value. For
 * kind 0 it reports a selected Calendar, along with a Context and a ZmPreMeetingPage, to
 * onDateSelectedPublic. For any other kind it adds items through ContentLayoutHelper from an
 * ItemsProvider, a Function0 and an f1.f0_2 value.
 */
package us.zoom.premeeting.page;

import android.content.Context;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ContentLayoutHelper;
import us.zoom.proguard.ItemsProvider;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchFunction3 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes kind as the first parameter, unlike several sibling classes here that take it last.
     */
    public PreMeetingSwitchFunction3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ZmPreMeetingPage.onDateSelectedPublic((Context) this.first, (ZmPreMeetingPage) this.second, (Calendar) value);
            default:
                return ContentLayoutHelper.addItems((ItemsProvider) this.first, (Function0) this.second, (f1.f0_2) value);
        }
    }
}
