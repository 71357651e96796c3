/*
 * Captures seven values at construction and, when invoked with no arguments, hands all of them to
 * ZmPreMeetingPage.scrollToTodayPublic and returns its result. The supplier adds no logic of its
 * own, so any behaviour change belongs in that static method.
 */
package us.zoom.premeeting.page;

import b2.q4_2;
import b2.x1_2;

import app.tts.support.q0_2;

import kotlin.jvm.functions.Function0;

public final class PreMeetingScrollToTodaySupplier implements Function0 {
    public final String title;
    public final Function0 callback;
    public final f10.o0_2 scope;
    public final ZmPreMeetingPage page;
    public final q4_2 state;
    public final String label;
    public final q0_2 params;

    /**
     * The x1_2 argument is stored in a q4_2 field, so the language requires it to be assignable to
     * that type.
     */
    public PreMeetingScrollToTodaySupplier(String title, Function0 callback, f10.o0_2 scope, ZmPreMeetingPage page, x1_2 state, String label, q0_2 params) {
        this.title = title;
        this.callback = callback;
        this.scope = scope;
        this.page = page;
        this.state = state;
        this.label = label;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        String label = this.label;
        return ZmPreMeetingPage.scrollToTodayPublic(this.title, this.callback, this.scope, this.page, this.state, label, this.params);
    }
}
